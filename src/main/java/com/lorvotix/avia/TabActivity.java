/*
 * Hosts the main screen: a ViewPager with search, history and profile tabs, a TabLayout with icons
 * and labels, and the toolbar as an action bar that shows a logo instead of a title. onCreate must
 * bind views first, then build the pager, then set the support action bar, because openStore reads
 * getSupportActionBar. Other code can reach a tab's fragment through getFragmentAt and switch
 * pages with setCurrentPage. It can also slide the app bar out and back with hideAppBar and
 * showAppBar.
 */
package com.lorvotix.avia;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.di.HistoryFragment;
import com.lorvotix.avia.search.SearchFragment;
import com.lorvotix.avia.tabprofile.ProfileTabFragment;
import com.lorvotix.avia.ui.TabsPagerAdapter;

import ua.lorvotix.avia.R;

public class TabActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {

    private TabsPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    @Bind(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tab);
        ButterKnife.bind(this);

        onRetry();

        setSupportActionBar(toolbar);
        openStore();
    }

    private void onRetry() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With three pages, a limit of 2 keeps every page alive from any position, so tab
        // fragments are not destroyed when switching and getFragmentAt can still find them.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new SearchFragment());
        pagerAdapter.addFragment(new HistoryFragment());
        pagerAdapter.addFragment(new ProfileTabFragment());
        // The adapter must be set before setupWithViewPager so the TabLayout creates one tab per
        // page. The indices 0 to 2 below follow the addFragment order, and getTabAt returns null
        // for an index that has no tab.
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.getTabAt(0).setIcon(R.drawable.vector_airline);
            tabLayout.getTabAt(1).setIcon(R.drawable.vector_drawable_history);
            tabLayout.getTabAt(2).setIcon(R.drawable.vector_drawable_account);
            tabLayout.getTabAt(0).setText(R.string.search);
            tabLayout.getTabAt(1).setText(R.string.history);
            tabLayout.getTabAt(2).setText(R.string.menu_profile);
        }
        viewPager.addOnPageChangeListener(this);
    }

    public void openStore() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setElevation(0);
            // The OR keeps the flags set just above and adds custom-view display, which
            // setCustomView needs to show the logo.
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
            ImageView imageView = new ImageView(actionBar.getThemedContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            Drawable logo = VectorDrawableCompat.create(getResources(), R.drawable.vector_drawable_logo, null);
            imageView.setImageDrawable(logo);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL | Gravity.LEFT
            );
            imageView.setLayoutParams(layoutParams);
            actionBar.setCustomView(imageView);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public Fragment getFragmentAt(int position) {
        // Returns the fragment whose tag is built from the pager's view id and the adapter's page
        // id for that position, or null if no fragment with that tag exists yet.
        final String tag = FragmentPagerBase.makeFragmentName(viewPager.getId(), pagerAdapter.getPageId(position));
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected void setCurrentPage(int page) {
        if (viewPager != null) {
            // Passing false jumps straight to the page without the scroll animation; the null
            // check covers calls made before onCreate has built the pager.
            viewPager.setCurrentItem(page, false);
        }
    }

    public void hideAppBar() {
        // Slides the bar up by its full height over 300 ms: a bar 168 px high gets translationY
        // -168, just off the top. showAppBar animates it back to 0.
        float y = appBarLayout.getHeight();
        appBarLayout.setPivotY(0.0F);
        appBarLayout.animate().setDuration(300L).translationY(-y);
    }

    protected void showAppBar() {
        appBarLayout.setPivotY(0.0F);
        appBarLayout.animate().setDuration(300L).translationY(0.0F);
    }
}
