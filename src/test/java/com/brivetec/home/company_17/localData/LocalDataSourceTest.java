/*
 * Calls LocalDataSource's static getters and setters against Hawk. It checks the defaults on empty
 * storage, the round trips, and the raw keys under which some values land. The first asserts in
 * each test expect nothing stored yet.
 */
package com.brivetec.home.company_17.localData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetec.home.company_17.model.HomeModel;
import com.brivetec.home.company_17.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

/** Settings, menu lists and interstitial bookkeeping, on the Hawk storage that App sets up. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    /** Settings, with their defaults and the key strings that earlier installs wrote. */
    @Test
    public void settingsRoundTripUnderTheirKeys() {
        // Before anything is set, the defaults are empty strings and false.
        assertEquals("", LocalDataSource.getStartappDevid());
        assertEquals("", LocalDataSource.getStartappId());
        assertFalse(LocalDataSource.getSplashAds());
        LocalDataSource.setStartappDevid("dev-1");
        LocalDataSource.setStartappId("app-2");
        LocalDataSource.setSplashAds(true);
        assertEquals("dev-1", LocalDataSource.getStartappDevid());
        assertEquals("app-2", LocalDataSource.getStartappId());
        assertTrue(LocalDataSource.getSplashAds());
        // Reading Hawk directly makes a renamed key fail here.
        assertEquals("app-2", Hawk.get("STARTAPP_ID_V2"));
        LocalDataSource.setHome(new HomeModel().getHomeData());
        // The home list lands under HOME_v1, which getHome reads back for MainActivity.
        assertTrue(Hawk.contains("HOME_v1"));
    }

    /** Menu lists: two lists kept apart, null until stored. */
    @Test
    public void menuListsAreKeptApart() {
        // Before anything is stored, both getters return null rather than an empty list.
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());
        LocalDataSource.setMenu(Arrays.asList(new MenuModel(), new MenuModel(), new MenuModel()));
        // Storing menu leaves menu2 null, which shows they use separate keys.
        assertNull(LocalDataSource.getMenu2());
        LocalDataSource.setMenu2(Arrays.asList(new MenuModel(), new MenuModel()));
        assertEquals(3, LocalDataSource.getMenu().size());
        assertEquals(2, LocalDataSource.getMenu2().size());
    }

    /** Interstitial bookkeeping: the first date read sticks; limit and count are null until set. */
    @Test
    public void autoInterstitialBookkeeping() throws Exception {
        // With nothing stored, the first read returns a time within a minute of now.
        Date first = LocalDataSource.getAutoIntersDate();
        assertTrue(Math.abs(System.currentTimeMillis() - first.getTime()) < 60_000);
        // After 1.1 s a freshly made date would differ, so an equal second read shows the first
        // date was kept.
        Thread.sleep(1100);
        assertEquals(first, LocalDataSource.getAutoIntersDate());
        Date set = new Date(1_700_000_000_000L);
        // A date that is set replaces the one that was kept.
        LocalDataSource.setAutoIntersDate(set);
        assertEquals(set, LocalDataSource.getAutoIntersDate());

        // Unlike the date, limit and count have no default and stay null until set.
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());
        LocalDataSource.setAutoIntersLimit(3);
        LocalDataSource.setAutoIntersCount(1);
        assertEquals(Integer.valueOf(3), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(1), LocalDataSource.getAutoIntersCount());
    }
}
