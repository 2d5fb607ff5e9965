/*
 * Binds an already inflated View to FragmentMessagesBinding, so this object can be passed wherever
 * a View-to-binding function is expected.
 */
package ru.obterel.android.feature.chat

import android.view.View
import ru.obterel.android.databinding.FragmentMessagesBinding

object ViewBindingFunction : (View) -> FragmentMessagesBinding{
    override fun invoke(p1: View): FragmentMessagesBinding {
        return FragmentMessagesBinding.bind(p1)
    }
}
