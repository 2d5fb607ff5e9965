/*
 * Binds the views of fragment_finishied_order_new to typed fields, following the same path as the
 * other fragment bindings. inflate creates the layout without attaching it, optionally adds it to
 * a parent, and passes the root to bind. bind looks up eighteen children by ID in a fixed chain,
 * throws naming the first one that is absent, and passes the results to the constructor. Two of
 * those children, finalPrice and sw_shimmer, are wrapped in their own nested bindings, so fields f
 * and m expose included layouts rather than single views.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import ru.obterel.android.R;
import ru.obterel.android.view.component.design_system.GoulashButton;

public final class FragmentFinishiedOrderNewBinding implements ViewBinding {
    public final ConstraintLayout a;
    /**
     * Barrier found under ID barrierPriceText; like every field here, it is held only as bind
     * found it.
     */
    public final Barrier b;
    public final GoulashButton c;
    public final MaterialCardView d;
    /**
     * Plain View taken from ID divider; no subclass is required, so any view type passes this
     * lookup without a cast.
     */
    public final View e;
    /**
     * Nested binding built from the child with ID finalPrice; it gives access to that included
     * layout's own views through one field.
     */
    public final LayoutOrderFinalPriceBinding f;
    public final NestedScrollView g;
    public final RatingBar h;
    public final RatingBar i;
    public final RecyclerView j;
    public final RecyclerView k;
    /**
     * Plain View from ID space, looked up without a cast, so any view type is accepted.
     */
    public final View l;
    /**
     * Nested binding built from the child with ID sw_shimmer, in the same way as f.
     */
    public final ShimmerFragmentFinishedOrderBinding m;
    public final Chip n;
    /**
     * ComposeView found under ID tvFinishedOrderCalories; the binding sets no content on it, so it
     * shows nothing until content is set.
     */
    public final ComposeView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;

    /**
     * Stores each argument in the field of matching position, with no null checks. Non-null values
     * are ensured only when bind is the caller.
     */
    public FragmentFinishiedOrderNewBinding(ConstraintLayout constraintLayout, Barrier barrier, GoulashButton goulashButton, MaterialCardView materialCardView, View view, LayoutOrderFinalPriceBinding layoutOrderFinalPriceBinding, NestedScrollView nestedScrollView, RatingBar ratingBar, RatingBar ratingBar2, RecyclerView recyclerView, RecyclerView recyclerView2, View view2, ShimmerFragmentFinishedOrderBinding shimmerFragmentFinishedOrderBinding, Chip chip, ComposeView composeView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.a = constraintLayout;
        this.b = barrier;
        this.c = goulashButton;
        this.d = materialCardView;
        this.e = view;
        this.f = layoutOrderFinalPriceBinding;
        this.g = nestedScrollView;
        this.h = ratingBar;
        this.i = ratingBar2;
        this.j = recyclerView;
        this.k = recyclerView2;
        this.l = view2;
        this.m = shimmerFragmentFinishedOrderBinding;
        this.n = chip;
        this.o = composeView;
        this.p = textView;
        this.q = textView2;
        this.r = textView3;
        this.s = textView4;
    }

    /**
     * The lookups are nested so that the first null ends the chain and control drops to the throw
     * after the last closing brace. Only the first absent ID is ever reported.
     */
    public static FragmentFinishiedOrderNewBinding bind(View view) {
        // missingId always holds the ID of the lookup about to run. For example, if
        // barrierPriceText, buttonFinishedOrderPage and cvPriceContainer are found but divider is
        // not, the throw names R.id.divider.
        int missingId = R.id.barrierPriceText;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrierPriceText);
        if (barrier != null) {
            missingId = R.id.buttonFinishedOrderPage;
            GoulashButton goulashButton = (GoulashButton) ViewBindings.findChildViewById(view, R.id.buttonFinishedOrderPage);
            if (goulashButton != null) {
                missingId = R.id.cvPriceContainer;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvPriceContainer);
                if (materialCardView != null) {
                    missingId = R.id.divider;
                    // Not cast, since the stored field is a plain View; a null result still stops
                    // the chain like any other lookup.
                    View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
                    if (dividerView != null) {
                        missingId = R.id.finalPrice;
                        View finalPriceView = ViewBindings.findChildViewById(view, R.id.finalPrice);
                        if (finalPriceView != null) {
                            // Called only after finalPrice was found; an exception from this
                            // nested bind propagates unchanged rather than through the
                            // missing-view message.
                            LayoutOrderFinalPriceBinding finalPriceBinding = LayoutOrderFinalPriceBinding.bind(finalPriceView);
                            missingId = R.id.nestedScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                            if (nestedScrollView != null) {
                                missingId = R.id.ratingBarAssortment;
                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.ratingBarAssortment);
                                if (ratingBar != null) {
                                    missingId = R.id.ratingBarShipment;
                                    RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(view, R.id.ratingBarShipment);
                                    if (ratingBar2 != null) {
                                        missingId = R.id.rvFinishedProducts;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFinishedProducts);
                                        if (recyclerView != null) {
                                            missingId = R.id.rvFinishedProductsGifts;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFinishedProductsGifts);
                                            if (recyclerView2 != null) {
                                                missingId = R.id.space;
                                                View spaceView = ViewBindings.findChildViewById(view, R.id.space);
                                                if (spaceView != null) {
                                                    missingId = R.id.sw_shimmer;
                                                    View shimmerView = ViewBindings.findChildViewById(view, R.id.sw_shimmer);
                                                    if (shimmerView != null) {
                                                        // Same pattern as finalPrice: the raw view exists
                                                        // only to feed the nested binding stored in m.
                                                        ShimmerFragmentFinishedOrderBinding shimmerBinding = ShimmerFragmentFinishedOrderBinding.bind(shimmerView);
                                                        missingId = R.id.tvFinishedOrder;
                                                        Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.tvFinishedOrder);
                                                        if (chip != null) {
                                                            missingId = R.id.tvFinishedOrderCalories;
                                                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.tvFinishedOrderCalories);
                                                            if (composeView != null) {
                                                                missingId = R.id.tvFinishedOrderDeliveryAddress;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFinishedOrderDeliveryAddress);
                                                                if (textView != null) {
                                                                    missingId = R.id.tvFinishedOrderDeliveryMethod;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFinishedOrderDeliveryMethod);
                                                                    if (textView2 != null) {
                                                                        missingId = R.id.tvFinishedOrderId;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFinishedOrderId);
                                                                        if (textView3 != null) {
                                                                            missingId = R.id.tvFinishedOrderNumberText;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFinishedOrderNumberText);
                                                                            if (textView4 != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // The root is cast to ConstraintLayout here, so a
                                                                                // root of another type fails with ClassCastException
                                                                                // at this point.
                                                                                return new FragmentFinishiedOrderNewBinding((ConstraintLayout) view, barrier, goulashButton, materialCardView, dividerView, finalPriceBinding, nestedScrollView, ratingBar, ratingBar2, recyclerView, recyclerView2, spaceView, shimmerBinding, chip, composeView, textView, textView2, textView3, textView4);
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
        // Turns the integer ID into its full resource name, so the message names the missing
        // layout entry in readable form.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws instead of returning null, so callers never hold a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentFinishiedOrderNewBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root's XML layout parameters are not resolved against
        // a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same view that bind received, cast to ConstraintLayout.
        return this.a;
    }

    public static FragmentFinishiedOrderNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is fixed to false so inflate returns the layout root that bind expects;
        // viewGroup, if given, only shapes its layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_finishied_order_new, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup when z is true. The view is attached before bind, so a
            // bind failure leaves it attached.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
