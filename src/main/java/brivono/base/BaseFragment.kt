package brivono.base

import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow
import ru.obterel.android.feature.user_year_review.flow.StoryTypeListener

/** A banner of the year review, shown inside the flow that listens to its actions. */
abstract class BaseFragment : app.ui.base.BaseFragment() {

    /**
     * Abstract, so every banner has to state its type.
     */
    abstract val bannerType: BrivoNoFlow.BannerType

    /** Runs [action] on the parent flow, if the banner is shown in one. */
    fun withBannersParent(action: StoryTypeListener.() -> Unit) {
        (parentFragment as? StoryTypeListener)?.action()
    }
}
