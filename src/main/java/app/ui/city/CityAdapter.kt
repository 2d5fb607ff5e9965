/*
 * Shows a list of cities, drawing the current one in the primary text color and the others in the
 * secondary color. A tap resolves the row's adapter position to a city id through getItem and
 * passes that id to onCityClick. The adapter holds the current city id and hands it to each holder
 * on bind. updateCurrentCity redraws only the old and new current rows.
 */
package app.ui.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout3.CityModel
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemCityBinding

class CityAdapter(private val onCityClick: (Int) -> Unit) :
    ListAdapter<CityModel, CityAdapter.CityViewHolder>(object : DiffUtil.ItemCallback<CityModel>() {
        override fun areItemsTheSame(
            oldItem: CityModel,
            newItem: CityModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: CityModel, newItem: CityModel): Boolean =
            oldItem.name == newItem.name
    }) {

    // Stays -1 until updateCurrentCity is called, so no row is highlighted unless a city has id
    // -1.
    private var currentCityId: Int = -1

    // The currentCityId given at creation is replaced on every bind(model, id) call, so recycled
    // holders pick up the latest value.
    class CityViewHolder(
        private val binding: ListItemCityBinding,
        private var currentCityId: Int,
        private val onCityClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or updates are
                // pending. Skipping that case avoids looking up a missing item.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onCityClick(position)
            }
        }

        private val primaryColor =
            ContextCompat.getColor(binding.root.context, R.color.primary_text)
        private val secondaryColor =
            ContextCompat.getColor(binding.root.context, R.color.secondary_text)

        fun bind(model: CityModel, currentCityId: Int) {
            this.currentCityId = currentCityId
            bind(model)
        }

        fun bind(model: CityModel) {
            binding.cityName.text = model.name
            binding.cityName.setTextColor(
                if (model.cityId == currentCityId) primaryColor else secondaryColor
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(
            binding = ListItemCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            currentCityId = currentCityId,
            onCityClick = { onCityClick(getItem(it).cityId) }
        )
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(getItem(position), currentCityId)
    }

    // Only rows whose city id matches the old or the new id are notified. For example, moving from
    // 3 to 7 rebinds just those two rows. indexOf returns the first equal item.
    fun updateCurrentCity(cityId: Int) {
        val previousCityId = currentCityId
        currentCityId = cityId
        currentList
            .filter { it.cityId == previousCityId || it.cityId == currentCityId }
            .forEach { city ->
                notifyItemChanged(currentList.indexOf(city))
            }
    }
}
