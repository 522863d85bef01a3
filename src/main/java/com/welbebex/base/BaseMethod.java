package com.welbebex.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats shared by the screens: format_new is the server's, the other two are for display.
 */
public class BaseMethod {
    /**
     * Today's weekday name in English, e.g. "Sunday"; withdrawals close on Saturday and Sunday.
     */
    public static String weekday_name = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());

    public static final SimpleDateFormat format_new = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    public static final SimpleDateFormat dateFormatNew = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
}
