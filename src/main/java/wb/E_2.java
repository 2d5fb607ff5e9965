/*
 * Zero-argument function that returns G_2.g0 called with its stored vb.k_2 and G_2, in that order.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class E_2 implements Function0 {
  public E_2(vb.k_2 source, G_2 owner) {
    this.a = source;
    this.b = owner;
  }

  @Override
  public Object invoke() {
    return G_2.g0(this.a, this.b);
  }

  public final vb.k_2 a;
  public final G_2 b;
}
