/*
 * Binds the fragment_sms_code layout, a FrameLayout root with buttons, text views, image views,
 * layouts, a scroll view, an included loading block and four parallel sets of numbered inputs, to
 * typed fields. inflate builds the tree and hands the root to bind, which finds each child by id
 * in a fixed order. Each found child is kept in a local until all are present, and then one
 * constructor call fills every field. The first id not found stops the lookups and is named in a
 * NullPointerException. The loading block is wrapped in ComponentLoadingBinding rather than stored
 * as a plain view.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class FragmentSmsCodeBinding implements ViewBinding {
    /**
     * The layout root itself; it is a different view from the frameLayout field, which is a child
     * found by R.id.frameLayout.
     */
    public final FrameLayout rootView;

    /**
     * Filled from the shared id R.id.barrier; the field name does not follow the id.
     */
    public final Barrier barrier61;

    public final GoulashButton btnSubmit;

    /**
     * codeEditText1 to codeEditText4, codeTextView1 to codeTextView4 and codeInputLayout1 to
     * codeInputLayout4 form three numbered sets of four, each view found by its own id, so adding
     * or removing a slot means changing fields, constructor and bind together.
     */
    public final TextInputEditText codeEditText1;

    public final TextInputEditText codeEditText2;

    public final TextInputEditText codeEditText3;

    public final TextInputEditText codeEditText4;

    public final FrameLayout frameLayout;

    public final ConstraintLayout innerLayout;

    public final TextView phoneTextView;

    public final ImageView smsLogoImage;

    public final ConstraintLayout smsLogoLayout;

    /**
     * An AppCompatTextView from the appcompat library, found by R.id.textCountDown; bind does not
     * set its text.
     */
    public final AppCompatTextView textCountDown;

    public final AppCompatImageView toolbarBackImageView;

    /**
     * Holds the nested ComponentLoadingBinding built from the view with id R.id.loading, not the
     * raw view.
     */
    public final ComponentLoadingBinding loading;

    /**
     * primaryButton and secondaryButton are found by the prefixed ids
     * fragment_sms_code_primaryButton and fragment_sms_code_secondaryButton, unlike btnSubmit,
     * whose id matches its name.
     */
    public final GoulashButton primaryButton;

    public final GoulashButton secondaryButton;

    public final TextView hintTextView;

    /**
     * contentLayout and scrollView also use ids prefixed with fragment_sms_code_.
     */
    public final ConstraintLayout contentLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView codeTextView1;

    public final AppCompatTextView codeTextView2;

    public final AppCompatTextView codeTextView3;

    public final AppCompatTextView codeTextView4;

    public final TextInputLayout codeInputLayout1;

    public final TextInputLayout codeInputLayout2;

    public final TextInputLayout codeInputLayout3;

    public final TextInputLayout codeInputLayout4;

    /**
     * Takes every reference in the same order bind collects them and stores them without checks; a
     * null argument leaves that field null.
     */
    public FragmentSmsCodeBinding(FrameLayout rootView, Barrier barrier61,
            GoulashButton btnSubmit, TextInputEditText codeEditText1,
            TextInputEditText codeEditText2, TextInputEditText codeEditText3,
            TextInputEditText codeEditText4, FrameLayout frameLayout,
            ConstraintLayout innerLayout, TextView phoneTextView,
            ImageView smsLogoImage, ConstraintLayout smsLogoLayout,
            AppCompatTextView textCountDown,
            AppCompatImageView toolbarBackImageView,
            ComponentLoadingBinding loading, GoulashButton primaryButton,
            GoulashButton secondaryButton, TextView hintTextView,
            ConstraintLayout contentLayout, NestedScrollView scrollView,
            AppCompatTextView codeTextView1, AppCompatTextView codeTextView2,
            AppCompatTextView codeTextView3, AppCompatTextView codeTextView4,
            TextInputLayout codeInputLayout1, TextInputLayout codeInputLayout2,
            TextInputLayout codeInputLayout3, TextInputLayout codeInputLayout4) {
        this.rootView = rootView;
        this.barrier61 = barrier61;
        this.btnSubmit = btnSubmit;
        this.codeEditText1 = codeEditText1;
        this.codeEditText2 = codeEditText2;
        this.codeEditText3 = codeEditText3;
        this.codeEditText4 = codeEditText4;
        this.frameLayout = frameLayout;
        this.innerLayout = innerLayout;
        this.phoneTextView = phoneTextView;
        this.smsLogoImage = smsLogoImage;
        this.smsLogoLayout = smsLogoLayout;
        this.textCountDown = textCountDown;
        this.toolbarBackImageView = toolbarBackImageView;
        this.loading = loading;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.hintTextView = hintTextView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.codeTextView1 = codeTextView1;
        this.codeTextView2 = codeTextView2;
        this.codeTextView3 = codeTextView3;
        this.codeTextView4 = codeTextView4;
        this.codeInputLayout1 = codeInputLayout1;
        this.codeInputLayout2 = codeInputLayout2;
        this.codeInputLayout3 = codeInputLayout3;
        this.codeInputLayout4 = codeInputLayout4;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout bind received, not the inner frameLayout child.
        return rootView;
    }

    public static FragmentSmsCodeBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentSmsCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind; parent, when
        // non-null, only supplies layout params. If attachToParent is true, parent must not be
        // null, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_sms_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSmsCodeBinding bind(View rootView) {
        // Each lookup stores its id so the exception can name the missing view.
        int id;
        missingId: {
            // The lookups run top to bottom and the first null breaks out, so if both barrier and
            // codeInputLayout4 are missing, only the barrier id is reported.
            id = R.id.barrier;
            Barrier barrier61 = ViewBindings.findChildViewById(rootView, id);
            if (barrier61 == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            GoulashButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // The four numbered edit texts are looked up one after another; a layout holding only
            // three of them fails on codeEditText4.
            id = R.id.codeEditText1;
            TextInputEditText codeEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (codeEditText1 == null) {
                break missingId;
            }

            id = R.id.codeEditText2;
            TextInputEditText codeEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (codeEditText2 == null) {
                break missingId;
            }

            id = R.id.codeEditText3;
            TextInputEditText codeEditText3 = ViewBindings.findChildViewById(rootView, id);
            if (codeEditText3 == null) {
                break missingId;
            }

            id = R.id.codeEditText4;
            TextInputEditText codeEditText4 = ViewBindings.findChildViewById(rootView, id);
            if (codeEditText4 == null) {
                break missingId;
            }

            // The id is R.id.frameLayout, a descendant of the root, so this lookup does not return
            // the root FrameLayout itself.
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.innerLayout;
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.phoneTextView;
            TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.smsLogoImage;
            ImageView smsLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (smsLogoImage == null) {
                break missingId;
            }

            id = R.id.smsLogoLayout;
            ConstraintLayout smsLogoLayout = ViewBindings.findChildViewById(rootView, id);
            if (smsLogoLayout == null) {
                break missingId;
            }

            id = R.id.textCountDown;
            AppCompatTextView textCountDown = ViewBindings.findChildViewById(rootView, id);
            if (textCountDown == null) {
                break missingId;
            }

            id = R.id.toolbarBackImageView;
            AppCompatImageView toolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackImageView == null) {
                break missingId;
            }

            id = R.id.loading;
            // Found as a plain View because the included block's root is all this method needs;
            // ComponentLoadingBinding.bind resolves its children next.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Made only after the loading view is found, so a missing loading id breaks out before
            // any nested binding is built.
            ComponentLoadingBinding bindingLoading = ComponentLoadingBinding.bind(loading);

            // The ids here are prefixed while the field names are not, so searching the layout for
            // primaryButton alone will not find this view.
            id = R.id.fragment_sms_code_primaryButton;
            GoulashButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.fragment_sms_code_secondaryButton;
            GoulashButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.hintTextView;
            TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.fragment_sms_code_contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fragment_sms_code_scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The codeTextView and codeInputLayout sets are looked up after the edit texts, so a
            // missing text view or input layout is reported only if all earlier views are present.
            id = R.id.codeTextView1;
            AppCompatTextView codeTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (codeTextView1 == null) {
                break missingId;
            }

            id = R.id.codeTextView2;
            AppCompatTextView codeTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (codeTextView2 == null) {
                break missingId;
            }

            id = R.id.codeTextView3;
            AppCompatTextView codeTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (codeTextView3 == null) {
                break missingId;
            }

            id = R.id.codeTextView4;
            AppCompatTextView codeTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (codeTextView4 == null) {
                break missingId;
            }

            id = R.id.codeInputLayout1;
            TextInputLayout codeInputLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (codeInputLayout1 == null) {
                break missingId;
            }

            id = R.id.codeInputLayout2;
            TextInputLayout codeInputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (codeInputLayout2 == null) {
                break missingId;
            }

            id = R.id.codeInputLayout3;
            TextInputLayout codeInputLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (codeInputLayout3 == null) {
                break missingId;
            }

            // The last lookup; once it passes, every local is non-null and the constructor call
            // below cannot receive null.
            id = R.id.codeInputLayout4;
            TextInputLayout codeInputLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (codeInputLayout4 == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a FrameLayout. The arguments
            // follow the constructor's parameter order, with bindingLoading in place of the raw
            // loading view.
            return new FragmentSmsCodeBinding((FrameLayout) rootView, barrier61, btnSubmit,
                    codeEditText1, codeEditText2, codeEditText3, codeEditText4, frameLayout,
                    innerLayout, phoneTextView, smsLogoImage, smsLogoLayout, textCountDown,
                    toolbarBackImageView, bindingLoading, primaryButton, secondaryButton,
                    hintTextView, contentLayout, scrollView, codeTextView1, codeTextView2,
                    codeTextView3, codeTextView4, codeInputLayout1, codeInputLayout2,
                    codeInputLayout3, codeInputLayout4);
        }
        // Reached only through a break, with id still holding the failed lookup's id. For example,
        // if codeTextView2 is missing, id equals R.id.codeTextView2 and the message ends with a
        // name of the form package:id/codeTextView2.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException, so callers catching Resources exceptions
        // will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
