/*
 * Hosts a Cicerone navigator for a pager of stories. onCreate builds a FragmentComponent, calls
 * super, injects itself, and on first creation makes the pager the root screen, given one story id
 * and the full id array. The component is handed to children through Provider.get.
 */
package app.screens

import android.os.Bundle
import app.di.FragmentComponent
import app.di.StoriesInjector
import modules.CoreModule
import app.ui.base.BaseMvpFragment
import core.holder.Provider
import javax.inject.Inject
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.ScreenFactory

class PromoPageFragment : BaseMvpFragment(), Provider<StoriesInjector> {

    companion object {
        private const val PROMO_PAGE_KEY = "ru.goulash.skyfood.extra.PROMO_PAGE"
        private const val PROMO_PAGE_ARRAY_KEY = "ru.goulash.skyfood.extra.PROMO_PAGE_ARRAY"

        /**
         * Both values are stored only together. newInstance(3, null) leaves the bundle empty, so
         * onCreate passes Int.MIN_VALUE and an empty array.
         */
        fun newInstance(promoPage: Int?, promoPageSet: IntArray?) = PromoPageFragment().apply {
            arguments = Bundle().apply {
                if (promoPage != null && promoPageSet != null) {
                    putInt(PROMO_PAGE_KEY, promoPage)
                    putIntArray(PROMO_PAGE_ARRAY_KEY, promoPageSet)
                }
            }
        }
    }

    @Inject
    lateinit var holder: NavigatorHolder

    private var component: StoriesInjector? = null

    @Inject
    override lateinit var router: Router

    override val lifecycleHandler: NavigatorHolder get() = holder

    /**
     * Throws NullPointerException if called before onCreate has built the component.
     */
    override fun get() = component!!

    private fun initComponent() {
        component = FragmentComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent()
        super.onCreate(savedInstanceState)

        // Injects only after super.onCreate, so holder and router are not yet set while the base
        // class's onCreate runs. Reading either earlier throws
        // UninitializedPropertyAccessException.
        component!!.injectStoriesActivity(this)

        if (savedInstanceState == null) {
            val latestStoryId = requireArguments().getInt(PROMO_PAGE_KEY, Int.MIN_VALUE)
            val allStoriesIds = requireArguments().getIntArray(PROMO_PAGE_ARRAY_KEY)

            // newRootScreen clears the chain and makes the pager its only screen.
            router.newRootScreen(ScreenFactory.bannerPagerScreen(
                    latestStoryId, allStoriesIds ?: intArrayOf()))
        }
    }
}
