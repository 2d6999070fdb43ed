package app.ui.groupcall;

import android.view.SurfaceView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the tile list of the call grid from the surfaces by participant id.
 */
public class VideoLayoutHelper {

    /**
     * Fills tiles with one tile per surface, the local user's first. An exchange entry uid to
     * other swaps the two participants' places; an operation entry is the state (0 shown) asked
     * for a participant, and any other value leaves that participant out. Tiles before start are kept.
     */
    public static void apply(List<VideoTile> tiles, HashMap<Integer, SurfaceView> surfaces, int localUserId,
                             HashMap<Integer, Integer> operationMap, HashMap<Integer, Integer> exchangeMap,
                             HashMap<Integer, VideoSlot> slotViews, int start) {
        tiles.subList(start, tiles.size()).clear();
        if (surfaces.containsKey(localUserId)) {
            add(tiles, localUserId, surfaces.get(localUserId), operationMap);
        }
        for (Map.Entry<Integer, SurfaceView> entry : surfaces.entrySet()) {
            if (entry.getKey() != localUserId) {
                add(tiles, entry.getKey(), entry.getValue(), operationMap);
            }
        }
        if (exchangeMap != null) {
            for (Map.Entry<Integer, Integer> swap : exchangeMap.entrySet()) {
                int from = indexOf(tiles, swap.getKey());
                int to = indexOf(tiles, swap.getValue());
                if (from >= 0 && to >= 0) {
                    VideoTile tile = tiles.get(from);
                    tiles.set(from, tiles.get(to));
                    tiles.set(to, tile);
                }
            }
        }
    }

    public static void add(List<VideoTile> tiles, int uid, SurfaceView view, HashMap<Integer, Integer> operationMap) {
        if (operationMap != null && operationMap.containsKey(uid) && operationMap.get(uid) != 0) {
            return;
        }
        tiles.add(new VideoTile(uid, view));
    }

    public static int indexOf(List<VideoTile> tiles, int uid) {
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).uid == uid) {
                return i;
            }
        }
        return -1;
    }
}
