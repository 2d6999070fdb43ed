// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served):
// items shrink from full size at the centre to minScale one item away.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        float scale = 1 - (1 - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) { transformer.minScale = scale; return this; }

        public ScaleTransformer build() { return transformer; }
    }
}
