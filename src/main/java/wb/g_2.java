/*
 * Zero-argument function that hands its stored j_2 to j_2.b and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class g_2 implements Function0 {
  public g_2(j_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return j_2.b(this.a);
  }

  public final j_2 a;
}
