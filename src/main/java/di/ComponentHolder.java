/*
 * Dagger component setup: the factory checks the Context and builds a ComponentImpl, whose
 * initialize wraps the context in an instance provider and builds a Dependencies provider from
 * DependencyModule. SingleCheck makes that provider create Dependencies once, on first request,
 * and return the same object afterwards.
 */
package di;

import android.content.Context;

import deps.Dependencies;
import deps.DependencyModule;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ComponentHolder {
  public static Component.ComponentFactory createFactory() {
    return new ComponentFactoryImpl();
  }

  public static final class ComponentFactoryImpl implements Component.ComponentFactory {
    @Override
    public Component createComponent(Context context) {
      // A null context fails here with an exception instead of later inside a provider.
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
      this.dependenciesProvider = SingleCheck.provider(DependencyModule.create(contextProvider));
    }
  }
}
