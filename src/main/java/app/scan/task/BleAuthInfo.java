package app.scan.task;

/**
 * Account and password that the scale's encrypted connection is authenticated with.
 */
public class BleAuthInfo {
    public String account;
    public String password;
}
