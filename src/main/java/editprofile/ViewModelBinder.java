/*
 * Creates EditProfileViewModel instances for dependency injection: bind wraps a ProfileSource
 * provider, and each get() builds a new view model, fetching the source from the provider at that
 * moment.
 */
package editprofile;

import inject.DaggerProvider;
import javax.inject.Provider;
import profile.EditProfileViewModel;
import profile.ProfileSource;

/** Factory of {@link EditProfileViewModel}. */
public final class ViewModelBinder implements DaggerProvider<EditProfileViewModel> {

  private final Provider<ProfileSource> profileSourceProvider;

  /**
   * The constructor is private, so bind is the only way to make one.
   */
  private ViewModelBinder(Provider<ProfileSource> profileSourceProvider) {
    this.profileSourceProvider = profileSourceProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return new EditProfileViewModel(profileSourceProvider.get());
  }

  public static ViewModelBinder bind(Provider<ProfileSource> profileSourceProvider) {
    return new ViewModelBinder(profileSourceProvider);
  }
}
