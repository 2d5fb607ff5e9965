/*
 * Zero-argument function that hands its stored U_2 to U_2.o and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class O_2 implements Function0 {
  public O_2(U_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return U_2.o(this.a);
  }

  public final U_2 a;
}
