/*
 * Zero-argument function that returns z_2.k0 called with its stored vb.k_2 and z_2, in that order.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class r_2 implements Function0 {
  public r_2(vb.k_2 source, z_2 owner) {
    this.a = source;
    this.b = owner;
  }

  @Override
  public Object invoke() {
    return z_2.k0(this.a, this.b);
  }

  public final vb.k_2 a;
  public final z_2 b;
}
