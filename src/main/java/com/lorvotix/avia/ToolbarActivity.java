/*
 * Base screen that hosts one fragment at a time under a toolbar. onCreate inflates the layout,
 * binds the toolbar and makes it the action bar, and the add and replace helpers then fill
 * fragment_container, so subclasses call them only after super.onCreate. The Up arrow and the
 * system Back key both go through onBackPressed.
 */
package com.lorvotix.avia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.progress.ProgressDialogHelper;
import com.lorvotix.logic.business.log.ClassNames;

import ua.lorvotix.avia.R;

/**
 * Activity with one fragment container under a toolbar that is its action bar, with the Up arrow
 * going back. Fragments are put in under their class name as tag (and back stack name), so hosts
 * find them again with ClassNames.getClassName(SomeFragment.class).
 */
public class ToolbarActivity extends BaseActivity {

    @Bind(R.id.toolbar_header)
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_container);
        // Must follow setContentView, because the binder looks for toolbar_header in the inflated
        // layout and throws if it is not there yet.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed pops the last back-stack entry if there is one, and otherwise
                // finishes the activity.
                onBackPressed();
            }
        });
    }

    /**
     * Replaces what the container shows. With addToBackStack, back returns to the previous screen.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        // Two fragments of the same class share a tag, so a lookup by tag cannot tell them apart.
        String tag = ClassNames.getClassName(fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit() runs later on the main thread and throws IllegalStateException if called after
        // the activity's state is saved.
        transaction.commit();
    }

    /**
     * Adds over what the container shows, which stays in place underneath.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        String tag = ClassNames.getClassName(fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Shows the shared progress dialog without a message.
     */
    public void showLoading() {
        ProgressDialogHelper.show(this);
    }

    public void hideLoading() {
        ProgressDialogHelper.dismiss();
    }
}
