package res;

import de.miritra.tcpep.R;

/**
 * Generated resource ids.
 */
public abstract class Drawables {

    public static int ic_notification_small = R.drawable.ic_notification_small;

}
