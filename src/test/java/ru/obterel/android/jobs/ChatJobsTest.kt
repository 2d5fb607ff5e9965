package ru.obterel.android.jobs

import androidx.fragment.app.FragmentActivity as Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obterel.android.LaunchScreens
import ru.obterel.android.MainActivity
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import credentials.CredentialStore
import ru.obterel.android.feature.chat.ImageDialogFragment
import ru.obterel.android.feature.chat.MessagesFragment
import ru.obterel.android.feature.catalog.screens.home.HomeFragment
import java.io.ByteArrayInputStream
import java.util.Base64

/** The support chat from MainActivity against the stand-in: history, messages, replies over the chat socket. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    @get:Rule val backend = StubBackend()

    @Test
    fun sendsTwoMessagesAndShowsTheReply() {
        val activity = openChat()
        // A fixed wait for the history, since the greeting is asserted directly, not polled.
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
        // With an empty input the send button is removed, not just disabled, and the attach button
        // takes its place.
        assertTrue(LaunchScreens.views(activity).none { it.id == R.id.fourthImageButton })
        assertTrue(LaunchScreens.views(activity).any { it.id == R.id.firstImageButton })
    }

    @Test
    fun sideMenuEntryOpensTheChatWithItsHistory() {
        val activity = startMain().get()
        LaunchScreens.openSideMenu(activity)
        LaunchScreens.click(activity, activity.getString(R.string.have_pick_up_points))
        LaunchScreens.waitFor { shownList(activity).contains("Hello! How can we help?") }
        // the chat is on for this user: its availability was asked and the input is shown
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.messageInput } }
    }

    @Test
    fun showChatNavigationOpensTheChat() {
        val main = startMain()
        main.newIntent(Intent(backend.app, MainActivity::class.java)
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", MainActivity.NavigationAction.SHOW_CHAT.key()))
        LaunchScreens.waitFor { shownList(main.get()).contains("Hello! How can we help?") }
    }

    @Test
    fun sendsAPickedPhotoAndShowsItFullSize() {
        val activity = openChat()
        LaunchScreens.views(activity).last { it.id == R.id.firstImageButton }.performClick()
        LaunchScreens.views(activity).last { it.id == R.id.thirdImageButton }.performClick()
        // The two taps must end in a started activity for result. It is checked to be a
        // GET_CONTENT picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // The stream is registered before the result is delivered, so the app can read the Uri
        // when it handles the pick.
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(PNG))
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        // the stand-in keeps the file and the message; the socket brings it and the operator's answer
        LaunchScreens.waitFor { listTexts(activity).any { it.startsWith("Operator: thanks, the file") } }
        val row = (0 until messageCount(activity)).map { row(activity, it) }.first { texts(it).contains("test") }
        // Walks the row breadth first, one level per step, ending when a level has no children.
        // The shallowest clickable view is tapped.
        generateSequence(listOf(row)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().first { it.hasOnClickListeners() }.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is ImageDialogFragment } }
        // the photo as the stand-in serves it, as wide as the sheet
        LaunchScreens.waitFor { LaunchScreens.views(activity).filterIsInstance<ImageView>().any { it.drawable != null && it.width == it.rootView.width } }
    }

    @Test
    fun finishesTheChatWhenTheOperatorAsksAndRatesIt() {
        val activity = openChat()
        send(activity, "Thank you!")
        LaunchScreens.waitFor { listTexts(activity).contains("Operator: glad to help! Is your question resolved?") }
        // the operator asks to close the chat: the answer buttons come first
        LaunchScreens.waitFor { header(activity)?.findViewById<View>(R.id.list_item_message_header_contentLayout)?.isVisible == false }
        header(activity)!!.findViewById<View>(R.id.cancel_button).performClick()
        // the chat is closed: the five stars come first
        LaunchScreens.waitFor { listTexts(activity).contains("The chat is finished. Please rate us!") }
        LaunchScreens.waitFor { header(activity)?.findViewById<View>(R.id.list_item_message_header_contentLayout)?.isVisible == true }
        header(activity)!!.findViewById<View>(R.id.imageView4).performClick()
        // The star tapped is read back as a vote of 4 in the stub's message history, together with
        // the closed flag.
        LaunchScreens.waitFor { stub("user/getMessages").contains("\"vote\":4") }
        assertTrue(stub("user/getMessages").contains("\"is_closed\":true"))
    }

    /** MainActivity from the launcher intent, signed in with pickup chosen, up to the main tabs. */
    private fun startMain(): org.robolectric.android.controller.ActivityController<MainActivity> {
        backend.signIn()
        val token = CredentialStore(backend.app).token
        // Chooses pickup through the stub's cart/delivery call with the session token. The
        // response is closed unread to release the connection.
        OkHttpClient().newCall(Request.Builder().url(backend.server.baseUrl() + "cart/delivery").header("Authorization", "Bearer $token")
            .post("""{"delivery_type":"self","delivery_department_id":11}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val app = backend.app
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Both the tabs and the home catalog must be present before the side menu or a navigation
        // intent is used.
        LaunchScreens.waitFor { LaunchScreens.screens(main.get()).let { s -> s.any { it is MainTabsFragment } && s.any { it is HomeFragment } } }
        return main
    }

    /** What the stand-in answers the signed-in user at [path]. */
    private fun stub(path: String): String {
        val token = CredentialStore(backend.app).token
        val request = Request.Builder().url(backend.server.baseUrl() + path).header("Authorization", "Bearer $token").build()
        // use closes the response after the body is read.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** The messages list's texts once the chat screen is shown, else none. */
    private fun shownList(activity: Activity): List<String> =
        if (LaunchScreens.screens(activity).any { it is MessagesFragment && it.isResumed }) runCatching { listTexts(activity) }.getOrDefault(emptyList()) else emptyList()

    private fun openChat(): Activity {
        val activity = startMain().get()
        LaunchScreens.openSideMenu(activity)
        LaunchScreens.click(activity, activity.getString(R.string.have_pick_up_points))
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is MessagesFragment } }
        // the chat started and its socket joined, as the screen does on opening
        LaunchScreens.waitFor { backend.stubLog().any { it.startsWith("[stub] chat socket joined") } }
        return activity
    }

    /** The texts of every row of the shown messages list, each row bound as the list binds it (top first). */
    private fun listTexts(activity: Activity): List<String> = (0 until messageCount(activity)).flatMap { texts(row(activity, it)) }

    /**
     * Assumes the last RecyclerView in the views' order is the messages list. No list gives 0
     * rows.
     */
    private fun messageCount(activity: Activity): Int = LaunchScreens.views(activity).filterIsInstance<RecyclerView>().lastOrNull()?.adapter?.itemCount ?: 0

    /** Row [i] of the shown messages list, bound as the list binds it. */
    private fun row(activity: Activity, i: Int): View {
        val list = LaunchScreens.views(activity).filterIsInstance<RecyclerView>().last()
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is created and bound, instead of reading laid-out children. Rows scrolled
        // out of view are read too, and the holder is never attached.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i))
        adapter.onBindViewHolder(holder, i)
        return holder.itemView
    }

    /** The list's first row if it is the header (the close request's answers or the stars), else null. */
    private fun header(activity: Activity): View? =
        if (messageCount(activity) > 0) row(activity, 0).takeIf { it.findViewById<View>(R.id.cancel_button) != null } else null

    /**
     * Unlike textsIn in the catalog tests, visibility is ignored. Hidden views' texts are included
     * because rows here are never laid out.
     */
    private fun texts(v: View): List<String> =
        (if (v is TextView && v.text.isNotBlank()) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    /** Lets the main looper and the background calls run for [millis]. */
    private fun pause(millis: Long) {
        // Wall-clock based, so the looper and background calls keep running while waitFor polls.
        val end = System.currentTimeMillis() + millis
        LaunchScreens.waitFor { System.currentTimeMillis() > end }
    }

    private fun send(activity: Activity, text: String) {
        LaunchScreens.type(activity, R.id.messageInput, text)
        // The last send button in the views' order is used, as the input may be shown in more than
        // one place.
        LaunchScreens.views(activity).last { it.id == R.id.fourthImageButton }.performClick()
    }

    private companion object {
        /** A 1x1 PNG, as a gallery hands it over. */
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    }
}
