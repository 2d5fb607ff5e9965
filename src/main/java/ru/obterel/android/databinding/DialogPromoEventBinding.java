/*
 * Maps the dialog_promo_event layout onto typed fields: two buttons, two text views, a
 * NestedScrollView and a RecyclerView under a ConstraintLayout root. The inflate methods create
 * the tree and delegate to bind, which looks up the six children in a fixed order. bind builds the
 * binding only after every lookup succeeds and throws a NullPointerException naming the first
 * missing ID otherwise.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class DialogPromoEventBinding implements ViewBinding {
    public final GoulashButton button;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final GoulashButton secondButton;
    public final TextView secondTextView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parameter order (root, button, text view, scroll view, second text view, recycler view,
     * second button) differs from the field order. Swapping the two buttons or the two text views
     * still compiles but binds the wrong views, so bind's call must keep this order.
     */
    public DialogPromoEventBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton, TextView textView, NestedScrollView nestedScrollView, TextView textView2, RecyclerView recyclerView, GoulashButton goulashButton2) {
        this.rootLayout = constraintLayout;
        this.button = goulashButton;
        this.textView = textView;
        this.scrollView = nestedScrollView;
        this.secondTextView = textView2;
        this.recyclerView = recyclerView;
        this.secondButton = goulashButton2;
    }

    public static DialogPromoEventBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the returned root is always the layout's
     * ConstraintLayout. When z is true the root is added to viewGroup afterwards, which requires a
     * non-null viewGroup.
     */
    public static DialogPromoEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_promo_event, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is reassigned before each lookup and the chain stops at the first null, so the exception
     * reports that view's ID. Example: if button and textView are found but the scroll view is
     * not, the message names dialog_promo_event_scrollView and the remaining three lookups are
     * skipped.
     */
    public static DialogPromoEventBinding bind(View view) {
        int i = R.id.dialog_promo_event_button;
        GoulashButton button = (GoulashButton) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.dialog_promo_event_textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.dialog_promo_event_scrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = R.id.dialog_promo_event_secondTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.dialog_promo_event_recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.dialog_promo_event_secondButton;
                            GoulashButton secondButton = (GoulashButton) ViewBindings.findChildViewById(view, i);
                            if (secondButton != null) {
                                // The cast requires the layout root to be a ConstraintLayout and
                                // runs only after all six children are found.
                                return new DialogPromoEventBinding((ConstraintLayout) view, button, textView, nestedScrollView, textView2, recyclerView, secondButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
