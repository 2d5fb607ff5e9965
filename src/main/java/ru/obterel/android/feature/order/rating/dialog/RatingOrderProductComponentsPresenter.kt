/*
 * Holds the components of one dish while the user rates them. Edits go to copies, so the originals
 * change only when applyChanges writes the copied ratings back by position and closes the view.
 * The first view attach shows the copies.
 */
package ru.obterel.android.feature.order.rating.dialog

import moxy.InjectViewState
import ratingcomponents.RatingOrderProductComponentsView
import ru.obterel.android.model.rating_score.RatingOrderScoreModel
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class RatingOrderProductComponentsPresenter :
    BasePresenter<RatingOrderProductComponentsView>() {

    private var components: ArrayList<RatingOrderScoreModel> = arrayListOf()
    private var componentCopies: List<RatingOrderScoreModel> = emptyList()

    /**
     * index follows the order of componentCopies; with no components set the list is empty and any
     * index is out of range.
     */
    fun changeDishScore(rating: Float, index: Int) {
        componentCopies[index].rating = rating
    }

    fun setComponents(components: ArrayList<RatingOrderScoreModel>?) {
        if (components.isNullOrEmpty()) return

        this.components = components
        this.componentCopies = components.map { it.copy() }
    }

    fun applyChanges() {
        componentCopies.forEachIndexed { index, copy ->
            components[index].rating = copy.rating
        }

        viewState.close()
    }

    fun showComponents() {
        viewState.showComponents(componentCopies)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showComponents()
    }
}
