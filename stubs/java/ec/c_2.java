// Stand-in for an unidentified Material Components class (ec.c_2): an object whose t() finishes its work when an animator ends.
package ec;

public abstract class c_2 {
    public abstract void t();
}
