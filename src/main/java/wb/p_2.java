/*
 * Zero-argument function that returns z_2.i0 called with its stored z_2 and vb.k_2, in that order.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class p_2 implements Function0 {
  public p_2(z_2 owner, vb.k_2 source) {
    this.a = owner;
    this.b = source;
  }

  @Override
  public Object invoke() {
    return z_2.i0(this.a, this.b);
  }

  public final z_2 a;
  public final vb.k_2 b;
}
