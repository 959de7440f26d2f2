package app.di;

import de.miritra.tcpep.R;

/**
 * Generated resource ids.
 */
public abstract class Strings {

    public static int fieldRequired = R.string.field_required;
    public static int networkError = R.string.error_network;
    public static int loginError = R.string.login_error;
    public static int loginFailed = R.string.login_failed;

}
