/*
 * Drives MainActivity under Robolectric with native graphics. Before a start it can store a home
 * list, which the activity then reads instead of building the default ten. The helpers pump the
 * main looper, move a pager to a position and fetch that page's fragment view by its adapter tag.
 * Tests then compare the top-left pixel of an image view's bitmap with known values, or check the
 * zoomable viewer's source width.
 */
package com.brivetec.home.company_17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_17.localData.LocalDataSource;
import com.brivetec.home.company_17.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** The three picture screens, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * These are the expected ARGB values of pixel (0,0) for the screenshot03 drawable and the
     * sample.png asset, compared as ints.
     */
    private static final int SCREENSHOT03 = 0xFFFDD835, SAMPLE = 0xFF00FFFF;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * With no arguments, storage is left as it is. With items, they replace any stored list first.
     * A second call in one test builds a new activity, and both fields then point to it.
     */
    private void start(HomeModel... stored) {
        if (stored.length > 0)
            LocalDataSource.setHome(Arrays.asList(stored));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** As after a rotation: Android rebuilds the activity and its pages from saved state. */
    private void recreate() {
        // recreate returns a new instance, so activity is reassigned and later lookups reach the
        // rebuilt views.
        activity = controller.recreate().get();
        idle();
    }

    private void idle() {
        // Twenty rounds of idling, each followed by a 20 ms sleep, let about 400 ms of real time
        // pass. Work posted back to the main looper during that time gets run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // This last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View page(int pagerId, int position) {
        ViewPager pager = activity.findViewById(pagerId);
        // The pager only creates fragments near its current item, so it is moved first without a
        // smooth scroll. For example, page 2 has no fragment while page 0 is current.
        if (pager.getCurrentItem() != position) {
            pager.setCurrentItem(position, false);
            idle();
        }
        // Throws NullPointerException if no fragment carries this tag.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + position).getView();
    }

    private static Integer color(ImageView view) {
        BitmapDrawable d = (BitmapDrawable) view.getDrawable();
        // Returns null for a view with no drawable, as on the missing-asset page. It throws
        // ClassCastException if the drawable is not a BitmapDrawable.
        return d == null ? null : d.getBitmap().getPixel(0, 0);
    }

    /** The start, and the README's start: saves what the screen shows to target/screen.png. */
    @Test
    public void startOpensThreePictureScreens() throws Exception {
        start();
        // App.onCreate must have built Hawk before the activity read from it.
        assertTrue(Hawk.isBuilt());
        for (int id : new int[]{R.id.slideShowPager, R.id.menu2PhotoPager, R.id.photoPager}) {
            ViewPager pager = activity.findViewById(id);
            assertTrue(pager.isShown());
            // Ten pages, because nothing was stored and the default list was used.
            assertEquals(10, pager.getAdapter().getCount());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap)); // the zoomable viewer loads its picture once drawn
        idle();
        // The second draw, after idling, captures the picture the viewer loaded after the first
        // draw. The target directory must already exist, or the stream throws.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The home list: the built-in ten on first start, a stored list after. */
    @Test
    public void homeListIsBuiltInOnFirstStartElseStored() {
        // Nothing is stored yet, so this start takes the default branch and saves the list.
        assertNull(LocalDataSource.getHome());
        start();
        List<HomeModel> home = LocalDataSource.getHome();
        assertEquals(10, home.size());
        for (int i = 0; i < 10; i++) {
            assertEquals("Wall Shelve Design " + (i + 1), home.get(i).getName());
            // Indexes 0 to 5 are unlocked and 6 to 9 are locked.
            assertEquals(i < 6, home.get(i).isUnlock());
            assertEquals("", home.get(i).getUrl());
        }
        assertEquals(R.drawable.screenshot01, home.get(0).getImage());
        assertEquals(R.drawable.screenshot10, home.get(9).getImage());

        // A second start with two stored items shows that the stored list is read back, giving a
        // page count of 2 rather than 10.
        start(new HomeModel("sample.png"), new HomeModel(R.drawable.screenshot03));
        ViewPager pager = activity.findViewById(R.id.menu2PhotoPager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** A drawable, an asset and a missing asset, on one pager's pages 0, 1 and 2. */
    private void assertPagesShowEachItem(int pagerId, int imageId) {
        // The order matters here: positions 0, 1 and 2 map to a drawable, an asset and a missing
        // asset.
        start(new HomeModel(R.drawable.screenshot03), new HomeModel("sample.png"), new HomeModel("missing.png"));
        assertEquals(SCREENSHOT03, (int) color(page(pagerId, 0).findViewById(imageId)));
        assertEquals(SAMPLE, (int) color(page(pagerId, 1).findViewById(imageId)));
        // A missing asset leaves the image view without a drawable.
        assertNull(color(page(pagerId, 2).findViewById(imageId)));
    }

    /** Each item's slideshow page, and a missing asset that logs errorImage. */
    @Test
    public void slideShowPagesShowEachItem() {
        assertPagesShowEachItem(R.id.slideShowPager, R.id.ivImage);
        // The slideshow logs under the tag errorImage when an asset cannot be loaded.
        assertFalse(ShadowLog.getLogsForTag("errorImage").isEmpty());
    }

    /** The same rule in Menu2PhotoFragment, also after a rebuild. */
    @Test
    public void menu2PhotoPagesShowEachItem() {
        assertPagesShowEachItem(R.id.menu2PhotoPager, R.id.photoView);
        // The fragments restored after the rebuild must still show their asset.
        recreate();
        assertEquals(SAMPLE, (int) color(page(R.id.menu2PhotoPager, 1).findViewById(R.id.photoView)));
    }

    /** The zoomable viewer: resource and asset sources, and the close button closing the viewer. */
    @Test
    public void photoViewerShowsEachItemAndCloses() {
        start();
        SubsamplingScaleImageView first = page(R.id.photoPager, 0).findViewById(R.id.photoView);
        // getSWidth is the source image width: 160 for the first default item and 40 for
        // sample.png.
        assertEquals(160, first.getSWidth());
        // Starting and then recreating checks that viewer pages rebuilt from saved state still
        // have both their source and their delegate.
        start(new HomeModel("sample.png"));
        recreate();
        View page = page(R.id.photoPager, 0);
        assertEquals(40, ((SubsamplingScaleImageView) page.findViewById(R.id.photoView)).getSWidth());
        // The click runs onClickClose on the new activity, which hides the viewer pager.
        page.findViewById(R.id.closeBtn).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.photoPager).getVisibility());
    }
}
