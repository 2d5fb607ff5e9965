package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSelectDeliverySearchBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout innerLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    public DialogSelectDeliverySearchBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, NestedScrollView nestedScrollView, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootLayout = linearLayout;
        this.innerLayout = linearLayout2;
        this.contentLayout = linearLayout3;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    public static DialogSelectDeliverySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectDeliverySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131492983, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectDeliverySearchBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int i = 2131296895;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout2 != null) {
            i = 2131297360;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
                i = 2131297624;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = 2131297736;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                    if (textInputEditText != null) {
                        i = 2131297737;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                        if (textInputLayout != null) {
                            return new DialogSelectDeliverySearchBinding(linearLayout, linearLayout2, linearLayout, nestedScrollView, recyclerView, textInputEditText, textInputLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
