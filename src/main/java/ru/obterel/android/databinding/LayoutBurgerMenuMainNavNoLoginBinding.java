package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LayoutBurgerMenuMainNavNoLoginBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public LayoutBurgerMenuMainNavNoLoginBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static LayoutBurgerMenuMainNavNoLoginBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutBurgerMenuMainNavNoLoginBinding((LinearLayout) rootView);
    }

    public static LayoutBurgerMenuMainNavNoLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LayoutBurgerMenuMainNavNoLoginBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        View rootView = layoutInflater.inflate(2131493097, parentViewGroup, false);
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
