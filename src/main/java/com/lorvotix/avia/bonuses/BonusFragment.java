/*
 * Shows the user's bonus balance and bonus history as the view side of a BookingPresenter.
 * Injection through the bonus subcomponent sets the presenter and registers this fragment with it;
 * once the view is created, the views are bound and presenter.load is called, and the presenter
 * answers through showBonuses, showEmpty or showError. The two visible states swap between the
 * main layout and the empty-list layout.
 */
package com.lorvotix.avia.bonuses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.bonuses.adapter.BonusListBuilder;
import com.lorvotix.logic.bonuses.presentation.BookingPresenter;
import com.lorvotix.logic.bonuses.presentation.BookingView;

import ua.lorvotix.api.models.client.BonusList;
import ua.lorvotix.avia.R;

public class BonusFragment extends BaseFragment implements BookingView {

    @Bind(R.id.bonusesTextView)
    TextView bonusesTextView;
    @Bind(R.id.bonusListView)
    ListView bonusesListView;
    @Bind(R.id.bonusTotalTextView)
    TextView bonusTotalTextView;
    @Bind(R.id.mainLinearLayout)
    LinearLayout mainLinearLayout;
    @Bind(R.id.emptyBonusesListLayout)
    LinearLayout emptyBonusesListLayout;
    BookingPresenter presenter;
    private View rootView;

    @Override
    protected void initViews() {
        // Injection also calls attachPresenter, so presenter is set and linked to this view only
        // after this runs.
        App.getInstance().getAppComponent().bonusComponent().inject(this);
    }

    public void attachPresenter() {
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity)getActivity()).toolbar.setTitle(R.string.label_bonus);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before load, since the presenter may call back into show methods
        // that touch the bound fields.
        ButterKnife.bind(this, view);
        // Kept as the anchor view for error snackbars.
        rootView = view;
        presenter.load();
    }

    @Override
    public void showBonuses(BonusList bonuses) {
        mainLinearLayout.setVisibility(View.VISIBLE);
        emptyBonusesListLayout.setVisibility(View.GONE);

        bonusTotalTextView.setText(bonuses.getAmount());

        // The amount string is parsed as a float and truncated to choose the plural form, e.g.
        // "12.5" gives 12; a non-numeric amount throws NumberFormatException.
        final int bonusCount = (int)Float.parseFloat(bonuses.getAmount());
        bonusesTextView.setText(getResources().getQuantityString(R.plurals.bonuses, bonusCount));

        // A new builder and adapter are made on each call, replacing any list shown before.
        BonusListBuilder bonusListBuilder = new BonusListBuilder(getActivity(), bonuses.getBonusList());
        bonusesListView.setAdapter(bonusListBuilder.getStickyAdapter());
    }

    @Override
    public void showEmpty() {
        mainLinearLayout.setVisibility(View.GONE);
        emptyBonusesListLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
    }

}
