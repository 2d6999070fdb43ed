package app.addmember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MemberWeightAdapter;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.qingniu.scale.measure.ble.ScaleBleService;
import com.qingniu.scale.measure.broadcast.ScaleBroadcastService;

import common.net.api.ApiClient;

import app.scan.task.k_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a member's scale readings, registers and connects the BLE scale (with WiFi setup when a
 * WIFI_CONFIG extra is passed in), and uploads each result.
 */
public class WeightCalculateFragment extends Fragment implements View.OnClickListener {

    public ApiService service;
    public d.p.b.d_2 activity;

    public Member member;
    public g.m0.a.a.e.d_2 device;
    public g.m0.a.a.e.j_2 wifiConfig;
    public g.m0.a.a.e.c_2 bleApi;
    public boolean connected = false;
    public TextView statusText;
    public TextView weightText;
    public TextView hmacText;
    public Button storeDataButton;
    public Button connectButton;
    public ProgressBar progressBar;
    public String gender;
    public RecyclerView weightInfoList;
    public List<MemberWeightInfo> weightInfos;
    public MemberWeightAdapter adapter;
    public JSONArray others;
    public HashMap<String, String> values;


    public List<g.m0.a.a.e.g_2> deviceList = new ArrayList<>();
    public List<g.m0.a.a.e.f_2> scaleDataList = new ArrayList<>();

    public static final int DEFAULT_STATE = 0;


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both "member" and "qNBleDevice" arguments are read here. bleApi and service stay null
        // unless both are present.
        member = (Member) getArguments().getSerializable("member");
        device = getArguments().getParcelable("qNBleDevice");


