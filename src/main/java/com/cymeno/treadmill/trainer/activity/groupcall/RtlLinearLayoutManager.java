/*
 * Passes both constructors straight to LinearLayoutManager but always reports a right-to-left
 * layout. In horizontal orientation this inverts the reverseLayout flag, so items start from the
 * right edge; vertical lists are unaffected.
 */
package com.cymeno.treadmill.trainer.activity.groupcall;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Behaves like LinearLayoutManager except that isLayoutRTL always returns true.
 */
public class RtlLinearLayoutManager extends LinearLayoutManager {
    public RtlLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public RtlLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isLayoutRTL() {
        return true;
    }
}
