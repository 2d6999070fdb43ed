/*
 * Listens for scale broadcasts about the bound device and turns stored measurements, real-time
 * measurements, battery level and live weight into updates on the WeightCalculateFragment, reached
 * through the listener cast to DeviceCallback. Stored data is rebuilt into a QNScaleData from the
 * first valid packet using the fragment's current user and a matched algorithm. Real-time data is
 * accepted only from the bound MAC address and populated with this receiver's user. Both kinds go
 * to handleScaleData and are appended to scaleDataList. Battery levels raise a toast, and live
 * weight is formatted in the configured unit into the fragment's weight text.
 */
package ble.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.addmember.DeviceCallback;
import app.addmember.WeightCalculateFragment;
import app.common.unit.WeightUtils;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;
import app.scan.config.ScaleConfigManager;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNUser;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import app.scan.task.ScaleSettings;
import app.scan.task.StoreData;
import app.scan.util.NumberFormatUtils;
import app.sdk.log.Logger;
import app.sdk.model.ScaleDataPacket;
import app.sdk.model.ScaleUser;
import com.qingniu.scale.model.BleScaleData;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据接收器
 */
public class DataEventReceiver extends BroadcastReceiver {

    public QNScaleDataListener listener;
    public QNBleDevice device;
    public QNUser user;
    /**
     * A null device or user stored here makes every later onReceive call return without acting.
     */
    public DataEventReceiver(QNBleDevice device, QNUser user,QNScaleDataListener listener) {
        this.device = device;
        this.user = user;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (device == null) {
            //如果当前设备为null，不处理任何蓝牙相关回调
            Logger.e("DataEventReceiver", "当前绑定的设备为null");
            return;
        }
        if (user == null) {
            //如果当前用户为null，不处理任何蓝牙相关回调
            Logger.e("DataEventReceiver", "当前绑定的用户为null");
            return;
        }
        switch (intent.getAction()) {
            case "com.qingniu.scale.constant.BROADCAST_GET_STORE_DATA": {
                // A missing or empty list ends handling for this broadcast.
                List<ScaleDataPacket> scaleDataPackets = intent.getParcelableArrayListExtra("com.qingniu.scale.constant.EXTRA_STORE_DATAS");
                if (scaleDataPackets == null || scaleDataPackets.isEmpty()) {
                    return;
                }
                List<StoreData> datas = new ArrayList<>();
                // Null packets and packets without scale data are skipped. Each packet that is
                // kept copies both resistances, the weight, the heart rate and the bound device
                // into a StoreData.
                for (ScaleDataPacket scaleDataPacket : scaleDataPackets) {
                    if (scaleDataPacket == null) {
                        continue;
                    }
                    BleScaleData scaleData = scaleDataPacket.scaleData;
                    if (scaleData == null) {
                        continue;
                    }
                    StoreData storeData = new StoreData();
                    storeData.resistance50 = scaleData.getResistance50();
                    storeData.resistance500 = scaleData.getResistance500();
                    scaleData.getMeasureTime();
                    storeData.weight = scaleData.getWeight();
                    storeData.device = device;
                    storeData.heartRate = scaleData.getHeartRate();
                    datas.add(storeData);
                }
                if (listener != null) {
                    DeviceCallback callback = (DeviceCallback) listener;
                    Log.d("ConnectActivity","收到存储数据");
                    // Only the first converted entry is turned into a result for the fragment.
                    if(datas.size()>0){
                        StoreData storeData = datas.get(0);
                        Log.d("ConnectActivity","收到存储数据:"+storeData.weight);
                        //用当前用户资料由存储数据生成测量结果
                        QNScaleData result = null;
                        // Stored data is computed against the fragment's current user, not the
                        // user field of this receiver.
                        QNUser currentUser = callback.fragment.buildUser();
                        storeData.user = currentUser;
                        if (currentUser == null) {
                            Logger.e("QNScaleData", "generateScaleData--请先设置用户资料");
                        } else {
                            // A return of -1 means no match and leaves result null. A return of 0
                            // or 10 is replaced by the device's defaultMethod; for example, a
                            // match of 10 uses the device default instead.
                            int method = WeightUtils.matchAlgorithm(currentUser.algorithmId, currentUser.algorithmVersion);
                            if (method == -1) {
                                Logger.e("QNScaleData", "generateScaleData--用户资料中匹配算法失败");
                            } else {
                                if (method == 0 || method == 10) {
                                    method = storeData.device.defaultMethod;
                                }
                                ScaleUser scaleUser = ScaleUser.toScaleUser(storeData.user);
                                if (scaleUser == null) {
                                    Logger.e("QNScaleData", "generateScaleData--设置的用户资料异常");
                                } else {
                                    BleScaleData data = new BleScaleData();
                                    data.setWeight(storeData.weight);
                                    data.setResistance50(storeData.resistance50);
                                    data.setResistance500(storeData.resistance500);
                                    // The "true" resistances are filled with the same measured
                                    // values, since StoreData keeps only one pair.
                                    data.setTrueResistance50(storeData.resistance50);
                                    data.setTrueResistance500(storeData.resistance500);
                                    data.setHeartRate(storeData.heartRate);
                                    data.setMethod(method);
                                    ScaleDataPacket packet = new ScaleDataPacket();
                                    packet.scaleData = data;
                                    packet.user = scaleUser;
                                    // calculate runs with the converted ScaleUser before populate,
                                    // so the derived values are already present on
                                    // packet.scaleData when the result is built.
                                    packet.calculate();
                                    result = new QNScaleData();
                                    result.populate(storeData.device, packet.scaleData, storeData.user);
                                }
                            }
                        }
                        // result stays null if the user is missing, the algorithm fails or the
                        // conversion fails. It is still handed to handleScaleData and appended to
                        // the list.
                        WeightCalculateFragment.handleScaleData(callback.fragment, result);
                        callback.fragment.scaleDataList.add(result);
                    }
                }
                break;
            }
            case "com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA": {
                ScaleDataPacket scaleDataPacket = intent.getParcelableExtra("com.qingniu.scale.constant.EXTRA_MEASURED_DATA");
                BleScaleData scaleData = scaleDataPacket == null ? null : scaleDataPacket.scaleData;
                String address = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                // A null packet, null scale data or missing address drops the broadcast without
                // logging.
                if (scaleData != null && address != null) {
                    if (!device.getMac().equals(address)) {
                        Logger.e("DataEventReceiver", "获取数据的当前设备和传递绑定的设备不同:" + address + ";mCurDevice:" + device.getMac());
                        return;
                    }
                    QNScaleData result = new QNScaleData();
                    // Real-time data uses this receiver's user, unlike stored data, which uses the
                    // fragment's current user.
                    result.populate(device, scaleData, user);
                    if (listener != null) {
                        DeviceCallback callback = (DeviceCallback) listener;
                        Log.d("ConnectActivity","Received measurement data");
                        WeightCalculateFragment.handleScaleData(callback.fragment, result);
                        QNScaleItemData subcutaneousFat = null;
                        // Only the first item of type 4 is taken, and it is used for logging
                        // alone.
                        for (QNScaleItemData bodyItem : result.getAllItem()) {
                            //4:皮下脂肪
                            if (bodyItem.getType()==4) {
                                subcutaneousFat = bodyItem;
                                break;
                            }
                        }
                        if(subcutaneousFat!=null){
                            Log.d("ConnectActivity", "收到皮下脂肪数据:" + subcutaneousFat.getValue());
                        }
                        callback.fragment.scaleDataList.add(result);
                        Log.d("ConnectActivity","加密hmac为:"+result.getHmac());
                    }
                }
                break;
            }
            case "com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA": {
                int battery = intent.getIntExtra("com.qingniu.scale.constant.EXTRA_BATTERY_DATA", 0);
                // A value of 0, which is also the default for a missing extra, is ignored. A value
                // of -1 is logged but shows no toast. For example, 85 shows "Received battery
                // power percentage:85".
                if (battery != 0) {
                    if (listener != null) {
                        DeviceCallback callback = (DeviceCallback) listener;
                        String msg = "Received battery power percentage:"+ battery;
                        Log.d("ConnectActivity",msg);
                        if (battery != -1) {
                            Toast.makeText(callback.fragment.activity, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            case "com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT": {
                double weight = intent.getDoubleExtra("com.qingniu.scale.constant.EXTRA_WEIGHT", 0.0);
                if (listener != null) {
                    DeviceCallback callback = (DeviceCallback) listener;
                    Log.d("ConnectActivity", "Weight is:" + weight);
                    TextView weightText = callback.fragment.weightText;
                    ScaleSettings settings = ScaleConfigManager.Holder.INSTANCE.settings;
                    // Null settings fall back to a new ScaleSettings, so its default unit applies.
                    int configUnit = (settings == null ? new ScaleSettings() : settings).unit;
                    // The configured unit is converted to the flag tested below: 1 kg, 2 lb, 4
                    // jin, 8 stone.
                    int unit = WeightUtils.toUnitFlag(configUnit);
                    //按单位格式化体重:1 kg,2 lb,4 斤,8 st
                    String weightStr;
                    if (unit == 1) {
                        weightStr = NumberFormatUtils.kgFormat.format(weight) + "kg";
                    } else if (unit == 2) {
                        weightStr = NumberFormatUtils.kgToLb(weight) + "lb";
                    } else if (unit == 4) {
                        // Jin is kilograms times 2, rounded to 2 decimals. For example, 60.5 kg
                        // gives 121 jin before formatting.
                        weightStr = NumberFormatUtils.formatValue(NumberFormatUtils.round(weight * 2.0, 2)) + "斤";
                    } else if (unit == 8) {
                        // Below 14 lb only pounds are shown. Otherwise the text is whole stones
                        // plus the leftover pounds. For example, if kgToLb gives 220.46, that is
                        // 15 st with a remainder of about 10.46 lb, while exactly 196 lb shows
                        // "14st".
                        double lb = NumberFormatUtils.kgToLb(weight);
                        if (lb < 14.0) {
                            weightStr = NumberFormatUtils.lbFormat.format(lb) + "lb";
                        } else {
                            double remainder = lb % 14.0;
                            if (remainder == 0.0) {
                                weightStr = (int) (lb / 14.0) + "st";
                            } else {
                                weightStr = (int) (lb / 14.0) + "st" + NumberFormatUtils.formatValue(remainder) + "lb";
                            }
                        }
                    } else {
                        // Any other flag falls back to kilograms and logs the unexpected flag
                        // value.
                        weightStr = NumberFormatUtils.kgFormat.format(weight) + "kg";
                        Logger.e("QNNumberUtils", "getValueStrWithUnit--unit:" + unit);
                    }
                    weightText.setText(weightStr);
                }
                break;
            }

        }
    }
}
