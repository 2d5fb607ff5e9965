/*
 * Builds a hidden debug menu. Taps on the version view count down until the user is marked a
 * tester. After that, the same call opens a dialog whose buttons copy the device UUID, the auth
 * token or either push token to the clipboard, or open a host editor. The host editor shows a live
 * preview URL with the host colored and offers the stored host plus three preset names. Save
 * writes the host to the credential store and restarts the app. Every value is read from or
 * written to the injected CredentialStore.
 */
package app.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import credentials.CredentialStore
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import push.PushService
import ru.obterel.android.R
import ru.obterel.android.databinding.DebugMenuChangeHostBinding
import ru.obterel.android.databinding.DebugMenuMainBinding

class DebugMenu(private val credentialStore: CredentialStore) {

  /**
   * Number of taps a non-tester must make. With 5, the toasts count down 5, 4, 3, 2, 1, and the
   * sixth tap sets isTester.
   */
  private val MainDialogTestersThreshold = 5
  /**
   * Starts at 0 for existing testers, although onVersionClicked never calls onTesterTap for them.
   * The count is kept per DebugMenu instance, so a new instance restarts the countdown.
   */
  private var tapsLeft = if (credentialStore.isTester) 0 else MainDialogTestersThreshold

  private fun createHostDialog(context: Context): AlertDialog {
    val builder = MaterialAlertDialogBuilder(context)

    val binding =
      DebugMenuChangeHostBinding.inflate(LayoutInflater.from(context))
    // Applied only to the host part of the preview URL.
    val highlightColor = ContextCompat.getColor(context, R.color.color_bg_main_button)

    val mainHost = credentialStore.host
    // The stored host is listed first, so the dropdown always offers the current value next to the
    // presets. If it equals a preset, that name appears twice.
    val hosts = arrayOf(
      mainHost,
      "release-mobile",
      "release",
      "dev"
    )
    // The preview and input are filled before the watcher is attached, so this initial setText
    // does not trigger afterTextChanged.
    binding.messageText.text = buildHostSpan(mainHost, highlightColor)
    binding.hostInput.setText(mainHost)

    val strings: ArrayList<String?> = arrayListOf(*hosts)
    val adapter = ArrayAdapter(
      context,
      android.R.layout.simple_dropdown_item_1line, strings
    )
    binding.hostInput.setAdapter(adapter)
    binding.hostInput.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      // Rebuilds the whole preview on every edit. An empty input yields the prefix and suffix with
      // nothing highlighted.
      override fun afterTextChanged(s: Editable?) {
        if (s != null) binding.messageText.text = buildHostSpan(s.toString(), highlightColor)
      }
    })

    builder.setView(binding.root)
    // Save does not dismiss explicitly; onSaveHostClicked writes the host and then ends the
    // process.
    builder.setPositiveButton(
      "Save"
    ) { di: DialogInterface, i: Int ->
      onSaveHostClicked(
        binding,
        context,
        di,
        i
      )
    }
    builder.setNegativeButton(
      "Cancel"
    ) { di: DialogInterface, i: Int ->
      onCancelHostClicked(
        di,
        i
      )
    }

    return builder.create()
  }

  private fun createMainDialog(context: Context): AlertDialog {
    return MaterialAlertDialogBuilder(context)
      .setView(createMainView(context))
      .create()
  }

  /**
   * Public, so the button panel can be used outside createMainDialog. The clipboard service is
   * looked up once and shared by all four copy handlers.
   */
  fun createMainView(context: Context): View {
    val binding = DebugMenuMainBinding.inflate(LayoutInflater.from(context))
    val clipboardManager = context
      .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    binding.firstButton.setOnClickListener { view ->
      onShowHostDialogClicked(
        context,
        view
      )
    }
    binding.fifthButton.setOnClickListener { view ->
      onCopyUuidClicked(
        clipboardManager,
        context,
        view
      )
    }
    binding.secondButton.setOnClickListener { view ->
      onCopyAuthTokenClicked(
        clipboardManager,
        context,
        view
      )
    }
    binding.thirdButton.setOnClickListener { view ->
      onCopyFcmTokenClicked(
        clipboardManager,
        context,
        view
      )
    }
    binding.fourthButton.setOnClickListener { view ->
      onCopyHmsTokenClicked(
        clipboardManager,
        context,
        view
      )
    }

    return binding.root
  }

  /**
   * Copies only when a token is stored. A null token leaves the clipboard untouched and shows a
   * different toast.
   */
  fun copyAuthToken(clipboardManager: ClipboardManager, context: Context) {
    val authToken = credentialStore.authToken
    if (authToken != null) {
      clipboardManager.setPrimaryClip(ClipData.newPlainText("Auth Token", authToken))
      showToastWithLength(context, "Copied authorization token")
    } else {
      showToastWithLength(context, "No authorization token")
    }
  }

  private fun copyPushToken(
    pushService: PushService,
    clipboardManager: ClipboardManager,
    context: Context
  ) {
    // Whatever getPushToken returns is put on the clipboard as is, and the success toast follows
    // unconditionally. The clip label carries the service name.
    val token = credentialStore.getPushToken(pushService)

    clipboardManager.setPrimaryClip(ClipData.newPlainText("Push token ${pushService.name}", token))
    showToastWithLength(context, "Copied ${pushService.name} push token")
  }

  fun copyDeviceUuid(
    clipboardManager: ClipboardManager,
    context: Context
  ) {
    clipboardManager.setPrimaryClip(ClipData.newPlainText("Device UUID", credentialStore.deviceUuid))
    showToastWithLength(context, "Copied device UUID")
  }

  /**
   * Puts the host between a scheme prefix and a fixed domain suffix and colors only the host. The
   * prefix is 8 characters, so host "dev" gets the span 8..11. SPAN_INCLUSIVE_EXCLUSIVE keeps the
   * span from growing over the suffix appended next.
   */
  private fun buildHostSpan(host: CharSequence, highlightColor: Int): SpannedString {
    val builder = SpannableStringBuilder()
    builder.append("https://")
    val span: Any = ForegroundColorSpan(highlightColor)
    val start = builder.length
    builder.append(host)
    builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(".devhost.example/api/")
    return SpannedString(builder)
  }

  private fun onSaveHostClicked(
    binding: DebugMenuChangeHostBinding,
    context: Context,
    dialog: DialogInterface,
    which: Int
  ) {
    // The text is stored as typed, with no trimming or validation, so an empty field saves an
    // empty host. restartApp runs only after the write.
    if (binding.hostInput.text != null) {
      credentialStore.host = binding.hostInput.text.toString()
      restartApp(context)
    }
  }

  private fun onCancelHostClicked(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
  }

  private fun onShowHostDialogClicked(context: Context, view: View) {
    createHostDialog(context).show()
  }

  private fun onCopyUuidClicked(clipboardManager: ClipboardManager, context: Context, view: View) {
    copyDeviceUuid(clipboardManager, context)
  }

  private fun onCopyAuthTokenClicked(
    clipboardManager: ClipboardManager,
    context: Context,
    view: View
  ) {
    copyAuthToken(clipboardManager, context)
  }

  private fun onCopyFcmTokenClicked(
    clipboardManager: ClipboardManager,
    context: Context,
    view: View
  ) {
    copyPushToken(PushService.FCM, clipboardManager, context)
  }

  private fun onCopyHmsTokenClicked(
    clipboardManager: ClipboardManager,
    context: Context,
    view: View
  ) {
    copyPushToken(PushService.HMS, clipboardManager, context)
  }

  // Starts the launcher activity in a fresh task, then kills the process
  private fun restartApp(context: Context) {
    val packageManager = context.packageManager
    val intent = packageManager.getLaunchIntentForPackage(context.packageName)
    val componentName = intent?.component
    // makeRestartActivityTask builds an intent that clears the existing task and starts the
    // component as its new root.
    val mainIntent = Intent.makeRestartActivityTask(componentName)
    context.startActivity(mainIntent)
    Runtime.getRuntime().exit(0)
  }

  /**
   * Testers get the menu on every tap; others only advance the countdown. Becoming a tester
   * therefore takes effect on the next tap, not the same one.
   */
  fun onVersionClicked(parentView: View) {
    if (credentialStore.isTester) {
      createMainDialog(parentView.context).show()
    } else {
      onTesterTap(parentView.context)
    }
  }

  private fun onTesterTap(context: Context) {
    // Built before the decrement, so the shown count includes this tap. Once tapsLeft reaches 0 it
    // stays there, and the following tap sets isTester.
    val toastText = "To become a Tester click $tapsLeft times"

    if (tapsLeft == 0) {
      showToastWithLength(context, "You’re a tester now!")
      credentialStore.isTester = true
    } else {
      showToastWithLength(context, toastText)
      tapsLeft--
    }
  }

  /**
   * Shared by every action here; the duration defaults to LENGTH_SHORT.
   */
  fun showToastWithLength(context: Context, text: String?, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, text, length).show()
  }
}
