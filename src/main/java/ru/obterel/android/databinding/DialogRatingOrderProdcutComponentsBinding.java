/*
 * Exposes the views of the dialog_rating_order_prodcut_components layout as typed fields, with a
 * NestedScrollView as root. The inflate methods inflate that layout and delegate to bind. bind
 * finds a button, a card view, a RecyclerView and a Compose view in that order and builds the
 * binding only when all four are present. A missing view ends the chain with a
 * NullPointerException naming its ID.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class DialogRatingOrderProdcutComponentsBinding implements ViewBinding {
    public final GoulashButton button;
    public final MaterialCardView cardView;
    public final ComposeView composeView;
    public final RecyclerView recyclerView;
    public final NestedScrollView rootScrollView;

    @Override
    public final NestedScrollView getRoot() {
        return this.rootScrollView;
    }

    public DialogRatingOrderProdcutComponentsBinding(NestedScrollView nestedScrollView, GoulashButton goulashButton, MaterialCardView materialCardView, RecyclerView recyclerView, ComposeView composeView) {
        this.rootScrollView = nestedScrollView;
        this.button = goulashButton;
        this.cardView = materialCardView;
        this.recyclerView = recyclerView;
        this.composeView = composeView;
    }

    public static DialogRatingOrderProdcutComponentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is done without attaching so the result is always the layout root; when z is true
     * it is appended to viewGroup afterwards, which therefore must be non-null.
     */
    public static DialogRatingOrderProdcutComponentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rating_order_prodcut_components, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups are nested, and i is set before each one, so the thrown message names the first
     * absent view. Example: button and card found, recycler view absent, so the message names
     * dialog_rating_order_prodcut_components_recyclerView and the Compose view is never searched.
     */
    public static DialogRatingOrderProdcutComponentsBinding bind(View view) {
        int i = R.id.dialog_rating_order_prodcut_components_button;
        GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.dialog_rating_order_prodcut_components_cardView;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                i = R.id.dialog_rating_order_prodcut_components_recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.dialog_rating_order_prodcut_components_composeView;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                    if (composeView != null) {
                        // The cast needs the layout root to be a NestedScrollView; another root
                        // type throws a ClassCastException at this point.
                        return new DialogRatingOrderProdcutComponentsBinding((NestedScrollView) view, button, materialCardView, recyclerView, composeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
