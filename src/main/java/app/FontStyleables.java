package app;

import com.cymeno.treadmill.trainer.R;

/**
 * Attributes of the custom font views: index 0 is the font code (1 Bold, 2 Light, 3 Medium,
 * 4 Regular, 5 Thin).
 */
public final class FontStyleables {
    public static final int[] FONT_ATTRS = R.styleable.FontStyleables;
}
