package ru.obterel.android

import android.content.Intent
import android.os.Bundle
import ru.obterel.android.view.base.BaseActivity

/**
 * The launcher activity: starts the launch flow, and hands the navigation extras of an intent
 * (as the push notifications write them) on to the main tabs.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated activity keeps its restored screens.
        if (savedInstanceState == null) {
            router.newRootScreen(ScreenFactory.defaultScreen())
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent with no action or an unknown action changes nothing.
        val action = NavigationAction.fromKey(intent.getStringExtra(EXTRA_ACTION)) ?: return
        // Replaces the whole stack with the main tabs. Missing ids arrive as Int.MIN_VALUE, and
        // the feedback bundle may be null.
        router.newRootScreen(
            ScreenFactory.mainTabsScreen(
                action,
                intent.getIntExtra(EXTRA_ORDER_ID, Int.MIN_VALUE),
                intent.getIntExtra(EXTRA_CATEGORY_ID, Int.MIN_VALUE),
                intent.getIntExtra(EXTRA_PRODUCT_ID, Int.MIN_VALUE),
                intent.getBundleExtra(EXTRA_FEEDBACK_PUSH),
            )
        )
    }

    /** Where a notification or a screen asks the main tabs to go; [action] is its key in intents and arguments. */
    enum class NavigationAction(val action: String) {
        /**
         * Keys are matched as strings taken from intents, so changing one stops intents built with
         * the old key from matching.
         */
        APP_LAUNCH("app_launch"),
        SHOW_ORDER("show_order"),
        SCORE_ORDER("score_order"),
        SHOW_CATEGORY("show_category"),
        SHOW_PRODUCT("show_product"),
        SHOW_PUSH_FEEDBACK("show_push_feedback"),
        SHOW_CHAT("show_chat"),
        SHOW_CART("show_cart"),
        BONUS_CARD("bonus_card");

        fun key(): String = action

        companion object {
            /**
             * A null key or an unknown key gives null.
             */
            fun fromKey(key: String?): NavigationAction? = entries.firstOrNull { it.action == key }

            /**
             * The same lookup as fromKey.
             */
            fun fromAction(action: String?): NavigationAction? = fromKey(action)
        }
    }

    private companion object {
        const val EXTRA_ACTION = "ru.goulash.skyfood.extra.NAVIGATION.ACTION"
        const val EXTRA_ORDER_ID = "ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID"
        const val EXTRA_CATEGORY_ID = "ru.goulash.skyfood.extra.NAVIGATION.CATEGORY_ID"
        const val EXTRA_PRODUCT_ID = "ru.goulash.skyfood.extra.NAVIGATION.PRODUCT_ID"
        const val EXTRA_FEEDBACK_PUSH = "ru.goulash.skyfood.extra.NAVIGATION.FEEDBACK_PUSH"
    }
}
