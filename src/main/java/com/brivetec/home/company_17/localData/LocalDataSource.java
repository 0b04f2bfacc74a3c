/*
 * Static accessors that keep app settings and cached lists in Hawk key-value storage; the class
 * has no instance state of its own. Each setter puts a value under a fixed key and each getter
 * reads it back. Getters with a default return an empty string for the two id strings, false for
 * the splash flag and null for the lists. The auto interstitial limit and count have no default
 * and are null until set.
 */
package com.brivetec.home.company_17.localData;

import com.brivetec.home.company_17.model.HomeModel;
import com.brivetec.home.company_17.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {
    /**
     * These key strings identify stored values across launches; renaming one, including its
     * version suffix, makes data saved under the old key unreachable.
     */
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";
    public static void setStartappDevid(String value) {
        Hawk.put(STARTAPP_DEVID, value);
    }

    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String value) {
        Hawk.put(STARTAPP_ID, value);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean value) {
        Hawk.put(SPLASH_ADS, value);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> list) {
        Hawk.put(HOME, list);
    }

    /**
     * Returns null until setHome has stored a list, so callers must handle a first run.
     */
    public static List<HomeModel> getHome() {
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> list) {
        Hawk.put(MENU, list);
    }

    public static List<MenuModel> getMenu() {
        if (Hawk.get(MENU) == null)
            return null;
        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> list) {
        Hawk.put(MENU2, list);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null)
            return null;
        return Hawk.get(MENU2, null);
    }

    public static void setAutoIntersDate(Date value) {
        Hawk.put(AUTO_INTERS_DATE, value);
    }

    /**
     * On the first read this stores the current time, so later reads return that same moment
     * instead of a fresh one.
     */
    public static Date getAutoIntersDate() {
        if (Hawk.get(AUTO_INTERS_DATE) == null)
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer value) {
        Hawk.put(AUTO_INTERS_LIMIT, value);
    }

    public static Integer getAutoIntersLimit() {
        // Returns null when never set, and unboxing that into an int throws NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer value) {
        Hawk.put(AUTO_INTERS_COUNT, value);
    }

    /**
     * Same rule as the limit: null until set, and no default count is ever written.
     */
    public static Integer getAutoIntersCount() {
        return Hawk.get(AUTO_INTERS_COUNT);
    }

}
