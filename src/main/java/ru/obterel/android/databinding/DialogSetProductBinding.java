/*
 * Binds the dialog_set_product layout to typed view fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child and builds the binding. The root serves as both rootView and scrollView, and the
 * nutrients grid child is wrapped in its own LayoutNutrientsGridBinding. A missing child stops
 * binding with a NullPointerException that names the absent resource id.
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
import androidx.core.widget.NestedScrollView;

import ru.obterel.android.R;

public final class DialogSetProductBinding implements ViewBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final LayoutNutrientsGridBinding nutrientsGrid;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * scrollView is the second parameter although it is the last field declared; bind passes the
     * same NestedScrollView object for both rootView and scrollView.
     */
    public DialogSetProductBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView,
            @NonNull LayoutNutrientsGridBinding nutrientsGrid, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.nutrientsGrid = nutrientsGrid;
        this.firstText = firstText;
        this.secondText = secondText;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is forced to false here, so the parent only supplies layout params during
        // inflation. Adding to the parent happens below, and that step needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_set_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetProductBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a NestedScrollView fails
            // here with ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) rootView;
            id = R.id.nutrients_grid;
            View nutrientsGrid = ViewBindings.findChildViewById(rootView, id);
            // When the grid is absent, control leaves the labelled block by falling out of this if
            // rather than by break. id still holds nutrients_grid for the error message.
            if (nutrientsGrid != null) {
                LayoutNutrientsGridBinding binding_nutrientsGrid = LayoutNutrientsGridBinding.bind(nutrientsGrid);
                id = R.id.firstText;
                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (firstText == null) {
                    break missingId;
                }

                id = R.id.secondText;
                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondText == null) {
                    break missingId;
                }

                return new DialogSetProductBinding((NestedScrollView) rootView, scrollView, binding_nutrientsGrid,
                        firstText, secondText);
            }
        }
        // Reached only when a lookup failed. id names the first absent child, so the message
        // reports that one even if later children are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
