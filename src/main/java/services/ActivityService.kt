package services

import javax.inject.Inject

/** Service of the app's activity, injected into [ru.obterel.android.view.base.BaseActivity]. */
class ActivityService @Inject constructor()
