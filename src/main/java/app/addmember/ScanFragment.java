/*
 * Finds Bluetooth scales through BleApi, lists them, and opens WeightCalculateFragment for the
 * scale the user picks, or at once for a saved scale when the config asks for that. onAttach
 * stores the activity that onCreate and later steps use. onCreate reads the member and a
 * TimerConfig from the arguments. onViewCreated copies that config into ScaleConfigManager and
 * ScanConfigProvider and installs a discovery listener that fills the device list. Each onStart
 * clears the list, connects a location client that checks location settings, starts discovery and
 * turns Bluetooth on; each onStop stops discovery and disconnects the client.
 */
package app.addmember;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import app.feed.FeedRepository;
import app.feed.ScanListener;
import app.network2.TimerConfig;
import app.network2.WifiSetDialog;
import app.scan.callback.ResultCallback;
import app.scan.callback.ScanFilter;
import app.scan.config.ScaleConfigManager;
import app.scan.task.BleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import app.scan.task.ScaleSettings;
import app.scanner.config.ScanConfig;
import app.scanner.config.ScanConfigProvider;

import java.util.ArrayList;
import java.util.List;

public class ScanFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener, ScanListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.common.api.ResultCallback<Result>
{


    // activity
    public FragmentActivity activity;
    /**
     * A new client is built and connected in every onStart and disconnected in onStop.
     */
    public GoogleApiClient googleApiClient;
    /**
     * A high-accuracy request used only to build the location settings check in onConnected.
     */
    public LocationRequest locationRequest;


    // 蓝牙
    public BleApi bleApi;
    /**
     * onClick reads this before starting a new scan; stopScan clears it only when BleApi's last
     * error code is 0.
     */
    public boolean scanning;
    /**
     * Backs deviceAdapter, so a list position is an index here; it is emptied in onStart and when
     * the scan button starts a new scan.
     */
    public ArrayList<QNBleDevice> devices = new ArrayList<QNBleDevice>();
    public Member member;
    /**
     * Read from the "bConfig" argument; its timing values feed the scale and scan settings, and
     * its active flag decides whether a saved scale opens by itself.
     */
    public TimerConfig weightConfig;

    // 实时数据
    public WeightCalculateFragment detailFragment;
    /**
     * Record of the device picked by hand, stored through the repository before its detail page
     * opens.
     */
    public WeightScaleBluethoothInfo selectedDevice;

    public FeedRepository weightRepository;


    // ui
    public ListView deviceListView;
    public Button startBtn;
    public Button stopBtn;
    public TextView userIdTv;
    /**
     * Shown instead of the detail page when the picked device's type is 130.
     */
    public WifiSetDialog unbindDialog;



    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getArguments() must be set; without arguments this line throws before any field is read.
        member = (Member) getArguments().getSerializable("member");
        weightConfig = (TimerConfig) getArguments().getSerializable("bConfig");

        // Without a member, the method returns before the repository, the BLE API and the
        // permission request are set up.
        if(member == null){
            return;
        }

        // activity comes from onAttach, which runs before onCreate.
        weightRepository = FeedRepository.getInstance(activity);
        bleApi = BleApi.getInstance(activity);


