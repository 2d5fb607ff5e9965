/*
 * Stateless shared instance that returns z_2.n0 of its input cast to zb.q_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class u_2 implements Function1 {
  public static final u_2 a = new u_2();

  @Override
  public Object invoke(Object object) {
    return z_2.n0((zb.q_2) object);
  }
}
