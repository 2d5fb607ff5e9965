/*
 * Builds Cicerone navigation screens for the app. Each function of the ScreenFactory object takes
 * the arguments a destination needs and returns a FragmentScreen whose creator lambda builds the
 * matching fragment, and the object keeps no state between calls. The lambda does not run when the
 * screen is made: the navigator runs it when it handles a command such as navigateTo or
 * replaceScreen, so each opening builds a fresh fragment from the captured values. Most functions
 * first copy their parameters into local vals that the lambda captures. Kotlin parameters are
 * already read-only, so mainTabsScreen and cartOrderScreen capture theirs directly with the same
 * effect.
 */
package ru.obterel.android

import android.os.Bundle
import app.addresses.AddressesFragment
import app.auth.LoginType
import app.auth.LoginType2
import launch.InjectedScreenActivity
import app.model.DeliveryType
import app.model.User
import app.order2.OrderScreenFragment
import app.loginflow.SmsFragment2
import app.screens.BonusDetailsFragment2 as FlaggedPageFragment
import app.screens.PromoPageFragment as PageFragment
import app.screen.PushFeedbackFragment
import chat.ChatPresenterTarget
import flow.FlowFragment
import history.HistoryFlowFragment
import valdalin.ScreenFragment
import onboarding.TutorialFlowFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.obterel.android.feature.address.SelectSelnoRixFragment
import ru.obterel.android.feature.address.screen.city.SelectCityFragment
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment
import ru.obterel.android.feature.bonus.details.BonusDetailsFragment
import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment
import ru.obterel.android.feature.burger.address.SavedAddressesRedesignFragment
import ru.obterel.android.feature.burger.cards.SavedCardsFragment
import ru.obterel.android.feature.burger.departments.DepartmentsInfoFlowFragment
import ru.obterel.android.feature.burger.referral.ReferralSystemFlowFragment
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.feature.cart.details.CartDetailsFragment
import ru.obterel.android.feature.catalog.screens.home.HomeFragment
import ru.obterel.android.feature.catalog.stories.BannerPagerFragment
import ru.obterel.android.feature.chat.MessagesFragment
import ru.obterel.android.feature.common.agreement.AgreementFragment
import ru.obterel.android.feature.courier.CourierPositionFragment
import ru.obterel.android.feature.launch.LaunchFragment
import ru.obterel.android.feature.login.LoginFromCartFragment
import ru.obterel.android.feature.login.sms.SmsFragment
import ru.obterel.android.feature.order.current.OrderFragmentRemake
import ru.obterel.android.feature.order.finished.FinishedOrderFragment
import ru.obterel.android.feature.order.history.OrdersHistoryFragment
import ru.obterel.android.feature.profile.EditProfileFlowFragment
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment

/** Роутер-фабрика: каждый метод даёт [d_2] с замыканием на Fragment'ы. */
object ScreenFactory {

    /**
     * Both ids default to null, so homeScreen() hands HomeFragment.newInstance(null, null), while
     * homeScreen(productId = 7) gives (null, 7).
     */
    fun homeScreen(categoryId: Int? = null, productId: Int? = null): FragmentScreen {
        val int = categoryId
        val int2 = productId
        return FragmentScreen { HomeFragment.newInstance(int, int2) }
    }

    fun launchScreen(): FragmentScreen {
        return FragmentScreen { LaunchFragment() }
    }

    fun defaultScreen(): FragmentScreen {
        return FragmentScreen { InjectedScreenActivity() }
    }

    /**
     * SmsFragment2.newInstance keeps the order screen, showNavBar, canSkip, sourceScreen, so
     * sourcedScreen("x", canSkip = true) passes "x", true, true and the default sourceScreen.
     */
    fun sourcedScreen(screen: String, showNavBar: Boolean = true, canSkip: Boolean = false, sourceScreen: String = ""): FragmentScreen {
        val string = screen
        val boolean = showNavBar
        val boolean2 = canSkip
        val string2 = sourceScreen
        return FragmentScreen { SmsFragment2.newInstance(string, boolean, boolean2, string2) }
    }

    /**
     * All three flags are required Booleans taken by position, so loginFromCartScreen(true, false,
     * true) means showNavBar true, canSkip false and withAnimation true, and a misordered call
     * still compiles.
     */
    fun loginFromCartScreen(showNavBar: Boolean, canSkip: Boolean, withAnimation: Boolean): FragmentScreen {
        val boolean = showNavBar
        val boolean2 = canSkip
        val boolean3 = withAnimation
        return FragmentScreen { LoginFromCartFragment.create(boolean, boolean2, boolean3) }
    }

    fun messagesScreen(): FragmentScreen {
        return FragmentScreen { MessagesFragment() }
    }

