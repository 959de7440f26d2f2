/*
 * Holds public static int values grouped by letter. The class is abstract and has only static
 * fields, so code reads them as ResIdGroup.name without creating an instance. Across groups A to
 * G, the values rise in declaration order.
 */
package app.di;

/**
 * Generated resource ids.
 */
public abstract class ResIdGroup {

    public static int groupAId = 2131034137;

    public static int groupBId = 2131165364;

    /**
     * Group C pairs a Small and a Big value for each letter from A to R. Every Small value is
     * below every Big value, and SmallZ and BigA are adjacent.
     */
    public static int groupCIdSmallA = 2131296323;
    public static int groupCIdBigA = 2131296614;

    public static int groupCIdSmallB = 2131296358;
    public static int groupCIdBigB = 2131296620;

    public static int groupCIdSmallC = 2131296359;
    public static int groupCIdBigC = 2131296640;

    public static int groupCIdSmallD = 2131296373;
    public static int groupCIdBigD = 2131296641;

    public static int groupCIdSmallE = 2131296387;
    public static int groupCIdBigE = 2131296762;

    public static int groupCIdSmallF = 2131296401;
    public static int groupCIdBigF = 2131296763;

    public static int groupCIdSmallG = 2131296408;
    public static int groupCIdBigG = 2131296764;

    public static int groupCIdSmallH = 2131296409;
    public static int groupCIdBigH = 2131296765;

    public static int groupCIdSmallI = 2131296479;
    public static int groupCIdBigI = 2131296770;

    public static int groupCIdSmallJ = 2131296480;
    public static int groupCIdBigJ = 2131296787;

    public static int groupCIdSmallK = 2131296511;
    public static int groupCIdBigK = 2131296788;

    public static int groupCIdSmallL = 2131296512;
    public static int groupCIdBigL = 2131296789;

    public static int groupCIdSmallM = 2131296513;
    public static int groupCIdBigM = 2131296790;

    public static int groupCIdSmallN = 2131296515;
    public static int groupCIdBigN = 2131296791;

    public static int groupCIdSmallO = 2131296516;
    public static int groupCIdBigO = 2131296802;

    public static int groupCIdSmallP = 2131296517;
    public static int groupCIdBigP = 2131296803;

    public static int groupCIdSmallQ = 2131296518;
    public static int groupCIdBigQ = 2131296809;

    public static int groupCIdSmallR = 2131296519;
    public static int groupCIdBigR = 2131296810;

    /**
     * Small S to Z have no Big partner, giving 26 Small and 18 Big values in group C.
     */
    public static int groupCIdSmallS = 2131296520;

    public static int groupCIdSmallT = 2131296521;

    public static int groupCIdSmallU = 2131296593;

    public static int groupCIdSmallV = 2131296594;

    public static int groupCIdSmallW = 2131296604;

    public static int groupCIdSmallX = 2131296605;

    public static int groupCIdSmallY = 2131296612;

    public static int groupCIdSmallZ = 2131296613;

    /**
     * Group D holds eight values, ascending in declaration order.
     */
    public static int groupDIdA = 2131492892;
    public static int groupDIdB = 2131492893;
    public static int groupDIdC = 2131492911;
    public static int groupDIdD = 2131492912;
    public static int groupDIdE = 2131492913;
    public static int groupDIdF = 2131492914;
    public static int groupDIdG = 2131492917;
    public static int groupDIdH = 2131492918;

    /**
     * Groups E and F each hold a single value, like groups A and B.
     */
    public static int groupEId = 2131623936;

    public static int groupFId = 2131689472;

    /**
     * Group G holds nineteen values, A to S, ascending in declaration order.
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
