package ru.obterel.android.feature.burger.referral.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import gi.BalloonFactory
import ru.obterel.android.R
import app.ui.keyboard.isTextTruncated
import app.ui.keyboard.show
import ru.obterel.android.databinding.ReferralRewardBinding

class ReferralRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ReferralRewardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Built on first click and then cached, null included; the bubble keeps the title text from
     * that moment, so later setDescription calls do not change it.
     */
    private val infoBubble: Balloon?
        by lazy { createBalloon()}

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReferralRewardView)
        // Index 0 is the first attribute of the styleable; when it is absent, the subtitle is
        // empty.
        binding.subtitle.text = a.getString(0).orEmpty()
        a.recycle()
    }

    // The bubble can only be built when the view sits in a lifecycle-aware context
    private fun createBalloon(): Balloon? {
        val lifecycleOwner = context as? LifecycleOwner
        return lifecycleOwner?.let {
            BalloonFactory.instance.create(
                context,
                lifecycleOwner,
                binding.title.text.toString()
            )
        }
    }

    fun setIcon(iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    fun setDescription(text: String) {
        binding.title.text = text
        binding.title.let { title ->
            if (title.isLaidOut && title.isLayoutRequested.not()) {
                if (binding.title.isTextTruncated()) {
                    binding.image.show()
                    binding.image.setOnClickListener(ClickListener(this))
                }
            } else {
                title.addOnLayoutChangeListener(
                    LayoutChangeListener(binding, this)
                )
            }
        }
    }

    private class LayoutChangeListener(
        private val binding: ReferralRewardBinding,
        private val owner: ReferralRewardView
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so the check runs once for each deferred setDescription call.
            view.removeOnLayoutChangeListener(this)
            if (binding.title.isTextTruncated()) {
                binding.image.show()
                binding.image.setOnClickListener(
                    ClickListener(owner)
                )
            }
        }
    }

    private class ClickListener(
        private val owner: ReferralRewardView
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            owner.infoBubble?.showAlignTop(view)
        }
    }
}
