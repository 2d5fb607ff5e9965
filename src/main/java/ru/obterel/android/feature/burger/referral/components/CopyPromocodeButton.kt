/*
 * Copies the button's own text to the clipboard as plain text, with a short vibration and a call
 * to onPromocodeClickListener. This happens either when a press is released or after the press has
 * been held for resetDelayMillis. Content attaches a tap detector to the base Wrapper, and each
 * press starts a delayed coroutine job. On normal release, a still-running job is cancelled and
 * the same steps run at once. A cancelled press just drops the job.
 */
package ru.obterel.android.feature.burger.referral.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.obterel.android.R
import ru.obterel.android.view.component.design_system.GoulashButton

internal class CopyPromocodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : GoulashButton(context, attrs) {

    /**
     * Hold time in milliseconds. Holding for 3000 ms copies without waiting for release, while
     * releasing at 1200 ms cancels the pending job and copies immediately.
     */
    private val resetDelayMillis = 3000L

    var onPromocodeClickListener: (() -> Unit)? = null

    /**
     * Switches the button to its pressed state with a done icon, then puts the current text on the
     * primary clip under the label "Промокод".
     */
    private fun copyToClipboard(context: Context) {
        isOverrideIsPressed = true
        setEndIconDrawable(R.drawable.ic_done_in_circle)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Промокод", text))
    }

    private fun vibrate() {
        // From API 31 the vibrator is taken from VibratorManager. Earlier versions read
        // VIBRATOR_SERVICE directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // From API 26 this is a 200 ms one-shot effect at default amplitude. Older versions use
        // the legacy duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }

    @Composable
    override fun Content() {
        val coroutineScope = rememberCoroutineScope()
        // Kept in remembered state so the release branch of a press can find and cancel the job
        // started on press down, even across recompositions.
        val job = remember { mutableStateOf<Job?>(null) }

        val onShortClick: suspend PointerInputScope.() -> Unit = {
            detectTapGestures(
                onPress = {
                    if (isEnabled) {
                        job.value = coroutineScope.launch {
                            delay(resetDelayMillis)
                            vibrate()
                            onPromocodeClickListener?.invoke()
                            copyToClipboard(context)
                        }

                        // A true result means the pointer lifted normally. If the hold job has
                        // already run, it is no longer active, so the copy is not repeated.
                        if (tryAwaitRelease()) {
                            val liveJob = job.value
                            if (liveJob?.isActive == true) {
                                liveJob.cancel()
                                vibrate()
                                onPromocodeClickListener?.invoke()
                                copyToClipboard(context)
                            }
                        } else {
                            // The press was cancelled rather than released, so the pending delayed
                            // copy is dropped without vibrating or copying.
                            job.value?.cancel()
                        }
                    }
                }
            )
        }

        Wrapper(
            modifier = this@CopyPromocodeButton.modifier.pointerInput(isEnabled, onShortClick),
        )
    }

}
