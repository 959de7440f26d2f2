package app.di;

/**
 * Generated resource id.
 */
public abstract class ResIdGroupF {

    /**
     * A non-final static field, which switch statements cannot use as a case label.
     */
    public static int resourceId = 2131689472;

}
