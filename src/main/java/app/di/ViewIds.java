package app.di;

import de.miritra.tcpep.R;

/**
 * Generated resource ids.
 */
public abstract class ViewIds {

    public static int agreeCheckBox = R.id.agreeCheckBox;
    public static int amountText = R.id.amountText;
    public static int cardTitle = R.id.cardTitle;
    public static int closeButton = R.id.closeButton;
    public static int codeField = R.id.codeField;
    public static int confirmEdit = R.id.confirmEdit;
    public static int confirmLayout = R.id.confirmLayout;
    public static int contentGroup = R.id.contentGroup;
    public static int dateText = R.id.dateText;
    public static int detailContainer = R.id.detailContainer;
    public static int detailGroup = R.id.detailGroup;
    public static int detailTitle = R.id.detailTitle;
    public static int dividerBottom = R.id.dividerBottom;
    public static int dividerTop = R.id.dividerTop;
    public static int emailEdit = R.id.emailEdit;
    public static int emailLayout = R.id.emailLayout;
    public static int emptyGroup = R.id.emptyGroup;
    /** The fragment container of activity_container; the activities read it as R.id.container. */
    public static int frameContainer = R.id.container;
    public static int headerText = R.id.headerText;
    public static int itemList = R.id.itemList;
    public static int labelRow = R.id.labelRow;
    public static int leftLabel = R.id.leftLabel;
    public static int nameField = R.id.nameField;
    public static int noteEdit = R.id.noteEdit;
    public static int noteLayout = R.id.noteLayout;
    public static int noteText = R.id.noteText;
    public static int passwordEdit = R.id.passwordEdit;
    public static int passwordLayout = R.id.passwordLayout;
    public static int primaryButton = R.id.primaryButton;
    public static int progressBar = R.id.progressBar;
    public static int rightLabel = R.id.rightLabel;
    public static int saveButton = R.id.saveButton;
    public static int scrollView = R.id.scrollView;
    public static int subtitleText = R.id.subtitleText;
    public static int tabLayout = R.id.tabLayout;
    public static int titleText = R.id.titleText;
    public static int toolbar = R.id.toolbar;
    public static int valueFifth = R.id.valueFifth;
    public static int valueFirst = R.id.valueFirst;
    public static int valueFourth = R.id.valueFourth;
    public static int valueSecond = R.id.valueSecond;
    public static int valueThird = R.id.valueThird;
    public static int viewPager = R.id.viewPager;

}
