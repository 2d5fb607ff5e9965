/*
 * Binds the dialog_select_delivery_search layout, a LinearLayout root holding an inner
 * LinearLayout, a NestedScrollView, a RecyclerView and a Material text field, to typed fields. The
 * inflate methods create the tree and call bind. bind casts the root first, then resolves the five
 * children in order. The root object fills both rootLayout and contentLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.obterel.android.R;

public final class DialogSelectDeliverySearchBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout innerLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Parameter order is root, inner layout, content layout, scroll view, recycler view, edit
     * text, input layout. bind passes the root for both the first and third arguments.
     */
    public DialogSelectDeliverySearchBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, NestedScrollView nestedScrollView, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootLayout = linearLayout;
        this.innerLayout = linearLayout2;
        this.contentLayout = linearLayout3;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    public static DialogSelectDeliverySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is inflated without attaching and returned unchanged. With z true it is added to
     * viewGroup afterwards, so viewGroup must be non-null then.
     */
    public static DialogSelectDeliverySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_delivery_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectDeliverySearchBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws a
        // ClassCastException before any missing child can be reported.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.dialog_sbp_payment_textView;
        // The inner layout is looked up under dialog_sbp_payment_textView and the recycler view
        // under dialog_sbp_payment_recyclerView. In this layout those IDs must name a LinearLayout
        // and a RecyclerView, or the casts fail.
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout2 != null) {
            i = R.id.dialog_select_delivery_search_scrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
                i = R.id.dialog_sbp_payment_recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.editText;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                    if (textInputEditText != null) {
                        i = R.id.dialog_select_delivery_search_inputLayout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                        if (textInputLayout != null) {
                            // Reached only when all five lookups return non-null; otherwise i
                            // names the first one that failed, e.g. editText when the field is
                            // missing.
                            return new DialogSelectDeliverySearchBinding(linearLayout, linearLayout2, linearLayout, nestedScrollView, recyclerView, textInputEditText, textInputLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
