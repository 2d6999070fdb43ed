package app.scan.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formats of the scale's weight texts.
 */
public final class NumberFormatUtils {
    public static final DecimalFormat kgFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    public static final DecimalFormat lbFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

    private NumberFormatUtils() {
    }

    /** Kilograms to pounds, to one decimal. */
    public static double kgToLb(double kg) {
        return round(kg * 2.2046226, 1);
    }

    public static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    /** The value without trailing zeros, e.g. 121.0 as "121" and 60.25 as "60.25". */
    public static String formatValue(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
