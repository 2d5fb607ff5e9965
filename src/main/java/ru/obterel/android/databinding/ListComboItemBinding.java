/*
 * Binds the combo list item: a ConstraintLayout root with a card, an icon, a row layout, an action
 * button and eight text fields. Both inflate overloads build the view tree and pass it to bind,
 * which looks up twelve children one after another by id. It constructs the binding only if every
 * one of them is present. The first missing child stops the chain, and its id becomes part of the
 * exception message. The constructor takes the views in the same order bind finds them, which
 * differs from the order the fields are declared.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.obterel.android.R;

public final class ListComboItemBinding implements ViewBinding {
    /**
     * Filled from the child with id card_view.
     */
    public final MaterialCardView cardView;

    public final AppCompatImageView iconImage;

    /**
     * Filled from the child with id row_layout.
     */
    public final LinearLayoutCompat rowLayout;

    public final ConstraintLayout rootLayout;

    /**
     * The eight text fields come from ids field1 through field8: firstText from field1, secondText
     * from field2, and so on up to eighthText from field8.
     */
    public final AppCompatTextView eighthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView thirdText;
    /**
     * Filled from the child with id action_button.
     */
    public final MaterialButton actionButton;

    /**
     * Nine parameters share the AppCompatTextView type, so swapping two of them in a call still
     * compiles but binds the wrong views; arguments are stored as given without checks.
     */
    public ListComboItemBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView,
                                 AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
                                 AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView,
                                 MaterialCardView materialCardView, AppCompatTextView appCompatTextView5,
                                 LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView6,
                                 AppCompatTextView appCompatTextView7, MaterialButton materialButton,
                                 AppCompatTextView appCompatTextView8) {
        this.rootLayout = constraintLayout;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
        this.iconImage = appCompatImageView;
        this.cardView = materialCardView;
        this.fifthText = appCompatTextView5;
        this.rowLayout = linearLayoutCompat;
        this.sixthText = appCompatTextView6;
        this.seventhText = appCompatTextView7;
        this.actionButton = materialButton;
        this.eighthText = appCompatTextView8;
    }

    /**
     * @param view The root
     * @return The binding.
     */
    public static ListComboItemBinding bind(View view) {
        String resourceName;
        // Lookups run in a fixed order: field1 to field4, the icon, the card, field5, the row,
        // field6, field7, the action button, then field8. i is reassigned before each lookup, so
        // it always names the view that failed. For example, if field1 to field4 exist but the
        // icon does not, i is list_combo_item_iconImage, the message names that id, and the later
        // seven lookups never run.
        int i = R.id.field1;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.field1);

        if (appCompatTextView != null) {
            i = R.id.field2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, R.id.field2);

            if (appCompatTextView2 != null) {
                i = R.id.field3;
                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, R.id.field3);

                if (appCompatTextView3 != null) {
                    i = R.id.field4;
                    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, R.id.field4);

                    if (appCompatTextView4 != null) {
                        i = R.id.list_combo_item_iconImage;
                        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.list_combo_item_iconImage);

                        if (appCompatImageView != null) {
                            i = R.id.card_view;
                            MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.card_view);

                            if (materialCardView != null) {
                                i = R.id.field5;
                                AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, R.id.field5);

                                if (appCompatTextView5 != null) {
                                    i = R.id.row_layout;
                                    LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, R.id.row_layout);

                                    if (linearLayoutCompat != null) {
                                        i = R.id.field6;
                                        AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(view, R.id.field6);

                                        if (appCompatTextView6 != null) {
                                            i = R.id.field7;
                                            AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(view, R.id.field7);

                                            if (appCompatTextView7 != null) {
                                                i = R.id.action_button;
                                                MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.action_button);

                                                if (materialButton != null) {
                                                    i = R.id.field8;
                                                    AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(view, R.id.field8);

                                                    if (appCompatTextView8 != null) {
                                                        // Reached only when all twelve lookups return
                                                        // non-null. The root is cast to ConstraintLayout
                                                        // here, so a root of another type throws
                                                        // ClassCastException only after every child is
                                                        // found.
                                                        return new ListComboItemBinding((ConstraintLayout) view, appCompatTextView,
                                                                appCompatTextView2, appCompatTextView3, appCompatTextView4,
                                                                appCompatImageView, materialCardView, appCompatTextView5,
                                                                linearLayoutCompat, appCompatTextView6, appCompatTextView7,
                                                                materialButton, appCompatTextView8);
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

        // Builds the message from the resource name of the id left in i, the one whose lookup
        // returned null.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param layoutInflater The source.
     * @return The binding.
     */
    public static ListComboItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so no parent-generated LayoutParams are applied and the
        // caller attaches the root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ListComboItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes viewGroup only to obtain fitting LayoutParams; attachToRoot false makes inflate
        // return the item root, which is what bind needs.
        View inflate = layoutInflater.inflate(R.layout.list_combo_item, viewGroup, false);

        if (attachToParent) {
            // Adding by hand requires viewGroup to be non-null whenever attachToParent is true;
            // the item is then bound the same way as when not attached.
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }
}
