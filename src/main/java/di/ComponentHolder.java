package di;

import android.content.Context;

import deps.Dependencies;
import deps.DependencyModule;

import f9.c_2;
import f9.d_2;
import f9.e_2;
import f9.g_2;

public final class ComponentHolder {
  public static Component.ComponentFactory createFactory() {
    return new ComponentFactoryImpl();
  }

  public static final class ComponentFactoryImpl implements Component.ComponentFactory {
    @Override
    public Component createComponent(Context context) {
      d_2.b(context);
      return new ComponentImpl(context);
    }

    public ComponentFactoryImpl() {
    }
  }

  public static final class ComponentImpl implements Component {
    public final ComponentImpl self = this;
    public e_2<Context> contextProvider;
    public e_2<Dependencies> dependenciesProvider;
    public ComponentImpl(Context context) {
      initialize(context);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Context contextParam) {
      this.contextProvider = c_2.a(contextParam);
      this.dependenciesProvider = g_2.a(DependencyModule.create(contextProvider));
    }
  }
}
