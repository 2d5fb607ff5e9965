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
import app.page.FlaggedPageFragment
import app.page.PageFragment
import app.screen.PushFeedbackFragment
import chat.ChatPresenterTarget
import flow.FlowFragment
import history.HistoryFlowFragment
import valdalin.ScreenFragment
import onboarding.TutorialFlowFragment
import q5.d_2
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

/** Роутер-фабрика: каждый метод даёт [d_2] с замыканием на Fragment'ы. */
object ScreenFactory {

    fun homeScreen(categoryId: Int? = null, productId: Int? = null): d_2 {
        val int = categoryId
        val int2 = productId
        return d_2.a_2.b { HomeFragment.newInstance(int, int2) }
    }

    fun launchScreen(): d_2 {
        return d_2.a_2.b { LaunchFragment() }
    }

    fun defaultScreen(): d_2 {
        return d_2.a_2.b { InjectedScreenActivity() }
    }

    fun sourcedScreen(screen: String, showNavBar: Boolean = true, canSkip: Boolean = false, sourceScreen: String = ""): d_2 {
        val string = screen
        val boolean = showNavBar
        val boolean2 = canSkip
        val string2 = sourceScreen
        return d_2.a_2.b { SmsFragment2.newInstance(string, boolean, boolean2, string2) }
    }

    fun loginFromCartScreen(showNavBar: Boolean, canSkip: Boolean, withAnimation: Boolean): d_2 {
        val boolean = showNavBar
        val boolean2 = canSkip
        val boolean3 = withAnimation
        return d_2.a_2.b { LoginFromCartFragment.newInstance(boolean, boolean2, boolean3) }
    }

    fun messagesScreen(): d_2 {
        return d_2.a_2.b { MessagesFragment() }
    }

    fun publicOfferScreen(): d_2 {
        val loginType = LoginType.PUBLIC_OFFER
        return d_2.a_2.b { AgreementFragment.newInstance(loginType, false) }
    }

    fun agreementScreen(pageType: LoginType): d_2 {
        return d_2.a_2.b { AgreementFragment.newInstance(pageType, false) }
    }

    fun currentOrderScreen(orderId: Int?, isNewOrder: Boolean): d_2 {
        val orderId2 = orderId
        val newOrder = isNewOrder
        return d_2.a_2.b { OrderFragmentRemake.newInstance(orderId2, newOrder) }
    }

    fun ordersHistoryScreen(orderId: Int?, isNewOrder: Boolean): d_2 {
        val orderId2 = orderId
        val newOrder = isNewOrder
        return d_2.a_2.b { OrdersHistoryFragment.newInstance(orderId2, newOrder) }
    }

    fun simpleScreen(): d_2 {
        return d_2.a_2.b { ScreenFragment.newInstance() }
    }

    fun privacyPolicyScreen(): d_2 {
        val loginType = LoginType.PRIVATE_POLICY
        return d_2.a_2.b { AgreementFragment.newInstance(loginType, false) }
    }

    fun bannerPagerScreen(pageId: Int?, pageIdArray: IntArray?): d_2 {
        val idInt = pageId
        val pageIds = pageIdArray
        return d_2.a_2.b { BannerPagerFragment.newInstance(idInt, pageIds) }
    }

    fun serviceUrlScreen(serviceUrl: String): d_2 {
        val string = serviceUrl
        return d_2.a_2.b { PushFeedbackFragment.newInstance(string) }
    }

    fun pageScreen(pageId: Int? = null, pageIdArray: IntArray? = null): d_2 {
        val idInt = pageId
        val pageIds = pageIdArray
        return d_2.a_2.b { PageFragment.newInstance(idInt, pageIds) }
    }

    fun referralScreen(referralSystem: User.ReferralSystem): d_2 {
        val referralSystem2 = referralSystem
        return d_2.a_2.b { ReferralSystemFlowFragment.newInstance(referralSystem2) }
    }

    fun bonusDetailsScreen(isAfterRegistration: Boolean): d_2 {
        val isAfterRegistration2 = isAfterRegistration
        return d_2.a_2.b { BonusDetailsFragment.newInstance(isAfterRegistration2) }
    }

    fun blankScreen(): d_2 {
        return d_2.a_2.b { AddressesFragment() }
    }

