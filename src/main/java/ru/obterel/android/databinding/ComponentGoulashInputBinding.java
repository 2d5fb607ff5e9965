package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

public final class ComponentGoulashInputBinding implements ViewBinding {
    public final View rootView;

    public final TextView labelText;

    public final AppCompatImageView iconStart;

    public final AppCompatEditText inputField;

    public final RelativeLayout inputContainer;

    public final TextView helperText;

    public final AppCompatImageView iconEnd;

    public final AppCompatImageView clearIcon;

    public final LinearLayout extraContainer;

    public final TextView errorText;

    public final TextView counterText;

    public ComponentGoulashInputBinding(View view, TextView textView, AppCompatImageView appCompatImageView,
            AppCompatEditText appCompatEditText, RelativeLayout relativeLayout, TextView textView2,
            AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
            LinearLayout linearLayout, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.labelText = textView;
        this.iconStart = appCompatImageView;
        this.inputField = appCompatEditText;
        this.inputContainer = relativeLayout;
        this.helperText = textView2;
        this.iconEnd = appCompatImageView2;
        this.clearIcon = appCompatImageView3;
        this.extraContainer = linearLayout;
        this.errorText = textView3;
        this.counterText = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ComponentGoulashInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(2131492920, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentGoulashInputBinding bind(View view) {
        int id = 2131296456;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296456);
        if (textView != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296685);
            if (appCompatImageView != null) {
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296865);
                if (appCompatEditText != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296879);
                    if (relativeLayout != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296915);
                        if (textView2 != null) {
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297068);
                            if (appCompatImageView2 != null) {
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297072);
                                if (appCompatImageView3 != null) {
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297134);
                                    if (linearLayout != null) {
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297817);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131298105);
                                            if (textView4 != null) {
                                                return new ComponentGoulashInputBinding(view, textView, appCompatImageView, appCompatEditText, relativeLayout, textView2, appCompatImageView2, appCompatImageView3, linearLayout, textView3, textView4);
                                            }
                                            id = 2131298105;
                                        } else {
                                            id = 2131297817;
                                        }
                                    } else {
                                        id = 2131297134;
                                    }
                                } else {
                                    id = 2131297072;
                                }
                            } else {
                                id = 2131297068;
                            }
                        } else {
                            id = 2131296915;
                        }
                    } else {
                        id = 2131296879;
                    }
                } else {
                    id = 2131296865;
                }
            } else {
                id = 2131296685;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
