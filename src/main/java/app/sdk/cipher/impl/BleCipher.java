package app.sdk.cipher.impl;

import android.os.Handler;
import android.os.Looper;

import app.sdk.cipher.CipherProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Authenticates with the scale: sendTask sends the account chunks under accountCommand, then the
 * password chunks under passwordCommand, each as a frame [command, index, count, bytes...] (kept
 * in sentFrames); notifyState records the state (20 sending, 201/202 bad account/key).
 */
public class BleCipher implements CipherProvider {
    public ArrayList<byte[]> accountChunks;
    public ArrayList<byte[]> passwordChunks;
    public int accountCommand;
    public int passwordCommand;
    public int state;
    public final List<byte[]> sentFrames = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            send(accountCommand, accountChunks);
            send(passwordCommand, passwordChunks);
        }
    };

    public void notifyState(int state) {
        this.state = state;
    }

    private void send(int command, List<byte[]> chunks) {
        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = chunks.get(i);
            byte[] frame = new byte[chunk.length + 3];
            frame[0] = (byte) command;
            frame[1] = (byte) i;
            frame[2] = (byte) chunks.size();
            System.arraycopy(chunk, 0, frame, 3, chunk.length);
            sentFrames.add(frame);
        }
    }
}