        if (member != null && device != null) {

            // activity is set in onAttach, which runs before onCreate, so it is available here
            // when the host is an Activity.
            bleApi = g.m0.a.a.e.c_2.d(activity);

            service = RetrofitFactory.createApi().getService(ApiService.class);

        }


    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weight_calculate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);




        statusText = view.findViewById(R.id.statusTv);
        weightText = view.findViewById(R.id.weightTv);
        storeDataButton = view.findViewById(R.id.stroteDataTest);
        progressBar = view.findViewById(R.id.progressBar);
        hmacText = view.findViewById(R.id.hmacTest);
        Button testHmac = view.findViewById(R.id.testHmac);
        connectButton = view.findViewById(R.id.connectBtn);
        weightInfoList = view.findViewById(R.id.rvWeightInfo);
        // Readings are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        weightInfoList.setLayoutManager(layoutManager);
        connectButton.setOnClickListener(this);




    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /**获取从扫描界面传过来的信息*/
        Intent intent = activity.getIntent();
        if (intent != null) {
            // Gender 0 maps to "female" and any other value maps to "male". buildUser accepts only
            // these two strings.
            int type = member.getGender();
            gender = type == 0 ? "female" : "male";
            wifiConfig = intent.getParcelableExtra("WIFI_CONFIG");
            // Without a WiFi config the store-data button is hidden, and the plain BLE connect
            // path is used below.
            if (wifiConfig == null) {
                storeDataButton.setVisibility(View.GONE);
            }
        }

        /**设置监听器*/
        bleApi.f(new ConnectCallback(this));
        // 设置已连接设备发送的数据回调
        bleApi.g(new DeviceCallback(WeightCalculateFragment.this));

        /**根据当前连接的状态来连接或断开设备*/
        if (connected) {//断开连接
            // connected changes only in updateStatus, so on first creation it is false and this
            // path connects.
            disconnectDevice();
        } else {
            if (wifiConfig != null) {
                // 注册设备
                g.m0.a.a.e.c_2 api = bleApi;
                RegisterDeviceCallback registerCallback = new RegisterDeviceCallback(WeightCalculateFragment.this);
                int deviceType = device.j;
                String errorMsg = "the device type is wrong";
                int errorCode = 1211;
                // Only device type 130 is accepted. Any other type gets code 1211 here, and again
                // from the connect callback below.
                if (deviceType != 130) {
                    registerCallback.a(1211, "the device type is wrong");
                } else if (api.i.size() > 0 && api.i.contains(device.c)) {
                    g.m0.a.a.e.c_2.n = g.m0.a.a.c.a.OK;
                    registerCallback.a(0, "success");
                } else {
                    // If starting the registration request throws, the shared status becomes
                    // ERROR_REGISTER_DEVICE and the callback gets 1213.
                    try {
                        new k_2(api, registerCallback, api.i).execute(new String[]{api.f, device.c, device.h});
                    } catch (Exception e) {
                        e.printStackTrace();
                        g.f0.a.c.b.e("QNBleApi", "\u6ce8\u518c\u8bf7\u6c42\u5f02\u5e38\uff1a" + e.toString());
                        g.m0.a.a.e.c_2.n = g.m0.a.a.c.a.ERROR_REGISTER_DEVICE;
                        registerCallback.a(1213, "register device is fail");
                    }
                }

                // 校验WiFi参数后连接设备
                g.m0.a.a.e.i_2 user = buildUser();
                // The connect step does not wait for the registration result; both are started in
                // this call.
                WifiConnectCallback connectCallback = new WifiConnectCallback(WeightCalculateFragment.this);
                // The password must be empty or 8 to 64 characters, and the SSID must be non-empty
                // and shorter than 32 characters. For example, a 7-character password fails with
                // 1212.
                if (device.j == 130) {
                    boolean passwordValid = TextUtils.isEmpty(wifiConfig.d)
                            || (wifiConfig.d.length() >= 8 && wifiConfig.d.length() <= 64);
                    boolean ssidValid = !TextUtils.isEmpty(wifiConfig.c) && wifiConfig.c.length() < 32;
                    if (passwordValid && ssidValid) {
                        // The WiFi config is assigned before the connect call, so it is in place
                        // when the connect begins.
                        bleApi.l.e = wifiConfig;
                        bleApi.b(device, user, connectCallback);
                        // The return keeps a valid connect from also reporting the error below.
                        return;
                    }
                    errorCode = 1212;
                    errorMsg = "the WiFi params is wrong";
                }
                // This is reached with 1211 for a non-130 device, or with 1212 for bad WiFi
                // params.
                connectCallback.a(errorCode, errorMsg);

            } else {
                // buildUser may return null here when the member data fails validation.
                bleApi.b(device, buildUser(), new ConnectedDeviceListener(WeightCalculateFragment.this));
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The host Activity must be a d.p.b.d_2, otherwise this cast throws
            // ClassCastException.
            this.activity = (d.p.b.d_2) context;
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * 构建用户，参数不合法时返回null
     */
    public final g.m0.a.a.e.i_2 buildUser() {
        //用户id
        String userId = "" + member.getId();
        //用户性别，male代表男性，female代表女性
        String userGender = gender;
        //用户身高  范围：40cm ~ 240cm
        int userHeight = member.getHeight();
        //用户出生日期
        Date userBirth = member.getBirthDay();

        g.m0.a.a.c.d_2 userShape = g.m0.a.a.c.d_2.SHAPE_NONE;
        g.m0.a.a.c.c_2 userGoal = g.m0.a.a.c.c_2.GOAL_NONE;


        g.m0.a.a.c.a errorBuilder;
        // When c_2.o is false, nothing is validated and the current shared status message is
        // logged before returning null.
        if (g.m0.a.a.e.c_2.o) {
            if (userId == null) {
                g.f0.a.c.b.b("QNBleApi", "buildUser--userId==null");
                g.m0.a.a.e.c_2.n = g.m0.a.a.c.a.ERROR_USER_ID_EMPTY;
                Log.d("ConnectActivity", "Create user information back:" + "the user id argument is null or empty");
                return null;
            }
            // Height must be 40 to 240 cm inclusive. For example, 39 or 241 sets ERROR_USER_HEIGHT
            // and ends with null.
            if (userHeight < 40 || userHeight > 240) {
                errorBuilder = g.m0.a.a.c.a.ERROR_USER_HEIGHT;
                g.m0.a.a.e.c_2.n = errorBuilder;
            } else if (userGender == null || !userGender.equals("male") && !userGender.equals("female")) {
                g.f0.a.c.b.b("QNBleApi", "buildUser--\u8bbe\u7f6egender\u5f02\u5e38;gender:" + userGender);
                errorBuilder = g.m0.a.a.c.a.ERROR_USER_GENDER;
                g.m0.a.a.e.c_2.n = errorBuilder;
            } else {
                // Age is the difference in calendar years only, and the birthday must be non-null.
                // For example, someone born in December 2010 counts as 10 in January 2020.
                int age = new Date().getYear() - userBirth.getYear();
                // A birth year in the future returns null immediately, without reaching the shared
                // error log below.
                if (age < 0) {
                    g.f0.a.c.b.b("QNBleApi", "buildUser--\u8bbe\u7f6ebirthDay\u5f02\u5e38;birthDay:"
                            + g.k0.a.h_2.B(userBirth));
                    g.m0.a.a.e.c_2.n = g.m0.a.a.c.a.ERROR_USER_BIRTHDAY;
                    Log.d("ConnectActivity", "Create user information back:"
                            + "the birthday argument is wrong, please pass the date before today");
                    return null;
                }
                // 年龄限制在3~80岁之间
                if (age < 3) {
                    g.f0.a.c.b.b("QNBleApi", "buildUser--age<3;birthDay:" + g.k0.a.h_2.B(userBirth));
                    // Under 3, the birthday is replaced with today minus 3 years rather than
                    // rejected.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 3);
                    userBirth = calendar.getTime();
                    age = 3;
                }
                if (age > 80) {
                    g.f0.a.c.b.b("QNBleApi", "buildUser--age>80;birthDay:" + g.k0.a.h_2.B(userBirth));
                    // Over 80, the birthday is replaced with today minus 80 years. The age
                    // variable is not used after this point.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 80);
                    userBirth = calendar.getTime();
                }
                // Shape and goal are fixed to NONE. If this check returns -1, the result is
                // ERROR_USER_SHAPE_GOAL_TYPE and null.
                if (g.k0.a.h_2.O(userShape, userGoal) != -1) {
                    g.m0.a.a.e.i_2 user = new g.m0.a.a.e.i_2();
                    user.c = userId;
                    user.d = userHeight;
                    user.e = userGender;
                    user.f = userBirth;
                    // The remaining numeric fields of the user start at zero.
                    user.g_4 = 0;
                    user.h = userShape;
                    user.i = userGoal;
                    user.j = 0.0;
                    g.f0.a.c.b.d("QNBleApi", "\u6784\u5efa\u7528\u6237:" + user);
                    return user;
                }
                g.f0.a.c.b.b("QNBleApi", "buildUser--userShape:0;userGoal:0");
                errorBuilder = g.m0.a.a.c.a.ERROR_USER_SHAPE_GOAL_TYPE;
                g.m0.a.a.e.c_2.n = errorBuilder;
            }
        } else {
            errorBuilder = g.m0.a.a.e.c_2.n;
            int code = errorBuilder.d;
        }
        // The height, gender, shape/goal and not-ready paths all end here, logging the message of
        // the chosen status before returning null.
        String showStr = errorBuilder.c;
        Log.d("ConnectActivity", "Create user information back:" + showStr);
        return null;
    }


    /**
     * 断开已连接的设备
     */
    public final void disconnectDevice() {
        // Checks run in order: SDK not ready reports the current status, a null device gets 1201,
        // no connected device gets 0, and a different MAC gets 1201. Only a matching device is
        // actually disconnected.
        g.m0.a.a.e.c_2 api = bleApi;
        g.m0.a.a.e.d_2 target = device;
        g.m0.a.a.d.d_2 callback = new g.m0.a.a.d.d_2() {
            @Override
            public void a(int code, String msg) {
                Log.d("ConnectActivity", "Disconnect设备返回:" + msg);
            }
        };
        g.m0.a.a.c.a illegalArgument = g.m0.a.a.c.a.ERROR_ILLEGAL_ARGUMENT;
        if (!g.m0.a.a.e.c_2.o) {
            g.m0.a.a.c.a status = g.m0.a.a.e.c_2.n;
            callback.a(status.d, status.c);
        } else if (target == null) {
            g.m0.a.a.e.c_2.n = illegalArgument;
            callback.a(1201, "illegal argument,please check the api document");
            g.f0.a.c.b.b("QNBleApi", "\u8bbe\u7f6e\u65ad\u5f00\u7684\u8bbe\u5907\u4e3aNull");
        } else {
            // The target device is matched by the MAC held in field c of both devices.
            String mac = target.c;
            g.m0.a.a.e.d_2 connectedDevice = api.g_4;
            if (connectedDevice == null) {
                g.f0.a.c.b.b("QNBleApi",
                        "\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u8fde\u63a5\u8bbe\u5907\u5c31\u8c03\u7528\u65ad\u5f00\u8fde\u63a5");
                g.m0.a.a.e.c_2.n = g.m0.a.a.c.a.OK;
                callback.a(0, "success");
            } else if (!mac.equals(connectedDevice.c)) {
                g.m0.a.a.e.c_2.n = illegalArgument;
                callback.a(1201, "illegal argument,please check the api document");
                g.f0.a.c.b.b("QNBleApi",
                        "\u8bbe\u7f6e\u65ad\u5f00\u7684\u8bbe\u5907\u4e0d\u662f\u5f53\u524d\u8fde\u63a5\u7684\u8bbe\u5907");
            } else {
                Context bleContext = api.b_3;
                int bleServiceFlag = ScaleBleService.m;
                // A failure stopping the BLE service is caught, so the broadcast service is still
                // stopped.
                try {
                    bleContext.stopService(new Intent(bleContext, ScaleBleService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context broadcastContext = api.b_3;
                int broadcastServiceFlag = ScaleBroadcastService.l;
                broadcastContext.stopService(new Intent(broadcastContext, ScaleBroadcastService.class));
                // The completion callback is posted with a 200 ms delay after both services are
                // stopped.
                api.d_5.postDelayed(new g.m0.a.a.e.b(api, callback), 200L);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnect runs before the listeners are cleared. Its result is only logged.
        disconnectDevice();
        bleApi.f(null);
        bleApi.g(null);
    }

    /**
     * 处理测量结果，显示并上传
     */
    public static void handleScaleData(WeightCalculateFragment fragment, g.m0.a.a.e.f_2 scaleData) {
        // deviceList is replaced with the items of this measurement.
        fragment.deviceList.clear();
        fragment.deviceList.addAll(scaleData.f);
        fragment.weightInfos = new ArrayList<>();
        for (int i = 0; i < fragment.deviceList.size(); i++) {
            // Names are trimmed, stripped of spaces and uppercased. For example, "body fat"
            // becomes "BODYFAT".
            fragment.weightInfos.add(new MemberWeightInfo(
                    fragment.deviceList.get(i).f.trim().replaceAll(" ", "").toUpperCase(),
                    "" + fragment.deviceList.get(i).d));
        }
        fragment.progressBar.setVisibility(View.GONE);
        // others and values are rebuilt for every measurement.
        fragment.others = new JSONArray();
        fragment.values = new HashMap<>();
        for (int i = 0; i < fragment.weightInfos.size(); i++) {
            try {
                JSONObject item = new JSONObject();
                item.put("name", fragment.weightInfos.get(i).getName());
                item.put("value", fragment.weightInfos.get(i).getValue());
                fragment.others.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The saved string must be non-null. Saved entries come from the last successful upload
        // for this member.
        String savedOthers = ApiClient.getSavedOthers(fragment.activity, String.valueOf(fragment.member.getId()));
        if (!savedOthers.isEmpty()) {
            try {
                JSONArray array = new JSONArray(savedOthers);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // A repeated name overwrites the earlier value. A parse error stops loading,
                    // but keeps the entries read so far.
                    fragment.values.put(jsonObject.getString("name"), jsonObject.getString("value"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        MemberWeightAdapter weightAdapter = fragment.adapter =
                new MemberWeightAdapter(fragment.weightInfos, fragment.member, fragment.activity, fragment.values);
        fragment.weightInfoList.setAdapter(weightAdapter);
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", fragment.member.getId());
            // This assumes index 0 is weight, 1 is BMI and 2 is body fat, so at least three items
            // are required.
            request.put("weight", (float) fragment.deviceList.get(0).d);
            request.put("body_fat", (float) fragment.deviceList.get(2).d);
            request.put("bmi", (float) fragment.deviceList.get(1).d);
            // others is sent as a JSON string, not as a nested array.
            request.put("others", fragment.others.toString());
            // created is the current time in milliseconds, sent as a string.
            request.put("created", "" + System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // others is stored only when the upload succeeds, in WeightUploadCallback.
        ApiClient.postJson(fragment.activity, ApiEndpoints.UPDATE_WEIGHT, request, new WeightUploadCallback(fragment));
    }

    /**
     * 更新连接状态
     */
    public static void updateStatus(WeightCalculateFragment holder, int statusCode) {
        String status = "connection";
        String btnText = "connection";
        switch (statusCode) {
            case 5:
                status = "Measuring";
                btnText = "Disconnect";
                break;
            case 1:
                holder.connected = true;
                status = "connected";
                btnText = "Disconnect";
                break;
            case 2:
                status = "connecting";
                holder.connected = true;
                btnText = "Disconnect";
                break;
            case 3:
                holder.connected = false;
                status = "Disconnecting";
                break;
            case 6:
                status = "Measuring real-time weight";
                btnText = "Disconnect";
                break;
            case 7:
                status = "Measuring impedance";
                btnText = "Disconnect";
                break;
            case 8:
                status = "Measuring heart rate";
                btnText = "Disconnect";
                break;
            case 9:
                // Code 9 also clears the HMAC text.
                holder.hmacText.setText("");
                status = "DisconnectMeasurement completed";
                btnText = "Disconnect";
                break;
            case 10:
                status = "Start setting up WiFi";
                Log.d("ConnectActivity", "开始设置WiFi");
                btnText = "Disconnect";
                break;
            case 11:
                status = "Set WiFi successfully";
                Log.d("ConnectActivity", "设置WiFi成功");
                btnText = "Disconnect";
                break;
            case 12:
                status = "Setting WiFi failed";
                btnText = "Disconnect";
                Log.d("ConnectActivity", "设置WiFi失败");
                break;
            default:
                holder.connected = false;
                status = "The line is disconnected";
                break;
        }

        holder.statusText.setText(status);
        holder.connectButton.setText(btnText);
    }
}
