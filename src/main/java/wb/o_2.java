/*
 * Zero-argument function that hands its stored n_2 to the static n_2.b_2.K and returns that
 * result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class o_2 implements Function0 {
  public o_2(n_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return n_2.b_2.K(this.a);
  }

  public final n_2 a;
}
