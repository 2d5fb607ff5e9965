package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ComponentItemCounterBinding implements ViewBinding {
    public final View rootView;

    public final ShapeableImageView imageFirst;

    public final ShapeableImageView imageSecond;

    public final TextView countText;

    public ComponentItemCounterBinding(View view, ShapeableImageView shapeableImageView,
            ShapeableImageView shapeableImageView2, TextView textView) {
        this.rootView = view;
        this.imageFirst = shapeableImageView;
        this.imageSecond = shapeableImageView2;
        this.countText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ComponentItemCounterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(2131492922, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentItemCounterBinding bind(View view) {
        int id = 2131296532;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296532);
        if (shapeableImageView != null) {
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296536);
            if (shapeableImageView2 != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298083);
                if (textView != null) {
                    return new ComponentItemCounterBinding(view, shapeableImageView, shapeableImageView2, textView);
                }
                id = 2131298083;
            } else {
                id = 2131296536;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
