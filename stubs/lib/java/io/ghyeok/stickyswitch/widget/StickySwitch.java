// Stand-in for StickySwitch (io.ghyeok.stickyswitch, not served): a two-sided switch; a tap
// moves the selection to the other side and tells the listener the side and its text. The texts
// come from the layout attributes app:ss_leftText / app:ss_rightText.
package io.ghyeok.stickyswitch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StickySwitch extends View {

    public enum Direction { LEFT, RIGHT }

    public interface OnSelectedChangeListener {
        void onSelectedChange(Direction direction, String text);
    }

    private final String leftText, rightText;
    private Direction direction = Direction.LEFT;
    private OnSelectedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickySwitch(Context context) { this(context, null); }

    public StickySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftText = text(context, attrs, "ss_leftText", "Left");
        rightText = text(context, attrs, "ss_rightText", "Right");
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        setOnClickListener(v -> {
            direction = direction == Direction.LEFT ? Direction.RIGHT : Direction.LEFT;
            invalidate();
            if (listener != null) listener.onSelectedChange(direction, direction == Direction.LEFT ? leftText : rightText);
        });
    }

    private static String text(Context context, AttributeSet attrs, String name, String fallback) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            return res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
        }
        return fallback;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) { this.listener = listener; }

    /** wrap_content is one control's height (48dp). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    /**
     * Draws only a grey block behind the selected half and the two texts centred in their halves,
     * with no animation, unlike the StickySwitch library, which slides an animated sticky ball
     * between the sides and can show icons.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() / 2f, y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        paint.setColor(0xFFCCCCCC);
        canvas.drawRect(direction == Direction.LEFT ? 0 : half, 0, direction == Direction.LEFT ? half : getWidth(), getHeight(), paint);
        paint.setColor(0xFF000000);
        canvas.drawText(leftText, half / 2, y, paint);
        canvas.drawText(rightText, half * 1.5f, y, paint);
    }
}
