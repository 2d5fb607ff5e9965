/*
 * Zero-argument function that hands its stored U_2 to U_2.h and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class H_2 implements Function0 {
  public H_2(U_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return U_2.h(this.a);
  }

  public final U_2 a;
}
