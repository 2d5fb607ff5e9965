/*
 * Shows a non-cancelable bottom sheet that lists the stop-list items packed into the fragment
 * arguments by newInstance, along with a flag for the catalog button. When the view is created,
 * the recycler is configured first and the buttons get their listeners next. loadCartItems then
 * reads the arguments, either fills the adapter or dismisses when there is nothing to show, and
 * sets the primary button's visibility. The screen width and the adapter are each computed lazily
 * once per dialog instance. The primary button navigates to the cart delivery screen through
 * mainRouter and then closes the sheet, while the secondary button only closes it.
 */
package ru.obterel.android.feature.common.stoplist

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import decoration.EdgeSpacingDecoration
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.DialogStopListBinding
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBinding
import util.DisplayUtils

class StopListNewDialog : BaseBottomSheet() {

  override val layoutResId: Int? get() = R.layout.dialog_stop_list

  val binding: DialogStopListBinding by viewBinding(StopListBindingFunction)

  /**
   * Screen width in dp, computed on first access from the display metrics. The fragment must be
   * attached at that point so that resources is available.
   */
  val screenWidthDp by lazy {
    DisplayUtils.pxToDp(resources.displayMetrics.widthPixels)
  }

  /**
   * Built on first use with the same cached width that setupRecycler checks against the threshold.
   */
  val stopListAdapter by lazy {
    StopListAdapter(screenWidthDp)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Dragging is allowed only while the dialog is cancelable. newInstance sets isCancelable to
    // false, so a sheet built there cannot be dragged away.
    return super.onCreateDialog(savedInstanceState).apply {
      (this as? BottomSheetDialog)
          ?.behavior
          ?.isDraggable = isCancelable
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecycler()
    bindClickListeners()
    loadCartItems()
  }

  private fun bindClickListeners() {
    with(binding) {
      secondaryButton.setOnClickListener {
        dismiss()
      }

      primaryButton.setOnClickListener {
        mainRouter.navigateTo(ScreenFactory.cartDeliveryScreen())
        dismiss()
      }
    }
  }

  private fun setupRecycler() {
    with(binding.recyclerView) {
      // On screens at most 320 dp wide, only the vertical padding is halved. For example, a top
      // padding of 24 px becomes 12 px, and a bottom padding of 15 px becomes 7 px through integer
      // division.
      if (screenWidthDp <= SCREEN_WIDTH_THRESHOLD) {
        setPaddingRelative(
          paddingStart,
          paddingTop / 2,
          paddingEnd,
          paddingBottom / 2,
        )
      }
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      adapter = stopListAdapter
      // The spacing passed as marginBetween is the dp_8 dimension converted to pixels.
      addItemDecoration(
        EdgeSpacingDecoration(
          marginBetween = resources.getDimensionPixelOffset(R.dimen.dp_8),
        ),
      )
    }
  }


  fun loadCartItems() {
    // Reads the array stored by newInstance. Entries that are not StopListItem are dropped, and a
    // missing key gives null.
    val items = BundleCompat
      .getParcelableArray(
        requireArguments(),
        KEY_CART_ITEMS,
        StopListItem::class.java
      )
      ?.mapNotNull { it as? StopListItem }
    // A missing or empty list closes the dialog, yet the button visibility below is still set on
    // the binding.
    if (items.isNullOrEmpty()) {
      dismiss()
    } else {
      stopListAdapter.setItems(items)
    }
    // When the flag is absent it defaults to false, which hides the button leading to cart
    // delivery.
    val isShowCatalogBack = requireArguments().getBoolean(IS_SHOW_CATALOG_ITEMS, false)
    binding.primaryButton.visibility = if (isShowCatalogBack) View.VISIBLE else View.GONE
  }

  /**
   * Row data that travels through the arguments. The write order in writeToParcel must match the
   * read order in createFromParcel, or values land in the wrong properties.
   */
  data class StopListItem(
    val id: Int,
    val title: String?,
    val image: String?,
    val oldQuantity: Int,
    val newQuantity: Int
  ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(id)
      // writeString accepts null, so a nullable title or image survives the round trip.
      dest.writeString(title)
      dest.writeString(image)
      dest.writeInt(oldQuantity)
      dest.writeInt(newQuantity)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<StopListItem> {
        override fun createFromParcel(parcel: Parcel): StopListItem {
          return StopListItem(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
          )
        }

        override fun newArray(size: Int): Array<StopListItem?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  companion object {

    /**
     * Width in dp at or below which setupRecycler halves the recycler's vertical padding.
     */
    private const val SCREEN_WIDTH_THRESHOLD = 320
    private const val KEY_CART_ITEMS = "StopListNewDialog.SettableCartItems"
    private const val IS_SHOW_CATALOG_ITEMS = "StopListNewDialog.IsShowCatalogBack"
    /**
     * Stores the items as an array under KEY_CART_ITEMS together with the button flag, and makes
     * the dialog non-cancelable, which also turns off dragging in onCreateDialog.
     */
    fun newInstance(cartItems: List<StopListItem>, isShowBackToCatalogBtn: Boolean): StopListNewDialog {
      val bundle = bundleOf(
          KEY_CART_ITEMS to cartItems.toTypedArray(),
          IS_SHOW_CATALOG_ITEMS to isShowBackToCatalogBtn
      )
      return StopListNewDialog().apply {
        arguments = bundle
        isCancelable = false
      }
    }
  }
}
