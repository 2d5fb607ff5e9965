/*
 * Provides a base for MVP bottom-sheet dialogs that injects dependencies and reports the screen in
 * onCreate, resolves a dependency component from the parent fragment, and turns errors into toasts
 * or alert dialogs. The lateinit fields must be filled by the activity component in onCreate
 * before any reporter accessor or router use. onCreateDialog builds a sheet that opens expanded,
 * skips the collapsed state and is capped by getAvailableHeight. onCreateView inflates layoutResId
 * or falls back to the superclass, and each dismissal is forwarded to an optional DismissListener
 * after the superclass has handled it.
 */
package ru.obterel.android.view.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.screen.SelectAddressDialog
import analytics2.ScreenMappingReporter
import errors.ApiErrors
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.holder.Provider as HasComponent
import errors.DomainErrors
import moxy.MvpBottomSheetDialogFragment
import com.github.terrakok.cicerone.Router
import order.OrderException
import ru.obterel.android.ScreenFactory
import toast.ToastHelper
import app.ui.base.BaseFragment
import app.ui.base.BaseView
import app.ui.keyboard.dpToPx
import app.ui.keyboard.getVisibleFrameTop
import ru.obterel.android.R

abstract class BaseBottomSheet : MvpBottomSheetDialogFragment(), BaseView {
    /**
     * Assigned by injection in onCreate, and every reporter accessor below returns this same
     * instance, so reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var utility: ScreenMappingReporter

    val analytics: ScreenMappingReporter
        /**
         * The JvmName annotations give these property getters distinct JVM names so they do not
         * clash with the explicit getAnalytics and getEventReporter functions.
         */
        @JvmName("analyticsReporter") get() = utility

    val eventReporter: ScreenMappingReporter
        @JvmName("eventReporterValue") get() = utility

    fun getEventReporter(): ScreenMappingReporter = utility

    fun getAnalytics(): ScreenMappingReporter = utility

    val eventLogger: ScreenMappingReporter
        get() = utility

    fun <C> getComponent(component: Class<C>): C = requireComponent(component)

    /**
     * Only one listener is held, so a later setOnDismissListener call replaces the earlier one.
     */
    private var dismissListener: DismissListener? = null
    /**
     * Read only by showSelectAddressDialog, so it must be assigned before an order error can reach
     * that path.
     */
    lateinit var mainRouter: Router
    /**
     * Passed through dpToPx in getAvailableHeight, so 0 leaves the cap at the full visible height.
     */
    open val sheetOffset: Int = 0

    /**
     * Looks one level up only, but a parent BaseBottomSheet repeats the lookup on its own parent,
     * so nested sheets resolve to the nearest supported ancestor; it yields null when there is no
     * parent fragment or the type is unsupported.
     */
    val component: Any? get() = when (val parent = parentFragment) {
        is HasComponent<*> -> parent.get()
        is BaseFragment -> parent.findComponent()
        is app.ui.base.BaseMvpFragment -> parent.findComponent()
        is BaseBottomSheet -> parent.component
        else -> null
    }

    /**
     * Class.cast returns null for a null component, which triggers the exception, while a non-null
     * component of the wrong type throws ClassCastException.
     */
    fun <C> requireComponent(component: Class<C>): C =
        component.cast(this.component)
            ?: throw Exception("HasComponent not impl")

    inline fun <reified C> requireComponent(): C = requireComponent(C::class.java)

    inline fun <reified C> hasComponent(): Boolean = hasComponent(C::class.java)

    /**
     * isInstance is false for null, so this returns false when no component is found.
     */
    fun <C> hasComponent(component: Class<C>): Boolean {
        return component.isInstance(this.component)
    }

