/*
 * Hosts a toolbar and a two-tab pager whose first page is ListVideoFragment and whose second is
 * MyAlbumFragment. onCreate sets the toolbar title from AppConstants.reviewPromptCount, installs
 * the toolbar as the action bar, gives the pager its adapter, and then binds the tab strip to the
 * pager. The bound tabs get their text from the adapter's page titles, and setTabTitles then sets
 * them again from tabTitleIds. The menu offers Up navigation and a plain-text share of the app
 * message.
 */
package com.talvitix.videoeditor.listvideoandmyvideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvitix.videoeditor.AppConstants;
import com.talvitix.videoeditor.BaseActivity;
import com.talvitix.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class ListVideoAndMyAlbumActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Index i holds the string resource for tab i, in the same order as the pages added in
     * setupViewPager.
     */
    private int[] tabTitleIds = new int[]{R.string.videos, R.string.myAlbumTitle};

    /**
     * getTabAt returns null for a missing tab, so this runs only after setupWithViewPager has made
     * one tab per adapter page, and there must be at least two.
     */
    private void setTabTitles() {
        tabLayout.getTabAt(0).setText(tabTitleIds[0]);
        tabLayout.getTabAt(1).setText(tabTitleIds[1]);
    }

    /**
     * Order of addFragment calls fixes page order: position 0 is the video list, position 1 the
     * album.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new ListVideoFragment(), getResources().getString(R.string.videos));
        adapter.addFragment(new MyAlbumFragment(), getResources().getString(R.string.myAlbumTitle));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_list_video_and_my_album);

        // Only the counts listed below change the title; any other value leaves the text the
        // layout gives the toolbar TextView.
        int rpt = AppConstants.reviewPromptCount;
        Toolbar toolbar = findViewById(R.id.toolbar_videohistory);
        TextView titleView = toolbar.findViewById(R.id.videohistory_toolbarTV);
        if(rpt == 1) titleView.setText(R.string.videohistory);
        else if(rpt == 2) titleView.setText(R.string.mergedvideomakerpro);
        else if(rpt == 4) titleView.setText(R.string.osm);
        else if(rpt == 5) titleView.setText(R.string.indexlist);
        else if(rpt == 8) titleView.setText(R.string.songcutter);
        else if(rpt == 9) titleView.setText(R.string.addmusic);
        else if(rpt == 10) titleView.setText(R.string.movemusic);
        else if(rpt == 11) titleView.setText(R.string.zoomvideo);
        else if(rpt == 13) titleView.setText(R.string.showvideoonalbum);
        else if(rpt == 14) titleView.setText(R.string.pcovideoalbum);
        else if(rpt == 15) titleView.setText(R.string.videopo);
        else if(rpt == 16) titleView.setText(R.string.presentvideo);
        else if(rpt == 22 ) titleView.setText(R.string.reverse);

        // The action bar's own title is hidden below, so the title shown is the custom TextView
        // set above.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages and titles.
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        setTabTitles();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mymenu_videohistory, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate arrives as android.R.id.home and behaves like the back
        // button.
        if(id == android.R.id.home){
            onBackPressed();
            return true;
        }else if(id == R.id.menuitem_videohistory_shareApp) {
            // The shared text is the message with the store URL appended directly, with nothing
            // inserted between them.
            String str = AppConstants.shareMessage+AppConstants.storeUrl;
            Intent share_app = new Intent();
            share_app.setAction(Intent.ACTION_SEND);
            share_app.setType("text/plain");
            share_app.putExtra(Intent.EXTRA_TEXT, str);
            startActivity(share_app);
        }
        // After the share chooser is started this falls through, so the share item returns
        // whatever the superclass returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles as parallel lists. addFragment always appends to both, so one
     * position indexes the page and its tab title.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabFragmentAdapter(final FragmentManager fm) {
            super(fm);
        }

        public void addFragment(final Fragment fragment, final String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return titles.get(position);
        }
    }
}
