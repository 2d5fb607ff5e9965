/*
 * A screen showing a fixed message and a button that opens a service URL given at creation, under
 * a Compose toolbar whose start button exits through the main router. newInstance stores the URL
 * in arguments, and onCreate reads it back after injection. onViewCreated then wires the click,
 * the text, the status-bar inset and the toolbar. Inset padding keeps the toolbar clear of the
 * status bar and the button clear of the navigation bar.
 */
package app.screen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentPushFeedbackBinding
import toolbar.Toolbar
import app.ui.base.BaseFragment
import ru.obterel.android.view.base.BaseActivity
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding

class PushFeedbackFragment : BaseFragment() {

    companion object {
        /**
         * The "service_url" key must match the one read in onCreate. Arguments survive fragment
         * recreation, so the URL is restored there each time.
         */
        fun newInstance(serviceUrl: String): PushFeedbackFragment =
            PushFeedbackFragment().apply {
                val args = Bundle(1)
                args.putString("service_url", serviceUrl)
                arguments = args
            }
    }

    override val layoutResId: Int get() = R.layout.fragment_push_feedback

    private val binding by viewBinding(FragmentPushFeedbackBinding::bind)
    /**
     * This stays empty if there are no arguments or no URL in them, and the button then passes an
     * empty string to openUrl.
     */
    private var serviceUrl: String = ""

    private fun initCompose() {
        // The title is resolved once, so the toolbar state stays fixed for this composition.
        val toolbarState = ToolbarState(getString(R.string.push_notifications))
        binding.composeView.apply {
            // The composition is tied to the fragment's own lifecycle and is disposed when that
            // lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle),
            )
            setContent {
                val router = mainRouter
                Toolbar(
                    state = toolbarState,
                    forceStart = true,
                    onStartClick = remember(router) { router::exit },
                )
            }
        }
    }



    override fun setupViews() {
        binding.feedbackButton.applyInsetter {
            type(
                navigationBars = true,
            ) {
                padding()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as BaseActivity).activityComponent.injectPagedFragment(this)
        // Injection runs before super.onCreate. The cast requires the host activity to be a
        // BaseActivity; any other host throws a ClassCastException.
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceUrl = it.getString("service_url", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        binding.messageText.text = getString(R.string.cant_show_push_feedback_text)
        binding.composeView.applyInsetter {
            type(
                statusBars = true,
            ) {
                padding()
            }
        }
        initCompose()
    }


    private fun setupClickListeners() {
        binding.feedbackButton.setOnClickListener {
            onLeaveFeedbackClick(it)
        }
    }

    private fun onLeaveFeedbackClick(view: View) {
        openUrl(serviceUrl)
    }

}
