// Stand-in for androidx.compose.foundation.relocation.BringIntoViewChildNode (Jetpack Compose foundation): L is the default parent, M the node's layout coordinates once placed.
package app.relocation;

public abstract class a_2 {
    public g_2 L = new g_2(this);
    public Coordinates M;

    /** onAttach */
    public void T() {
    }

    /** onDetach */
    public void U() {
    }

    /** Stand-in for androidx.compose.ui.layout.LayoutCoordinates. */
    public interface Coordinates {
        /** isAttached */
        boolean w();

        /** localToRoot of a packed offset */
        long A(long offset);
    }
}
