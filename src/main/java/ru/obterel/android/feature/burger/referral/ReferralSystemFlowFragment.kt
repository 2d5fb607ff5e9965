/*
 * Shows a referral screen as a Moxy fragment. onCreate builds a ScreenComponent that injects the
 * presenter, router and navigator holder. Moxy then gets the presenter through providePresenter,
 * which hands it the User.ReferralSystem that newInstance stored in the arguments. The presenter
 * maps it to a ReferralSystemUi and calls showReferralSystem on first attach, which fills the
 * reward views, the description or terms button, the promocode button and the share button.
 * onViewCreated reads the same mapped value back from the presenter to set the Compose toolbar
 * title. Taps on share, copy and terms log analytics events before acting.
 */
package ru.obterel.android.feature.burger.referral

import analytics2.AnalyticsEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.di.AppScreensInjector
import app.di.ScreenComponent
import dev.chrisbanes.insetter.applyInsetter
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import javax.inject.Inject
import referral.ui.ReferralSystemUi
import modules.CoreModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ReferralSystemView
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import core.holder.Provider
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentReferralSystemBinding
import toolbar.GoulashToolbar
import app.ui.base.BaseMvpFragment
import app.ui.base.viewBinding
import app.model.User
import app.header.HeaderViewModel

class ReferralSystemFlowFragment : BaseMvpFragment(), Provider<AppScreensInjector>, ReferralSystemView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ReferralSystemPresenter

    private val binding by viewBinding(FragmentReferralSystemBinding::bind)

    private var component: AppScreensInjector? = null

    /**
     * Throws if called before initComponent has run in onCreate, since component starts as null.
     */
    override fun get(): AppScreensInjector = component!!

    override val containerId: Int
        get() = R.id.bottomModalContainerResId

    override val layoutId: Int
        get() = R.layout.fragment_referral_system

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder
    override val lifecycleHandler: NavigatorHolder get() = holder

    private val viewModel: HeaderViewModel by viewModels()

    /**
     * Builds the screen graph from the inherited screenComponent and appComponent plus a
     * CoreModule tied to this fragment. It then injects this fragment and keeps the component for
     * get().
     */
    private fun initComponent() {
        val component = ScreenComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        this.component = component.also { it.injectReferralSystem(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter, router and holder are already
        // set when base creation code runs; providePresenter relies on the injected presenter.
        initComponent()
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Disabled while paused so a tap can't open the share chooser when the fragment is not in
        // the foreground; onResume turns it back on.
        binding.actionButton.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.actionButton.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter has already received the referral system through providePresenter, so the
        // title can be taken from it; a null value gives an empty title.
        initCompose(presenter.getReferralSystem())
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
        binding.composeView.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
    }

    private fun initCompose(referralSystem: ReferralSystemUi?) {
        binding.composeView.apply {
            // The composition is disposed when the fragment's own lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                val state = viewModel.viewState()
                viewModel.setTitle(referralSystem?.title ?: "")
                // The left toolbar button leaves the screen through the router.
                GoulashToolbar(
                    toolbarState = state.value,
                    modifier = Modifier.wrapContentHeight(),
                    isNeedRightButton = true,
                    isNeedCloseButton = true,
                    onLeftClicked = router::exit
                )
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): ReferralSystemPresenter = presenter.apply {
        // requireArguments throws if the fragment was created without arguments; a missing
        // parcelable arrives as null, which the presenter ignores.
        setReferralSystem(BundleCompat.getParcelable(requireArguments(), ARGS_REFERRAL_SYSTEM, User.ReferralSystem::class.java))
    }

    override fun showReferralSystem(referralSystem: ReferralSystemUi) {
        val userReferral = binding.referralRewardView
        val guestReferral = binding.secondReferralRewardView
        val tvDescription = binding.descriptionText
        val promotionalTermsButton = binding.secondaryButton
        binding.contentLayout.show()
        promotionalTermsButton.show()
        // Each reward view is shown only when its reward exists; this method never hides them.
        if (referralSystem.userReward != null) {
            userReferral.show()
            binding.referralRewardView.setIcon(referralSystem.userReward.icon)
            binding.referralRewardView.setDescription(referralSystem.userReward.description)
        }
        if (referralSystem.guestReward != null) {
            guestReferral.show()
            binding.secondReferralRewardView.setIcon(referralSystem.guestReward.icon)
            binding.secondReferralRewardView.setDescription(referralSystem.guestReward.description)
        }
        // When any reward is present, the description moves behind the terms button into a dialog;
        // when there is none, it is shown inline and the button is hidden. A blank description
        // hides whichever of the two would carry it.
        if (referralSystem.userReward != null || referralSystem.guestReward != null) {
            tvDescription.hideGone()
            promotionalTermsButton.isVisible = referralSystem.description.isNotBlank()
            promotionalTermsButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    // Allows at most one tap per second. lastClickTime starts at 0, so the first
                    // tap passes; a second tap 400 ms later is dropped, and one 1200 ms later
                    // opens the dialog again.
                    if (now - lastClickTime > 1000) {
                        lastClickTime = now
                        utility.log(AnalyticsEvent.REFERRAL_CONDITIONS)
                        showPromotionalTerms(referralSystem.description)
                    }
                }
            })
        } else {
            promotionalTermsButton.hideGone()
            tvDescription.setText(referralSystem.description)
            tvDescription.isVisible = referralSystem.description.isNotBlank()
        }
        binding.copyPromocodeButton.setText(referralSystem.promocode)
        binding.copyPromocodeButton.onPromocodeClickListener = {
            utility.log(AnalyticsEvent.REFERRAL_COPY_PROMOCODE)
        }
        // Sends the mapped share message through the system share chooser.
        binding.actionButton.setOnClickListener {
            utility.log(AnalyticsEvent.REFERRAL_SEND_INVITATION)
            shareText(referralSystem.shareMessage)
        }
    }

    fun shareText(shareMessage: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.promocode_share_title)))
    }

    fun showPromotionalTerms(description: String) {
        PromotionalTermsThreatFriendDialog
            .newInstance(description)
            .show(parentFragmentManager, "ru.goulash.skyfood.PromotinalTermsDialog")
    }

    companion object {

        /**
         * The same key is used by newInstance to write the referral system and by providePresenter
         * to read it.
         */
        private const val ARGS_REFERRAL_SYSTEM = "args.referral.system"

        /**
         * The User.ReferralSystem is stored as a parcelable, and providePresenter reads it back in
         * that form.
         */
        fun newInstance(referralSystem: User.ReferralSystem): ReferralSystemFlowFragment {
            return ReferralSystemFlowFragment().apply {
                arguments = bundleOf(ARGS_REFERRAL_SYSTEM to referralSystem)
            }
        }
    }
}
