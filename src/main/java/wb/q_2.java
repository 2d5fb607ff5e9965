/*
 * Zero-argument function that hands its stored z_2 to z_2.j0 and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class q_2 implements Function0 {
  public q_2(z_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return z_2.j0(this.a);
  }

  public final z_2 a;
}
