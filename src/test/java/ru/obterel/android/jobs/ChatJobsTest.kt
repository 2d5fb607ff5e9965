package ru.obterel.android.jobs

import androidx.fragment.app.FragmentActivity as Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obterel.android.LaunchScreens
import ru.obterel.android.MainActivity
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.StubBackend
import ru.obterel.android.feature.address.SelectSelnoRixFragment
import ru.obterel.android.feature.chat.MessagesFragment

/** The support chat from MainActivity against the stand-in: history, messages, replies over the chat socket. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    @get:Rule val backend = StubBackend()

    @Test
    fun sendsTwoMessagesAndShowsTheReply() {
        val activity = openChat()
        pause(3000)
        assertTrue(listTexts(activity).contains("Hello! How can we help?"))
        send(activity, "Where is my order?")
        LaunchScreens.waitFor { listTexts(activity).any { it == "Where is my order?" } }
        send(activity, "It is late")
        LaunchScreens.waitFor { listTexts(activity).any { it == "It is late" } }
        LaunchScreens.waitFor { listTexts(activity).any { it.startsWith("Operator: got it") } }
    }

    @Test
    fun emptyMessageHasNoSendButton() {
        val activity = openChat()
        LaunchScreens.type(activity, R.id.messageInput, "Hi")
        assertTrue(LaunchScreens.views(activity).any { it.id == R.id.fourthImageButton })
        LaunchScreens.type(activity, R.id.messageInput, "")
        assertTrue(LaunchScreens.views(activity).none { it.id == R.id.fourthImageButton })
        assertTrue(LaunchScreens.views(activity).any { it.id == R.id.firstImageButton })
    }

    private fun openChat(): Activity {
        backend.signIn()
        val activity = LaunchScreens.launch(backend.app)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is SelectSelnoRixFragment } }
        (activity as MainActivity).router.navigateTo(ScreenFactory.otherScreen())
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is MessagesFragment } }
        LaunchScreens.waitFor(3) { true }
        return activity
    }

    /** The texts of every row of the shown messages list, each row bound as the list binds it (top first). */
    private fun listTexts(activity: Activity): List<String> {
        val list = LaunchScreens.views(activity).filterIsInstance<RecyclerView>().last()
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).flatMap { i ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(holder.itemView)
            out
        }
    }

    /** Lets the main looper and the background calls run for [millis]. */
    private fun pause(millis: Long) {
        val end = System.currentTimeMillis() + millis
        LaunchScreens.waitFor { System.currentTimeMillis() > end }
    }

    private fun send(activity: Activity, text: String) {
        LaunchScreens.type(activity, R.id.messageInput, text)
        LaunchScreens.views(activity).last { it.id == R.id.fourthImageButton }.performClick()
    }
}
