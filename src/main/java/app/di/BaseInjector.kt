/*
 * Names the base-level injection entry points for activities, bottom sheets and fragments, plus
 * access to the Router. screenHost is a second name that only delegates to getRouter.
 */
package app.di

import com.github.terrakok.cicerone.Router
import ru.obterel.android.view.base.BaseActivity
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.BaseFragment
import app.ui.base.BaseMvpFragment

interface BaseInjector {
    fun getRouter(): Router

    fun screenHost(): Router = getRouter()

    fun injectActivity(act: BaseActivity)

    fun injectBaseFragment(baseFragment: BaseBottomSheet)

    fun injectPagedFragment(baseFragment: BaseFragment)

    fun injectSheetFragment(frg: BaseMvpFragment)
}
