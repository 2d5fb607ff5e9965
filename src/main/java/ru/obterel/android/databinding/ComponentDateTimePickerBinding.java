package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.MaterialNumberPicker;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ComponentDateTimePickerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final GoulashButton button;

    public final FrameLayout frame;

    public final MaterialNumberPicker pickerFirst;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final LinearLayout rowFirst;

    public final MaterialNumberPicker pickerSecond;

    public final LinearLayout rowSecond;

    public final MaterialNumberPicker pickerThird;

    public final ProgressBar progress;

    public final ConstraintLayout rootContainer;

    public ComponentDateTimePickerBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton,
            FrameLayout frameLayout, MaterialNumberPicker materialNumberPicker, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, LinearLayout linearLayout, MaterialNumberPicker materialNumberPicker2,
            LinearLayout linearLayout2, MaterialNumberPicker materialNumberPicker3, ProgressBar progressBar,
            ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.button = goulashButton;
        this.frame = frameLayout;
        this.pickerFirst = materialNumberPicker;
        this.textFirst = appCompatTextView;
        this.textSecond = appCompatTextView2;
        this.rowFirst = linearLayout;
        this.pickerSecond = materialNumberPicker2;
        this.rowSecond = linearLayout2;
        this.pickerThird = materialNumberPicker3;
        this.progress = progressBar;
        this.rootContainer = constraintLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ComponentDateTimePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131492918, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ComponentDateTimePickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentDateTimePickerBinding bind(View view) {
        int id = 2131296728;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, 2131296728);
        if (goulashButton != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296786);
            if (frameLayout != null) {
                MaterialNumberPicker materialNumberPicker = (MaterialNumberPicker) ViewBindings.findChildViewById(view, 2131296788);
                if (materialNumberPicker != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296789);
                    if (appCompatTextView != null) {
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296790);
                        if (appCompatTextView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296791);
                            if (linearLayout != null) {
                                MaterialNumberPicker materialNumberPicker2 = (MaterialNumberPicker) ViewBindings.findChildViewById(view, 2131296792);
                                if (materialNumberPicker2 != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296785);
                                    if (linearLayout2 != null) {
                                        MaterialNumberPicker materialNumberPicker3 = (MaterialNumberPicker) ViewBindings.findChildViewById(view, 2131296793);
                                        if (materialNumberPicker3 != null) {
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296794);
                                            if (progressBar != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                return new ComponentDateTimePickerBinding(constraintLayout, goulashButton, frameLayout, materialNumberPicker, appCompatTextView, appCompatTextView2, linearLayout, materialNumberPicker2, linearLayout2, materialNumberPicker3, progressBar, constraintLayout);
                                            }
                                            id = 2131296794;
                                        } else {
                                            id = 2131296793;
                                        }
                                    } else {
                                        id = 2131296785;
                                    }
                                } else {
                                    id = 2131296792;
                                }
                            } else {
                                id = 2131296791;
                            }
                        } else {
                            id = 2131296790;
                        }
                    } else {
                        id = 2131296789;
                    }
                } else {
                    id = 2131296788;
                }
            } else {
                id = 2131296786;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
