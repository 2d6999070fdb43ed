/*
 * RecyclerView that lays out video surfaces keyed by user id through a VideoGridAdapter.
 * setupVideoViews creates the adapter on its first call and refreshes it on later calls, then
 * picks a linear or grid layout from the surface count. updateVideoViews reorders the adapter's
 * items through VideoLayoutHelper, using the operation and exchange maps and the slots stored by
 * putSurfaceView. putSurfaceView and updateVideoViews do nothing until setupVideoViews has created
 * the adapter.
 */
package com.cymeno.treadmill.trainer.activity.groupcall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.groupcall.BaseVideoAdapter;
import app.ui.groupcall.VideoGridAdapter;
import app.ui.groupcall.VideoLayoutHelper;
import app.ui.groupcall.VideoSlot;
import app.ui.groupcall.VideoTile;
import app.ui.groupcall.VideoTouchListener;

import java.util.HashMap;

import org.slf4j.LoggerFactory;

public class GridVideoViewContainer extends RecyclerView {
    static {
        LoggerFactory.getLogger(GridVideoViewContainer.class);
    }

    public VideoGridAdapter videoAdapter;

    public void setItemEventHandler(VideoTouchListener.Handler handler) {
        // Each call adds another listener, and the ones added earlier stay active.
        addOnItemTouchListener(new VideoTouchListener(getContext(), handler));
    }

    public void putSurfaceView(int index, VideoSlot videoSlot) {
        if (videoAdapter == null) return;

        BaseVideoAdapter adapter = videoAdapter;
        // The slot map is created on the first put, and a later put with the same index replaces
        // the earlier slot.
        if (adapter.slotViews == null) {
            adapter.slotViews = new java.util.HashMap<>();
        }
        adapter.slotViews.put(index, videoSlot);
    }

    public void setupVideoViews(Activity activity, int localUserId, HashMap<Integer, SurfaceView> sparseArray, boolean horizontal) {
        boolean exist = true;

        if (videoAdapter == null) {
            videoAdapter = new VideoGridAdapter(activity, localUserId, sparseArray);
            videoAdapter.setHasStableIds(true);
            exist = false;
        }

        if (exist) {
            // On reuse, the existing adapter takes the new local id and surfaces instead of being
            // rebuilt.
            videoAdapter.localUserId = localUserId;
            videoAdapter.updateSurfaces(sparseArray, true);
        }

        setAdapter(videoAdapter);

        int orientationLayout = horizontal? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
        int count = sparseArray.size();

        // Up to two surfaces get a single row or column. Above that, the span is the truncated
        // square root: 5 surfaces give sqrt 2.23, so the span is 2; 9 surfaces give a span of 3.
        if (count <= 2) {
            setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), orientationLayout, false));
        }
        else if (count>2) {
            int spanCount = (int) Math.sqrt(count);
            setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), spanCount, orientationLayout, false));
        }

        // Tell the adapter's observers that the data set changed.
        videoAdapter.notifyDataSetChanged();
    }

    public void updateVideoViews(HashMap<Integer, SurfaceView> sparseArray, int localUserId, HashMap<Integer, Integer> operationMap, HashMap<Integer, Integer> exchangeMap) {
        if (videoAdapter == null) return;
        videoAdapter.localUserId = localUserId;
        VideoLayoutHelper.apply(videoAdapter.items, sparseArray, localUserId, operationMap, exchangeMap, videoAdapter.slotViews, 0);
        videoAdapter.notifyDataSetChanged();
    }

    public VideoTile getItem(int index) {
        // This throws if setupVideoViews has not run yet, and the index must lie within the
        // adapter's items.
        return videoAdapter.items.get(index);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
