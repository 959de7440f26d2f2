package app.di;

import de.miritra.tcpep.R;

/**
 * Generated resource ids.
 */
public abstract class LayoutIds {

    public static int frameContainer = R.layout.activity_container;
    public static int tabPager = R.layout.activity_main;
    public static int loginForm = R.layout.fragment_change_password;
    public static int editForm = R.layout.fragment_login;
    public static int detailScroll = R.layout.fragment_user;
    public static int listWithHeader = R.layout.fragment_week;
    public static int singleText = R.layout.item_week_header;
    public static int cardDetail = R.layout.item_working_time;

}
