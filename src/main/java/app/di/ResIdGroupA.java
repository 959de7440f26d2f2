package app.di;

/**
 * Generated resource id.
 */
public abstract class ResIdGroupA {

    /**
     * Not final, so it is no compile-time constant and cannot be a case label.
     */
    public static int resourceId = 2131034137;

}
