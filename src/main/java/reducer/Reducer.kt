/*
 * Contract for computing the next phone-input state from an action and the current state.
 */
package reducer

import state.Action
import state.PhoneInputStateContract

interface Reducer<A : Action, S : PhoneInputStateContract> {
    fun reduce(action: A, state: S): S
}
