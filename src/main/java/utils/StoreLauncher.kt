package utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store app, or in the browser when no store app is installed. */
fun launchStorePage(context: Context) {
    val packageName = context.packageName
    // market: links open the store app; ActivityNotFoundException means no app handles them, so
    // the same id then opens in the browser.
    try {
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the activity.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
