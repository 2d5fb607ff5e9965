/*
 * Builds the app's object graph by hand over a DataComponent: Retrofit services, mappers, the
 * socket service, stores and repositories. Each is held in a by-lazy property, so it is created on
 * first use and then reused for the component's life. Repositories are handed out through
 * AppComponent getters under interface types, and several objects are shared between them:
 * socketService by the order, chat and user repositories, orderMapper by the sockets and orders,
 * localCatalogStore by the menu and cart. Instances come only from factory(), whose Factory calls
 * the private constructor.
 */
package app.di

import analytics2.CompositeReporter
import analytics2.ScreenMappingReporter
import android.content.Context
import app.api2.CartApi
import app.api2.ChatApi
import app.api2.CityApi
import app.api2.GeoApi
import app.api2.MenuApi
import app.api2.OrderApi
import app.api2.PromoApi
import app.api2.SettingsApi
import app.api2.UserApi
import app.cart.CartStoreImpl
import app.cart.repository.CartRepositoryImpl
import app.cart.repository.ChatRepository
import app.cart.repository.GeoRepository
import app.cart.repository.InformationRepository
import app.cart.repository.OrderApiImpl
import app.cart.repository.SbpApiImpl
import app.cart.repository.UserApiImpl
import app.di.providers.AddressInteractorProvider
import app.di.providers.AddressSourceProvider
import app.di.providers.CartInteractorProvider
import app.di.providers.CartMapperProvider
import app.di.providers.CartStoreProvider
import app.di.providers.CheckoutStoreProvider
import app.di.providers.CityRepositoryProvider
import app.di.providers.DeliveryRepositoryProvider
import app.di.providers.OrderFlowInteractorProvider
import app.di.providers.OrderInteractorProvider
import app.di.providers.SelnoRixInteractorProvider
import app.di.providers.ShippingMapperProvider
import app.di.providers.DiscountMapper
import app.di.providers.GeoMapper
import app.di.providers.GiftMapper
import app.di.providers.InfoPageMapper
import app.di.providers.KitchenComment
import app.di.providers.MessageMapper
import app.di.providers.ProductMapper
import app.di.providers.PromoTypeMapper
import app.di.providers.TransportMapper
import app.gps.LocationService
import app.mapper.DepartmentMapper
import app.mapper.CityMapper
import app.payment.sbp.SbpMemberRepository
import app.payment.sbp.SbpMemberRepositoryImpl
import app.realtime.SocketService
import app.realtime.SocketServiceImpl
import app.review.BrivoNoMapper
import catalog.mapping.CatalogCategoryMapper
import catalog.mapping.CatalogItemMapper
import catalog.mapping.CategoryMapper
import chat2.AuthSocket
import chat2.ChatSocket
import chat2.ChatSocket2
import citystore.LocalCityDataStore
import credentials.CredentialStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import localcache.FlagCache
import localcache.PromoEventsCache
import presenter.provider.PresenterFactory
import profile.ProfileSource
import ru.obterel.android.ObterelApplication
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.network.service.CartService
import ru.obterel.android.network.service.CatalogService
import ru.obterel.android.network.service.ChatService
import ru.obterel.android.network.service.GeoService
import ru.obterel.android.network.service.InformationService
import ru.obterel.android.network.service.OrderService
import ru.obterel.android.network.service.SbpService
import ru.obterel.android.network.service.UserService
import we.CatalogRepositoryImplFactory
import we.ChatRepositoryImplFactory
import we.CityRepositoryImplFactory
import we.ContentRepositoryImplFactory
import we.GeoRepositoryImplFactory
import we.OrderRepositoryImplFactory
import we.ShippingCalculatorFactory
import we.UserRepositoryImplFactory
import app.cart.repository.CatalogRepositoryImpl as CatalogDataSource
import app.provider.CatalogRepositoryImpl as LocalCatalogStore

/**
 * The app component: creates once, over the data layer, the data sources, the live sockets, the stores and
 * the repositories the screens' components take from it.
 */
