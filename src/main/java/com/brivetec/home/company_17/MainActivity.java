/*
 * Loads the home list from Hawk storage, or builds the default list and saves it, then hands that
 * same list to three ViewPagers. Each pager makes one fragment kind per item. The viewer pages
 * report close taps back through PhotoDelegate, and the activity then hides the viewer pager.
 */
package com.brivetec.home.company_17;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_17.fragment.FragmentSlideShow;
import com.brivetec.home.company_17.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_17.fragment.PhotoFragment;
import com.brivetec.home.company_17.localData.LocalDataSource;
import com.brivetec.home.company_17.model.HomeModel;

import java.util.List;

/**
 * Shows the home list in three pagers: the slideshow, the menu 2 photos and the zoomable viewer.
 */
public class MainActivity extends FragmentActivity implements PhotoDelegate {
    private List<HomeModel> home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        home = LocalDataSource.getHome();
        // Null means nothing has been stored yet. A stored empty list is kept, and every pager
        // then has zero pages.
        if (home == null) {
            home = new HomeModel().getHomeData();
            LocalDataSource.setHome(home);
        }
        // The adapters read the home field only when they make pages, so home must be set before
        // this point. Kinds 0, 1 and 2 pick the slideshow, menu 2 and viewer fragments.
        setPager(R.id.slideShowPager, 0);
        setPager(R.id.menu2PhotoPager, 1);
        setPager(R.id.photoPager, 2);
    }

    private void setPager(int id, final int kind) {
        ViewPager pager = findViewById(id);
        // With this behavior only the visible page's fragment is resumed. FragmentPagerAdapter
        // tags each fragment "android:switcher:<pagerId>:<position>", and the tests look fragments
        // up by that tag.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                HomeModel item = home.get(position);
                if (kind == 0)
                    return FragmentSlideShow.newInstance(item, position, false);
                if (kind == 1)
                    return new Menu2PhotoFragment(item);
                // Any kind other than 0 or 1 falls through to the viewer, which gets this activity
                // as its delegate.
                return new PhotoFragment(item, MainActivity.this);
            }

            @Override
            public int getCount() {
                return home.size();
            }
        });
    }

    @Override
    public void onClickClose() {
        // Only the viewer pager is hidden, and nothing in this class shows it again.
        findViewById(R.id.photoPager).setVisibility(View.GONE);
    }
}
