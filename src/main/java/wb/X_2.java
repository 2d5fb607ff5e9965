/*
 * One-argument function that returns a0_2.i0 of the stored Ib.f_2 and its input cast to Tb.k_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class X_2 implements Function1 {
  public X_2(Ib.f_2 name) {
    this.a = name;
  }

  @Override
  public Object invoke(Object object) {
    return a0_2.i0(this.a, (Tb.k_2) object);
  }

  public final Ib.f_2 a;
}
