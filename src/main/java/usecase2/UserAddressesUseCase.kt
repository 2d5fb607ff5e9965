package usecase2

import app.api2.UserApi
import app.model.Address
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Get user addresses
 * @param userRepository user repository
 * @param executionScheduler executionScheduler
 */
class UserAddressesUseCase(
    private val userRepository: UserApi,
    private val executionScheduler: Scheduler
) {

    /**
     * Get address list
     * @param cityId city id
     * @param limit limit the number of items
     * @return User addresses
     */
    fun execute(cityId: Int?, limit: Int?): Single<List<Address>> {
        // A null cityId or limit is passed to the repository as is. The result arrives on
        // executionScheduler because there is no observeOn.
        return userRepository.getUserAddresses(cityId, limit)
            .subscribeOn(executionScheduler)
    }
}