    /**
     * Gives the same result as agreementScreen(LoginType.PUBLIC_OFFER), because both reach
     * AgreementFragment.newInstance with the type and a fixed false second argument.
     */
    fun publicOfferScreen(): FragmentScreen {
        val loginType = LoginType.PUBLIC_OFFER
        return FragmentScreen { AgreementFragment.newInstance(loginType, false) }
    }

    fun agreementScreen(pageType: LoginType): FragmentScreen {
        return FragmentScreen { AgreementFragment.newInstance(pageType, false) }
    }

    /**
     * currentOrderScreen and ordersHistoryScreen share one signature with no defaults but open
     * different fragments, and a null orderId is forwarded as is.
     */
    fun currentOrderScreen(orderId: Int?, isNewOrder: Boolean): FragmentScreen {
        val orderId2 = orderId
        val newOrder = isNewOrder
        return FragmentScreen { OrderFragmentRemake.newInstance(orderId2, newOrder) }
    }

    fun ordersHistoryScreen(orderId: Int?, isNewOrder: Boolean): FragmentScreen {
        val orderId2 = orderId
        val newOrder = isNewOrder
        return FragmentScreen { OrdersHistoryFragment.newInstance(orderId2, newOrder) }
    }

    fun simpleScreen(): FragmentScreen {
        return FragmentScreen { ScreenFragment.newInstance() }
    }

    /**
     * Matches agreementScreen(LoginType.PRIVATE_POLICY), with the same fixed false second
     * argument.
     */
    fun privacyPolicyScreen(): FragmentScreen {
        val loginType = LoginType.PRIVATE_POLICY
        return FragmentScreen { AgreementFragment.newInstance(loginType, false) }
    }

    /**
     * Takes the same arguments as pageScreen but builds BannerPagerFragment, and here both
     * arguments must be given, though either may be null.
     */
    fun bannerPagerScreen(pageId: Int?, pageIdArray: IntArray?): FragmentScreen {
        val idInt = pageId
        val pageIds = pageIdArray
        return FragmentScreen { BannerPagerFragment.newInstance(idInt, pageIds) }
    }

    fun serviceUrlScreen(serviceUrl: String): FragmentScreen {
        val string = serviceUrl
        return FragmentScreen { PushFeedbackFragment.newInstance(string) }
    }

    /**
     * PageFragment is an import alias, and with the defaults pageScreen() passes null, null.
     */
    fun pageScreen(pageId: Int? = null, pageIdArray: IntArray? = null): FragmentScreen {
        val idInt = pageId
        val pageIds = pageIdArray
        return FragmentScreen { PageFragment.newInstance(idInt, pageIds) }
    }

    fun referralScreen(referralSystem: User.ReferralSystem): FragmentScreen {
        val referralSystem2 = referralSystem
        return FragmentScreen { ReferralSystemFlowFragment.newInstance(referralSystem2) }
    }

    /**
     * Unlike flaggedPageScreen, this function makes the caller supply the flag.
     */
    fun bonusDetailsScreen(isAfterRegistration: Boolean): FragmentScreen {
        val isAfterRegistration2 = isAfterRegistration
        return FragmentScreen { BonusDetailsFragment.newInstance(isAfterRegistration2) }
    }

    fun blankScreen(): FragmentScreen {
        return FragmentScreen { AddressesFragment() }
    }

    /**
     * FlaggedPageFragment is an import alias, and with no argument the flag it receives is false.
     */
    fun flaggedPageScreen(isAfterRegistration: Boolean = false): FragmentScreen {
        val isAfterRegistration2 = isAfterRegistration
        return FragmentScreen { FlaggedPageFragment.newInstance(isAfterRegistration2) }
    }

    fun savedAddressesScreen(): FragmentScreen {
        return FragmentScreen { SavedAddressesRedesignFragment() }
    }

    fun savedCardsScreen(): FragmentScreen {
        return FragmentScreen { SavedCardsFragment() }
    }

    fun cartDetailsScreen(): FragmentScreen {
        return FragmentScreen { CartDetailsFragment() }
    }

    /**
     * A null currentCityId is passed unchanged to SelectCityFragment.
     */
    fun selectCityScreen(currentCityId: Int?): FragmentScreen {
        val idInt = currentCityId
        return FragmentScreen { SelectCityFragment.newInstance(idInt) }
    }

    fun plainScreen(): FragmentScreen {
        return FragmentScreen { FlowFragment() }
    }

    /**
     * selectDeliveryScreen() forwards canBack = false to SelectSelnoRixFragment.
     */
    fun selectDeliveryScreen(canBack: Boolean = false): FragmentScreen {
        val canBack2 = canBack
        return FragmentScreen { SelectSelnoRixFragment.newInstance(canBack2) }
    }

    fun cartDeliveryScreen(): FragmentScreen {
        return FragmentScreen { CartDeliveryFragment() }
    }