    fun flaggedPageScreen(isAfterRegistration: Boolean = false): d_2 {
        val isAfterRegistration2 = isAfterRegistration
        return d_2.a_2.b { FlaggedPageFragment.newInstance(isAfterRegistration2) }
    }

    fun savedAddressesScreen(): d_2 {
        return d_2.a_2.b { SavedAddressesRedesignFragment() }
    }

    fun savedCardsScreen(): d_2 {
        return d_2.a_2.b { SavedCardsFragment() }
    }

    fun cartDetailsScreen(): d_2 {
        return d_2.a_2.b { CartDetailsFragment() }
    }

    fun selectCityScreen(currentCityId: Int?): d_2 {
        val idInt = currentCityId
        return d_2.a_2.b { SelectCityFragment.newInstance(idInt) }
    }

    fun plainScreen(): d_2 {
        return d_2.a_2.b { FlowFragment() }
    }

    fun selectDeliveryScreen(canBack: Boolean = false): d_2 {
        val canBack2 = canBack
        return d_2.a_2.b { SelectSelnoRixFragment.newInstance(canBack2) }
    }

    fun cartDeliveryScreen(): d_2 {
        return d_2.a_2.b { CartDeliveryFragment() }
    }

    fun otherScreen(): d_2 {
        return d_2.a_2.b { ChatPresenterTarget() }
    }

    fun selectAddressOnMapScreen(canBack: Boolean = false, citiesWasShown: Boolean = true, preselectedDeliveryType: DeliveryType.DeliveryType? = null, navigateToHomeWhenNoInternet: Boolean = false): d_2 {
        val canBack2 = canBack
        val citiesWasShown2 = citiesWasShown
        val preselectedDeliveryType2 = preselectedDeliveryType
        val navigateToHomeWhenNoInternet2 = navigateToHomeWhenNoInternet
        return d_2.a_2.b { SelectAddressOnMapFragment.newInstance(canBack2, citiesWasShown2, preselectedDeliveryType2, navigateToHomeWhenNoInternet2) }
    }

    fun smsScreen(phone: String?, showNavBar: Boolean, authType: LoginType2): d_2 {
        val string = phone
        val showNavBar2 = showNavBar
        val authType2 = authType
        return d_2.a_2.b { SmsFragment.newInstance(string, showNavBar2, authType2) }
    }

    fun mainTabsScreen(navigation: MainActivity.Navigation? = null, orderId: Int? = null, categoryId: Int? = null, productId: Int? = null, feedbackBundle: Bundle? = null, isNewOrder: Boolean = false): d_2 {
        return d_2.a_2.b { MainTabsFragment.newInstance(navigation, orderId, categoryId, productId, feedbackBundle, isNewOrder) }
    }

    fun courierPositionScreen(isUseYandexMap: Boolean, orderNumber: String): d_2 {
        val isUseYandexMap2 = isUseYandexMap
        val string = orderNumber
        return d_2.a_2.b { CourierPositionFragment.newInstance(isUseYandexMap2, string) }
    }

    fun orderNumberScreen(orderNumber: String): d_2 {
        val string = orderNumber
        return d_2.a_2.b { OrderScreenFragment.newInstance(string) }
    }

    fun programsScreen(hasReferralProgram: Boolean, hasBranoNex: Boolean): d_2 {
        val hasReferralProgram2 = hasReferralProgram
        val hasBranoNex2 = hasBranoNex
        return d_2.a_2.b { TutorialFlowFragment.newInstance(hasReferralProgram2, hasBranoNex2) }
    }

    fun departmentsInfoScreen(): d_2 {
        return d_2.a_2.b { DepartmentsInfoFlowFragment() }
    }

    fun registrationBonusScreen(): d_2 {
        return d_2.a_2.b { RegistrationBonusFragment.newInstance() }
    }

    fun editProfileScreen(): d_2 {
        return d_2.a_2.b { EditProfileFlowFragment() }
    }

    fun finishedOrderScreen(orderId: Int): d_2 {
        val int = orderId
        return d_2.a_2.b { FinishedOrderFragment.newInstance(int) }
    }

    fun cartOrderScreen(orderId: Int? = null, isNewOrder: Boolean = false): d_2 {
        return d_2.a_2.b { HistoryFlowFragment.newInstance(orderId, isNewOrder) }
    }
}
