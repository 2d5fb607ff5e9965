package app.home;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.catalog.screens.home.HomeFragment;
import ru.obterel.android.feature.catalog.screens.home.HomePresenter;

import app.viewmodel.ViewModelFactory;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(HomeFragment instance, Router helper) {
    instance.router = helper;
  }

  public static void injectTracker(HomeFragment instance, ViewModelFactory tracker) {
    instance.viewModelFactory = tracker;
  }
}
