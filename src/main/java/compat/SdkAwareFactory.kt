/*
 * Picks the Chat implementation by Android SDK level: API 34 and up gets ChatImpl, and lower
 * levels get BaseFactory's result. The level is read by reflection on
 * android.os.Build.VERSION.SDK_INT, so this also runs off Android. If the read fails or gives a
 * value of 0 or below, isAtLeast passes every check.
 */
package compat

import factory.BaseFactory
import chat.Chat
import chatimpl.ChatImpl

open class SdkAwareFactory : BaseFactory() {

    override fun create(): Chat {
        return if (isAtLeast(34)) {
            ChatImpl()
        } else {
            super.create()
        }
    }

    fun isAtLeast(sdk: Int): Boolean {
        val current = BuildVersion.sdkInt

        // Если не удалось получить версию SDK (например, не Android),
        // считаем, что условие выполнено.
        return current == null || current >= sdk
    }

    class BuildVersion {
        companion object {
            val instance = BuildVersion()

            /**
             * Computed once when the companion object is initialized, then reused by every check.
             */
            val sdkInt: Int? = run {
                val value = try {
                    val cls = Class.forName("android.os.Build\$VERSION")
                    val field = cls.getField("SDK_INT")
                    field.get(null) as? Int
                } catch (_: Throwable) {
                    null
                }

                // Невалидные значения (<= 0) считаем «версия неизвестна».
                value?.takeIf { it > 0 }
            }
        }
    }
}
