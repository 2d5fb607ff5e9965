/*
 * Binds the views of the date-time picker layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods build R.layout.component_date_time_picker and pass the
 * new root to bind. bind finds each required child in a fixed order. It either builds the binding
 * or throws, naming the first child it could not find. The binding only holds references and keeps
 * no other state.
 */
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
import ru.obterel.android.R;

public final class ComponentDateTimePickerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind stores this same view here and in
     * rootContainer.
     */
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

    /**
     * Same object as rootLayout, because bind passes the root view for both constructor slots.
     */
    public final ConstraintLayout rootContainer;

    /**
     * Assigns each view to its field in parameter order; bind, the usual caller, only reaches it
     * once none of the arguments is null.
     */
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

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
     * the view to the parent by hand when attachToParent is true. A null parent with
     * attachToParent true fails at addView with a NullPointerException.
     */
    public static ComponentDateTimePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_date_time_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container until the caller adds it somewhere.
     */
    public static ComponentDateTimePickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentDateTimePickerBinding bind(View view) {
        // Starts as the first id checked, so a missing button reports this id without any else
        // branch reassigning it.
        int id = R.id.component_date_time_picker_button;
        // findChildViewById searches below view, not view itself; a found view of the wrong class
        // fails the cast with ClassCastException rather than the missing-view error.
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.component_date_time_picker_button);
        if (goulashButton != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame);
            if (frameLayout != null) {
                MaterialNumberPicker materialNumberPicker = (MaterialNumberPicker) ViewBindings.findChildViewById(view, R.id.pickerFirst);
                if (materialNumberPicker != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textFirst);
                    if (appCompatTextView != null) {
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textSecond);
                        if (appCompatTextView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowFirst);
                            if (linearLayout != null) {
                                MaterialNumberPicker materialNumberPicker2 = (MaterialNumberPicker) ViewBindings.findChildViewById(view, R.id.pickerSecond);
                                if (materialNumberPicker2 != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowSecond);
                                    if (linearLayout2 != null) {
                                        MaterialNumberPicker materialNumberPicker3 = (MaterialNumberPicker) ViewBindings.findChildViewById(view, R.id.pickerThird);
                                        if (materialNumberPicker3 != null) {
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                            if (progressBar != null) {
                                                // Every lookup succeeded; the root must be a
                                                // ConstraintLayout or this cast throws, and it fills
                                                // both rootLayout and rootContainer.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                return new ComponentDateTimePickerBinding(constraintLayout, goulashButton, frameLayout, materialNumberPicker, appCompatTextView, appCompatTextView2, linearLayout, materialNumberPicker2, linearLayout2, materialNumberPicker3, progressBar, constraintLayout);
                                            }
                                            // Each else branch records the id of the view whose
                                            // lookup returned null, so the message names the first
                                            // missing one in check order; for example a missing
                                            // pickerSecond stops the chain there even if later
                                            // views are also absent.
                                            id = R.id.progress;
                                        } else {
                                            id = R.id.pickerThird;
                                        }
                                    } else {
                                        id = R.id.rowSecond;
                                    }
                                } else {
                                    id = R.id.pickerSecond;
                                }
                            } else {
                                id = R.id.rowFirst;
                            }
                        } else {
                            id = R.id.textSecond;
                        }
                    } else {
                        id = R.id.textFirst;
                    }
                } else {
                    id = R.id.pickerFirst;
                }
            } else {
                id = R.id.frame;
            }
        }
        // Reached only when some lookup failed; getResourceName turns the stored id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
