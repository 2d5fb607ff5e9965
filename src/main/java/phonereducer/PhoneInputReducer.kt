package phonereducer

import phoneaction.PhoneNumberInputAction
import reducer.Reducer
import ru.obterel.android.composable.feature.ui.components.phoneinput.component.contract.PhoneNumberInputState

/**
 * Applies the actions of the phone number input to its state
 */
class PhoneInputReducer : Reducer<PhoneNumberInputAction, PhoneNumberInputState> {

    /**
     * The when is exhaustive over the sealed actions. A new action does not compile until it is
     * handled here.
     */
    override fun reduce(action: PhoneNumberInputAction, state: PhoneNumberInputState): PhoneNumberInputState =
        when (action) {
            is PhoneNumberInputAction.PhoneChanged -> state.withPhone(action.phone)
        }
}
