/*
 * Moxy view state over the plain MvpView that declares no view commands of its own.
 */
package app.cart.partial;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class PartialPaymentViewState extends MvpViewState<MvpView> implements MvpView {
}
