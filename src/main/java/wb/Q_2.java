/*
 * Zero-argument function that hands its stored U_2 to U_2.q and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class Q_2 implements Function0 {
  public Q_2(U_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return U_2.q(this.a);
  }

  public final U_2 a;
}
