package com.cymeno.treadmill.trainer.custom.simrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView the app's lists are declared with. Its rows keep their action buttons in the
 * row layouts themselves; the list scrolls and lays them out as a plain RecyclerView does.
 */
public class SlidingItemMenuRecyclerView extends RecyclerView {

    public SlidingItemMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
