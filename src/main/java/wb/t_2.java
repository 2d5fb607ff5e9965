/*
 * One-argument function that returns z_2.m0 of the stored z_2, the stored vb.k_2 and its input
 * cast to Ib.f_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class t_2 implements Function1 {
  public t_2(z_2 owner, vb.k_2 source) {
    this.a = owner;
    this.b = source;
  }

  @Override
  public Object invoke(Object object) {
    return z_2.m0(this.a, this.b, (Ib.f_2) object);
  }

  public final z_2 a;
  public final vb.k_2 b;
}
