/*
 * Zero-argument function that hands its stored n_2 to n_2.L0 and returns that result.
 */
package wb;

import kotlin.jvm.functions.Function0;

public class m_2 implements Function0 {
  public m_2(n_2 owner) {
    this.a = owner;
  }

  @Override
  public Object invoke() {
    return n_2.L0(this.a);
  }

  public final n_2 a;
}
