/*
 * Shows a searchable list of countries from a content provider and reports the tapped one.
 * onCreateView starts the all-countries loader and attaches a CountryAdapter, and each search text
 * change restarts a second loader filtered by name prefix. Both loaders deliver through
 * onLoadFinished into the same adapter, so the list shows whichever cursor arrived last. A tap
 * maps the tapped cursor row to a Country and hands it to the host activity, which onAttach
 * requires to implement OnCountryListener.
 */
package com.lorvotix.avia.passenger.country;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.logic.business.database.TicketsContract;

import nl.qbusict.cupboard.CupboardFactory;

import java.lang.reflect.Field;

import ua.lorvotix.api.models.avia.Country;
import ua.lorvotix.avia.R;

public class CountryListFragment extends Fragment implements LoaderManager.LoaderCallbacks, SearchView.OnQueryTextListener {

    /**
     * Loader ids, also used as case labels in onCreateLoader; that works because they are final
     * fields with constant initializers.
     */
    final public int LOAD_ALL_COUNTRIES = 0;
    final public int LOAD_BY_NAME = 1;

    @Bind(R.id.countryListView)
    ListView countryListView;

    private CountryAdapter adapter;
    private OnCountryListener listener;
    /**
     * Last text from the search view; the LOAD_BY_NAME loader reads it when it is created.
     */
    private String searchText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // listener is already set here because onAttach runs before onCreate.
        listener.setToolbarTitle(getString(R.string.select_citizenship));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the search loader is dropped on stop. The all-countries loader is then reloaded, so
        // the full list comes back.
        if (getLoaderManager().getLoader(LOAD_BY_NAME) != null) {
            getLoaderManager().destroyLoader(LOAD_BY_NAME);
            getLoaderManager().restartLoader(LOAD_ALL_COUNTRIES, null, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country, container, false);
        ButterKnife.bind(this, view);
        // initLoader reuses an existing loader with this id, such as one kept across a
        // configuration change, instead of querying again.
        getLoaderManager().initLoader(LOAD_ALL_COUNTRIES, null, this);
        adapter = new CountryAdapter(getActivity());
        countryListView.setAdapter(adapter);
        return view;
    }

    @OnItemClick(R.id.countryListView)
    void onItemClick(int itemClicked) {
        // getItem on a CursorAdapter moves its cursor to the tapped position and returns that
        // cursor, so this maps the tapped row. The mapping uses the shared Cupboard instance, not
        // the adapter's own.
        Country country = CupboardFactory.cupboard()
                .withCursor((Cursor) adapter.getItem(itemClicked)).get(Country.class);
        listener.onCountryPicked(country);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        item.setIcon(R.drawable.vector_drawable_search_white);
        SearchView searchView;
        FragmentActivity parent = getActivity();
        // The search view is built only under a ToolbarActivity, using the action bar's themed
        // context so it follows the toolbar's styling. Under any other activity the menu item gets
        // no action view.
        if (parent instanceof ToolbarActivity) {
            Context context = ((ToolbarActivity) parent).getSupportActionBar().getThemedContext();
            searchView = new SearchView(context);

            // As a collapsible action view, the item shows as a search button and expands into the
            // search view.
            MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM
                    | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            MenuItemCompat.setActionView(item, searchView);
            searchView.setOnQueryTextListener(this);

            AutoCompleteTextView searchText = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            // Sets a private TextView field through reflection. Any failure is swallowed, and the
            // default cursor stays.
            try {
                // Force white color to cursor.
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(searchText, R.drawable.white_cursor);
            } catch (Exception ignore) {}
        }
        // The icon is a placeholder shape, and a narrow toolbar shows no title beside an icon: the
        // title shows instead.
        item.setIcon(null);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = new CursorLoader(getActivity());
        switch (id) {
            case LOAD_ALL_COUNTRIES:
                // All rows, unfiltered and in the provider's default order.
                loader.setUri(TicketsContract.CountryUri.countryUri);
                break;
            case LOAD_BY_NAME:
                loader.setUri(TicketsContract.CountryUri.countryUri);
                // Prefix match: typing "Ge" gives the argument "Ge%", which matches names starting
                // with "Ge". The text is bound as an argument, not pasted into the SQL.
                loader.setSelection("name LIKE ?");
                loader.setSelectionArgs(new String[] { searchText + "%" });
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        showCursor(loader, (Cursor) data);
    }

    public void showCursor(Loader<Cursor> loader, Cursor cursor) {
        // swapCursor does not close the old cursor; the loader owns and closes the cursors it
        // delivered.
        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the adapter's reference before the loader closes its cursor.
        adapter.swapCursor(null);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens on
        // each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        // The loader manager is used only while the fragment is attached to an activity.
        if (getActivity() != null && isAdded()) {
            // restartLoader drops any earlier name query still running and starts one with the new
            // searchText.
            getLoaderManager().restartLoader(LOAD_BY_NAME, null, this);
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement OnCountryListener, the cast failure is rethrown with
            // a message naming the context.
            listener = (OnCountryListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCountryListener");
        }
    }

    public interface OnCountryListener {

        void onCountryPicked(Country country);

        void setToolbarTitle(String header);
    }
}
