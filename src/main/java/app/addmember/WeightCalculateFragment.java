/*
 * Connects to a Bluetooth body scale for one member, shows each finished measurement in a
 * three-column grid and uploads it. onAttach stores the host activity, and onCreate reads the
 * member and device from the arguments and gets the SDK instance. onViewCreated binds the views,
 * and onActivityCreated registers the listeners and starts the connection, with or without WiFi
 * setup. Measurements reach handleScaleData through DeviceCallback; it posts them, and
 * WeightUploadCallback stores the items for the next measurement. onDestroy disconnects and drops
 * both listeners.
 */
package app.addmember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeightCalculateFragment extends Fragment implements View.OnClickListener {

    public ApiService service;
    public androidx.fragment.app.FragmentActivity activity;

    public Member member;
    public com.yolanda.health.qnblesdk.out.QNBleDevice device;
    public com.yolanda.health.qnblesdk.out.QNWiFiConfig wifiConfig;
    public com.yolanda.health.qnblesdk.out.QNBleApi bleApi;
    /**
     * updateStatus sets this for some status codes, and onActivityCreated reads it to choose
     * between disconnecting and connecting.
     */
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
    /**
     * A JSON array of name and value objects built from the latest measurement. It is sent with
     * the upload and saved for the member once the upload succeeds.
     */
    public JSONArray others;
    /**
     * Name-to-value pairs read back from the items saved after this member's last successful
     * upload, handed to the weight adapter.
     */
    public HashMap<String, String> values;


    /**
     * Items of the latest measurement, cleared and refilled for each one; handleScaleData reads
     * positions 0, 1 and 2 from it for the upload.
     */
    public List<com.yolanda.health.qnblesdk.out.QNScaleItemData> deviceList = new ArrayList<>();
    public List<com.yolanda.health.qnblesdk.out.QNScaleData> scaleDataList = new ArrayList<>();

    public static final int DEFAULT_STATE = 0;


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The arguments must carry a Serializable Member under "member" and a Parcelable device
        // under "qNBleDevice". The SDK instance and the service are created only when both are
        // present.
        member = (Member) getArguments().getSerializable("member");
        device = getArguments().getParcelable("qNBleDevice");


        if (member != null && device != null) {

            // activity is already set here because onAttach runs before onCreate.
            bleApi = com.yolanda.health.qnblesdk.out.QNBleApi.getInstance(activity);

            service = RetrofitFactory.createApi().create(ApiService.class);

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
        // Three columns, so nine measurement items fill three rows.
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
            // Gender code 0 maps to "female" and any other value to "male"; buildUser passes this
            // string to the SDK.
            int type = member.getGender();
            gender = type == 0 ? "female" : "male";
            wifiConfig = intent.getParcelableExtra("WIFI_CONFIG");
            // Without a WiFi configuration in the activity intent, the store button is hidden and
            // the plain Bluetooth connection below is used.
            if (wifiConfig == null) {
                storeDataButton.setVisibility(View.GONE);
            }
        }

        /**设置监听器*/
        bleApi.setBleConnectionChangeListener(new ConnectCallback(this));
        // 设置已连接设备发送的数据回调
        bleApi.setDataListener(new DeviceCallback(WeightCalculateFragment.this));

        /**根据当前连接的状态来连接或断开设备*/
        if (connected) {//断开连接
            // On a first creation connected is still false, so this branch runs only if
            // updateStatus has already set it.
            disconnectDevice();
        } else {
            // With a WiFi configuration, the device is registered and then connected with the WiFi
            // parameters. Both calls are issued one after the other, each with its own callback.
            if (wifiConfig != null) {
                // 注册设备
                bleApi.registerWiFiBleDevice(device, new RegisterDeviceCallback(WeightCalculateFragment.this));

                // 校验WiFi参数后连接设备
                bleApi.connectWiFiBleDevice(device, buildUser(), wifiConfig, new WifiConnectCallback(WeightCalculateFragment.this));

            } else {
                // buildUser reads member and gender, so it must run after gender is set above.
                bleApi.connectDevice(device, buildUser(), new ConnectedDeviceListener(WeightCalculateFragment.this));
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The host Activity must be a androidx.fragment.app.FragmentActivity, otherwise this cast throws
            // ClassCastException.
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * 构建用户，参数不合法时返回null
     */
    public final com.yolanda.health.qnblesdk.out.QNUser buildUser() {
        //用户id
        String userId = "" + member.getId();
        //用户性别，male代表男性，female代表女性
        String userGender = gender;
        //用户身高  范围：40cm ~ 240cm
        int userHeight = member.getHeight();
        //用户出生日期
        Date userBirth = member.getBirthDay();

        com.yolanda.health.qnblesdk.constant.UserShape userShape = com.yolanda.health.qnblesdk.constant.UserShape.SHAPE_NONE;
        com.yolanda.health.qnblesdk.constant.UserGoal userGoal = com.yolanda.health.qnblesdk.constant.UserGoal.GOAL_NONE;
        // The user id is the member id as text, and height and birth date come straight from the
        // member. Shape and goal are left unset, and the result callback only logs the SDK
        // message.
        return bleApi.buildUser(userId, userHeight, userGender, userBirth, userShape, userGoal, new com.yolanda.health.qnblesdk.listener.QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("ConnectActivity", "Create user information back:" + msg);
            }
        });
    }


    /**
     * 断开已连接的设备
     */
    public final void disconnectDevice() {
        // The SDK reports the outcome asynchronously, and the callback only logs it.
        bleApi.disconnectDevice(device, new com.yolanda.health.qnblesdk.listener.QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("ConnectActivity", "Disconnect设备返回:" + msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The device is disconnected before the listeners are cleared. Once they are null, the SDK
        // instance no longer holds this fragment through them.
        disconnectDevice();
        bleApi.setBleConnectionChangeListener(null);
        bleApi.setDataListener(null);
    }

    /**
     * 处理测量结果，显示并上传
     */
    public static void handleScaleData(WeightCalculateFragment fragment, com.yolanda.health.qnblesdk.out.QNScaleData scaleData) {
        // deviceList is reused across measurements, so it is emptied before the new items are
        // added.
        fragment.deviceList.clear();
        fragment.deviceList.addAll(scaleData.getAllItem());
        fragment.weightInfos = new ArrayList<>();
        for (int i = 0; i < fragment.deviceList.size(); i++) {
            // Names are trimmed, stripped of spaces and upper-cased, so "Body Fat" becomes
            // "BODYFAT". Values become text, so 72.5 becomes "72.5".
            fragment.weightInfos.add(new MemberWeightInfo(
                    fragment.deviceList.get(i).getName().trim().replaceAll(" ", "").toUpperCase(),
                    "" + fragment.deviceList.get(i).getValue()));
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.others = new JSONArray();
        fragment.values = new HashMap<>();
        for (int i = 0; i < fragment.weightInfos.size(); i++) {
            // A failed put skips only that item, and the remaining items are still added.
            try {
                JSONObject item = new JSONObject();
                item.put("name", fragment.weightInfos.get(i).getName());
                item.put("value", fragment.weightInfos.get(i).getValue());
                fragment.others.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The saved string is the others array that WeightUploadCallback stored after this
        // member's previous successful upload. An empty string leaves values empty.
        String savedOthers = ApiClient.getSavedOthers(fragment.activity, String.valueOf(fragment.member.getId()));
        if (!savedOthers.isEmpty()) {
            try {
                JSONArray array = new JSONArray(savedOthers);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    fragment.values.put(jsonObject.getString("name"), jsonObject.getString("value"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new adapter replaces the previous one each time a measurement arrives.
        MemberWeightAdapter weightAdapter = fragment.adapter =
                new MemberWeightAdapter(fragment.weightInfos, fragment.member, fragment.activity, fragment.values);
        fragment.weightInfoList.setAdapter(weightAdapter);
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", fragment.member.getId());
            // Weight, BMI and body fat come from item positions 0, 1 and 2 in the SDK's order,
            // each cast to float. A measurement with fewer than three items throws
            // IndexOutOfBoundsException here.
            request.put("weight", (float) fragment.deviceList.get(0).getValue());
            request.put("body_fat", (float) fragment.deviceList.get(2).getValue());
            request.put("bmi", (float) fragment.deviceList.get(1).getValue());
            // others goes into the request as a JSON string rather than a nested array, and
            // created is the current time in milliseconds as text.
            request.put("others", fragment.others.toString());
            request.put("created", "" + System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // WeightUploadCallback handles the response: it saves others on success and shows a toast
        // in either case.
        ApiClient.sendRequest(fragment.activity, ApiEndpoints.syncWeightUrl, request, new WeightUploadCallback(fragment));
    }

    /**
     * 更新连接状态
     */
    public static void updateStatus(WeightCalculateFragment holder, int statusCode) {
        // Both labels start as "connection". A case that sets no button text, such as 3 or an
        // unlisted code, leaves the button reading "connection".
        String status = "connection";
        String btnText = "connection";
        // connected becomes true for codes 1 and 2, and false for 3 and any unlisted code. The
        // other listed codes leave it as it was; for example, code 6 shows "Measuring real-time
        // weight" and "Disconnect" and keeps connected unchanged.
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

        // Both views must already have been bound in onViewCreated.
        holder.statusText.setText(status);
        holder.connectButton.setText(btnText);
    }
}
