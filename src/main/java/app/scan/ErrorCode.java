package app.scan;

/**
 * Outcome of a scale call: a numeric code (0 = success) and its text.
 */
public enum ErrorCode {
    OK(0, "success");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
