package app.di;

/**
 * Generated resource id.
 */
public abstract class ResIdGroupE {

    /**
     * Not final, so code reading it sees any change made at run time.
     */
    public static int resourceId = 2131623936;

}
