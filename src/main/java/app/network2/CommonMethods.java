/*
 * Static helpers shared across the app: toasts, float rounding, epoch timestamps, date parsing and
 * formatting, app version lookup, runtime permission checks and a recursive calorie sort for
 * leaderboards. Each method is independent and keeps no per-call state, except that
 * parseToEpochSeconds reads the static dateTimePattern and formatDate reuses the static
 * dateFormat, so changing either changes those results everywhere.
 */
package app.network2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cymeno.treadmill.trainer.model.leaderboard.Leaderboard;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonMethods {
    /**
     * Pattern for parseToEpochSeconds; input must match it, e.g. "05-03-2021 14:30:00".
     */
    public static String dateTimePattern = "dd-MM-yyyy HH:mm:ss";

    public static void showError(String message, Context context) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }


    /**
     * Built once at class load with the default locale of that moment and shared by formatDate, so
     * later locale changes do not affect it.
     */
    public static SimpleDateFormat dateFormat =
            new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    public static Float roundUpFloat(Float number, int index){

        String pattern="#.#";

        // Appends one '#' per index above 1, so index 3 builds "#.###".
        for(int i=1;i<index;i++){
            pattern=pattern+"#";
        }

        Double d1 = Double.valueOf(number.toString());
        // Formatting goes through df1, whose pattern is fixed at two decimals and rounds toward
        // positive infinity: 2.341 becomes 2.35 and -2.349 becomes -2.34.
        DecimalFormat df1 = new DecimalFormat("#.##");
        df1.setRoundingMode(RoundingMode.CEILING);
        Log.d("kkkk", pattern + " : " + d1 );

        // DecimalFormat uses the default locale's decimal separator, which can be a comma;
        // replacing it with a dot lets parseDouble read the text.
        d1=Double.parseDouble(   df1.format( d1).replace(",","."));
        return  Float.valueOf(d1.toString());

    }

    public static String currentTimestamp() {
        // Integer division drops the milliseconds, e.g. 1700000000999 ms gives "1700000000".
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        return ts;
    }

    public static long parseToEpochSeconds(String date) throws ParseException{

        SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
        // The text is read as UTC, not device time, and a mismatch with dateTimePattern throws
        // ParseException to the caller.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = sdf.parse(date);
        long unixTime = d.getTime() / 1000;
        return unixTime;
    }

    public static String getAppVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns "" when the package lookup fails.
        return versionName;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context skips the checks and reports true, as does an empty permission list; the
        // first denied permission returns false.
        if (context != null) {
            for (String permission : permissions) {
                Log.d(CommonMethods.class.getSimpleName(), " hasPermissions() : Permission : " + permission + "checkSelfPermission : " + androidx.core.content.ContextCompat.checkSelfPermission(context, permission));
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }


    public static String formatDate(long value) {
        Date date = new Date(value);

        return dateFormat.format(date);
    }

    /**
     * A new formatter is built on each call from the given mask with the default locale.
     */
    public static String formatDateWith(long value, String mask) {

        SimpleDateFormat dateFormat =
                new SimpleDateFormat(mask);

        return dateFormat.format(value);
    }

    public static Date parseDate(String value, String source) {
        DateFormat dateFormat =
                new SimpleDateFormat(source, Locale.getDefault());

        try {
            Date date = dateFormat.parse(value);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when parsing fails, so callers must handle null.
        return null;
    }


    /**
     * To sort list of Leaderboard according to calories
     * This logic implements quick sort
     *
     * @param list list of leader board
     * @return list of leader board sorted by calories, highest first
     */
    public static ArrayList<Leaderboard> sortByCalories(ArrayList<Leaderboard> list) {


        // Base case of the recursion; the empty input list itself is returned, while any other
        // input yields a new list.
        if (list.isEmpty())
            return list;

        ArrayList<Leaderboard> less = new ArrayList<>();
        ArrayList<Leaderboard> great = new ArrayList<>();
        /*the first element is the pivot;
        elements with more calories than the pivot go to great,
        all others go to less*/

        Leaderboard pivot = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            Leaderboard current = list.get(i);
            // Ties go to less, so equal items land after the pivot; calories [5, 9, 5, 2] give
            // pivot 5, great [9], less [5, 2], result [9, 5, 5, 2].
            if (current.calories > pivot.calories) {
                great.add(current);
            } else {
                less.add(current);
            }
        }

        //sort both parts recursively
        ArrayList<Leaderboard> sortedGreater = sortByCalories(great);
        ArrayList<Leaderboard> sortedLess = sortByCalories(less);

        //greater part first, then the pivot, then the rest
        sortedGreater.add(pivot);
        sortedGreater.addAll(sortedLess);
        return sortedGreater;
    }
}
