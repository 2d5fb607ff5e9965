/*
 * Binds the views of the fragment_finished_order layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up twenty-three child views by ID in a fixed order and throws on the first one that
 * is absent. The constructor only stores what bind found, and getRoot returns field a, the root
 * ConstraintLayout. All fields are final and set once, so a binding reflects the view tree as it
 * stood when bind ran.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

/**
 * Implements ViewBinding, whose contract is getRoot. The twenty-four public fields are the root
 * plus one entry per looked-up child, in the same order as the constructor parameters and the
 * lookups in bind.
 */
public final class FragmentFinishedOrderBinding implements ViewBinding {
    /**
     * Root view; bind fills it by casting the very view it was given, so that view must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout a;
    public final AppCompatTextView b;
    public final TextView c;
    public final LinearLayout d;
    public final AppCompatTextView e;
    public final LinearLayout f;
    /**
     * Not a view but a nested binding, made by ComponentLoadingBinding.bind from the child with ID
     * componentLoading, so it exposes that included layout as a whole.
     */
    public final ComponentLoadingBinding g;
    public final AppCompatTextView h;
    public final RelativeLayout i;
    public final AppCompatTextView j;
    public final TextView k;
    public final ConstraintLayout l;
    public final LinearLayout m;
    public final NestedScrollView n;
    /**
     * GoulashButton found under ID order_update; t is a second GoulashButton, found under
     * rgb_feedback, so the two are told apart only by their field names.
     */
    public final GoulashButton o;
    public final TextView p;
    public final LinearLayout q;
    /**
     * RecyclerView found under ID product_list; bind does nothing to it beyond the lookup and the
     * cast.
     */
    public final RecyclerView r;
    public final AppCompatTextView s;
    public final GoulashButton t;
    public final AppCompatTextView u;
    public final ConstraintLayout v;
    public final TextView w;
    public final LinearLayout x;

