/*
 * Gives typed access to the four children of the cart payment layout, a FrameLayout holding a
 * loading indicator, a title, a payment list and a ComposeView. inflate builds
 * R.layout.fragment_cart_payment and passes its root to bind. bind looks up each child in order
 * and throws on the first missing one. The loading indicator is an included layout kept as a
 * ComponentLoadingBinding.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentCartPaymentBinding implements ViewBinding {

    public final ComponentLoadingBinding loadingBinding;

    public final TextView titleText;

    public final FrameLayout rootView;

    public final RecyclerView paymentList;

    public final ComposeView composeView;

    /**
     * Keep the argument order matched to the call in bind; each type appears once, so a mix-up
     * here would not compile.
     */
    public FragmentCartPaymentBinding(FrameLayout rootView, ComponentLoadingBinding loadingBinding, TextView titleText, RecyclerView paymentList, ComposeView composeView) {
        this.rootView = rootView;
        this.loadingBinding = loadingBinding;
        this.titleText = titleText;
        this.paymentList = paymentList;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCartPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for LayoutParams; addView attaches the view afterwards and requires
     * parent to be non-null when attachToParent is true.
     */
    public static FragmentCartPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_cart_payment tree; titleText comes from
     * payment_title_text and composeView from the camelCase id composeView.
     */
    public static FragmentCartPaymentBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        missingId: {
            id = R.id.loading_indicator;
            View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

            id = R.id.payment_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.payment_list;
            RecyclerView paymentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (paymentList == null) {
                break missingId;
            }

            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The root cast to FrameLayout happens only after every child is found.
            return new FragmentCartPaymentBinding((FrameLayout) rootView, binding_loadingIndicator,
                    titleText, paymentList, composeView);
        }
        // Example: with payment_list absent, id equals R.id.payment_list and the message ends with
        // its package:id/payment_list name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