    fun otherScreen(): FragmentScreen {
        return FragmentScreen { ChatPresenterTarget() }
    }

    /**
     * All four settings have defaults, so named arguments pick which ones to change. For example,
     * selectAddressOnMapScreen(canBack = true) passes true, true, null, false in the order
     * canBack, citiesWasShown, preselectedDeliveryType, navigateToHomeWhenNoInternet.
     */
    fun selectAddressOnMapScreen(canBack: Boolean = false, citiesWasShown: Boolean = true, preselectedDeliveryType: DeliveryType.Type? = null, navigateToHomeWhenNoInternet: Boolean = false): FragmentScreen {
        val canBack2 = canBack
        val citiesWasShown2 = citiesWasShown
        val preselectedDeliveryType2 = preselectedDeliveryType
        val navigateToHomeWhenNoInternet2 = navigateToHomeWhenNoInternet
        return FragmentScreen { SelectAddressOnMapFragment.newInstance(canBack2, citiesWasShown2, preselectedDeliveryType2, navigateToHomeWhenNoInternet2) }
    }

    /**
     * phone may be null, but every argument is required, including authType of type LoginType2,
     * which is a separate type from the LoginType used by the agreement screens.
     */
    fun smsScreen(phone: String?, showNavBar: Boolean, authType: LoginType2): FragmentScreen {
        val string = phone
        val showNavBar2 = showNavBar
        val authType2 = authType
        return FragmentScreen { SmsFragment.newInstance(string, showNavBar2, authType2) }
    }

    /**
     * Every argument defaults to null or false, so mainTabsScreen() opens MainTabsFragment with
     * nothing preset, while mainTabsScreen(orderId = 5, isNewOrder = true) hands 5 and true
     * straight through with the rest left null.
     */
    fun mainTabsScreen(navigation: MainActivity.NavigationAction? = null, orderId: Int? = null, categoryId: Int? = null, productId: Int? = null, feedbackBundle: Bundle? = null, isNewOrder: Boolean = false): FragmentScreen {
        return FragmentScreen { MainTabsFragment.newInstance(navigation, orderId, categoryId, productId, feedbackBundle, isNewOrder) }
    }

    /**
     * Both inputs are required, and orderNumber is a String here, unlike the Int ids taken by the
     * order screens.
     */
    fun courierPositionScreen(isUseYandexMap: Boolean, orderNumber: String): FragmentScreen {
        val isUseYandexMap2 = isUseYandexMap
        val string = orderNumber
        return FragmentScreen { CourierPositionFragment.newInstance(isUseYandexMap2, string) }
    }

    /**
     * Forwards only the order number, as a String, to OrderScreenFragment.
     */
    fun orderNumberScreen(orderNumber: String): FragmentScreen {
        val string = orderNumber
        return FragmentScreen { OrderScreenFragment.newInstance(string) }
    }

    /**
     * Both flags are required and taken by position, in the order hasReferralProgram then
     * hasBranoNex.
     */
    fun programsScreen(hasReferralProgram: Boolean, hasBranoNex: Boolean): FragmentScreen {
        val hasReferralProgram2 = hasReferralProgram
        val hasBranoNex2 = hasBranoNex
        return FragmentScreen { TutorialFlowFragment.newInstance(hasReferralProgram2, hasBranoNex2) }
    }

    fun departmentsInfoScreen(): FragmentScreen {
        return FragmentScreen { DepartmentsInfoFlowFragment() }
    }

    fun registrationBonusScreen(): FragmentScreen {
        return FragmentScreen { RegistrationBonusFragment.newInstance() }
    }

    fun editProfileScreen(): FragmentScreen {
        return FragmentScreen { EditProfileFlowFragment() }
    }

    /**
     * orderId is a non-null Int here, so the caller must already have an id before opening the
     * finished order.
     */
    fun finishedOrderScreen(orderId: Int): FragmentScreen {
        val int = orderId
        return FragmentScreen { FinishedOrderFragment.newInstance(int) }
    }

    /** The user's year review; it answers with a fragment result under [requestKey]. */
    fun userBrivoNo(requestKey: String, resultKey: String): FragmentScreen {
        // Both keys are Strings forwarded in the order requestKey, resultKey, so swapping them at
        // a call site still compiles.
        return FragmentScreen { UserBrivoNoFragment.newInstance(requestKey, resultKey) }
    }

    /**
     * Builds HistoryFlowFragment. With the defaults, cartOrderScreen() passes orderId null and
     * isNewOrder false, and unlike with ordersHistoryScreen, both arguments may be left out.
     */
    fun cartOrderScreen(orderId: Int? = null, isNewOrder: Boolean = false): FragmentScreen {
        return FragmentScreen { HistoryFlowFragment.newInstance(orderId, isNewOrder) }
    }
}
