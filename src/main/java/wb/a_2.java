/*
 * One-argument function that returns b_2.g of the stored b_2 and its input cast to zb.r_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class a_2 implements Function1 {
  public a_2(b_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke(Object object) {
    return b_2.g(this.a, (zb.r_2) object);
  }

  public final b_2 a;
}
