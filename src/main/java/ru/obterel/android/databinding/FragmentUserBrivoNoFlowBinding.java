/*
 * Binds a layout inflated from fragment_user_year_review_flow: a FrameLayout root with a
 * ViewPager2, a stories progress view and an image. inflate passes the new root to bind, which
 * looks up the three children in order and throws with the resource name of the first one absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import ru.obterel.android.R;
import ru.obterel.android.view.component.stories.StoriesProgressView;

public final class FragmentUserBrivoNoFlowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final StoriesProgressView storiesProgress;

    @NonNull
    public final ImageView imageView;

    /**
     * The constructor is public, so a binding can also be built from views found elsewhere,
     * without bind's checks.
     */
    public FragmentUserBrivoNoFlowBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager,
            @NonNull StoriesProgressView storiesProgress, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.pager = pager;
        this.storiesProgress = storiesProgress;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBrivoNoFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's XML layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBrivoNoFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses fragment_user_year_review_flow, so the ids bind looks up must exist in that layout.
        // The root is added to a non-null parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_year_review_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBrivoNoFlowBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        missingId: {
            id = R.id.pager;
            // The cast is checked at run time; a view with this id of another type throws
            // ClassCastException.
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.storiesProgress;
            StoriesProgressView storiesProgress = (StoriesProgressView) ViewBindings.findChildViewById(rootView, id);
            if (storiesProgress == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so bind must receive the layout's root itself.
            return new FragmentUserBrivoNoFlowBinding((FrameLayout) rootView, pager, storiesProgress, imageView);
        }
        // Reached only through a break from the block above, with id holding the missing view's
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
