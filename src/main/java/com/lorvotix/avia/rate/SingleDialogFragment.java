/*
 * Shows a dialog after removing any fragment already registered under the same tag in the manager.
 */
package com.lorvotix.avia.rate;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class SingleDialogFragment extends DialogFragment {

    @Override
    public void show(final FragmentManager manager, final String tag) {
        removeExistingFragment(manager, tag);
        super.show(manager, tag);
    }

    /**
     * The removal transaction is committed before super.show commits its own, so the pending
     * removal is ordered ahead of the new dialog.
     */
    private void removeExistingFragment(final FragmentManager manager, final String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        final Fragment previousContactsDialog = manager.findFragmentByTag(tag);
        if (previousContactsDialog != null) {
            ft.remove(previousContactsDialog);
        }
        ft.commit();
    }

}
