package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

public final class ComponentItemCartButtonBinding implements ViewBinding {
    public final View rootView;

    public final Flow flowFirst;

    public final Flow flowSecond;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ProgressBar progress;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public ComponentItemCartButtonBinding(View view, Flow flow, Flow flow2, ImageView imageView, ImageView imageView2,
            ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.flowFirst = flow;
        this.flowSecond = flow2;
        this.iconFirst = imageView;
        this.iconSecond = imageView2;
        this.progress = progressBar;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ComponentItemCartButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(2131492921, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentItemCartButtonBinding bind(View view) {
        int id = 2131296978;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, 2131296978);
        if (flow != null) {
            Flow flow2 = (Flow) ViewBindings.findChildViewById(view, 2131296979);
            if (flow2 != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297122);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131297123);
                    if (imageView2 != null) {
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297544);
                        if (progressBar != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298103);
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298156);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298161);
                                    if (textView3 != null) {
                                        return new ComponentItemCartButtonBinding(view, flow, flow2, imageView, imageView2, progressBar, textView, textView2, textView3);
                                    }
                                    id = 2131298161;
                                } else {
                                    id = 2131298156;
                                }
                            } else {
                                id = 2131298103;
                            }
                        } else {
                            id = 2131297544;
                        }
                    } else {
                        id = 2131297123;
                    }
                } else {
                    id = 2131297122;
                }
            } else {
                id = 2131296979;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
