/*
 * Names the chat injection targets: an image dialog, the messages fragment and a
 * ChatPresenterTarget.
 */
package app.di

import chat.ChatPresenterTarget
import ru.obterel.android.feature.chat.ImageDialogFragment
import ru.obterel.android.feature.chat.MessagesFragment

interface ChatInjector {
    fun injectChatScreen(frg: ImageDialogFragment)

    fun injectChatActivity(act: ChatPresenterTarget)

    fun injectMessages(frg: MessagesFragment)
}
