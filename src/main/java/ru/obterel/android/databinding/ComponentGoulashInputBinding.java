/*
 * Binds the input-field layout, whose views are attached under a caller-given parent rather than
 * returned as their own tree. inflate places the layout inside the parent and then runs bind on
 * that parent, so the parent becomes getRoot and every child is found beneath it. bind checks the
 * ten child views in a fixed order and throws on the first one missing, naming its resource.
 */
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
import ru.obterel.android.R;

public final class ComponentGoulashInputBinding implements ViewBinding {
    /**
     * The parent passed to inflate or the view passed to bind; it is typed only as View because
     * its class comes from whoever supplies it.
     */
    public final View rootView;

    public final TextView labelText;

    public final AppCompatImageView iconStart;

    /**
     * Looked up under the id codeInput, not an id matching this field's name.
     */
    public final AppCompatEditText inputField;

    public final RelativeLayout inputContainer;

    public final TextView helperText;

    public final AppCompatImageView iconEnd;

    public final AppCompatImageView clearIcon;

    public final LinearLayout extraContainer;

    public final TextView errorText;

    public final TextView counterText;

    /**
     * Stores the views as given; bind only calls it after every lookup returned non-null.
     */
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

    /**
     * Needs a non-null parent, because the two-argument inflate attaches the inflated views to it
     * and bind then treats the parent as the root. A null parent throws a NullPointerException
     * with message parent before anything is inflated. There is no variant that returns a detached
     * view.
     */
    public static ComponentGoulashInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.component_goulash_input, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ComponentGoulashInputBinding bind(View view) {
        // Initialised to the first id checked so a missing label reports it; every later failure
        // overwrites this in its else branch.
        int id = R.id.labelText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.labelText);
        if (textView != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconStart);
            if (appCompatImageView != null) {
                // The id searched is codeInput, so the error for a missing field names codeInput
                // as well.
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.codeInput);
                if (appCompatEditText != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.inputContainer);
                    if (relativeLayout != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.helperText);
                        if (textView2 != null) {
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconEnd);
                            if (appCompatImageView2 != null) {
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.clearIcon);
                                if (appCompatImageView3 != null) {
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.extraContainer);
                                    if (linearLayout != null) {
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.errorText);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.counterText);
                                            if (textView4 != null) {
                                                // All eleven views are present; the root is not
                                                // cast, so any View subclass is accepted.
                                                return new ComponentGoulashInputBinding(view, textView, appCompatImageView, appCompatEditText, relativeLayout, textView2, appCompatImageView2, appCompatImageView3, linearLayout, textView3, textView4);
                                            }
                                            // Worked case: if errorText exists but counterText
                                            // does not, id becomes counterText here and the throw
                                            // below names it.
                                            id = R.id.counterText;
                                        } else {
                                            id = R.id.errorText;
                                        }
                                    } else {
                                        id = R.id.extraContainer;
                                    }
                                } else {
                                    id = R.id.clearIcon;
                                }
                            } else {
                                id = R.id.iconEnd;
                            }
                        } else {
                            id = R.id.helperText;
                        }
                    } else {
                        id = R.id.inputContainer;
                    }
                } else {
                    id = R.id.codeInput;
                }
            } else {
                id = R.id.iconStart;
            }
        }
        // Only reached after a failed lookup; the message uses the resource name of whichever id
        // was set last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
