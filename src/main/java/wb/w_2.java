/*
 * One-argument function that returns z_2.p0 of the stored z_2 and its input cast to Ib.f_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class w_2 implements Function1 {
  public w_2(z_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke(Object object) {
    return z_2.p0(this.a, (Ib.f_2) object);
  }

  public final z_2 a;
}
