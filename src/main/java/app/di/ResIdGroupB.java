package app.di;

/**
 * Generated resource id.
 */
public abstract class ResIdGroupB {

    /**
     * A non-final static field, read at run time instead of being inlined at compile time.
     */
    public static int resourceId = 2131165364;

}
