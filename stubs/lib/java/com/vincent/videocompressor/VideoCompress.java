// Stand-in for VideoCompress (com.github.fishwjy:VideoCompressor, JitPack only, not served): a
// video encoder; this one does not re-encode: it copies the source file to the destination
// and reports start, progress and success or failure.
package com.vincent.videocompressor;

import android.os.AsyncTask;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {
    public interface CompressListener {
        default void onStart() {}

        default void onSuccess() {}

        default void onFail() {}

        default void onProgress(float percent) {}
    }

    /** Run with execute(sourcePath, destinationPath). */
    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {
        private final CompressListener listener;

        public VideoCompressTask(CompressListener listener, int quality) { this.listener = listener; }

        @Override
        protected void onPreExecute() {
            if (listener != null) listener.onStart();
        }

        @Override
        protected Boolean doInBackground(String... paths) {
            try (InputStream in = new FileInputStream(paths[0]); OutputStream out = new FileOutputStream(paths[1])) {
                byte[] buffer = new byte[65536];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                return false;
            }
            publishProgress(100f);
            return true;
        }

        @Override
        protected void onProgressUpdate(Float... percent) {
            if (listener != null) listener.onProgress(percent[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (listener == null) return;
            if (success) listener.onSuccess();
            else listener.onFail();
        }
    }
}
