/*
 * Gives typed access to the dialog_enable_push layout: a root ConstraintLayout holding two
 * GoulashButtons, three CardViews, three ImageViews, one untyped View and six TextViews. bind
 * walks these fifteen children one by one in a fixed order, each found view gating the next
 * lookup. It returns a binding only when every one of them is present. On the first missing child
 * it throws a NullPointerException carrying that child's resource name. The inflate overloads
 * inflate the layout and pass its root to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class DialogEnablePushBinding implements ViewBinding {
    /**
     * Bound to the view with id pushBodyView.
     */
    public final TextView bodyView;

    /**
     * Bound to the view with id pushButton.
     */
    public final GoulashButton button;

    public final TextView captionView;

    public final CardView firstCard;

    public final ImageView firstIcon;

    /**
     * Typed as plain View: bind takes whatever view carries id notificationDemo2 without a cast,
     * so its type can change in the layout without touching this class.
     */
    public final View notificationDemo2;

    public final TextView notificationDemo2Title;

    /**
     * Bound to the view with id titleView, not to the one the titleView field holds.
     */
    public final TextView notificationDemo3Text;

    public final CardView secondCard;

    public final ImageView secondIcon;

    public final GoulashButton secondaryButton;

    public final CardView thirdCard;

    public final ImageView thirdIcon;

    /**
     * Bound to the view with id pushTitleView.
     */
    public final TextView titleView;

    /**
     * Bound to the view with id subtitleView.
     */
    public final TextView valueView;

    public final ConstraintLayout rootView;

    /**
     * Parameters follow the lookup order in bind, not the field order: button, cards, secondary
     * button, icons, demo view, then the six texts.
     */
    public DialogEnablePushBinding(ConstraintLayout constraintLayout, GoulashButton goulashButton, CardView cardView, CardView cardView2, CardView cardView3, GoulashButton goulashButton2, ImageView imageView, ImageView imageView2, ImageView imageView3, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.button = goulashButton;
        this.firstCard = cardView;
        this.secondCard = cardView2;
        this.thirdCard = cardView3;
        this.secondaryButton = goulashButton2;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.notificationDemo2 = view;
        this.titleView = textView;
        this.bodyView = textView2;
        this.captionView = textView3;
        this.notificationDemo2Title = textView4;
        this.notificationDemo3Text = textView5;
        this.valueView = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogEnablePushBinding bind(View view) {
        // id always names the lookup under way; the nested ifs fall through to the throw as soon
        // as one returns null. E.g. with the three cards found but secondaryButton absent, id is
        // R.id.secondaryButton and later views are never looked up.
        int id = R.id.pushButton;
        GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.pushButton);
        if (goulashButton != null) {
            id = R.id.firstCard;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.firstCard);
            if (cardView != null) {
                id = R.id.secondCard;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.secondCard);
                if (cardView2 != null) {
                    id = R.id.thirdCard;
                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.thirdCard);
                    if (cardView3 != null) {
                        id = R.id.secondaryButton;
                        GoulashButton goulashButton2 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.secondaryButton);
                        if (goulashButton2 != null) {
                            id = R.id.firstIcon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.firstIcon);
                            if (imageView != null) {
                                id = R.id.secondIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.secondIcon);
                                if (imageView2 != null) {
                                    id = R.id.thirdIcon;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.thirdIcon);
                                    if (imageView3 != null) {
                                        id = R.id.notificationDemo2;
                                        // No cast here, so any view type with this id passes the
                                        // check.
                                        View demoView = ViewBindings.findChildViewById(view, R.id.notificationDemo2);
                                        if (demoView != null) {
                                            id = R.id.pushTitleView;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pushTitleView);
                                            if (textView != null) {
                                                id = R.id.pushBodyView;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.pushBodyView);
                                                if (textView2 != null) {
                                                    id = R.id.captionView;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.captionView);
                                                    if (textView3 != null) {
                                                        id = R.id.notificationDemo2Title;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.notificationDemo2Title);
                                                        if (textView4 != null) {
                                                            id = R.id.titleView;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
                                                            if (textView5 != null) {
                                                                id = R.id.subtitleView;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleView);
                                                                if (textView6 != null) {
                                                                    // Only reached when all fifteen lookups succeeded;
                                                                    // the cast requires view to be the ConstraintLayout
                                                                    // root itself.
                                                                    return new DialogEnablePushBinding((ConstraintLayout) view, goulashButton, cardView, cardView2, cardView3, goulashButton2, imageView, imageView2, imageView3, demoView, textView, textView2, textView3, textView4, textView5, textView6);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs for any failed lookup; the message ends with the full resource name of the missing
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogEnablePushBinding inflate(LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    public static DialogEnablePushBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
        // Attaching happens via addView and fails on a null parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_enable_push, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
