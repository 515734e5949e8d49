// Stand-in for a Material Components interface (see README), implemented by views: whether the
// widget is expanded.
package c.b.a.b.m;

public interface b_2 {
    boolean a();
}
