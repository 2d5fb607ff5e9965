/*
 * One-argument function that returns U_2.m of the stored U_2 and its input cast to Ib.f_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class M_2 implements Function1 {
  public M_2(U_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke(Object object) {
    return U_2.m(this.a, (Ib.f_2) object);
  }

  public final U_2 a;
}
