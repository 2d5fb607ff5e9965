package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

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

    public static ItemSbpBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493087, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSbpBankBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131297651;
            ShapeableImageView bankIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131297651);
            if (bankIcon != null) {
                id = 2131297985;
                TextView bankTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131297985);
                if (bankTitle != null) {
                    return new ItemSbpBankBinding((ConstraintLayout) rootView, bankIcon, bankTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
