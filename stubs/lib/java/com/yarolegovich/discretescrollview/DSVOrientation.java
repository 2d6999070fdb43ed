// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served):
// the direction the items scroll.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation { HORIZONTAL, VERTICAL }
