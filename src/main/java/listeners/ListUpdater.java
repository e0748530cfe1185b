package listeners;

import java.util.HashMap;

/**
 * Receives the row map of a tapped usage row (keys "pkgName", "totalTime").
 */
public interface ListUpdater {
    void onItemClick(HashMap map);
}
