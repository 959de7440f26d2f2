package res;

import de.miritra.tcpep.R;

/**
 * Generated resource ids.
 */
public abstract class Strings {

    public static int chatChannel = R.string.notification_channel_name;
    public static int push = R.string.push_title;

}