class DaggerAppComponent private constructor(
    private val context: Context,
    private val data: DataComponent,
) : AppComponent {

    /**
     * Kotlin's by lazy is synchronized by default, so threads racing on first access still get one
     * instance. No lazy here may reach itself through others: a reentrant first access would
     * recurse until the stack overflows.
     */
    private val cache by lazy { AppCache(context) }
    /**
     * Built over an empty list of reporters and returned by getLocationProvider.
     */
    private val reporter by lazy { CompositeReporter(emptyList()) }
    private val profileSource by lazy { ProfileSource() }
    private val promoEvents by lazy { PromoEventsCache() }
    private val flagCache by lazy { FlagCache() }

    /**
     * Each call asks the data component for Retrofit and creates a service of the given interface
     * from it.
     */
    private fun <T> service(type: Class<T>): T = data.retrofit().create(type)

    /**
     * These data sources wrap one service each; geoApi, contentApi and catalogApi also go to
     * userRepository, so the same objects serve several repositories.
     */
    private val catalogApi by lazy { CatalogDataSource(service(CatalogService::class.java)) }
    private val contentApi by lazy { InformationRepository(service(InformationService::class.java), data.timeService()) }
    private val geoApi by lazy { GeoRepository(service(GeoService::class.java)) }
    private val orderApi by lazy { OrderApiImpl(service(OrderService::class.java)) }
    private val userApi by lazy { UserApiImpl(service(UserService::class.java)) }
    private val chatApi by lazy { ChatRepository(service(ChatService::class.java)) }
    private val cartDataSource by lazy { CartRepositoryImpl(service(CartService::class.java)) }

    private val messageMapper by lazy { MessageMapper() }
    /**
     * The provider factories are created and get() is called once, on first access; the result is
     * shared by socketService and orderRepository.
     */
    private val orderMapper by lazy {
        SelnoRixInteractorProvider.create(
            DeliveryRepositoryProvider.create(), CityRepositoryProvider.create(), CartMapperProvider.create(), AddressSourceProvider.create(),
        ).get()
    }
    private val geoMapper by lazy { GeoMapper() }
    /**
     * A lambda used as dagger.Lazy runs on every get(), so each get() here yields a new
     * KitchenComment, unlike the Lazies below, which return the mappers already held.
     */
    private val catalogItemMapper by lazy { CatalogItemMapper(dagger.Lazy { KitchenComment() }) }
    private val categoryMapper by lazy { CategoryMapper() }
    private val catalogCategoryMapper by lazy { CatalogCategoryMapper(dagger.Lazy { catalogItemMapper }, dagger.Lazy { categoryMapper }) }
    /**
     * One store is passed to both menuRepository and cartRepository, so both work on the same
     * object.
     */
    private val localCatalogStore by lazy { LocalCatalogStore() }

    /**
     * One socket service over the auth socket and both chat sockets, all parsing with the data
     * component's Gson; orderRepository, chatRepository and userRepository all take this instance.
     */
    private val socketService: SocketService by lazy {
        val gson = data.gson()
        SocketServiceImpl(AuthSocket(gson), ChatSocket(gson), ChatSocket2(gson), orderMapper, messageMapper)
    }

    private val menuRepository by lazy {
        CatalogRepositoryImplFactory.newInstance(localCatalogStore, catalogItemMapper, categoryMapper, catalogCategoryMapper, catalogApi, cache)
    }
    private val cityRepository by lazy {
        // The database is fetched from the data component only when the city repository is first
        // built.
        val database = data.database()
        // CheckoutStoreProvider.create() is called twice, once for the order interactor and once
        // for the flow interactor.
        CityRepositoryImplFactory.newInstance(
            LocalCityDataStore(database.cityDao(), database.restaurantDao(), CityMapper(), DepartmentMapper()),
            geoApi,
            OrderFlowInteractorProvider.create(
                OrderInteractorProvider.create(CheckoutStoreProvider.create()),
                CheckoutStoreProvider.create(),
                AddressInteractorProvider.create(CityRepositoryProvider.create()),
            ).get(),
            cache,
        )
    }
    private val geoRepository by lazy {
        GeoRepositoryImplFactory.newInstance(geoApi, LocationService(context), geoMapper, TransportMapper())
    }
    /**
     * Builds the cart repository with a new CartStoreImpl and a CartService proxy of its own,
     * besides the one wrapped in cartDataSource, which it also receives.
     */
    private val cartRepository by lazy {
        ShippingCalculatorFactory.newInstance(
            CartStoreImpl(), service(CartService::class.java), catalogCategoryMapper, geoMapper, GiftMapper(),
            cache, context, localCatalogStore, cartDataSource,
        )
    }
    /**
     * Takes the same orderMapper instance socketService was built with, and socketService itself.
     */
    private val orderRepository by lazy { OrderRepositoryImplFactory.newInstance(orderMapper, orderApi, socketService) }
    private val chatRepository by lazy { ChatRepositoryImplFactory.newInstance(chatApi, messageMapper, cache, socketService) }
    /**
     * One content repository serves both getAuthRepository as PromoApi and getUserRepository as
     * SettingsApi.
     */
    private val contentRepository by lazy { ContentRepositoryImplFactory.newInstance(contentApi, ProductMapper(), cache) }
    private val userRepository by lazy {
        // The cart interactor is built from fresh provider factories, with get() called once
        // inside this lazy block.
        UserRepositoryImplFactory.newInstance(
            cache, data.credentialStore(), CartInteractorProvider.create(CartStoreProvider.create(), PresenterFactory.create { PromoTypeMapper() }).get(),
            ShippingMapperProvider.newInstance(), BrivoNoMapper(), InfoPageMapper(),
            geoMapper, DiscountMapper(), userApi, contentApi, catalogApi, geoApi, socketService,
        )
    }
    /**
     * Only built when getNotifications first asks for it.
     */
    private val sbpMemberRepository by lazy { SbpMemberRepositoryImpl(SbpApiImpl(service(SbpService::class.java))) }

    override fun inject(app: ObterelApplication) = Unit

    override fun getContext(): Context = context

    override fun getAppCache(): AppCache = cache

    override fun getLocationProvider(): ScreenMappingReporter = reporter

    override fun getDatabase(): ProfileSource = profileSource

    /**
     * Not cached here: each call asks the data component, which also supplied userRepository's
     * store.
     */
    override fun getNetworkClient(): CredentialStore = data.credentialStore()

    // The screens' components pass getMainScheduler() as the scheduler their use cases run on and
    // getIoScheduler() as the one their results are delivered on.
    override fun getIoScheduler(): Scheduler = AndroidSchedulers.mainThread()

    override fun getPromoEventsCache(): PromoEventsCache = promoEvents

    /**
     * Schedulers.io() grows its thread pool on demand, so blocking network and disk calls made on
     * it do not hold up the main thread.
     */
    override fun getMainScheduler(): Scheduler = Schedulers.io()

    /**
     * Getter names do not follow the objects they return: this one gives orderRepository as
     * OrderApi, getCartRepository the geo repository, getOrderRepository the menu repository,
     * getProfileRepository the cart repository and getCatalogRepository the chat repository.
     */
    override fun getStoreRepository(): OrderApi = orderRepository

    override fun getCartRepository(): GeoApi = geoRepository

    override fun getDeliveryRepository(): CityApi = cityRepository

    override fun getOrderRepository(): MenuApi = menuRepository

    override fun getProfileRepository(): CartApi = cartRepository

    override fun getAuthRepository(): PromoApi = contentRepository

    override fun getUserRepository(): SettingsApi = contentRepository

    override fun getSettingsRepository(): UserApi = userRepository

    override fun getCatalogRepository(): ChatApi = chatRepository

    override fun getAnalytics(): FlagCache = flagCache

    override fun getNotifications(): SbpMemberRepository = sbpMemberRepository

    /**
     * Private, so components are only made through factory().
     */
    private class Factory : AppComponent.Factory {
        override fun create(applicationContext: Context, dataComponent: DataComponent): AppComponent =
            DaggerAppComponent(applicationContext, dataComponent)
    }

    companion object {
        /**
         * Each call returns a new Factory, and each create() builds a separate component with its
         * own lazily made objects, so two components share no sockets, caches or repositories.
         */
        fun factory(): AppComponent.Factory = Factory()
    }
}
