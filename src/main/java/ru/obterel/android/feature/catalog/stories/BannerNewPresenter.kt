/*
 * Loads the banners of one promo page when the view first attaches, records a load status for each
 * banner beside the mapped banner models, and tracks which banner is current. Navigation,
 * selection and status updates all refresh that one banner in the view. initPageId must run before
 * the first attach, because loading reads the not-null page id. The status list and the model list
 * are filled from the same result in the same order, so one index addresses both.
 */
package ru.obterel.android.feature.catalog.stories

import credentials.CredentialStore
import app.banner.BannerStatusContainer
import app.banner.BannerStatusContainer.BannerStatus
import callback.Callback
import app.mapping.BannerMapper
import app.model.Banners.Banner
import app.pager.BannerView
import app.promo.PromoPageUseCase
import kotlin.properties.Delegates
import moxy.InjectViewState
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.model.banner.BannerModel
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class BannerNewPresenter(
        private val appCache: AppCache,
        private val credentialStore: CredentialStore,
        private val getBannersByPromoPageIdUseCase: PromoPageUseCase,
        private val mapper: BannerMapper) : BasePresenter<BannerView>() {
    /**
     * Status entries in the same order as bannerModels; filled only when a load succeeds.
     */
    private val banners: MutableList<BannerStatusContainer> = ArrayList<BannerStatusContainer>()
    /**
     * Stays unset until a load succeeds, which is why several methods check isInitialized before
     * reading it.
     */
    private lateinit var bannerModels: List<BannerModel>
    private var currentIndex = 0
    private var pageId: Int by Delegates.notNull()

    private val currentBannerModel: BannerModel
        get() = bannerModels[currentIndex]

    private val currentBannerState: BannerStatusContainer
        get() = banners[currentIndex]

    /**
     * Every status entry whose url equals imageUrl takes the new status, so banners that share a
     * url all change; the view is refreshed only when bannerId is the current banner's id.
     */
    fun updateBannerStatus(bannerId: Int, imageUrl: String, status: BannerStatus) {
        for (s in banners) {
            if (s.url == imageUrl) s.setStatus(status)
        }
        if (currentBannerModel.id == bannerId) showCurrentBanner()
    }

    fun initPageId(pageId: Int) {
        this.pageId = pageId
    }

    private fun loadBanners() {
        viewState.setLoading(true)
        getBannersByPromoPageIdUseCase.execute(object : Callback<List<Banner>>() {

            override fun onSuccess(result: List<Banner>) {
                for (banner in result) {
                    // A banner with a non-blank image url starts as LOADING until
                    // updateBannerStatus reports on it; one without an image has nothing to wait
                    // for and starts as SUCCESS.
                    val state: BannerStatus = if (!banner.imageUrl.isNullOrBlank()) BannerStatus.LOADING else BannerStatus.SUCCESS
                    banners.add(BannerStatusContainer(banner.id, state, banner.imageUrl))
                }
                bannerModels = mapper.toBanners(result)
                viewState.showPageBanners(pageId, bannerModels)

                viewState.showBanners(bannerModels)
                showCurrentBanner()
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
                viewState.showErrorText(e.message)
                viewState.setLoading(false)
            }
        }, pageId)
    }

    private fun goToNextBanner() {
        if (!::bannerModels.isInitialized) return
        // Moving past the last banner puts the index back and calls showError instead; with 3
        // banners at index 2, the index goes to 3, returns to 2 and showError runs.
        currentIndex++
        if (currentIndex >= bannerModels.size) {
            currentIndex--
            viewState.showError()
        } else {
            showCurrentBanner()
        }
    }

    fun closeView() {
        viewState.close()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBanners()
    }

    fun onPreviousClicked() {
        goToPreviousBanner()
    }

    fun onNextClicked() {
        goToNextBanner()
    }

    fun openBannerDetails() {
        if (!::bannerModels.isInitialized || bannerModels.isEmpty()) return
        viewState.openBanner(currentBannerModel)
    }

    /**
     * With a non-empty token, loading is hidden when the cached user has a non-empty bonus card
     * code and shown otherwise; without a token the empty state is shown.
     */
    fun checkBannerAction() {
        if (!credentialStore.token.isNullOrEmpty()) {
            val user = appCache.user
            val code =
                    if (user == null) null else user.bonusCard?.code
            if (!code.isNullOrEmpty()) {
                viewState.hideLoading()
            } else {
                viewState.showLoading()
            }
        } else {
            viewState.showEmpty()
        }
    }

    private fun goToPreviousBanner() {
        // At the first banner the index is restored to 0 and hideError runs instead of showing a
        // banner.
        currentIndex--
        if (currentIndex < 0) {
            currentIndex++
            viewState.hideError()
        } else {
            showCurrentBanner()
        }
    }

    private fun showCurrentBanner() {
        // There is nothing to show before a successful load or when the page has no banners.
        if (!::bannerModels.isInitialized || bannerModels.isEmpty()) return
        viewState.updateBannerStatus(currentBannerModel, currentIndex, currentBannerState.status)
    }

    fun selectBanner(pos: Int) {
        // pos must be a valid index into both banner lists, since showCurrentBanner reads both at
        // it.
        currentIndex = pos
        showCurrentBanner()
    }

    fun finishFlow() {
        viewState.showError()
    }

    fun onNextSwiped() {
        goToNextBanner()
    }
}
