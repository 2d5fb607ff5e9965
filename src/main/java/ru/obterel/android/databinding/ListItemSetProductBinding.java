/*
 * Binds the list_item_set_product layout, a MaterialCardView with a shaped image and a text, to
 * typed fields. inflate produces the card and passes it to bind, which requires productImage and
 * productText and otherwise throws, naming the missing one. getRoot returns the card.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.obterel.android.R;

public final class ListItemSetProductBinding implements ViewBinding {
    /**
     * Comes from R.id.productImage and is typed as ShapeableImageView, so the layout must declare
     * that class or a subclass for the cast in bind to succeed.
     */
    public final ShapeableImageView image;
    public final MaterialCardView root;
    public final TextView text;

    public ListItemSetProductBinding(MaterialCardView materialCardView, ShapeableImageView shapeableImageView, TextView textView) {
        this.root = materialCardView;
        this.image = shapeableImageView;
        this.text = textView;
    }

    /**
     * text is read from R.id.productText. id is switched to it only after the image lookup
     * succeeds, so the error message always names the lookup that actually returned null.
     */
    public static ListItemSetProductBinding bind(View view) {
        int id = R.id.productImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.productImage);
        if (shapeableImageView != null) {
            id = R.id.productText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.productText);
            if (textView != null) {
                return new ListItemSetProductBinding((MaterialCardView) view, shapeableImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemSetProductBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListItemSetProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_item_set_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}