        // gps
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asked only when neither coarse nor fine location is granted; both are requested
            // together with request code 201.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 201);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // activity stays null if the fragment is attached to a context that is not an Activity.
        if (context instanceof Activity) {
            this.activity = (FragmentActivity) context;
        }
    }


    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }


    /**
     * Reads devices directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    public BaseAdapter deviceAdapter = new BaseAdapter()
    {

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public QNBleDevice getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from hashCode, which need not be unique between devices.
            return getItem(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView,   ViewGroup parent) {
            // A recycled row is reused; a new one is inflated only when none is given.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, null);
            }

            TextView nameTv = convertView.findViewById(R.id.nameTv);
            TextView modelTv = convertView.findViewById(R.id.modelTv);
            TextView macTv = convertView.findViewById(R.id.macTv);
            TextView rssiTv = convertView.findViewById(R.id.rssiTv);
            ImageView deviceTypeIcon =convertView.findViewById(R.id.deviceType);

            QNBleDevice bleDevice = getItem(position);

            nameTv.setText(bleDevice.getName());
            modelTv.setText(bleDevice.getModeId());
            macTv.setText(bleDevice.getMac());
            rssiTv.setText(String.valueOf(bleDevice.getRssi()));
            // Type 130 gets the wifi icon and any other type the arrow; onItemClick uses the same
            // check to choose between the dialog and the detail page.
            deviceTypeIcon.setImageResource(bleDevice.getDeviceType()==130?R.drawable.wifi_icon: R.drawable.system_item_arrow);

            return convertView;
        }
    };

    @Override
    public void onViewCreated( View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userIdTv = view.findViewById(R.id.scan_appid);
        deviceListView = (ListView) view. findViewById(R.id.listView);
        startBtn = view.findViewById(R.id.scanBtn);
        stopBtn = view.findViewById(R.id.stopBtn);


        startBtn.setOnClickListener(this);
        stopBtn.setOnClickListener(this);

        // 设置 ListView
        deviceListView.setAdapter(deviceAdapter);
        deviceListView.setOnItemClickListener(this);


        //user 数据设置
        ScaleConfigManager scaleConfigManager = ScaleConfigManager.getInstance();
        userIdTv.setText("UserId : " + member.getId());

        // Settings already held by BleApi are updated in place; new ones are made only when it has
        // none. The config's timing values are copied over with enabled forced to false, then
        // registered.
        ScaleSettings ScaleSettings = bleApi.getScaleSettings();
        if(ScaleSettings == null)
            ScaleSettings = new ScaleSettings();

        ScaleSettings.setActive(weightConfig.getActive());
        ScaleSettings.setCount(weightConfig.getCount());
        ScaleSettings.setTimeoutMillis(weightConfig.getTimeoutMs());
        ScaleSettings.setDelayMillis(weightConfig.getDelayMs());
        ScaleSettings.setLimit(weightConfig.getLimit());
        ScaleSettings.setEnabled(false);
        scaleConfigManager.setSettings(ScaleSettings);

        boolean scanRepeat = false;
        long scanStartTime = 0L;
        long scanStopTime = 0L;
        long scanTimeout = weightConfig.getTimeoutMs();
        long scanDelay = weightConfig.getDelayMs();

        // Delays from 1 to 2999 ms are raised to 3000; zero, negative and larger values stay.
        // Example: 1500 becomes 3000, 0 stays 0, 5000 stays 5000.
        if (scanDelay > 0 && scanDelay < 3000) {
            scanDelay = 3000;
        }


        // Start and stop times are 0 and repeat is off; only the timeout and the adjusted delay
        // come from the config.
        ScanConfig scanConfig = new ScanConfig.Builder()
                .setStartTime(scanStartTime)
                .setRepeat(scanRepeat)
                .setStopTime(scanStopTime)
                .setScanTimeout(scanTimeout)
                .setScanDelay(scanDelay)
                .builder();

        ScanConfigProvider.getInstance().setConfig(scanConfig);

        Log.d("ScanActivity", "initData:success");

        unbindDialog=new WifiSetDialog(activity);
        // Each device reported is appended without a duplicate check, so one scale reported twice
        // shows twice.
        this.bleApi.setDiscoveryListener(new ScanFilter() {
            @Override
            public void onDevice(QNBleDevice device) {
                {
                    devices.add(device);
                    deviceAdapter.notifyDataSetChanged();
                    // Each new device is also handed to the repository along with this fragment as
                    // its ScanListener.
                    weightRepository.getAllWeightScaleMacAddress(ScanFragment.this, device);
                }
            }
        });

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the list, such as a header or footer row.
        if (position < 0 || position >= devices.size()) {
            return;
        }

        //在过程中如果扫描到设备，将扫描停止
        stopScan();
        QNBleDevice device = devices.get(position);

        if(device.getDeviceType()==130)
        {
            unbindDialog.setListener(new WifiDialogCallback(this));
            unbindDialog.show();
        }else {
            Log.d("ScanActivity", "Name :" + device.getName() + "Model :" + device.getModeId() + " " + device.getMac());

            selectedDevice=new WeightScaleBluethoothInfo();
            selectedDevice.setName(device.getName());
            selectedDevice.setModel(device.getModeId());
            selectedDevice.setMac(device.getMac());
            // The picked scale is stored before its detail page opens.
            weightRepository.insertCurrentUsingBlueTooth(selectedDevice);
            showDeviceDetail(device);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,   Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code passed to startIntentSenderForResult in onResult. Declining to
        // turn on location closes the activity.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(activity, "GPS enabled", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "GPS is not enabled", Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 清空之前的搜索记录
        devices.clear();
        deviceAdapter.notifyDataSetChanged();

        // gps
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this);
        googleApiClient = builder.build();
        googleApiClient.connect();

        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        startScan();

        //打开蓝牙
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        // enable() is called only when the adapter is off; discovery was already asked to start
        // above.
        if (!mAdapter.isEnabled()) {
            mAdapter.enable();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Scanning and the location client stop whenever the fragment stops; onStart starts them
        // again.
        stopScan();
        googleApiClient.disconnect();
    }

    @Override
    public void onConnected( Bundle bundle) {
        List<LocationRequest> locationRequests = new ArrayList<>();
        // The null check leaves the request list empty if no request was built.
        if(locationRequest != null){
            locationRequests.add(locationRequest);
        }
        // setAlwaysShow(true) asks for the settings prompt to be shown whenever a change is
        // needed; the answer arrives in onResult.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient, new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build()
        );
        result.setResultCallback(this);
    }

    /**
     * A suspended or failed connection is ignored, so no settings check runs in those cases.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed( ConnectionResult connectionResult) {

    }


    @Override
    public void onResult( Result result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        // Only RESOLUTION_REQUIRED is handled. It shows the system prompt to enable location, and
        // the answer returns through this fragment's onActivityResult with code 100.
        if(statusCode == CommonStatusCodes.RESOLUTION_REQUIRED){
            try{
                startIntentSenderForResult(status.getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e){

            }
        }
    }

    /**
     * 展示设备信息
     *
     */
    public final void showDeviceDetail(QNBleDevice device) {



        // The member and device travel under the keys "member" and "qNBleDevice", which the detail
        // fragment reads.
        Bundle currentBundle = new Bundle();
        currentBundle.putSerializable("member", member);
        currentBundle.putParcelable("qNBleDevice", device);

        detailFragment = new WeightCalculateFragment();
        detailFragment.setArguments(currentBundle);

        // replace without addToBackStack removes this fragment from the container, so its onStop
        // runs and discovery and the location client stop.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentContainer, detailFragment);
        ft.commit();
    }


    /**
     * The scales saved when picked before, for a scale the scan found: when the config asks to
     * connect automatically, a saved scale is opened at once.
     */
    public void onBluetoothScanedDevices(List<WeightScaleBluethoothInfo> savedScales, QNBleDevice device) {
        // Opens only on the first saved scale whose MAC matches while active is on; if nothing
        // matches, nothing happens.
        for (WeightScaleBluethoothInfo scale : savedScales) {
            // isResumed keeps a lookup that finishes after the fragment left the foreground from
            // opening the detail page.
            if (weightConfig.active && device.getMac().equals(scale.getMac()) && isResumed()) {
                stopScan();
                showDeviceDetail(device);
                return;
            }
        }
    }

    /**
     * 开始扫描
     */
    public final void startScan() {
        // The callback only logs the start result's code and message.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void reportResult(int code, String msg) {
                Log.d("ScanActivity", "code:" + code + ";msg:" + msg);
            }
        };
        bleApi.startBleDeviceDiscovery(callback);
    }

    /**
     * 停止扫描
     */
    public final void stopScan() {
        bleApi.stopBleDeviceDiscovery();
        if (bleApi.lastError().getCode() == 0)
            scanning = false;
    }

    @Override
    public void onClick( View v) {
        // A new scan clears the old results and starts only when scanning is false; while it is
        // true, a toast is shown instead.
        int id = v.getId();
        if (id == R.id.scanBtn) {
            if (!scanning) {
                // 清空之前的搜索记录
                devices.clear();
                deviceAdapter.notifyDataSetChanged();
                startScan();
            } else {
                Toast.makeText(activity, "Scanning", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.stopBtn) {
            stopScan();
        }
    }
}
