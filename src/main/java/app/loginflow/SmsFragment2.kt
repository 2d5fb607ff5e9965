/*
 * Hosts the login flow as a container. onCreate builds the DI component and injects this fragment,
 * then opens the login-from-cart screen on first creation. It also listens for the child flow's
 * result. On that result, the target screen argument decides where the app router goes, and the
 * bundle becomes a login-success analytics event.
 */
package app.loginflow

import android.os.Bundle
import android.view.MotionEvent
import analytics2.AnalyticsLoginType
import analytics2.ScreenMappingReporter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.auth.LoginType2 as LoginType
import app.di.LoginComponent
import app.di.LoginInjector
import core.holder.Provider
import javax.inject.Inject
import kotlinx.serialization.json.Json
import modules.CoreModule
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.ScreenFactory
import ru.obterel.android.feature.launch.LaunchFragment
import app.ui.base.BaseMvpFragment

class SmsFragment2 : BaseMvpFragment(), Provider<LoginInjector> {

    companion object {

        /**
         * Stores the target screen, the nav-bar and skip flags, and the source screen, which
         * onCreate and the result listener read back.
         */
        fun newInstance(
            screen: String,
            showNavBar: Boolean,
            canSkip: Boolean,
            sourceScreen: String
        ) = SmsFragment2().apply {
            val bundle = Bundle()
            bundle.putString("ru.goulash.skyfood.LoginFlowFragment.ARG_SCREEN", screen)
            bundle.putBoolean("ru.goulash.skyfood.extra.ARG_SHOW_NAV_BAR", showNavBar)
            bundle.putBoolean("ru.goulash.skyfood.extra.ARG_CAN_SKIP", canSkip)
            bundle.putString("ru.goulash.skyfood.extra.ARG_SOURCE_SCREEN", sourceScreen)

            arguments = bundle
        }
    }

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder
    override val lifecycleHandler: NavigatorHolder get() = holder

    private var loginComponent: LoginInjector? = null

    @Inject
    lateinit var analyticsUtility: ScreenMappingReporter


    /**
     * Null and any subtype without its own branch, such as OutgoingCall, fall back to PHONE.
     */
    fun toAnalyticsType(loginType: LoginType?): AnalyticsLoginType =
        when (loginType) {
            is LoginType.Sms -> AnalyticsLoginType.SMS
            is LoginType.WhatsApp -> AnalyticsLoginType.WHATSAPP
            is LoginType.WhatsAppSms -> AnalyticsLoginType.WHATSAPP_SMS
            is LoginType.Telegram -> AnalyticsLoginType.TELEGRAM
            is LoginType.Call -> AnalyticsLoginType.PHONE
            else -> AnalyticsLoginType.PHONE
        }

    override fun get(): LoginInjector {
        // Throws NullPointerException if called before initComponent has run in onCreate.
        return loginComponent!!
    }

    private fun initComponent() {
        // Built from the screen and app components plus a CoreModule bound to this fragment, then
        // used to fill this fragment's @Inject fields.
        loginComponent = LoginComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        loginComponent!!.injectActivity(this)
    }

    override fun dispatchTouchEvent(event: MotionEvent) = Unit

    fun handleLoginResult(smsFragmentResultBundle: Bundle) {
        // A missing flag defaults to true, so a result without it counts as skipped and reports
        // nothing.
        val isSkipped = smsFragmentResultBundle.getBoolean("ru.goulash.skyfood.SmsFragment.RESULT_IS_SKIPPED", true)
        if (isSkipped) return // Skip analytics if user skipped login

        val sourceScreen = requireArguments().getString("ru.goulash.skyfood.extra.ARG_SOURCE_SCREEN", "")
        val loginTypeStr = smsFragmentResultBundle.getString("ru.goulash.skyfood.SmsFragment.RESULT_LOGIN_TYPE")
        // The type arrives as a JSON string decoded with kotlinx.serialization; when it is absent
        // it stays null and is reported as PHONE.
        val loginType = loginTypeStr?.let { Json.decodeFromString<LoginType>(it) }
        val phone = smsFragmentResultBundle.getString("ru.goulash.skyfood.SmsFragment.RESULT_PHONE", "")

        with(analyticsUtility) {
            reportLoginSuccess(toAnalyticsType(loginType), sourceScreen!!, phone!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so router and the other injected fields are set
        // before this method uses them.
        initComponent()
        super.onCreate(savedInstanceState)

        // Only on first creation: after re-creation the child back stack is restored, and
        // navigating again would stack a second login screen.
        if (savedInstanceState == null) {
            // Animation is on only when the source screen equals LaunchFragment's canonical class
            // name.
            val fragmentPhoneNumberIsFrequent = requireArguments().getString("ru.goulash.skyfood.extra.ARG_SOURCE_SCREEN", "") ==
                            LaunchFragment::class.java.canonicalName
            router.navigateTo(
                ScreenFactory.loginFromCartScreen(
                    requireArguments().getBoolean("ru.goulash.skyfood.extra.ARG_SHOW_NAV_BAR",true),
                    requireArguments().getBoolean("ru.goulash.skyfood.extra.ARG_CAN_SKIP",false),
                    withAnimation = fragmentPhoneNumberIsFrequent)

            )

        }

        // Receives results posted by child screens under this key; the lifecycle owner stops
        // delivery once this fragment is destroyed.
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.SmsFragment.REQUEST_KEY",
            this
        ) { _, bundle ->

            println("setFragmentResultListener SmsFragment")

            // "main" and "banners" reset the app stack to a new root, and "delivery" pushes on
            // top. Any other value goes to the parent under its own request key before this flow
            // exits.
            when (val screen = requireArguments().getString("ru.goulash.skyfood.LoginFlowFragment.ARG_SCREEN", "")) {
                "main" -> appRouter.newRootScreen(ScreenFactory.mainTabsScreen())

                "banners" -> appRouter.newRootScreen(ScreenFactory.bannerPagerScreen(null, null))

                "delivery" -> appRouter.navigateTo(ScreenFactory.selectDeliveryScreen())

                else -> {
                    setFragmentResult(
                        "ru.goulash.skyfood.LoginFlowFragment.REQUEST_KEY", bundleOf(
                            "ru.goulash.skyfood.LoginFlowFragment.ARG_SCREEN" to screen
                        )
                    )
                    appRouter.exit()
                }
            }
            this@SmsFragment2.handleLoginResult(bundle)
        }

    }


}
