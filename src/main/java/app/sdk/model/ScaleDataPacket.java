package app.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.qingniu.scale.model.BleScaleData;

/**
 * One weighing sent by the scale service, and the user it is computed for. calculate() sets its
 * BMI (weight / height²) and body fat (from BMI, age and gender: 1.2·BMI + 0.23·age − 10.8·male − 5.4).
 */
public class ScaleDataPacket implements Parcelable {
    public BleScaleData scaleData;
    public ScaleUser user;

    public ScaleDataPacket() {
    }

    public void calculate() {
        if (scaleData == null || user == null) {
            return;
        }
        double meters = user.height / 100.0;
        double bmi = Math.round(scaleData.getWeight() / (meters * meters) * 10) / 10.0;
        double fat = 1.2 * bmi + 0.23 * user.ageOn(scaleData.getMeasureTime()) - 10.8 * (user.male ? 1 : 0) - 5.4;
        scaleData.setBmi(bmi);
        scaleData.setBodyFat(Math.round(fat * 10) / 10.0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(scaleData, flags);
    }

    public static final Creator<ScaleDataPacket> CREATOR = new Creator<ScaleDataPacket>() {
        @Override
        public ScaleDataPacket createFromParcel(Parcel in) {
            ScaleDataPacket packet = new ScaleDataPacket();
            packet.scaleData = in.readParcelable(BleScaleData.class.getClassLoader());
            return packet;
        }

        @Override
        public ScaleDataPacket[] newArray(int size) {
            return new ScaleDataPacket[size];
        }
    };
}
