package res;

import de.miritra.tcpep.R;

/**
 * Generated resource ids.
 */
public abstract class Colors {

    public static int colorPrimary = R.color.colorPrimary;

}
