/*
 * One-argument function that returns z_2.o0 of the stored h0_2, the stored z_2 and its input cast
 * to Ib.f_2, in that order.
 */
package wb;

import jb.h0_2;

import kotlin.jvm.functions.Function1;

public class v_2 implements Function1 {
  public v_2(h0_2 source, z_2 owner) {
    this.a = source;
    this.b = owner;
  }

  @Override
  public Object invoke(Object object) {
    return z_2.o0(this.a, this.b, (Ib.f_2) object);
  }

  public final h0_2 a;
  public final z_2 b;
}