    fun setOnDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) {
        ToastHelper.showErrorToast(this, getString(res, *formatArgs), 0)
    }

    /**
     * A null message falls back to the generic error resource.
     */
    override fun showErrorText(msg: String?) {
        if (msg == null)
            showGenericError()
        else
            ToastHelper.showErrorToast(this, msg, 0)
    }

    override fun showGenericError() {
        showMessage(R.string.error_generic)
    }

    override fun showMessage(messageId: Int) {
        ToastHelper.showToast(this, messageId, 0)
    }

    fun showInfoToast(stringResId: Int) {
        ToastHelper.showToast(this, getString(stringResId), 0)
    }

    /**
     * A null listener on the positive button means tapping OK only closes the dialog.
     */
    fun showErrorDialog(message: String?) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("OK", null)
            .create()
            .show()
    }

    /**
     * Branches are checked in order. For example, an OrderException with cancelledPromoEvents [A,
     * B] shows a dialog with A's title only and returns, so the cart list and the error code are
     * never consulted.
     */
    override fun handleError(error: Throwable) {
        if (error is ApiErrors) {
            showErrorText(error.message)
        } else if (error is DomainErrors.FormattedError) {
            showErrorText(getString(R.string.error_with_argument, error.argument))
        } else if (error is OrderException) {
            val cancelledEvents = error.cancelledPromoEvents

            if (cancelledEvents != null && cancelledEvents.isNotEmpty()) {
                showErrorDialog(
                    getString(
                        R.string.promo_event_cancelled_error,
                        cancelledEvents[0].title
                    )
                )
                return
            }

            // Checked only when the exception's own list is null or empty.
            val promocancelled = error.cart?.promoeventsCancelled

            if (promocancelled != null && promocancelled.isNotEmpty()) {
                showErrorDialog(
                    getString(
                        R.string.promo_event_cancelled_error,
                        promocancelled[0].title
                    )
                )
                return
            }

            // This delivery code opens the address picker instead of showing the message text.
            if (error.code == OrderException.Reason.INVALID_DEPARTMENT_DELIVERY.code) {
                showSelectAddressDialog()
            } else {
                showErrorText(error.message)
            }
        } else {
            // Any other throwable shows the generic message and never its own text.
            showGenericError()
        }
    }

    private fun showSelectAddressDialog() {
        val dialog = SelectAddressDialog.create()
        // Tied to viewLifecycleOwner, so the listener is removed with the view, and it is
        // registered before show so no result is missed; viewLifecycleOwner throws if the view
        // does not exist.
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.SelectAddressDialog.request_key",
            viewLifecycleOwner
        ) { requestKey, result ->
            if (requestKey == "ru.goulash.skyfood.SelectAddressDialog.request_key") {
                // A missing or false result leaves the picker open, and only true navigates to
                // delivery selection and closes it.
                if (result.getBoolean("result_key")) {
                    mainRouter.navigateTo(ScreenFactory.selectDeliveryScreen(true))
                    dialog.dismiss()
                }
            }
        }
        dialog.show(childFragmentManager, "SelectAddressDialog")
    }

    fun interface DismissListener {
        fun onDismiss()
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        (activity as BaseActivity).activityComponent.injectBaseFragment(this);
        utility.reportScreen(javaClass.canonicalName)
        super.onCreate(savedInstanceState)
    }

    /**
     * For example, heightPixels 2000, a visible frame top of 80 and a dpToPx result of 48 give
     * 1872.
     */
    fun getAvailableHeight(): Int {
        val screenHeight = resources.displayMetrics.heightPixels
        val availableHeight = screenHeight - requireActivity().getVisibleFrameTop() - dpToPx(sheetOffset)
        return availableHeight
    }

    /**
     * Null makes onCreateView return the superclass view instead of inflating.
     */
    abstract val layoutResId: Int?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())

        val bottomSheet = dialog.behavior
        bottomSheet.maxHeight = getAvailableHeight()

        // With skipCollapsed set, dragging down hides the sheet instead of stopping at a peek
        // height.
        bottomSheet.skipCollapsed = true
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val id = layoutResId
        // Safe here because onCreateDialog has already run, and the window resizes when the
        // keyboard appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return if (id == null) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(id, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the window exists by then; on API 29 and later it turns off the
        // system contrast scrim behind the navigation bar.
        dialog?.window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
            }
        }
    }
}
