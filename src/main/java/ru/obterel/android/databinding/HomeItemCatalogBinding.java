package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeItemCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  public HomeItemCatalogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleText, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493062, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296653;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297624;
      RecyclerView firstRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = 2131297877;
      RecyclerView secondRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      return new HomeItemCatalogBinding((LinearLayoutCompat) rootView, titleText, firstRecycler,
          secondRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
