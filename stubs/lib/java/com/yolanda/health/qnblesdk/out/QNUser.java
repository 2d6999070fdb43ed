// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// the person being weighed, as QNBleApi.buildUser checked it.
package com.yolanda.health.qnblesdk.out;

import java.util.Date;

public class QNUser {
    private final String gender;
    private final int height;
    private final Date birthDay;
    /** The body-composition algorithm chosen for the user (0: none, the device's own). */
    public int algorithmId, algorithmVersion;

    QNUser(int height, String gender, Date birthDay) {
        this.height = height;
        this.gender = gender;
        this.birthDay = birthDay;
    }

    public int getHeight() { return height; }

    public String getGender() { return gender; }

    public Date getBirthDay() { return birthDay; }
}
