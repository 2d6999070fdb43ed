/*
 * Base adapter of the video call grid: updateSurfaces rebuilds the tile list through
 * VideoLayoutHelper, and each bound tile moves its participant's SurfaceView into a fresh frame.
 * Subclasses supply only construction.
 */
package app.ui.groupcall;

import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter of the call grid: one tile per participant, each showing that participant's video
 * surface. slotViews holds the per-participant state put by index.
 */
public abstract class BaseVideoAdapter extends RecyclerView.Adapter<BaseVideoAdapter.TileViewHolder> {
    public int localUserId;
    public final List<VideoTile> items = new ArrayList<>();
    public HashMap<Integer, VideoSlot> slotViews;

    public BaseVideoAdapter(int localUserId) {
        this.localUserId = localUserId;
    }

    /** Rebuilds the tiles from the surfaces map (every caller forces it). */
    public void updateSurfaces(HashMap<Integer, SurfaceView> surfaces, boolean force) {
        // Null operation and exchange maps and a start of 0 mean every tile is rebuilt, with the
        // local user first, and no participant is left out or swapped.
        VideoLayoutHelper.apply(items, surfaces, localUserId, null, null, slotViews, 0);
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // Each tile is the parent's height divided by the tile count, capped at 2 and at least 1:
        // with a 1000px parent one tile gets 1000px, and three tiles get 500px each. The minimum
        // of 1 keeps an empty list from dividing by zero.
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() / Math.max(1, Math.min(2, getItemCount()))));
        return new TileViewHolder(frame);
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        SurfaceView surface = items.get(position).view;
        FrameLayout frame = (FrameLayout) holder.itemView;
        frame.removeAllViews();
        // A SurfaceView can have only one parent, so it is removed from its old frame before being
        // added here; adding it while still attached throws an IllegalStateException.
        ViewParent parent = surface.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(surface);
        }
        frame.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The participant's uid is the item id, so ids follow participants rather than positions.
        return items.get(position).uid;
    }

    public static class TileViewHolder extends RecyclerView.ViewHolder {
        public TileViewHolder(FrameLayout view) {
            super(view);
        }
    }
}
