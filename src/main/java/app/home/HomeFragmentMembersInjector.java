package app.home;

import e9.b_2;

import p5.p_2;

import ru.obterel.android.feature.catalog.screens.home.HomeFragment;
import ru.obterel.android.feature.catalog.screens.home.HomePresenter;

import app.viewmodel.ViewModelFactory;

public final class HomeFragmentMembersInjector implements b_2<HomeFragment> {
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(HomeFragment instance, p_2 helper) {
    instance.router = helper;
  }

  public static void injectTracker(HomeFragment instance, ViewModelFactory tracker) {
    instance.viewModelFactory = tracker;
  }
}
