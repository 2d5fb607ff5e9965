/*
 * One-argument function that returns U_2.r of the stored U_2 and its input cast to Ib.f_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class S_2 implements Function1 {
  public S_2(U_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke(Object object) {
    return U_2.r(this.a, (Ib.f_2) object);
  }

  public final U_2 a;
}
