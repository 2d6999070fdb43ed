package app.sdk.cipher;

/**
 * Holds the cipher provider, if any; without one, connections are not authenticated.
 */
public class CipherManager {

    public static class Holder {
        public static final CipherManager INSTANCE = new CipherManager();
    }

    public CipherProvider provider;
}
