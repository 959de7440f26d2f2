package res;

import de.miritra.tcpep.R;

/**
 * Generated resource ids.
 */
public abstract class Images {

    public static int ic_notification_large = R.mipmap.ic_notification_large;

}
