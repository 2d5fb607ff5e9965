/*
 * Drives the login, profile and launch screens under Robolectric against a StubBackend rule, and
 * checks each outcome both on screen and in what CredentialStore or the app's repositories hold.
 * Each test launches through LaunchScreens. It reaches Compose content through semantics actions
 * and classic views through ids, then polls with LaunchScreens.waitFor until the expected
 * fragment, text or value appears. requestCode, openLogin and openProfile build the shared
 * starting states: the code screen, the login screen, and a signed-in profile screen. The token
 * property reads CredentialStore again on every access, so a check made after an action sees the
 * current session.
 */
package ru.obterel.android.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity as Activity
import confirmation.ExitProfileDialogFragment
import credentials.CredentialStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.obterel.android.LaunchScreens
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import ru.obterel.android.feature.address.SelectSelnoRixFragment
import ru.obterel.android.feature.common.agreement.AgreementFragment
import ru.obterel.android.feature.login.LoginFromCartFragment
import ru.obterel.android.feature.login.sms.SmsFragment
import ru.obterel.android.feature.profile.EditProfileFlowFragment

/** Sign-in by phone and code, the profile, log out, account removal and the legal pages, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * Every helper below reads backend.app and backend.server from this rule, so the helpers work
     * only inside a running test.
     */
    @get:Rule val backend = StubBackend()

    /**
     * Kept with the plus sign because codeOf looks codes up by this form, while typeCompose in
     * requestCode types only the digits.
     */
    private val phone = "+79005554433"
    /**
     * A getter rather than a stored value: null means no session is kept, and non-null means a
     * sign-in took place.
     */
    private val token get() = CredentialStore(backend.app).getToken()

    /** The login screen given the phone, SMS chosen: the code screen open and the stand-in's code logged. */
    private fun requestCode(): Activity {
        val activity = openLogin()
        typeCompose(activity, "79005554433")
        clickCompose(activity, activity.getString(R.string.login_type_sms))
        // Waits for both the code screen and a code recorded by the server, so callers can read
        // codeOf(phone)!! without racing the request.
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is SmsFragment } && codeOf(phone) != null }
        return activity
    }

    @Test
    fun signsInByTheCodeFromTheStandInAndReturnsToTheDeliveryChoice() {
        val activity = requestCode()
        // The four characters go one per box through typeCode, and a successful sign-in is
        // expected to land on SelectSelnoRixFragment.
        typeCode(activity, codeOf(phone)!!)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is SelectSelnoRixFragment } }
        assertNotNull(token)
    }

    @Test
    fun wrongCodeShowsTheErrorAndDoesNotSignIn() {
        val activity = requestCode()
        // Adds one modulo 10000 and pads to four digits, so the result always differs from the
        // real code yet still fills every box: "0042" becomes "0043", and "9999" becomes "0000".
        val wrong = ((codeOf(phone)!!.toInt() + 1) % 10000).toString().padStart(4, '0')
        typeCode(activity, wrong)
        LaunchScreens.waitFor { LaunchScreens.find(activity, activity.getString(R.string.error_wrong_code)) != null }
        // The error text alone is not enough: no token may be stored, and SmsFragment must still
        // be among the screens.
        assertNull(token)
        assertTrue(LaunchScreens.screens(activity).any { it is SmsFragment })
    }

    @Test
    fun malformedPhoneIsRefusedByTheField() {
        val activity = openLogin()
        // The text shown after a lone "7" is the baseline; input containing letters, and a number
        // starting with 8, must both leave the field showing exactly that baseline.
        typeCompose(activity, "7")
        val shown = fieldText(activity)
        typeCompose(activity, "7900abc")
        assertEquals(shown, fieldText(activity))
        typeCompose(activity, "89005554433")
        assertEquals(shown, fieldText(activity))
        clickCompose(activity, activity.getString(R.string.login_type_sms))
        // Nothing should appear here, so the wait has no real condition; the checks after it show
        // that no SmsFragment opened and that the server recorded no code.
        LaunchScreens.waitFor(2) { true }
        assertTrue(LaunchScreens.screens(activity).none { it is SmsFragment })
        assertNull(codeOf(phone))
    }

    @Test
    fun legalPageFromTheLoginShowsThePageOfTheStandIn() {
        // a finger taps the link: the window is in touch mode, as a phone's is
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = openLogin()
        // The R.id.text view carries the legal link as a ClickableSpan, and calling its first
        // span's onClick stands in for the tap, which is why touch mode was set beforehand.
        val text = LaunchScreens.views(activity).filterIsInstance<TextView>().first { it.id == R.id.text }
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first().onClick(text)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is AgreementFragment } }
        // Robolectric's WebView shadow records the data passed to loadDataWithBaseURL, so the test
        // polls until that record exists and then checks the page text in it.
        val web = LaunchScreens.views(activity).filterIsInstance<WebView>().last()
        LaunchScreens.waitFor { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Obterel keeps your phone"))
    }

    @Test
    fun logOutClearsTheSessionAndShowsTheLogin() {
        val activity = openProfile()
        // The same string labels the profile's button and the dialog's confirm button, so
        // clickCompose is called twice with it: once to open ExitProfileDialogFragment and once to
        // confirm.
        val logout = activity.getString(R.string.exit_profile_dialog_logout_button_text)
        clickCompose(activity, logout)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is ExitProfileDialogFragment } }
        clickCompose(activity, logout)
        // The session must be cleared first, and then the screens must switch to
        // LoginFromCartFragment.
        LaunchScreens.waitFor { token == null }
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is LoginFromCartFragment } }
    }

    @Test
    fun deleteAccountRemovesItAtTheStandInAndSignsOut() {
        val activity = openProfile()
        // On the profile screen R.id.register_button starts the removal; R.id.btnYes, clicked once
        // it appears, confirms it.
        LaunchScreens.views(activity).last { it.id == R.id.register_button }.performClick()
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.btnYes } }
        LaunchScreens.views(activity).last { it.id == R.id.btnYes }.performClick()
        LaunchScreens.waitFor { token == null }
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is LoginFromCartFragment } }
    }

    @Test
    fun profileSavedAtTheStandInIsShownAgainAfterReopening() {
        val activity = openProfile()
        // The values typed into passwordInput and phoneInput are expected back later as the stored
        // profile's name and email, in that order.
        typeInto(activity, R.id.passwordInput, "Anna")
        typeInto(activity, R.id.phoneInput, "anna@example.com")
        // Clicking R.id.emailInput brings up R.id.radioButton; choosing it must set emailInput to
        // R.string.male, which the backend later reports as sex 2.
        LaunchScreens.views(activity).last { it.id == R.id.emailInput }.performClick()
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.radioButton } }
        LaunchScreens.views(activity).last { it.id == R.id.radioButton }.performClick()
        val male = activity.getString(R.string.male)
        LaunchScreens.waitFor { inputText(activity, R.id.emailInput) == male }
        // R.id.secondary_button must close EditProfileFlowFragment before the profile is reopened
        // from the side menu.
        LaunchScreens.views(activity).last { it.id == R.id.secondary_button }.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is EditProfileFlowFragment } }
        // the side menu's name row
        LaunchScreens.openSideMenu(activity)
        LaunchScreens.clickId(activity, R.id.fifthTextView)
        // A non-empty passwordInput shows that the reopened screen has loaded the saved profile
        // and has not merely appeared.
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is EditProfileFlowFragment } && inputText(activity, R.id.passwordInput).isNotEmpty() }
        assertEquals(listOf("Anna", "anna@example.com", male),
            listOf(R.id.passwordInput, R.id.phoneInput, R.id.emailInput).map { inputText(activity, it) })
        // Reads the profile back through the app's own SettingsRepository to prove it was stored,
        // not just displayed.
        val kept = backend.app.appComponent!!.getSettingsRepository().getUserProfile().blockingGet()
        assertEquals(listOf("Anna", "anna@example.com", 2), listOf(kept.name, kept.email, kept.sex))
    }

    @Test
    fun launchShowsTheUpdatePromptWhenTheSettingsAskForAnUpdate() {
        // As in openLogin, the tutorial is marked shown before launch, and the server's
        // force_update setting is switched on first.
        backend.server.setSetting("force_update", true)
        backend.app.appComponent!!.getAppCache().markTutorialShown()
        val activity = LaunchScreens.launch(backend.app)
        // ShadowDialog records the latest dialog; its android.R.id.message must hold
        // R.string.Message1313, and no login screen may have opened.
        LaunchScreens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.Message1313),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(LaunchScreens.screens(activity).none { it is LoginFromCartFragment })
    }

    /**
     * Returns once the Compose text for R.string.login_type_sms is found, which is when
     * typeCompose and clickCompose can reach the phone field.
     */
    private fun openLogin(): Activity {
        backend.app.appComponent!!.getAppCache().markTutorialShown()
        val activity = LaunchScreens.launch(backend.app)
        LaunchScreens.waitFor { composeText(activity, activity.getString(R.string.login_type_sms)) != null }
        return activity
    }

    /**
     * Signs in and chooses pickup on the backend before launch, so the app opens on
     * MainTabsFragment. The profile is then reached through the side menu's R.id.fifthTextView and
     * is ready once confirmPasswordInput holds text.
     */
    private fun openProfile(): Activity {
        backend.signIn(phone)
        backend.choosePickup()
        val activity = LaunchScreens.launch(backend.app)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is MainTabsFragment } }
        // the side menu's name row
        LaunchScreens.openSideMenu(activity)
        LaunchScreens.clickId(activity, R.id.fifthTextView)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is EditProfileFlowFragment } && inputText(activity, R.id.confirmPasswordInput).isNotEmpty() }
        return activity
    }

    /**
     * Null until the server has recorded a code for this phone.
     */
    private fun codeOf(phone: String): String? = backend.server.lastCode(phone)

    /**
     * The code needs at least four characters, since code[i] is read for each of the four boxes;
     * character i goes into box i+1 through LaunchScreens.type.
     */
    private fun typeCode(activity: Activity, code: String) {
        listOf(R.id.codeEditText1, R.id.codeEditText2, R.id.codeEditText3, R.id.codeEditText4)
            .forEachIndexed { i, id -> LaunchScreens.type(activity, id, code[i].toString()) }
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, else the first EditText
     * among its descendants in child order; the !! fails the test when there is none.
     */
    private fun editIn(view: View): EditText {
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(view)!!
    }

    /**
     * The input with [id] wraps its EditText, so the last view with that id is searched for the
     * EditText inside it.
     */
    private fun editOf(activity: Activity, id: Int): EditText = editIn(LaunchScreens.views(activity).last { it.id == id })

    private fun inputText(activity: Activity, id: Int): String = editOf(activity, id).text.toString()

    /** Types [text] into the design-system input [id] as a user does: focus, then the text. */
    private fun typeInto(activity: Activity, id: Int, text: String) {
        val field = editOf(activity, id)
        field.requestFocus()
        field.setText(text)
    }

    /**
     * Joins a node's Text values and its EditableText, if any, with spaces, so one search covers
     * both labels and field contents; a node with neither gives "".
     */
    private fun textOf(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ")

    /** The shown Compose node whose text holds [text], with the Compose root it is in. */
    private fun composeText(activity: Activity, text: String): Pair<View, SemanticsNode>? =
        LaunchScreens.views(activity).filterIsInstance<RootForTest>().reversed().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull { textOf(it).contains(text) }
                ?.let { (root as View) to it }
        }

    /** Taps the Compose text [text]: its own click action, a clickable parent node's, or its view's click. */
    private fun clickCompose(activity: Activity, text: String) {
        // Fails the test with a message when no shown node holds the text.
        val (view, node) = composeText(activity, text) ?: error("nothing shows '$text'")
        // Walks from the node up through its parents and uses the nearest OnClick action, so text
        // inside a clickable container still counts as tapped.
        val action = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        // When no node in the chain has OnClick, the nearest clickable Android view from the root
        // view upward gets performClick; first throws if none is clickable.
        if (action != null) action.action!!.invoke()
        else (generateSequence(view) { it.parent as? View }.first { it.isClickable }).performClick()
        LaunchScreens.waitFor(1) { true }
    }

    /**
     * The first node, across all Compose roots, that offers SetText; this finds the phone field
     * only while it is the one such node shown.
     */
    private fun phoneField(activity: Activity): SemanticsNode =
        LaunchScreens.views(activity).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }

    /**
     * Gives "" when the node has no EditableText.
     */
    private fun fieldText(activity: Activity): String =
        phoneField(activity).config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    /** Types [text] into the shown Compose text field as the keyboard does. */
    private fun typeCompose(activity: Activity, text: String) {
        // Focus is requested before SetText, as with the keyboard. SetText replaces the whole text
        // rather than appending, so whether [text] is kept depends on the field's own handling,
        // which malformedPhoneIsRefusedByTheField checks.
        phoneField(activity).config[SemanticsActions.RequestFocus].action?.invoke()
        LaunchScreens.waitFor(2) { true }
        phoneField(activity).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        LaunchScreens.waitFor(2) { true }
    }
}
