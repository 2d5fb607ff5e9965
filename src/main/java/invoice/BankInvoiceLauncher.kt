package invoice

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens the bank invoice of an order in the SberPay app. */
class BankInvoiceLauncher {

    /** Does nothing when no app on the device handles the invoice link. */
    fun show(activity: Activity, bankInvoiceId: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("$INVOICE_URI?bankInvoiceId=${Uri.encode(bankInvoiceId)}&operationType=create")
        )
        try {
            // With no app to handle the link, this throws ActivityNotFoundException, which is
            // caught below.
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no bank app: the payment page stays open instead
        }
    }

    private companion object {
        const val INVOICE_URI = "sberpay://invoicing/v2"
    }
}
