/*
 * Static helper for a fragment's menu: for each item given, it puts the item's title on its action
 * view and routes taps there back to the fragment's onOptionsItemSelected.
 */
package com.lorvotix.avia.view;

import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * Toolbar items whose icon is a placeholder shape show their title instead, on their action
 * layout (menu_item_title), and a tap on it selects the item in the fragment.
 */
public final class MenuItemTitles {

    private MenuItemTitles() {
    }

    public static void show(final Fragment fragment, MenuItem... items) {
        for (final MenuItem item : items) {
            // Each item's action view must be a TextView set by its action layout; otherwise this
            // cast fails.
            TextView title = (TextView) item.getActionView();
            title.setText(item.getTitle());
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needed because a tap on a custom action view does not reach
                    // onOptionsItemSelected on its own.
                    fragment.onOptionsItemSelected(item);
                }
            });
        }
    }
}
