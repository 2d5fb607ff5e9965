/*
 * Shows an information page whose type comes from the arguments. The presenter is given that type,
 * loads the page, and returns it through showData. showData puts the title into the
 * HeaderViewModel that drives the Compose toolbar, and puts the HTML text into the WebView. The
 * back button in the toolbar and the optional bottom button both leave through the router.
 */
package ru.obterel.android.feature.common.agreement

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.auth.LoginType
import app.di.AppScreensInjector
import app.di.LoginInjector
import app.header.HeaderViewModel
import app.model.InfoPage
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import com.github.terrakok.cicerone.Router
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentAgreementBinding
import toolbar.HeaderToolbar
import valdalin.DataView

/**
 * Страница соглашения (политика конфиденциальности, оферта, правила бонусной программы):
 * загружает текст страницы типа [LoginType] и показывает его в WebView
 */
class AgreementFragment : BaseFragment(), DataView {

    @InjectPresenter
    lateinit var presenter: AgreementPresenter

    lateinit var router: Router

    private val binding by viewBinding(FragmentAgreementBinding::bind)

    private val viewModel: HeaderViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_agreement

    /**
     * Requires a bundle from newInstance; without one requireArguments throws, and the cast fails
     * if the stored value is not a LoginType.
     */
    private val pageType: LoginType
        get() = requireArguments().getSerializable(ARG_PAGE_TYPE) as LoginType

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the login component when one is present and the app screens component otherwise, so
        // the page can open in either flow. Both run before the base onCreate.
        if (hasInjector(LoginInjector::class.java)) {
            getInjector(LoginInjector::class.java).injectAgreement(this)
        } else {
            getInjector(AppScreensInjector::class.java).injectAgreement(this)
        }
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun createPresenter(): AgreementPresenter = presenter.apply {
        policyType = pageType
    }

    override fun setupViews() {
        binding.composeView.apply {
            // Ties the composition to the fragment's lifecycle, so it is disposed when the
            // fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                val state = viewModel.viewState()
                HeaderToolbar(
                    state.value,
                    Modifier.wrapContentHeight(),
                    showBackButton = true,
                    onBackClick = router::exit
                )
            }
        }
        // The bottom button appears only when newInstance was called with showButton set.
        binding.button.isVisible = requireArguments().getBoolean(ARG_SHOW_BUTTON)
        binding.button.setOnClickListener { router.exit() }
    }

    override fun setLoading(value: Boolean) {
        binding.loadingComponent.root.isVisible = value
    }

    override fun showData(data: InfoPage) {
        viewModel.setTitle(data.title)
        // The text is loaded as UTF-8 HTML with no base URL.
        binding.webView.loadDataWithBaseURL(null, data.text, "text/html", "UTF-8", null)
    }

    companion object {
        private const val ARG_PAGE_TYPE = "ru.goulash.skyfood.AgreementFragment.PAGE_TYPE"
        private const val ARG_SHOW_BUTTON = "ru.goulash.skyfood.AgreementFragment.SHOW_BUTTON"

        fun newInstance(pageType: LoginType, showButton: Boolean): AgreementFragment =
            AgreementFragment().apply {
                arguments = bundleOf(ARG_PAGE_TYPE to pageType, ARG_SHOW_BUTTON to showButton)
            }
    }
}
