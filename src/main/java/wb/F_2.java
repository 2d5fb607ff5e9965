/*
 * One-argument function that casts its input to G_2.a_2 and returns G_2.h0 of the stored G_2, the
 * stored vb.k_2 and that input.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class F_2 implements Function1 {
  public F_2(G_2 owner, vb.k_2 source) {
    this.a = owner;
    this.b = source;
  }

  @Override
  public Object invoke(Object object) {
    return G_2.h0(this.a, this.b, (G_2.a_2) object);
  }

  public final G_2 a;
  public final vb.k_2 b;
}
