/*
 * Moxy view contract for a banner screen: loading, error, empty and list display, opening one
 * banner and closing. OneExecutionStateStrategy commands run once on an attached view and are not
 * replayed after re-attachment. AddToEndSingleStrategy commands are replayed, keeping only the
 * newest call of each.
 */
package app.pager

import app.banner.BannerStatusContainer
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.banner.BannerModel
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface BannerView : MvpView, LoadingView, BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBanner(model: BannerModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBanners(bannerModels: List<BannerModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmpty()

    /**
     * Only the newest status call is replayed after re-attachment, so earlier updates for other
     * positions are dropped from view state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBannerStatus(model: BannerModel, position: Int, status: BannerStatusContainer.BannerStatus)

    /**
     * As with status updates, a re-attached view sees only the last pageId's banners.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPageBanners(pageId: Int, bannerModels: List<BannerModel>)
}
