/*
 * Stateless shared instance whose a method returns a0_2.j0 of its input cast to jb.e_2.
 */
package wb;

public class Y_2 implements kc.b_2.c_2 {
  public static final Y_2 a = new Y_2();

  @Override
  public Iterable a(Object object) {
    return a0_2.j0((jb.e_2) object);
  }
}
