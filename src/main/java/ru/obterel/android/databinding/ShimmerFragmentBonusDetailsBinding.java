/*
 * Binds the bonus details shimmer layout. Its root is a ShimmerFrameLayout that also serves as
 * content, plus a header and three row views found by id. inflate builds the view, adds it to the
 * parent if asked, and calls bind. bind looks up header, row1, row2 and the view with id
 * R.id.subtitle in that order, throwing with the first missing id's resource name. A binding is
 * returned only when all four lookups succeed.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.obterel.android.R;

public final class ShimmerFragmentBonusDetailsBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public final View header;

    /**
     * Holds the same object as root, because bind assigns the root view here instead of looking up
     * a child.
     */
    public final ShimmerFrameLayout content;

    public final View row1;

    public final View row2;

    public final View row3;

    public ShimmerFragmentBonusDetailsBinding(ShimmerFrameLayout root, View header,
            ShimmerFrameLayout content, View row1, View row2, View row3) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    public static ShimmerFragmentBonusDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerFragmentBonusDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; addView below does it, and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_fragment_bonus_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerFragmentBonusDetailsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is cast after header is found, so a root of the wrong type throws
            // ClassCastException before the rows are checked. A missing header is reported before
            // the cast is reached.
            ShimmerFrameLayout content = (ShimmerFrameLayout) rootView;
            id = R.id.row1;
            View row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }
            id = R.id.row2;
            View row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }
            // row3 is taken from the view with id R.id.subtitle, so a missing subtitle is reported
            // under that name, not as a third row.
            id = R.id.subtitle;
            View row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            // The root is cast a second time for the root field; it already passed the cast above,
            // so this one cannot fail.
            return new ShimmerFragmentBonusDetailsBinding((ShimmerFrameLayout) rootView, header,
                    content, row1, row2, row3);
        }
        // id still holds the lookup that broke out; for example, a missing row2 leaves R.id.row2
        // here and subtitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
