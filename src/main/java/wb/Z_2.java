/*
 * Stateless shared instance that returns a0_2.k0 of its input cast to ac.U_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class Z_2 implements Function1 {
  public static final Z_2 a = new Z_2();

  @Override
  public Object invoke(Object object) {
    return a0_2.k0((ac.U_2) object);
  }
}
