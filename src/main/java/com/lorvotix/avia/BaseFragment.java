/*
 * Base fragment that calls the subclass hook initViews from onCreate, right after the superclass
 * setup, which is before the fragment's view exists.
 */
package com.lorvotix.avia;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    protected abstract void initViews();
}
