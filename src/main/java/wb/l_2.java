/*
 * One-argument function that returns n_2.K0 of the stored n_2 and its input cast to bc.g_2.
 */
package wb;

import kotlin.jvm.functions.Function1;

public class l_2 implements Function1 {
  public l_2(n_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke(Object object) {
    return n_2.K0(this.a, (bc.g_2) object);
  }

  public final n_2 a;
}
