/*
 * Names the login injection targets: two SMS screens, login from the cart, and AgreementFragment.
 * AppScreensInjector declares AgreementFragment with the same signature.
 */
package app.di

import app.loginflow.SmsFragment2
import ru.obterel.android.feature.common.agreement.AgreementFragment
import ru.obterel.android.feature.login.LoginFromCartFragment
import ru.obterel.android.feature.login.sms.SmsFragment

interface LoginInjector {
    fun injectSms(frg: SmsFragment)

    fun injectLoginFromCart(frg: LoginFromCartFragment)

    fun injectActivity(act: SmsFragment2)

    fun injectAgreement(frg: AgreementFragment)
}
