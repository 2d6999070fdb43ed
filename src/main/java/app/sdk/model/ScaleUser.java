package app.sdk.model;

import com.yolanda.health.qnblesdk.out.QNUser;

import java.util.Calendar;
import java.util.Date;

/**
 * The person a weighing is computed for: height (cm), gender and birthday.
 */
public class ScaleUser {
    public int height;
    public boolean male;
    public Date birthday;

    /**
     * The user's body data, or null when the height or birthday is missing.
     */
    public static ScaleUser toScaleUser(QNUser user) {
        if (user == null || user.getHeight() <= 0 || user.getBirthDay() == null) {
            return null;
        }
        ScaleUser scaleUser = new ScaleUser();
        scaleUser.height = user.getHeight();
        scaleUser.male = "male".equals(user.getGender());
        scaleUser.birthday = user.getBirthDay();
        return scaleUser;
    }

    /** Age in whole years on the given date. */
    public int ageOn(Date date) {
        Calendar now = Calendar.getInstance(), birth = Calendar.getInstance();
        now.setTime(date);
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        return now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) ? age - 1 : age;
    }
}
