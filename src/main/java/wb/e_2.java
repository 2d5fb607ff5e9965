/*
 * Zero-argument function that hands its stored f_2 to f_2.h and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class e_2 implements Function0 {
  public e_2(f_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return f_2.h(this.a);
  }

  public final f_2 a;
}
