/*
 * Forwards each BannerView call to command() with its name as tag, a Moxy strategy, and a lambda
 * that makes the same call on a view. Lasting state uses AddToEndSingle: setLoading, close, banner
 * status and page banners. One-off events use OneExecution, so a view that attaches later does not
 * get them again: showLoading, hideLoading, showError, hideError, messages, errors and the full
 * banner list.
 */
package app.pager

import app.ui.base.CommandViewState
import app.banner.BannerStatusContainer
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.banner.BannerModel

/**
 * Состояние экрана BannerView: команды презентера, повторяемые view по их стратегиям
 */
class BannerViewState : CommandViewState<BannerView>(), BannerView {

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * The spread operator passes formatArgs on as separate arguments rather than as a single
     * array.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    /**
     * Unlike setLoading, this pair runs once, so a reattached view does not get this loading state
     * back.
     */
    override fun showLoading() =
        command("showLoading", OneExecutionStateStrategy::class.java) { it.showLoading() }

    override fun hideLoading() =
        command("hideLoading", OneExecutionStateStrategy::class.java) { it.hideLoading() }

    override fun showError() =
        command("showError", OneExecutionStateStrategy::class.java) { it.showError() }

    override fun hideError() =
        command("hideError", OneExecutionStateStrategy::class.java) { it.hideError() }

    /**
     * Kept by AddToEndSingle, so a view that attaches after close is closed as well.
     */
    override fun close() =
        command("close", AddToEndSingleStrategy::class.java) { it.close() }

    override fun openBanner(model: BannerModel) =
        command("openBanner", OneExecutionStateStrategy::class.java) { it.openBanner(model) }

    /**
     * Runs once, while showPageBanners keeps the latest banners for each page call for reattached
     * views.
     */
    override fun showBanners(bannerModels: List<BannerModel>) =
        command("showBanners", OneExecutionStateStrategy::class.java) { it.showBanners(bannerModels) }

    override fun showEmpty() =
        command("showEmpty", OneExecutionStateStrategy::class.java) { it.showEmpty() }

    override fun updateBannerStatus(model: BannerModel, position: Int, status: BannerStatusContainer.BannerStatus) =
        command("updateBannerStatus", AddToEndSingleStrategy::class.java) { it.updateBannerStatus(model, position, status) }

    override fun showPageBanners(pageId: Int, bannerModels: List<BannerModel>) =
        command("showPageBanners", AddToEndSingleStrategy::class.java) { it.showPageBanners(pageId, bannerModels) }
}
