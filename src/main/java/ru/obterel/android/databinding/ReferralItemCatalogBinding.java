/*
 * Wraps the referral catalog item layout, a MaterialCardView root holding a button, a square image
 * and a label, in a holder with one final field per view. Both inflate overloads build the view
 * tree and pass it to bind. bind looks each child up by id and throws with the missing id's
 * resource name, so any binding returned has every field non-null. The one-argument inflate
 * delegates with no parent and no attaching.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.SquareImageView;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ReferralItemCatalogBinding implements ViewBinding {
    public final MaterialCardView root;

    public final GoulashButton button;

    public final SquareImageView image;

    public final TextView label;

    public ReferralItemCatalogBinding(MaterialCardView root, GoulashButton button, SquareImageView image,
            TextView label) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.label = label;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static ReferralItemCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is not passed to the inflater, which always gets false, so the parent only
     * supplies layout params. The view is then added by hand when asked. With attachToRoot true,
     * parent must be non-null or addView throws a NullPointerException.
     */
    public static ReferralItemCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.referral_item_catalog, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReferralItemCatalogBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of the labeled block with id still holding the id that
        // failed, so one shared throw at the end reports it. Reaching the return means all three
        // children were found.
        missingId: {
            id = R.id.button;
            GoulashButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.image;
            SquareImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a MaterialCardView fails here
            // with a ClassCastException.
            return new ReferralItemCatalogBinding((MaterialCardView) rootView, button, image, label);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
