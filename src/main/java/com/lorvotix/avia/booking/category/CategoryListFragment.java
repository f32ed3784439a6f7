/*
 * Asks an ItineraryLoader for status entries and shows them in a ListView through CategoryAdapter.
 * initViews gets the Dagger subcomponent and injects this fragment; the injector also sets the
 * presenter and registers this fragment as its view. onViewCreated then starts loading, so
 * injection must already have happened by then. Results come back through the ItineraryLoaderView
 * callbacks below.
 */
package com.lorvotix.avia.booking.category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.logic.features.itinerary.status.ItineraryLoader;
import com.lorvotix.logic.features.itinerary.status.ItineraryLoaderView;

import java.util.List;

import ua.lorvotix.api.models.avia.response.StatusInfo;
import ua.lorvotix.avia.R;

public class CategoryListFragment extends BaseFragment implements ItineraryLoaderView {
    @Bind(R.id.categoryListView) ListView categoryListView;
    ItineraryLoader presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TODO: each time request ?
        presenter.load();
    }

    /**
     * Called by the injector right after presenter is assigned.
     */
    public void initPresenter() {
        presenter.setView(this);
    }

    @Override
    protected void initViews() {
        App.getInstance().getBookingComponent().getCategoryListComponent().inject(this);
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showItinerary(List<StatusInfo> categories) {
        // A new adapter is built for each result list and replaces the previous one.
        CategoryAdapter adapter = new CategoryAdapter(getContext(), categories);
        categoryListView.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmpty() {
        // An empty result leaves this screen by popping the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
