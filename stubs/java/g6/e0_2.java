// Stand-in for com.bumptech.glide.load.engine.Resource (Glide): get() gives the wrapped object.
package g6;

public interface e0_2 {
    Object get();
}
