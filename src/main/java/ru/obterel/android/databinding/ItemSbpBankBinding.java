/*
 * Binds the item_sbp_bank layout: a ConstraintLayout root with a ShapeableImageView under
 * R.id.bankIcon and a TextView under R.id.bankTitle. The inflate methods produce the view, and
 * bind checks both children before building the binding.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import ru.obterel.android.R;

public final class ItemSbpBankBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShapeableImageView bankIcon;

    public final TextView bankTitle;

    public ItemSbpBankBinding(ConstraintLayout rootView, ShapeableImageView bankIcon, TextView bankTitle) {
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.bankTitle = bankTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSbpBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater size the root from parent's layout
     * params. The explicit addView then attaches it only on request, and a true flag with a null
     * parent fails there.
     */
    public static ItemSbpBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sbp_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The icon is looked up first, then the title. If the icon is missing, id stays R.id.bankIcon
     * and the title is never searched. The root cast expects a ConstraintLayout.
     */
    public static ItemSbpBankBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bankIcon;
            ShapeableImageView bankIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.bankIcon);
            if (bankIcon != null) {
                id = R.id.bankTitle;
                TextView bankTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bankTitle);
                if (bankTitle != null) {
                    return new ItemSbpBankBinding((ConstraintLayout) rootView, bankIcon, bankTitle);
                }
            }
        }
        // Reached only when a lookup returned null; id holds the one that failed, converted to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
