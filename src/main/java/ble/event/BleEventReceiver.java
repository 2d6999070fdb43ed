/*
 * Listens for BLE broadcasts about the bound device's connection state, errors, connect timeouts,
 * readiness and service discovery. It records a mapped code in the public state field and passes
 * status on, either to the fragment through WeightCalculateFragment.updateStatus or to the
 * listener, which is cast to ConnectCallback. When a connected state arrives and both a cipher
 * provider and a user are set, a task is scheduled 2 seconds later on the main looper. That task
 * loads the user's account and password bytes into the BleCipher and posts its send task, or
 * reports an error code. The device field must be assigned before broadcasts arrive, because
 * nothing is handled while it is null.
 */
package ble.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.addmember.ConnectCallback;
import app.addmember.WeightCalculateFragment;
import app.common.ByteArrayUtils;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import app.scan.task.BleAuthInfo;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import app.sdk.cipher.CipherManager;
import app.sdk.cipher.CipherProvider;
import app.sdk.cipher.impl.BleCipher;
import app.sdk.log.Logger;

import java.util.ArrayList;

/**
 * 蓝牙连接状态接收器
 */
@SuppressWarnings("unused")
public class BleEventReceiver extends BroadcastReceiver {
    /**
     * Gate for every broadcast: while null, onReceive returns early. It is also the device handed
     * to each ConnectCallback method.
     */
    public QNBleDevice device;
    /**
     * Read when the delayed authentication task runs, not when it is scheduled, so a user assigned
     * within the 2-second delay is the one used. If it is null at connect time, no task is
     * scheduled.
     */
    public BleAuthInfo user;
    /**
     * Every branch casts this to ConnectCallback, so another implementation of the interface would
     * throw ClassCastException when a broadcast arrives.
     */
    public QNBleConnectionChangeListener listener;
    /**
     * Holds the last mapped code. It is reset to 0 for every handled intent, so any action or
     * connection code without a case leaves it at 0.
     */
    public int state;
    /**
     * Bound to the main looper, so the delayed authentication task always runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());



    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }
        if (device == null) {
            //如果当前设备为null，不处理任何蓝牙相关回调
            Logger.e("BleEventReceiver", "当前绑定的设备为null");
            return;
        }
        // Reset before dispatch. The timeout action and unlisted connection codes rely on this to
        // leave state at 0.
        state = 0;
        switch (intent.getAction()) {
            case "com.qingniu.ble.BROADCAST_CONNECTION_STATE": {
                // A missing extra defaults to 0 and is handled exactly like an explicit 0.
                final int connectionState = intent.getIntExtra("com.qingniu.ble.EXTRA_CONNECTION_STATE", 0);
                // For -1, 1 and 2 the state is set whether or not a listener exists. For 0 and 3
                // it is set only inside the listener check, so without a listener a 3 leaves state
                // at 0.
                switch (connectionState) {
                    // The stored state is 0, but the fragment is shown status 3, the same status
                    // as code 3.
                    case -1:
                        state = 0;
                        if (listener != null) {
                            WeightCalculateFragment.updateStatus(((ConnectCallback) listener).controller,3);
                        }
                        break;
                    case 0:
                        if (listener != null) {
                            state = 0;
                            WeightCalculateFragment.updateStatus(((ConnectCallback) listener).controller,0);
                        }
                        break;
                    case 1:
                        state = 1;
                        if (listener != null) {
                            WeightCalculateFragment.updateStatus(((ConnectCallback) listener).controller,1);
                        }
                        // The provider is read from the singleton at connect time. The task
                        // captures this reference, so a later change to the holder does not affect
                        // a task already scheduled.
                        final CipherProvider cipherProvider = CipherManager.Holder.INSTANCE.provider;
                        if (cipherProvider != null && user != null) {
                            //如果需要进行蓝牙加密认证,收到建立连接状态时加入认证逻辑,延时2秒发送认证
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Runs 2 seconds after the connected broadcast.
                                    BleAuthInfo authInfo = user;
                                    String account = authInfo.account;
                                    String password = authInfo.password;
                                    BleCipher cipher = (BleCipher) cipherProvider;
                                    int errorCode;
                                    if (account != null) {
                                        //未设置密码时使用默认密码
                                        String key = TextUtils.isEmpty(password) ? "12345678" : password;
                                        // getBytes uses the platform default charset, so the
                                        // limits below count bytes rather than characters, and a
                                        // multibyte character uses several bytes.
                                        byte[] accountBytes = account.getBytes();
                                        byte[] keyBytes = key.getBytes();
                                        // The account may be at most 32 bytes and the key must be
                                        // 8 to 64 bytes. A null or too long account reports 201,
                                        // and a bad key length reports 202. For example, the
                                        // 6-byte ASCII password "abc123" reports 202.
                                        if (accountBytes.length <= 32) {
                                            if (keyBytes.length >= 8 && keyBytes.length <= 64) {
                                                ArrayList accountChunks = ByteArrayUtils.splitBytes(accountBytes, 16, 16);
                                                ArrayList passwordChunks = ByteArrayUtils.splitBytes(keyBytes, 16, 16);
                                                // Chunks and command numbers are stored on the
                                                // cipher before sendTask is posted, so the task sees
                                                // them when it runs: account data goes with command
                                                // 3 and password data with command 4.
                                                cipher.accountChunks = accountChunks;
                                                cipher.passwordChunks = passwordChunks;
                                                cipher.accountCommand = 3;
                                                cipher.passwordCommand = 4;
                                                cipher.notifyState(20);
                                                cipher.handler.post(cipher.sendTask);
                                                // Returning here skips the error notification below.
                                                return;
                                            }
                                            errorCode = 202;
                                        } else {
                                            errorCode = 201;
                                        }
                                    } else {
                                        errorCode = 201;
                                    }
                                    // On failure only this error code is reported, and no send
                                    // task is posted.
                                    cipher.notifyState(errorCode);
                                }
                            };
                            // Each connected broadcast schedules its own task, and none are
                            // removed here, so repeated connects within 2 seconds queue several
                            // authentication attempts.
                            handler.postDelayed(runnable,2000);
                        }
                        break;
                    case 2:
                        state = 2;
                        if (listener != null) {
                            WeightCalculateFragment.updateStatus(((ConnectCallback) listener).controller,2);
                        }
                        break;
                    case 3:
                        if (listener != null) {
                            state = 3;
                            WeightCalculateFragment.updateStatus(((ConnectCallback) listener).controller,3);
                        }
                        break;
                    // Codes 5 to 9 all set state to 1 and pass the same code on unchanged through
                    // onBluetoothStatus.
                    case 5:
                        state = 1;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 5);
                        }
                        break;
                    case 6:
                        state = 1;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 6);
                        }
                        break;
                    case 7:
                        state = 1;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 7);
                        }
                        break;
                    case 8:
                        state = 1;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 8);
                        }
                        break;
                    case 9:
                        state = 1;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 9);
                        }
                        break;
                    // Codes 20, 21 and 22 are renumbered to 10, 12 and 11 for both the state and
                    // the callback. For example, 21 stores 12 and reports 12.
                    case 20:
                        state = 10;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 10);
                        }
                        break;
                    case 21:
                        state = 12;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 12);
                        }
                        break;
                    case 22:
                        state = 11;
                        if (listener != null) {
                            ((ConnectCallback) listener).onBluetoothStatus(device, 11);
                        }
                        break;
                }
                break;
            }
            case "com.qingniu.ble.BROADCAST_ERROR": {
                // The code defaults to 0 and the message may be null. Both are only logged, and
                // the code alone reaches the listener.
                state = 3;
                final int errorCode = intent.getIntExtra("com.qingniu.ble.EXTRA_ERROR_CODE", 0);
                final String errorMsg = intent.getStringExtra("com.qingniu.ble.EXTRA_ERROR_MESSAGE");
                Logger.d("BleEventReceiver", "出现蓝牙错误: " + errorCode + ";msg:" + errorMsg);
                if (listener != null) {
                    ((ConnectCallback) listener).onConnectError(device, errorCode);
                }
                break;
            }
            // State is not set here, so it stays at the reset value 0. The listener receives the
            // fixed code 1113 instead of a broadcast extra.
            case "com.qingniu.ble.BROADCAST_CONNECT_OUTTIME":
                Logger.d("BleEventReceiver", "出现连接超时错误");
                if (listener != null) {
                    ((ConnectCallback) listener).onConnectError(device, 1113);
                }
                break;
            case "com.qingniu.ble.DEVICE_READY":
                //连接就绪
                state = 1;
                break;
            // This action and DEVICE_READY update state only and notify nobody.
            case "com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED":
                state = 2;
                break;
        }

    }
}
