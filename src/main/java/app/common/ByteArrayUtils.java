package app.common;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Byte array helpers of the scale code.
 */
public final class ByteArrayUtils {

    private ByteArrayUtils() {
    }

    /** Cuts data into a first chunk of firstLength bytes, then chunks of length bytes (the last may be shorter). */
    public static ArrayList<byte[]> splitBytes(byte[] data, int firstLength, int length) {
        ArrayList<byte[]> chunks = new ArrayList<>();
        for (int start = 0, size = firstLength; start < data.length; start += size, size = length) {
            chunks.add(Arrays.copyOfRange(data, start, Math.min(start + size, data.length)));
        }
        return chunks;
    }
}
