/*
 * Shows the first-run tour: the activity binds a pager and a dot indicator, fills the pager from
 * TourPagerAdapter and animates page changes with the nested transformer. Next and Skip share
 * onClick, and both end by marking the install complete in AppPreferences, returning RESULT_OK and
 * finishing.
 */
package com.lorvotix.avia.tour;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.logic.business.log.AppPreferences;
import com.viewpagerindicator.CirclePageIndicator;

import ua.lorvotix.avia.R;

public class TourActivity extends AppCompatActivity {

    @Bind(R.id.tourViewPager) ViewPager viewPager;
    @Bind(R.id.pagerIndicator) CirclePageIndicator pageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_tour);
        // Binding must follow setContentView, because the lookups search the layout that was just
        // inflated.
        ButterKnife.bind(this);

        TourPagerAdapter adapter = new TourPagerAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(false, new TourPageTransformer());
        pageIndicator.setViewPager(viewPager);
    }

    @OnClick({R.id.tourNextImage, R.id.tourSkipButton})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tourNextImage:
                // Next moves on while there is a next page. On the last page it ends the tour the
                // same way Skip does.
                int nextNumber = viewPager.getCurrentItem() + 1;
                // With six pages on item 4, nextNumber is 5 and the pager moves on; on item 5 it
                // is 6, which is not below the count, so the tour ends.
                if (nextNumber < viewPager.getAdapter().getCount()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    AppPreferences.markInstallComplete(this);
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.tourSkipButton:
                AppPreferences.markInstallComplete(this);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Pages left of the centre or at it show normally; a page entering from the right fades in and
     * grows from 75% to full size while held in place.
     */
    public class TourPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            float alphaFactor;
            if (position < -1) { // [-Infinity,-1)
                alphaFactor = 0;
                page.setAlpha(alphaFactor);
            } else if (position <= 0) { // [-1,0]
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else if (position <= 1) { // (0,1]
                alphaFactor = 1 - position;
                page.setAlpha(alphaFactor);
                // Shifting by width times position cancels the pager's own slide, so the page
                // stays put: at 0.5 it moves back half a width, with alpha 0.5 and scale 0.875.
                page.setTranslationX(pageWidth * -position);
                float mScaleFactor = 0.75f + 0.25f * (1 - Math.abs(position));
                page.setScaleX(mScaleFactor);
                page.setScaleY(mScaleFactor);
            } else { // (1,+Infinity]
                page.setAlpha(0);
            }
        }
    }
}
