package app.di;

/**
 * Generated resource ids.
 */
public abstract class ResIdGroupC {

    /**
     * Small and Big fields pair by letter, but Big partners exist only for A through R; S to Z
     * stand alone. Each series rises in letter order, and every Big value is larger than every
     * Small value. None of the fields is final, so they cannot serve as case labels.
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

    public static int groupCIdSmallS = 2131296520;

    public static int groupCIdSmallT = 2131296521;

    public static int groupCIdSmallU = 2131296593;

    public static int groupCIdSmallV = 2131296594;

    public static int groupCIdSmallW = 2131296604;

    public static int groupCIdSmallX = 2131296605;

    public static int groupCIdSmallY = 2131296612;

    public static int groupCIdSmallZ = 2131296613;

}
