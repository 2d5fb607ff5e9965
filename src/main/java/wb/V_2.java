/*
 * Stateless shared instance that returns a0_2.g0 of its input cast to zb.q_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class V_2 implements Function1 {
  public static final V_2 a = new V_2();

  @Override
  public Object invoke(Object object) {
    return a0_2.g0((zb.q_2) object);
  }
}