    /**
     * Stores each argument in the field of the same position, with no null checks. bind is the
     * path that ensures every argument is non-null, so calling this directly gives no such
     * assurance.
     */
    public FragmentFinishedOrderBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView, TextView textView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, LinearLayout linearLayout2, ComponentLoadingBinding componentLoadingBinding, AppCompatTextView appCompatTextView3, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView4, TextView textView2, ConstraintLayout constraintLayout, LinearLayout linearLayout3, NestedScrollView nestedScrollView, GoulashButton goulashButton, TextView textView3, LinearLayout linearLayout4, RecyclerView recyclerView, AppCompatTextView appCompatTextView5, GoulashButton goulashButton2, AppCompatTextView appCompatTextView6, ConstraintLayout constraintLayout2, TextView textView4, LinearLayout linearLayout5) {
        this.a = rootView;
        this.b = appCompatTextView;
        this.c = textView;
        this.d = linearLayout;
        this.e = appCompatTextView2;
        this.f = linearLayout2;
        this.g = componentLoadingBinding;
        this.h = appCompatTextView3;
        this.i = relativeLayout;
        this.j = appCompatTextView4;
        this.k = textView2;
        this.l = constraintLayout;
        this.m = linearLayout3;
        this.n = nestedScrollView;
        this.o = goulashButton;
        this.p = textView3;
        this.q = linearLayout4;
        this.r = recyclerView;
        this.s = appCompatTextView5;
        this.t = goulashButton2;
        this.u = appCompatTextView6;
        this.v = constraintLayout2;
        this.w = textView4;
        this.x = linearLayout5;
    }

    /**
     * Each lookup sits inside the success branch of the one before it, so the first ID that is not
     * found ends the chain. Control then falls out of every if to the throw at the end, which
     * means only the first absent ID is reported even when several are missing.
     */
    public static FragmentFinishedOrderBinding bind(View view) {
        // missingId is reassigned just before every lookup, so when a lookup returns null it
        // already names the ID that failed. For example, if address_title and address_value exist
        // but address_view does not, the chain stops at the third check with missingId equal to
        // R.id.address_view.
        int missingId = R.id.address_title;
        // findChildViewById searches the views under the given root for this ID and returns null
        // when none matches. The cast is not checked at compile time, so a view of the wrong class
        // under this ID raises ClassCastException instead of the missing-view error.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.address_title);
        if (appCompatTextView != null) {
            missingId = R.id.address_value;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.address_value);
            if (textView != null) {
                missingId = R.id.address_view;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.address_view);
                if (linearLayout != null) {
                    missingId = R.id.bonus_value;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.bonus_value);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.bottom_menu;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_menu);
                        if (linearLayout2 != null) {
                            missingId = R.id.componentLoading;
                            // Kept as a plain View because it is never stored itself; it only
                            // serves as the root handed to the nested binding.
                            View componentLoadingView = ViewBindings.findChildViewById(view, R.id.componentLoading);
                            if (componentLoadingView != null) {
                                // Runs before missingId moves on, so any exception from the nested
                                // bind leaves this method as it is, not as the missing-view
                                // message below.
                                ComponentLoadingBinding componentLoadingBinding = ComponentLoadingBinding.bind(componentLoadingView);
                                missingId = R.id.date_view;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date_view);
                                if (appCompatTextView3 != null) {
                                    missingId = R.id.footer;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.footer);
                                    if (relativeLayout != null) {
                                        missingId = R.id.items_discount_view;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.items_discount_view);
                                        if (appCompatTextView4 != null) {
                                            missingId = R.id.order_status_active;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.order_status_active);
                                            if (textView2 != null) {
                                                missingId = R.id.order_status_active_layout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.order_status_active_layout);
                                                if (constraintLayout != null) {
                                                    missingId = R.id.order_status_inactive;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.order_status_inactive);
                                                    if (linearLayout3 != null) {
                                                        missingId = R.id.order_status_scrollview;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.order_status_scrollview);
                                                        if (nestedScrollView != null) {
                                                            missingId = R.id.order_update;
                                                            GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.order_update);
                                                            if (goulashButton != null) {
                                                                missingId = R.id.payment_value;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.payment_value);
                                                                if (textView3 != null) {
                                                                    missingId = R.id.payment_view;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.payment_view);
                                                                    if (linearLayout4 != null) {
                                                                        missingId = R.id.product_list;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.product_list);
                                                                        if (recyclerView != null) {
                                                                            missingId = R.id.rgb_code_view;
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rgb_code_view);
                                                                            if (appCompatTextView5 != null) {
                                                                                missingId = R.id.rgb_feedback;
                                                                                GoulashButton goulashButton2 = (GoulashButton) ViewBindings.findChildViewById(view, R.id.rgb_feedback);
                                                                                if (goulashButton2 != null) {
                                                                                    missingId = R.id.status_title;
                                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.status_title);
                                                                                    if (appCompatTextView6 != null) {
                                                                                        missingId = R.id.static_block_bottom;
                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.static_block_bottom);
                                                                                        if (constraintLayout2 != null) {
                                                                                            missingId = R.id.static_block_info;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.static_block_info);
                                                                                            if (textView4 != null) {
                                                                                                missingId = R.id.to_shipper;
                                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.to_shipper);
                                                                                                if (linearLayout5 != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeeded. The root itself is cast to
                                                                                                    // ConstraintLayout only here, so a root of another
                                                                                                    // type fails with ClassCastException after every
                                                                                                    // child lookup has already run.
                                                                                                    return new FragmentFinishedOrderBinding((ConstraintLayout) view, appCompatTextView, textView, linearLayout, appCompatTextView2, linearLayout2, componentLoadingBinding, appCompatTextView3, relativeLayout, appCompatTextView4, textView2, constraintLayout, linearLayout3, nestedScrollView, goulashButton, textView3, linearLayout4, recyclerView, appCompatTextView5, goulashButton2, appCompatTextView6, constraintLayout2, textView4, linearLayout5);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of the ID, so the message names
        // the layout ID, such as one ending in id/footer, instead of a raw integer.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing rather than returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the root's layout parameters
     * from the XML are not resolved against any container.
     */
    public static FragmentFinishedOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, which for an inflated binding is the freshly
        // inflated layout root.
        return this.a;
    }

    /**
     * When z is true the view is added to viewGroup, so viewGroup must then be non-null. When z is
     * false, viewGroup may be null and only affects the root's layout parameters.
     */
    public static FragmentFinishedOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout root itself and not the
        // parent, which is what bind needs. viewGroup is still used to build the layout parameters
        // for that root.
        View inflate = layoutInflater.inflate(R.layout.fragment_finished_order, viewGroup, false);
        if (z) {
            // Adding happens before bind, so if bind throws, the view is left already attached to
            // viewGroup.
            viewGroup.addView(inflate);
        }
        // Both overloads end here, so the lookup rules and failure message of bind apply to every
        // inflated binding.
        return bind(inflate);
    }
}
