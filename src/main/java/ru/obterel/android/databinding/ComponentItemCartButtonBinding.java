/*
 * Binds the cart-button layout, which is inflated into a required parent that then serves as the
 * binding's root. bind looks up two Flow helpers, two icons, a progress bar and three text views
 * in that order. It returns a binding only when all eight are found, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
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
import ru.obterel.android.R;

public final class ComponentItemCartButtonBinding implements ViewBinding {
    /**
     * The parent handed to inflate or bind, held without a cast.
     */
    public final View rootView;

    /**
     * Found by id like the other children, even though Flow is a ConstraintLayout helper rather
     * than visible content.
     */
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

    /**
     * Throws a NullPointerException named parent when the container is null; otherwise the layout
     * is inflated straight into that container and bind searches it, so the container is the root.
     */
    public static ComponentItemCartButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.component_item_cart_button, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentItemCartButtonBinding bind(View view) {
        // Seeded with the first id so a missing flowFirst is reported without entering any else
        // branch.
        int id = R.id.flowFirst;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, R.id.flowFirst);
        if (flow != null) {
            Flow flow2 = (Flow) ViewBindings.findChildViewById(view, R.id.flowSecond);
            if (flow2 != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconFirst);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconSecond);
                    if (imageView2 != null) {
                        // The progress bar and the first two text views use ids prefixed with the
                        // layout name, unlike their field names; the error message reports those
                        // prefixed ids.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.component_item_cart_button_progressBar);
                        if (progressBar != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_item_cart_button_textFirst);
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.component_item_cart_button_textSecond);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textThird);
                                    if (textView3 != null) {
                                        // Reached only when every lookup returned a non-null view
                                        // of the expected class.
                                        return new ComponentItemCartButtonBinding(view, flow, flow2, imageView, imageView2, progressBar, textView, textView2, textView3);
                                    }
                                    id = R.id.textThird;
                                } else {
                                    id = R.id.component_item_cart_button_textSecond;
                                }
                            } else {
                                id = R.id.component_item_cart_button_textFirst;
                            }
                        } else {
                            id = R.id.component_item_cart_button_progressBar;
                        }
                    } else {
                        // Worked case: flowFirst, flowSecond and iconFirst found but iconSecond
                        // missing sets id here, so the later views are never checked.
                        id = R.id.iconSecond;
                    }
                } else {
                    id = R.id.iconFirst;
                }
            } else {
                id = R.id.flowSecond;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
