/*
 * Shows a list of departments in which each row is either collapsed or expanded, and rebinds only
 * part of a row where it can. When a new list is submitted, the DiffUtil callback matches rows by
 * id and compares them. If the expansion flag or the distance differs, it returns a payload
 * string, and the payload overload of onBindViewHolder then redraws only that part; otherwise the
 * whole row is bound again. Each view holder sets up its own horizontal, snapping photo carousel
 * once, in init. All clicks go to DepartmentActionListener as ids, a phone, legal details or
 * coordinates.
 */
package ru.obterel.android.feature.burger.departments.list.adapters

import app.ui.widget.Chip as ChipSizes
import chip.ChipBuilder
import app.adapter.ImageAdapter
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import decoration.ItemSpacingDecoration
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemDepartmentExpandedNewBinding
import ru.obterel.android.model.DepartmentInfoModel

class DepartmentsListAdapter(actionOnClick: DepartmentsListAdapter.DepartmentActionListener) :
    ListAdapter<DepartmentInfoModel, DepartmentsListAdapter.DepartmentViewHolder>(object : DiffUtil.ItemCallback<DepartmentInfoModel>() {
        /**
         * Compares whole models with ==, so a change in any compared field marks the row as
         * changed.
         */
        override fun areContentsTheSame(oldItem: DepartmentInfoModel, newItem: DepartmentInfoModel): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows with the same id count as one item, so a changed department is updated in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DepartmentInfoModel, newItem: DepartmentInfoModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * The expansion flag is checked first, so a row whose flag and distance both changed gets
         * only "ChangedTypePayload". Any other difference falls back to the default, which is null
         * and leads to a full bind.
         */
        override fun getChangePayload(oldItem: DepartmentInfoModel, newItem: DepartmentInfoModel): Any? {
            return when {
                oldItem.isExpandedViewListItem != newItem.isExpandedViewListItem -> {
                    "ChangedTypePayload"
                }
                oldItem.rangeFromUser != newItem.rangeFromUser -> {
                    "ChangedUserLocation"
                }
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }) {

    // Kept so that the inner view holders can forward their clicks to it.
    private val actionListener = actionOnClick

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    // The payloads can hold entries from several merged updates, so each known string is looked
    // for with any, and the expansion payload takes priority.
    override fun onBindViewHolder(
        holder: DepartmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Partial rebinds: expand/collapse state or distance only
        if (payloads.any { it == "ChangedTypePayload" }) {
            val model = getItem(position)
            // For example, a row going from collapsed to expanded gets bindExpanded, which also
            // fills the photos and action buttons; the text fields keep their values from the last
            // full bind.
            if (model.isExpandedViewListItem) {
                holder.bindExpanded(model)
            } else {
                holder.bindCollapsed()
            }
            return
        }

        if (payloads.any { it == "ChangedUserLocation" }) {
            val model = getItem(position)
            holder.bindDistance(model)
            return
        }
        // An empty list or unknown payloads, such as the null default, fall through to the full
        // bind.
        onBindViewHolder(holder, position)
    }

    // Every row inflates the same expanded layout; collapsing only hides parts of it, so there is
    // a single view type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val binding =
            ListItemDepartmentExpandedNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DepartmentViewHolder(binding)
    }

    inner class DepartmentViewHolder(val binding: ListItemDepartmentExpandedNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Lazy, but first read in init through photoAdapter(), so each holder creates and keeps
         * exactly one ImageAdapter.
         */
        private val photoAdapterLazy = lazy {
            createPhotoAdapter()
        }

        private fun bindTag(
            model: DepartmentInfoModel.InfoTagModel,
            builder: ChipBuilder
        ) {
            builder.setText(model.text)
            builder.setIconUrl(model.iconUrl)
            builder.setSize(ChipSizes.Size.XS)
        }

        private fun createPhotoAdapter(): ImageAdapter {
            return ImageAdapter()
        }

        init {
            val layoutManager =
                object : LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false) {
                    // With several photos each takes 80% of the width so the next one peeks in
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                        // With two or more photos, each item is 80% of the list width; for
                        // example, a list 1000 px wide gives 800 px items. A single photo fills
                        // the whole width.
                        if (itemCount > 1) {
                            lp?.width = (width * 0.8).toInt()
                        } else {
                            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                        return super.checkLayoutParams(lp)
                    }
                }
            binding.list.setLayoutManager(layoutManager)
            // Snaps the carousel so that a fling settles on one photo.
            LinearSnapHelper().attachToRecyclerView(binding.list)
            binding.list.setAdapter(photoAdapter())
            // Adds the 8 dp spacing from SPACING_DP, converted to pixels, with excludeBoundaries
            // set to true.
            binding.list.addItemDecoration(
                ItemSpacingDecoration(dpToPx(SPACING_DP), excludeBoundaries = true)
            )
        }

        /**
         * Full bind: the shared text and tags first, then the part that depends on the expansion
         * state.
         */
        fun bind(model: DepartmentInfoModel) {
            bindMainInfo(model)
            if (model.isExpandedViewListItem) {
                bindExpanded(model)
            } else {
                bindCollapsed()
            }
        }

        fun buildTagViews(infoTagList: List<DepartmentInfoModel.InfoTagModel>): List<View> {
            // A single builder is reused; each tag is passed to build, with bindTag setting its
            // text, icon and XS size.
            val chipBuilder = ChipBuilder()
            return infoTagList.map {
                chipBuilder
                    .build(binding.mainInfo.chipGroup.context) { bindTag(it, this) }
            }
        }

        fun bindTags(infoTagList: List<DepartmentInfoModel.InfoTagModel>) {
            with(binding.mainInfo) {
                // Old chips are removed only when new ones are added, so a recycled row never
                // stacks chips; an empty list just hides the group.
                if (infoTagList.isNotEmpty()) {
                    chipGroup.removeAllViews()
                    buildTagViews(infoTagList).forEach { tagViews ->
                        chipGroup.addView(tagViews)
                    }
                    chipGroup.show()
                } else {
                    chipGroup.hideGone()
                }
            }
        }

        fun photoAdapter(): ImageAdapter {
            return photoAdapterLazy.value
        }

        fun bindWorkTimes(tv: TextView, sources: List<String>) {
            // Joins the entries with newlines and no trailing one. For example, ["9-18", "10-16"]
            // becomes "9-18\n10-16", and an empty list gives an empty argument to the format
            // string.
            val workTimesString: String = sources.foldIndexed("") { index, acc, date ->
                if (index == sources.lastIndex) {
                    "$acc$date"
                } else {
                    "$acc$date\n"
                }
            }
            tv.text = tv.context.getString(
                R.string.date_format,
                workTimesString
            )
        }

        fun bindMainInfo(model: DepartmentInfoModel) {
            // Listeners are set again on every bind so that they capture the id of the model shown
            // now, not of the one this holder showed before.
            this@DepartmentViewHolder.binding.root.setOnClickListener {
                actionListener.onDepartmentClick(model.id)
            }
            with(binding.mainInfo) {
                actionButton.setOnClickListener {
                    actionListener.onDepartmentClick(model.id)
                }
                firstTextView.text = model.address
                bindWorkTimes(thirdTextView, model.workTimes)
                secondTextView.text = model.description
                bindDistance(model)
                bindTags(model.infoTagList)
            }
        }

        fun bindDistance(model: DepartmentInfoModel) {
            with(binding.mainInfo) {
                // Made a Double for the distance string resource; null hides the field.
                val rangeFromUser = model.rangeFromUser?.toDouble()
                if (rangeFromUser != null) {
                    // Every "." in the formatted text becomes ",", for example "1.5" becomes
                    // "1,5".
                    fourthTextView.text =
                        fourthTextView.context.getString(
                            R.string.distance,
                            rangeFromUser
                        ).replace(".", ",")
                    fourthTextView.show()
                } else {
                    fourthTextView.hideGone()
                }
            }
        }

        fun bindExpanded(model: DepartmentInfoModel) {
            with(binding.mainInfo) {
                // Expanded rows show the full description without an ellipsis.
                secondTextView.maxLines = Integer.MAX_VALUE
                secondTextView.ellipsize = null
                actionButton.setStartIconDrawable(EXPANDED_ICON)
            }
            // The group and the map button are made visible here, before the photos and action
            // buttons are bound.
            binding.group.isVisible = true
            binding.firstButton.show()
            bindPhotos(model)
        }

        fun bindPhotos(model: DepartmentInfoModel) {
            // Actions are bound even when there are no photos; only the carousel is hidden in that
            // case.
            bindActions(model)
            if (model.photoUrls.isNotEmpty()) {
                photoAdapter().submitList(model.photoUrls)
                binding.list.show()
            } else {
                binding.list.hideGone()
            }
        }

        fun bindActions(model: DepartmentInfoModel) {
            with(binding) {
                firstButton.setOnClickListener { actionListener.onShowOnMapClick(model.id) }
                val phone = model.departmentContacts.phone
                // The call button appears only when a phone is present; otherwise it is hidden and
                // keeps its old listener.
                if (phone != null) {
                    secondButton.setOnClickListener { actionListener.onCallClick(phone) }
                    secondButton.show()
                } else {
                    secondButton.hideGone()
                }
                val legalDetails = model.legalDetails
                if (legalDetails != null) {
                    thirdButton.setOnClickListener {
                        actionListener.onLegalInfoClick(legalDetails)
                    }
                    thirdButton.show()
                } else {
                    thirdButton.hideGone()
                }
                // The route button is always shown and passes the address and coordinates of the
                // current model.
                fourthButton.setOnClickListener {
                    actionListener.onBuildRouteClick(
                        model.address,
                        model.latitude,
                        model.longitude
                    )
                }
                fourthButton.show()
                tagsLayout.show()
            }
        }

        /**
         * Limits the description to two lines with an end ellipsis and hides the expanded group;
         * the photo list stays in the adapter until the next expand.
         */
        fun bindCollapsed() {
            with(binding.mainInfo) {
                secondTextView.maxLines = 2
                secondTextView.ellipsize = TextUtils.TruncateAt.END
                actionButton.setStartIconDrawable(COLLAPSED_ICON)
            }
            binding.group.isVisible = false
        }
    }

    companion object {
        /**
         * In dp; it is turned into pixels with dpToPx when the decoration is created.
         */
        private val SPACING_DP = 8
        private val EXPANDED_ICON = R.drawable.ic_chevron_up_24dp_893b00
        private val COLLAPSED_ICON = R.drawable.baseline_expand_more_24_grey
    }

    // Implemented by the screen that hosts the list; the adapter only forwards the values it is
    // given.
    interface DepartmentActionListener {
        fun onLegalInfoClick(info: DepartmentInfoModel.LegalDetailsModel)
        fun onShowOnMapClick(departmentId: Int)
        fun onCallClick(departmentPhone: String)
        fun onBuildRouteClick(address: String, latitude: Double, longitude: Double)
        fun onDepartmentClick(departmentId: Int)
    }
}
