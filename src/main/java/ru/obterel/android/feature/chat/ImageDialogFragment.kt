/*
 * Shows an image from a chat message inside a bottom sheet, in an ImageView built in code instead
 * of a layout resource, which is why layoutResId is null. The image URL comes from the arguments
 * made by createArguments and is loaded once the view exists. A tap anywhere on the image
 * dismisses the sheet.
 */
package ru.obterel.android.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.di.ChatInjector
import com.github.terrakok.cicerone.Router
import image.ImageLoader
import ru.obterel.android.view.base.BaseBottomSheet

/** An image of a chat message, as large as the sheet allows; a tap closes it. */
class ImageDialogFragment : BaseBottomSheet() {

    lateinit var interactor: Router

    override val layoutResId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(ChatInjector::class.java).injectChatScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ImageView(requireContext()).apply {
        // Full width with wrapped height. Together with adjustViewBounds, the height follows the
        // image's aspect ratio instead of filling the sheet.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
        setOnClickListener { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was shown without the bundle from
        // createArguments.
        ImageLoader.load(view as ImageView, requireArguments().getString(ARG_URL))
    }

    companion object {
        private const val ARG_URL = "ru.obterel.android.feature.chat.ImageDialogFragment.url"

        fun createArguments(url: String): Bundle = bundleOf(ARG_URL to url)
    }
}
