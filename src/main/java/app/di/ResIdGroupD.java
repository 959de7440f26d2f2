package app.di;

/**
 * Generated resource ids.
 */
public abstract class ResIdGroupD {

    /**
     * Values rise in letter order but are not contiguous; there are gaps after B and after F.
     */
    public static int groupDIdA = 2131492892;
    public static int groupDIdB = 2131492893;
    public static int groupDIdC = 2131492911;
    public static int groupDIdD = 2131492912;
    public static int groupDIdE = 2131492913;
    public static int groupDIdF = 2131492914;
    public static int groupDIdG = 2131492917;
    public static int groupDIdH = 2131492918;

}
