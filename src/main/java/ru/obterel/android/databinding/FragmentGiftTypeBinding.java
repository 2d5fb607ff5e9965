/*
 * Binds fragment_gift_type, whose root is itself a RecyclerView, so no child lookups are needed.
 * inflate creates the layout unattached, optionally adds it to a parent, and hands it to bind.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.obterel.android.R;

public final class FragmentGiftTypeBinding implements ViewBinding {
    public final RecyclerView a;
    public final RecyclerView b;

    /**
     * Both fields end up referring to the same RecyclerView, because the layout root and its only
     * bound view are one object.
     */
    public FragmentGiftTypeBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.a = recyclerView;
        this.b = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RecyclerView getRoot() {
        return this.a;
    }

    public static FragmentGiftTypeBinding bind(View view) {
        // A null root throws NullPointerException naming rootView; a non-null root that is not a
        // RecyclerView fails the cast with ClassCastException.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new FragmentGiftTypeBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentGiftTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentGiftTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_gift_type, viewGroup, false);
        // Adding it before bind means a failing bind leaves the view attached; z true needs a
        // non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
