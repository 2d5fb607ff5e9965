/*
 * Binds the dialog_top_dishes layout, a ConstraintLayout holding a Barrier, a GoulashButton, a
 * GoulashCatalogCartButton, a RecyclerView and a TextView. inflate builds the tree and passes it
 * to bind. bind resolves each child by id in a fixed order and returns a binding only when all are
 * present, otherwise throwing with the missing id's name. Some field names differ from their ids:
 * button is read from dishesButton and recyclerView from dishesRecyclerView.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.view.component.design_system.GoulashCatalogCartButton;

public final class DialogTopDishesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that positions other views; it is looked up like any other child,
     * so the layout must contain it.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final GoulashButton button;

    @NonNull
    public final GoulashCatalogCartButton cartButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public DialogTopDishesBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull GoulashButton button, @NonNull GoulashCatalogCartButton cartButton,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.button = button;
        this.cartButton = cartButton;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTopDishesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTopDishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation. addView below
        // requires it to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_top_dishes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTopDishesBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        // Lookup order fixes which id gets reported. If both cartButton and textView are missing,
        // the error names cartButton because its break comes first.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.dishesButton;
            GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cartButton;
            GoulashCatalogCartButton cartButton = (GoulashCatalogCartButton) ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.dishesRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only once all five lookups returned non-null, which backs the @NonNull on
            // every field. The root cast can still throw if the root is not a ConstraintLayout.
            return new DialogTopDishesBinding((ConstraintLayout) rootView, barrier, button, cartButton, recyclerView,
                    textView);
        }
        // id still holds the lookup that failed, since every break leaves it set to the id just
        // tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
