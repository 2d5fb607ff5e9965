/*
 * Zero-argument function that hands its stored D_2 to D_2.E0 and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class A_2 implements Function0 {
  public A_2(D_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return D_2.E0(this.a);
  }

  public final D_2 a;
}
