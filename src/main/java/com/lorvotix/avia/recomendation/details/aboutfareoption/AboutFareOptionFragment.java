/*
 * Shows a fixed comparison of two fare tiers inside a host activity. onAttach takes the host as
 * the listener, onCreate uses it to set the toolbar title, and onCreateView inflates the layout.
 * onViewCreated binds the container and appends one AboutFareView per tier, each filled with four
 * FarePointView rows. onDetach tells the host the screen has closed, and all row text comes from
 * string resources rather than arguments.
 */
package com.lorvotix.avia.recomendation.details.aboutfareoption;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.recomendation.details.FareOption;

import ua.lorvotix.avia.R;

public class AboutFareOptionFragment extends Fragment {

    @Bind(R.id.aboutFareOptionsLinearLayout)
    LinearLayout aboutFareOptionsLinearLayout;

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreate, so the call in onCreate
     * finds it assigned.
     */
    private AboutFareOptionListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Runs on every creation of the fragment, so the host's toolbar switches to this screen's
        // title each time it is shown.
        listener.onTitleChanged(getString(R.string.what_the_difference));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_about_fare_option, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the addView calls below, because the layout field is null until
        // then.
        ButterKnife.bind(this, view);

        // An empty price string makes AboutFareView hide its price row. Basic rows all use
        // FareOption.NOF for their icon and flexible rows all use FareOption.INC, with the same
        // four topics in both tiers.
        AboutFareView economyBasic = new AboutFareView(getContext(), getString(R.string.economy_basic), "");
        economyBasic.addFarePoint(new FarePointView(getContext(), FareOption.NOF,
                getString(R.string.baggage), getString(R.string.economy_basic_baggage_description)));
        economyBasic.addFarePoint(new FarePointView(getContext(), FareOption.NOF,
                getString(R.string.changes), getString(R.string.economy_basic_changes_description)));
        economyBasic.addFarePoint(new FarePointView(getContext(), FareOption.NOF,
                getString(R.string.selection_of_seat), getString(R.string.economy_basic_selection_of_seat_description)));
        economyBasic.addFarePoint(new FarePointView(getContext(), FareOption.NOF,
                getString(R.string.return_), getString(R.string.economy_basic_return_description)));
        aboutFareOptionsLinearLayout.addView(economyBasic);

        AboutFareView economyFlexible = new AboutFareView(getContext(), getString(R.string.economy_flexible), "");
        economyFlexible.addFarePoint(new FarePointView(getContext(), FareOption.INC,
                getString(R.string.baggage), getString(R.string.economy_flexible_baggage_description)));
        economyFlexible.addFarePoint(new FarePointView(getContext(), FareOption.INC,
                getString(R.string.changes), getString(R.string.economy_flexible_changes_description)));
        economyFlexible.addFarePoint(new FarePointView(getContext(), FareOption.INC,
                getString(R.string.selection_of_seat), getString(R.string.economy_flexible_selection_of_seat_description)));
        economyFlexible.addFarePoint(new FarePointView(getContext(), FareOption.INC,
                getString(R.string.return_), getString(R.string.economy_flexible_return_description)));
        aboutFareOptionsLinearLayout.addView(economyFlexible);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement the listener. Any other context fails here with a message
            // naming it, rather than failing later on a null listener.
            listener = (AboutFareOptionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement AboutFareOptionListener");
        }
    }

    @Override
    public void onDetach() {
        // Called before super so the host can react while the fragment is still attached; here the
        // host asks its presenter to load again.
        listener.onAboutClosed();
        super.onDetach();
    }

    /**
     * Implemented by the hosting activity; both methods are called from this fragment's lifecycle.
     */
    public interface AboutFareOptionListener {
        void onTitleChanged(String title);
        void onAboutClosed();
    }
}
