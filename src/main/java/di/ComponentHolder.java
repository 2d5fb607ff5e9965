package di;

import android.content.Context;

import deps.Dependencies;
import deps.DependencyModule;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import f9.g_2;

public final class ComponentHolder {
  public static Component.ComponentFactory createFactory() {
    return new ComponentFactoryImpl();
  }

  public static final class ComponentFactoryImpl implements Component.ComponentFactory {
    @Override
    public Component createComponent(Context context) {
      Preconditions.checkNotNull(context);
      return new ComponentImpl(context);
    }

    public ComponentFactoryImpl() {
    }
  }

  public static final class ComponentImpl implements Component {
    public final ComponentImpl self = this;
    public Provider<Context> contextProvider;
    public Provider<Dependencies> dependenciesProvider;
    public ComponentImpl(Context context) {
      initialize(context);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Context contextParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      this.dependenciesProvider = g_2.a(DependencyModule.create(contextProvider));
    }
  }
}
