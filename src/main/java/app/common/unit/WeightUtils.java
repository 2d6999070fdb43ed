package app.common.unit;

/**
 * Scale unit and algorithm helpers.
 */
public final class WeightUtils {

    private WeightUtils() {
    }

    /**
     * The body-composition method for the user's chosen algorithm: its id (0 = none chosen, so the
     * device's own), or -1 when id or version is invalid.
     */
    public static int matchAlgorithm(int algorithmId, int algorithmVersion) {
        return algorithmId < 0 || algorithmVersion < 0 ? -1 : algorithmId;
    }

    /** Unit setting (0 kg, 1 lb, 2 jin, 3 st) to its flag: 1 kg, 2 lb, 4 jin, 8 st. */
    public static int toUnitFlag(int unit) {
        return 1 << unit;
    }
}
