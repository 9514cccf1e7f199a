/*
 * Runs the app's main screen: a ViewPager of four fragments kept in step with a TabLayout.
 * onCreate requests permissions if they are missing and creates a download folder, plus its Image
 * subfolder, on external storage under the app name. It then builds the tabs and pager through
 * setupTabs and stores a formatted date in default shared preferences. A hello extra on the launch
 * intent or a new intent moves the pager to index 4, and Back returns to the first page before
 * leaving.
 */
package com.selvotix.tikivideostatuscollection.TikiActivities;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import android.preference.PreferenceManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import ads.VideoDownloadManager;

import app.ui.CategoryFragment;
import app.ui.CategoryFragment2;
import app.ui.HomeFragment;
import app.ui.VideoListFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import utils.ActivityNavigator;

public class TikiMainActivity_Status extends AppCompatActivity {
    /**
     * The array is sized for five titles but only indices 0 to 3 are filled. The tab texts come
     * from literals in setupTabs, not from this array.
     */
    public static String[] tabTitles;
    public static String downloadDirName;
    public static String storagePath = "";
    public static File imageDir;
    public static int loadCount = 0;

    public static int selectedTab = 0;
    public static int tabLimit = 5;

    public Context context;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onBackPressed() {
        // Back from any page other than the first returns to Home; only on Home does it finish the
        // activity.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiki_activity_main);
        SplashLaunchActivity.showInterstitialAd(this);
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (!ActivityNavigator.hasPermissions(this)) {
            ActivityNavigator.requestPermissions(this);
        }
        new VideoDownloadManager(this);

        downloadDirName = getResources().getString(R.string.app_name);
        // mkdirs returns false when the folder already exists or cannot be made, and mkdir is then
        // tried once more.
        File direct = new File(String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + downloadDirName);
        Log.e("HHHH....hh.......", "DIRECTORY_DOWNLOAD :::: " + downloadDirName);
        if (!direct.mkdirs()) {
            direct.mkdir();
        }

        // The Image subfolder sits under the download folder and is kept in the static imageDir;
        // it is created only when it does not exist yet.
        imageDir = new File(String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + downloadDirName + File.separator + "Image");
        Log.e("HHHH....hh.......", "myDir :::: " + imageDir);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        setupTabs();
        // Saves the string that formatDate returns for pattern dd/MM/yyyy under the key IsLatter.
        // commit writes it synchronously before onCreate continues.
        String date = ActivityNavigator.formatDate("dd/MM/yyyy", "");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("IsLatter", date);
        editor.commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Bundle extra = intent.getExtras();
        if (extra != null) {
            // Only the presence of hello matters, not its value. Index 4 is past the last page,
            // index 3, and ViewPager clamps it to that last page.
            String name = extra.getString("hello");
            Log.d("dddd....", ".onResume.............onNewIntent :: name : " + name);
            if (name != null) {
                viewPager.setCurrentItem(4);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new VideoDownloadManager(this);
        Intent intent = getIntent();
        // This reads the intent that started the activity. Because onNewIntent does not call
        // setIntent, an extra on a later intent is not seen here.
        String name = intent.getStringExtra("hello");
        Log.d("dddd....", ".onResume.............name : " + name);
        if (name != null) {
            viewPager.setCurrentItem(4);
        }
    }

    public void setupTabs() {
        // The loop runs five times, but i equal to 4 matches no branch, so four tabs are added and
        // tabCount becomes 4.
        tabTitles = new String[5];
        tabTitles[0] = "Home";
        tabTitles[1] = "Category";
        tabTitles[2] = "Languages";
        tabTitles[3] = "My";
        for (int i = 0; i < tabTitles.length; i++) {

            if (i == 0) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText("Home");
                tabLayout.addTab(tab);
            } else if (i == 1) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText("Category");
                tabLayout.addTab(tab);
            } else if (i == 2) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText("Languages");
                tabLayout.addTab(tab);
            } else if (i == 3) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText("My Download");
                tabLayout.addTab(tab);
            }
        }

        // With four pages, a limit of 3 on each side covers every page, so all four fragments are
        // created and kept once the pager lays out.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Swipes update the selected tab here, and TabChangeListener moves the pager when a tab is
        // tapped, so pager and tabs follow each other both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabChangeListener(this));
    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int tabCount;

        public TabPagerAdapter(TikiMainActivity_Status tikiMainActivity_Status, FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions follow the tab order: 1 is CategoryFragment, 2 is CategoryFragment2, 3 is
            // VideoListFragment under My Download, and 0 or any other index is HomeFragment.
            switch (position) {
                case 1:
                    return new CategoryFragment();
                case 2:
                    return new CategoryFragment2();
                case 3:
                    return new VideoListFragment();
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

    class TabChangeListener implements TabLayout.OnTabSelectedListener {

        public final TikiMainActivity_Status activity;

        public TabChangeListener(TikiMainActivity_Status activity) {
            this.activity = activity;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            try {
                // Any exception from moving the pager is printed and swallowed.
                activity.viewPager.setCurrentItem(tab.getPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
