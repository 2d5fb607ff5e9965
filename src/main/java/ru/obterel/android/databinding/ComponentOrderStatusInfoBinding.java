package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import ru.obterel.android.view.component.design_system.GoulashButton;

public final class ComponentOrderStatusInfoBinding implements ViewBinding {
    public final View rootView;

    public final GoulashButton actionButton;

    public final CardView cardView;

    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    public final AppCompatImageView statusIcon;

    public final LinearLayout detailsContainer;

    public final Barrier contentBarrier;

    public ComponentOrderStatusInfoBinding(View view, GoulashButton goulashButton, CardView cardView,
            AppCompatTextView appCompatTextView, TextView textView, AppCompatImageView appCompatImageView,
            LinearLayout linearLayout, Barrier barrier) {
        this.rootView = view;
        this.actionButton = goulashButton;
        this.cardView = cardView;
        this.titleText = appCompatTextView;
        this.subtitleText = textView;
        this.statusIcon = appCompatImageView;
        this.detailsContainer = linearLayout;
        this.contentBarrier = barrier;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ComponentOrderStatusInfoBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(2131492925, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentOrderStatusInfoBinding bind(View view) {
        int id = 2131296539;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, 2131296539);
        if (goulashButton != null) {
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131297111);
            if (cardView != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297426);
                if (appCompatTextView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297427);
                    if (textView != null) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297861);
                        if (appCompatImageView != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297866);
                            if (linearLayout != null) {
                                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, 2131297976);
                                if (barrier != null) {
                                    return new ComponentOrderStatusInfoBinding(view, goulashButton, cardView, appCompatTextView, textView, appCompatImageView, linearLayout, barrier);
                                }
                                id = 2131297976;
                            } else {
                                id = 2131297866;
                            }
                        } else {
                            id = 2131297861;
                        }
                    } else {
                        id = 2131297427;
                    }
                } else {
                    id = 2131297426;
                }
            } else {
                id = 2131297111;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
