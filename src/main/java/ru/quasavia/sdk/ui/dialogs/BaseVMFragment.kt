/*
 * Base fragment that inflates a subclass-given layout and forwards each ViewModel state to the
 * subclass's render.
 */
package ru.quasavia.sdk.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ru.quasavia.sdk.viewmodel.BaseViewModel
import ru.quasavia.sdk.viewmodel.BaseViewState

abstract class BaseVMFragment<VS : BaseViewState, VM : BaseViewModel<VS>> : Fragment() {
    abstract val layout: Int
    abstract val viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again for a new view. The cast to VS is unchecked.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { render(it as VS) })
    }

    abstract fun render(viewState: VS)
}
