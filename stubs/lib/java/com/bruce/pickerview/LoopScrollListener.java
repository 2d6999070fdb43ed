// Stand-in for LoopScrollListener (com.brucetoo.pickview, not served).
package com.bruce.pickerview;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
