/*
 * Binds the referral reward layout: two image views and two text views found under one root.
 * Unlike the other bindings here, inflate puts the layout straight into the given parent and binds
 * that parent itself, so getRoot returns the caller's ViewGroup rather than a freshly inflated
 * view. bind checks the children in the order image, icon, title, subtitle and throws naming the
 * first one absent.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.obterel.android.R;

public final class ReferralRewardBinding implements ViewBinding {
    /**
     * Holds whatever view bind was given; after inflate it is the parent ViewGroup passed in.
     */
    public final View rootView;

    public final ImageView image;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public ReferralRewardBinding(View rootView, ImageView image, ImageView icon, TextView title,
            TextView subtitle) {
        this.rootView = rootView;
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ReferralRewardBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. rootView is kept as a plain View, so
            // no cast can fail here.
            return new ReferralRewardBinding(rootView, image, icon, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is required because the layout's views are attached to it directly. A null parent is
     * rejected with a NullPointerException named "parent" before any inflation.
     */
    public static ReferralRewardBinding inflate(LayoutInflater inflater, ViewGroup parent)  {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the new children sit under parent and
        // bind then finds them by searching from parent.
        inflater.inflate(R.layout.referral_reward, parent);
        return bind(parent);
    }
}
