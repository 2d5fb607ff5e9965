/*
 * Binds the addresses screen shimmer layout: a FrameLayout root holding a ShimmerFrameLayout
 * content view and twelve placeholder views. inflate builds the tree, adds it to the parent if
 * asked, and passes it to bind. bind checks content first and then placeholder1 through
 * placeholder12 in order, breaking out at the first absent id and throwing with its resource name.
 * So a binding is returned only when all thirteen children exist, and every field is then
 * non-null. The placeholders are typed as plain View, so their lookups need only the right id,
 * while content must be a ShimmerFrameLayout.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

public final class ShimmerFragmentAddressesBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Unlike the root, this is a child found by id, so the root and the shimmer container are
     * separate views.
     */
    public final ShimmerFrameLayout content;

    /**
     * placeholder1 through placeholder12 follow the same pattern: each holds the child with the
     * matching placeholder id, and each is required.
     */
    public final View placeholder1;

    public final View placeholder2;

    public final View placeholder3;

    public final View placeholder4;

    public final View placeholder5;

    public final View placeholder6;

    public final View placeholder7;

    public final View placeholder8;

    public final View placeholder9;

    public final View placeholder10;

    public final View placeholder11;

    public final View placeholder12;

    public ShimmerFragmentAddressesBinding(FrameLayout rootView, ShimmerFrameLayout content,
            View placeholder1, View placeholder2, View placeholder3, View placeholder4,
            View placeholder5, View placeholder6, View placeholder7, View placeholder8,
            View placeholder9, View placeholder10, View placeholder11, View placeholder12) {
        this.rootView = rootView;
        this.content = content;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
        this.placeholder7 = placeholder7;
        this.placeholder8 = placeholder8;
        this.placeholder9 = placeholder9;
        this.placeholder10 = placeholder10;
        this.placeholder11 = placeholder11;
        this.placeholder12 = placeholder12;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerFragmentAddressesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerFragmentAddressesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params to the inflater. The view is attached by addView
        // afterwards, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.shimmer_fragment_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerFragmentAddressesBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each lookup, so when a check breaks out it still holds the
        // failing id. For example, a missing placeholder7 leaves id equal to R.id.placeholder7,
        // and placeholders 8 to 12 are never searched.
        missingId: {
            id = R.id.content;
            // The typed findChildViewById is generic, so a view with this id that is not a
            // ShimmerFrameLayout fails with ClassCastException rather than being reported as
            // missing.
            ShimmerFrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // Checked only after content, so a layout missing both reports content.
            id = R.id.placeholder1;
            View placeholder1 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder1 == null) {
                break missingId;
            }
            id = R.id.placeholder2;
            View placeholder2 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder2 == null) {
                break missingId;
            }
            id = R.id.placeholder3;
            View placeholder3 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder3 == null) {
                break missingId;
            }
            id = R.id.placeholder4;
            View placeholder4 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder4 == null) {
                break missingId;
            }
            id = R.id.placeholder5;
            View placeholder5 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder5 == null) {
                break missingId;
            }
            id = R.id.placeholder6;
            View placeholder6 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder6 == null) {
                break missingId;
            }
            id = R.id.placeholder7;
            View placeholder7 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder7 == null) {
                break missingId;
            }
            id = R.id.placeholder8;
            View placeholder8 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder8 == null) {
                break missingId;
            }
            id = R.id.placeholder9;
            View placeholder9 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder9 == null) {
                break missingId;
            }
            id = R.id.placeholder10;
            View placeholder10 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder10 == null) {
                break missingId;
            }
            id = R.id.placeholder11;
            View placeholder11 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder11 == null) {
                break missingId;
            }
            // The last required lookup; passing it means all thirteen children were found.
            id = R.id.placeholder12;
            View placeholder12 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder12 == null) {
                break missingId;
            }

            // The root is cast only here, after every child passed, so a root that is not a
            // FrameLayout throws ClassCastException at this point.
            return new ShimmerFragmentAddressesBinding((FrameLayout) rootView, content,
                    placeholder1, placeholder2, placeholder3, placeholder4, placeholder5,
                    placeholder6, placeholder7, placeholder8, placeholder9, placeholder10,
                    placeholder11, placeholder12);
        }
        // The message uses the resource name of the first id that failed, since the breaks above
        // stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
