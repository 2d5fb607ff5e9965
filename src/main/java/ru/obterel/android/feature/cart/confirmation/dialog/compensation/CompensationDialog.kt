/*
 * Bottom sheet that lists the user's compensations and marks the one already applied to the cart.
 * CompensationPresenter loads the data and calls showCompensations, which fills the private
 * adapter. A tap on a row goes to presenter.selectCompensation, and after a successful apply the
 * presenter calls hideCompensations, which closes the sheet. The presenter comes from injection in
 * onCreate, and providePresenter returns that same instance to Moxy.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.compensation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.CartInjector
import app.model.Compensation
import app.view.CompensationsView
import app.ui.base.viewBinding
import app.util.PriceFormatter
import com.github.terrakok.cicerone.Router
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentCartCompensationBinding
import ru.obterel.android.databinding.ListItemHomePromocodeOrCompensationBinding
import ru.obterel.android.view.base.BaseBottomSheet

/**
 * Список компенсаций пользователя; нажатие применяет компенсацию к заказу
 */
class CompensationDialog : BaseBottomSheet(), CompensationsView {

    @InjectPresenter
    lateinit var presenter: CompensationPresenter

    lateinit var navigator: Router

    private val binding by viewBinding(FragmentCartCompensationBinding::bind)

    /**
     * The click lambda reads presenter only when a row is tapped, so it is never touched before
     * injection in onCreate.
     */
    private val adapter = CompensationAdapter { presenter.selectCompensation(it) }

    override val layoutResId: Int? get() = R.layout.fragment_cart_compensation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so presenter is set before the base class may
        // ask for a presenter.
        requireComponent(CartInjector::class.java).injectCompensation(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.compensationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.compensationRecyclerView.adapter = adapter
    }

    @ProvidePresenter
    fun providePresenter(): CompensationPresenter = presenter

    override fun showCompensations(compensations: List<Compensation>, currents: List<Int>) {
        // The empty-state text is visible only when there are no compensations; the list is still
        // updated either way.
        binding.compensationText.isVisible = compensations.isEmpty()
        // Only the first id in currents is marked; with an empty list no row is selected.
        adapter.setItems(compensations, currents.firstOrNull())
    }

    override fun hideCompensations() {
        // Called after a successful apply, so choosing a compensation also closes the sheet.
        dismiss()
    }

    private class CompensationAdapter(
        private val onClick: (Compensation) -> Unit
    ) : RecyclerView.Adapter<CompensationAdapter.CompensationViewHolder>() {

        private var items: List<Compensation> = emptyList()
        private var selectedId: Int? = null

        fun setItems(compensations: List<Compensation>, selected: Int?) {
            items = compensations
            selectedId = selected
            // Redraws every row, so a change in selectedId reaches rows that are already bound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CompensationViewHolder(
            ListItemHomePromocodeOrCompensationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: CompensationViewHolder, position: Int) = holder.bind(items[position])

        inner class CompensationViewHolder(
            private val binding: ListItemHomePromocodeOrCompensationBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(compensation: Compensation) {
                binding.textView1.text = PriceFormatter.formatPrice(compensation.amount)
                binding.textView2.text = compensation.code.orEmpty()
                // Reads selectedId from the enclosing adapter, which is why the holder is an inner
                // class; a null selectedId leaves every row unselected.
                binding.root.isSelected = compensation.id == selectedId
                // The listener is set again on each bind because holders are reused for other
                // items.
                binding.root.setOnClickListener { onClick(compensation) }
            }
        }
    }
}
