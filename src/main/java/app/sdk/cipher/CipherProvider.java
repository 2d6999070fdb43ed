package app.sdk.cipher;

/**
 * Authenticates an encrypted scale connection.
 */
public interface CipherProvider {
}
