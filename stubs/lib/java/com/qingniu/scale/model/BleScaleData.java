// Stand-in for BleScaleData (QN scale SDK, com.qingniu.scale.model; vendor AAR, not served): the
// raw values of one weighing (weight in kg, the two impedances, heart rate, algorithm method) and
// the BMI and body fat computed from them.
package com.qingniu.scale.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BleScaleData implements Parcelable {
    private double weight, bmi, bodyFat;
    private int resistance50, resistance500, trueResistance50, trueResistance500, heartRate, method;
    private Date measureTime = new Date();

    public BleScaleData() {}

    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public double getBmi() { return bmi; }
    public void setBmi(double bmi) { this.bmi = bmi; }
    public double getBodyFat() { return bodyFat; }
    public void setBodyFat(double bodyFat) { this.bodyFat = bodyFat; }
    public int getResistance50() { return resistance50; }
    public void setResistance50(int resistance) { resistance50 = resistance; }
    public int getResistance500() { return resistance500; }
    public void setResistance500(int resistance) { resistance500 = resistance; }
    public void setTrueResistance50(int resistance) { trueResistance50 = resistance; }
    public void setTrueResistance500(int resistance) { trueResistance500 = resistance; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public void setMethod(int method) { this.method = method; }
    public Date getMeasureTime() { return measureTime; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDoubleArray(new double[]{weight, bmi, bodyFat});
        dest.writeIntArray(new int[]{resistance50, resistance500, trueResistance50, trueResistance500, heartRate, method});
        dest.writeLong(measureTime.getTime());
    }

    public static final Creator<BleScaleData> CREATOR = new Creator<BleScaleData>() {
        @Override
        public BleScaleData createFromParcel(Parcel in) {
            BleScaleData data = new BleScaleData();
            double[] d = in.createDoubleArray();
            data.weight = d[0]; data.bmi = d[1]; data.bodyFat = d[2];
            int[] v = in.createIntArray();
            data.resistance50 = v[0]; data.resistance500 = v[1]; data.trueResistance50 = v[2];
            data.trueResistance500 = v[3]; data.heartRate = v[4]; data.method = v[5];
            data.measureTime = new Date(in.readLong());
            return data;
        }

        @Override
        public BleScaleData[] newArray(int size) { return new BleScaleData[size]; }
    };
}
