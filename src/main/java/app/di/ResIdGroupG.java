package app.di;

/**
 * Generated resource ids.
 */
public abstract class ResIdGroupG {

    /**
     * Nineteen ids rising in letter order with gaps between some neighbours. Because the fields
     * are not final, readers get their current run-time values and no case label can use them.
     */
    public static int groupGIdA = 2131886116;
    public static int groupGIdB = 2131886147;
    public static int groupGIdC = 2131886150;
    public static int groupGIdD = 2131886152;
    public static int groupGIdE = 2131886153;
    public static int groupGIdF = 2131886154;
    public static int groupGIdG = 2131886155;
    public static int groupGIdH = 2131886156;
    public static int groupGIdI = 2131886167;
    public static int groupGIdJ = 2131886272;
    public static int groupGIdK = 2131886274;
    public static int groupGIdL = 2131886282;
    public static int groupGIdM = 2131886298;
    public static int groupGIdN = 2131886299;
    public static int groupGIdO = 2131886300;
    public static int groupGIdP = 2131886301;
    public static int groupGIdQ = 2131886302;
    public static int groupGIdR = 2131886303;
    public static int groupGIdS = 2131886311;

}
