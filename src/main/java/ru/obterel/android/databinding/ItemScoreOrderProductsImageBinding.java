package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class ItemScoreOrderProductsImageBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public final AppCompatImageView productImage;

    public final TextView productsValue;

    public ItemScoreOrderProductsImageBinding(MaterialCardView rootView, AppCompatImageView productImage, TextView productsValue) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.productsValue = productsValue;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemScoreOrderProductsImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemScoreOrderProductsImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493088, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScoreOrderProductsImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131297080;
            AppCompatImageView productImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131297080);
            if (productImage != null) {
                id = 2131297166;
                TextView productsValue = (TextView) ViewBindings.findChildViewById(rootView, 2131297166);
                if (productsValue != null) {
                    return new ItemScoreOrderProductsImageBinding((MaterialCardView) rootView, productImage, productsValue);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
