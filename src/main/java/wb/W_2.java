/*
 * Stateless shared instance that returns a0_2.h0 of its input cast to Tb.k_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class W_2 implements Function1 {
  public static final W_2 a = new W_2();

  @Override
  public Object invoke(Object object) {
    return a0_2.h0((Tb.k_2) object);
  }
}
