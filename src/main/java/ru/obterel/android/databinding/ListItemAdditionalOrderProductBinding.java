/*
 * Binds the additional order product row, a LinearLayout root with three TextViews for name,
 * quantity and total. inflate builds the tree and calls bind, which requires all three children
 * and throws naming the first id that is absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.obterel.android.R;

public final class ListItemAdditionalOrderProductBinding implements ViewBinding {
    public final TextView nameText;
    /**
     * Filled from the child with id quantity_text.
     */
    public final TextView quantityText;
    /**
     * Filled from the child with id dialog_promo_confirmation_composeView, the third one bind
     * looks up.
     */
    public final TextView totalText;

    public final LinearLayout rootLayout;

    public ListItemAdditionalOrderProductBinding(LinearLayout linearLayout, TextView textView,
                                                  TextView textView2, TextView textView3) {
        this.rootLayout = linearLayout;
        this.nameText = textView;
        this.quantityText = textView2;
        this.totalText = textView3;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListItemAdditionalOrderProductBinding bind(View view) {
        String resourceName;
        // Name, quantity and total are looked up in that order. For example, if nameText exists
        // but quantity_text does not, i stays at quantity_text, the total is never looked up, and
        // the message names quantity_text.
        int i = R.id.nameText;
        TextView textView = ViewBindings.findChildViewById(view, R.id.nameText);

        if (textView != null) {
            i = R.id.quantity_text;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.quantity_text);

            if (textView2 != null) {
                i = R.id.dialog_promo_confirmation_composeView;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.dialog_promo_confirmation_composeView);

                if (textView3 != null) {
                    // The root is cast to LinearLayout only after all three children are found.
                    return new ListItemAdditionalOrderProductBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static ListItemAdditionalOrderProductBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemAdditionalOrderProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the return value as the row root; addView below needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_additional_order_product, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
