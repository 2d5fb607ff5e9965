/*
 * Binds a layout whose root is the only view of interest, so no child lookups happen. inflate
 * creates it unattached, adds it to the parent on request and passes it to bind, which only
 * rejects null.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ru.obterel.android.R;

public final class LayoutDottedSpaceBinding implements ViewBinding {
    public final View rootView;

    public LayoutDottedSpaceBinding(View rootView) {
        this.rootView = rootView;
    }

    public static LayoutDottedSpaceBinding bind(View rootView) {
        // With no children to look up, this null check is the only validation, and the cast below
        // cannot fail for a non-null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutDottedSpaceBinding((View) rootView);
    }

    public static LayoutDottedSpaceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutDottedSpaceBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parentViewGroup, boolean addToRoot) {
        View rootView = layoutInflater.inflate(R.layout.layout_dotted_space, parentViewGroup, false);
        // addToRoot true requires a non-null parent for addView.
        if (addToRoot) {
            parentViewGroup.addView(rootView);
        }
        return bind(rootView);
    }

}
