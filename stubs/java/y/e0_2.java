// Stand-in for the bring-into-view bounds lambda of Jetpack Compose foundation (id 1): c() gives the rectangle to show.
package y;

public class e0_2 {
    public final Object rect;
    public final int id;
    public final Object node;

    public e0_2(Object rect, int id, Object node) {
        this.rect = rect;
        this.id = id;
        this.node = node;
    }

    public Object c() {
        return rect;
    }
}
