/*
 * Stateless shared instance that casts its input to h0_2 and returns U_2.s of it.
 */
package wb;

import jb.h0_2;

import kotlin.jvm.functions.Function1;

public class T_2 implements Function1 {
  public static final T_2 a = new T_2();

  @Override
  public Object invoke(Object object) {
    return U_2.s((h0_2) object);
  }
}
