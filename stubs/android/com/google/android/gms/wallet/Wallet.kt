// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet is not served here): Google Pay always answers "not available".
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object WalletConstants {
    const val ENVIRONMENT_SANDBOX = 0
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
    const val THEME_DARK = 0
    const val THEME_LIGHT = 1
}

object Wallet {

    class WalletOptions private constructor(val environment: Int, val theme: Int) {

        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            private var theme = WalletConstants.THEME_DARK

            fun setEnvironment(environment: Int) = apply { this.environment = environment }

            fun setTheme(theme: Int) = apply { this.theme = theme }

            fun build() = WalletOptions(environment, theme)
        }
    }

    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient(options)
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}

/** Google Pay is not available on this build: every readiness check answers false. */
class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {
    /**
     * Always false here, whereas the real client asks Google Play services whether the user can
     * pay.
     */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)
}

/** No payment ever comes back from Google Pay here, so there is no payment data in any result. */
class PaymentData private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = null
    }
}
