package app.network2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-time strings as the screens build them ("yyyy-M-d H:m", unpadded, device time zone) turned
 * into the forms the server takes.
 */
public class TimeUtils {
    public static final String PICKED_PATTERN = "yyyy-M-d H:m";

    /**
     * "2024-3-5 9:5" gives "2024-03-05T09:05:00": the server's form of a check-in time, which the
     * check-in rows split at the T.
     * Returns null when the value does not match the picked pattern.
     */
    public static String formatCheckinTime(String value) {
        Date date = parse(value);
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }

    /**
     * Epoch seconds of a picked date-time; 0 when it does not match the picked pattern.
     */
    public static long toEpochSeconds(String value) {
        Date date = parse(value);
        return date == null ? 0 : date.getTime() / 1000;
    }

    public static Date parse(String value) {
        return value == null ? null : CommonMethods.parseDate(value, PICKED_PATTERN);
    }
}
