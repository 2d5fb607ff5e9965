/*
 * Drives a registration form whose draft data lives in one shared userModel. On first attach it
 * starts three independent loads: agreement title text, settings that enable or disable the
 * button, and the locally stored user, which is copied into userModel. View setters update the
 * same userModel. submitRegistration checks that every field is filled and that the email passes
 * Validator before it sends a User built from userModel to addBonusCardUseCase. Only a true result
 * triggers a remote user reload, which then hides loading.
 */
package ru.obterel.android.feature.bonus.registration

import callback.Callback
import app.usecase2.GetSettingsUseCase as SettingsUseCase
import app.model.BranoNex
import app.model.User
import moxy.InjectViewState
import registration.view.RegistrationView
import ru.obterel.android.R
import ru.obterel.android.model.UserModel
import ru.obterel.android.presenter.BasePresenter
import app.settings.AppSettings
import usecase.AddBonusCardUseCase
import usecase.GetBranoNexUseCase
import usecase2.GetUserFromRemoteUseCase
import app.usecase2.GetUserUseCase
import validation.Validator
import java.util.Date

@InjectViewState
class RegistrationBonusPresenter(
    private val getBranoNexUseCase: GetBranoNexUseCase,
    private val getUserFromLocalUseCase: GetUserUseCase,
    private val getUserFromRemoteUseCase: GetUserFromRemoteUseCase,
    private val addBonusCardUseCase: AddBonusCardUseCase,
    private val getSettingsUseCase: SettingsUseCase
) : BasePresenter<RegistrationView>() {

    /**
     * Mutable draft shared by loadLocalUser, the setters and submitRegistration; it is never
     * replaced, so all of them see the same object.
     */
    private val userModel = UserModel()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBranoNex()
        loadSettings()
        loadLocalUser()
    }

    override fun attachView(view: RegistrationView?) {
        super.attachView(view)
        // Runs on every attach, so a re-created view gets the current draft again. On first attach
        // it may show an empty model, because loadLocalUser has not returned yet.
        viewState.showUser(userModel)
    }

    fun loadBranoNex() {

        getBranoNexUseCase.execute(object : Callback<BranoNex>() {
            override fun onSuccess(result: BranoNex) {
                viewState.showTitle(result.agreementLinkTitle)
            }

            override fun onError(e: Throwable) {
                viewState.showErrorText(e.message)
            }

        }, null)
    }

    fun loadSettings() {
        getSettingsUseCase.execute(object: Callback<AppSettings>() {
            override fun onSuccess(result: AppSettings) {
                // A missing bonusSettings block counts as disabled, the same result as a failed
                // settings load.
                viewState.setButtonEnabled(result.bonusSettings?.enabled ?: false)
            }

            override fun onError(e: Throwable) {
                viewState.setButtonEnabled(false)
            }

        }, null)
    }

    fun loadLocalUser() {
        // Loading is cleared on both success and error, so the indicator cannot stay on after this
        // call.
        viewState.setLoading(true)
        getUserFromLocalUseCase.execute(object : Callback<User>() {
            override fun onSuccess(result: User) {
                // Overwrites all five fields, including any values the user typed before the local
                // load finished.
                userModel.email = result.email
                userModel.phone = result.phone
                userModel.name = result.name
                userModel.birthday = result.birthdate
                userModel.sex = result.sex
                viewState.showUser(userModel)
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
            }

        }, null)
    }

    /**
     * Keeps the fixed order phone, name, email, gender, birthday. For example, a model with only
     * name and phone and sex 0 yields Email, Gender, Birthday, because a sex of 0 counts as unset
     * just like null.
     */
    fun getMissingFields(user: UserModel): List<RegistrationField> {
        return listOf(
            RegistrationField.Phone(),
            RegistrationField.Name(),
            RegistrationField.Email(),
            RegistrationField.Gender(),
            RegistrationField.Birthday()
        )
            .filterNot {
                when (it) {
                    is RegistrationField.Birthday -> user.birthday != null
                    is RegistrationField.Email -> user.email.isNullOrEmpty().not()
                    is RegistrationField.Phone -> user.phone.isNullOrEmpty().not()
                    is RegistrationField.Name -> user.name.isNullOrEmpty().not()
                    is RegistrationField.Gender -> (user.sex == null || user.sex == 0).not()
                }
            }
    }

    fun setBirthday(time: Date) {
        // The picked date is shown before it is stored. Nothing checks its range.
        viewState.showTime(time)
        userModel.birthday = time
    }

    fun setGender(gender: Int) {
        userModel.sex = gender
    }

    fun setName(name: String) {
        userModel.name = name
    }

    fun setPhone(phone: String) {
        userModel.phone = phone
    }

    fun setEmail(email: String) {
        userModel.email = email
    }


    fun submitRegistration() {
        // Email format is checked only once nothing is missing, so an empty email reports as
        // missing, not as invalid.
        val missingFields = getMissingFields(userModel)
        if (missingFields.isNotEmpty()) {
            viewState.showErrors(missingFields)
            return
        }
        val email = userModel.email
        if (Validator.isValidEmail(email).not()) {
            viewState.showMessage(R.string.incorrect_email)
            viewState.showEmailError()
            return
        }
        // After the missing-field check, phone and sex are non-null here, so the orEmpty and zero
        // fallbacks in the User below only keep the types satisfied. The other User fields are
        // fixed placeholders.
        addBonusCardUseCase.execute(object : Callback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                // A false result does nothing: it shows no message and does not hide loading.
                if (result) {
                    loadRemoteUser()
                }
            }

            override fun onError(e: Throwable) {
                viewState.showErrorText(e.message)
            }

        }, User(
            name = userModel.name,
            phone = userModel.phone.orEmpty(),
            email = userModel.email,
            sex = userModel.sex ?: 0,
            birthdate = userModel.birthday,
            id = "", bonusCard = null, subscribeSms = null, subscribeEmail = null,
            flags = User.Flags(false, false, null, false, false, false),
            compensations = ArrayList(), cards = ArrayList(), promocodes = ArrayList(),
            referral = null, orderSocket = null, giftLink = null
        ))
    }

    private fun loadRemoteUser() {
        getUserFromRemoteUseCase.execute(object : Callback<User>() {
            override fun onSuccess(user: User) {
                // The fetched user is not used here; success only ends the loading state.
                viewState.hideLoading()
            }

            override fun onError(e: Throwable) {
                viewState.handleError(e)
                viewState.hideLoading()
            }

        }, null)
    }

    fun showBirthdayPicker() {
        // With no birthday chosen, the picker opens on the current date.
        viewState.showBirthday(userModel.birthday ?: Date())
    }
}
