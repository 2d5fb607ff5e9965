/*
 * Shows a bottom sheet listing the delivery levels passed in through its arguments, and closes it
 * when its button is tapped. newInstance packs the list into the arguments bundle under
 * KEY_DELIVERY_LEVELS. onViewCreated reads the list back from there, so the dialog must be built
 * through newInstance or requireArguments throws.
 */
package app.evletia.terms

import androidx.core.os.BundleCompat
import android.os.Bundle
import android.view.View
import app.ui.base.viewBinding
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogDeliveryTermsBinding
import ru.obterel.android.feature.paid_delivery.DeliveryLevel
import ru.obterel.android.feature.paid_delivery.DeliveryLevelAdapter
import ru.obterel.android.view.base.BaseBottomSheet

class DeliveryTermsDialog : BaseBottomSheet() {

    private val adapter: DeliveryLevelAdapter by lazy {
        createAdapter()
    }

    private val binding by viewBinding(DialogDeliveryTermsBinding::bind)

    override val layoutResId: Int
        get() = R.layout.dialog_delivery_terms

    private fun createAdapter(): DeliveryLevelAdapter {
        return DeliveryLevelAdapter()
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key or an empty list leaves the recycler view without an adapter, so the sheet
        // shows no rows.
        val levels =
            BundleCompat.getParcelableArrayList(requireArguments(), KEY_DELIVERY_LEVELS, DeliveryLevel::class.java)
        if (!levels.isNullOrEmpty()) {
            binding.recyclerView.adapter = adapter
            adapter.submitList(levels)
        }

        binding.button.setOnClickListener {
            dismissOnClick(it)
        }

    }

    companion object {
        private const val KEY_DELIVERY_LEVELS = "delivery_levels"

        fun newInstance(levels: List<DeliveryLevel>): DeliveryTermsDialog {
            return DeliveryTermsDialog().apply {
                arguments = Bundle(1).apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(KEY_DELIVERY_LEVELS, ArrayList(levels))
                }
            }
        }
    }
}
