/*
 * Loads the bonus list through the repository and routes the result to the attached view as
 * bonuses, an empty state or an error message. setView must run before load, because every
 * callback reads the view field.
 */
package com.lorvotix.logic.bonuses.presentation;

import com.lorvotix.logic.bonuses.BonusesRepository;

import ua.lorvotix.api.models.client.BonusList;

public class BookingPresenter {

    private BonusesRepository interactor;
    private BookingView view;

    BookingPresenter(BonusesRepository interactor) {
        this.interactor = interactor;
    }

    public void setView(BookingView view) {
        this.view = view;
    }

    public void load() {
        interactor.loadBonuses(new BonusesRepository.BonusesCallback() {
            @Override
            public void onBonusesLoaded(BonusList bonuses) {
                // A count of zero or less shows the empty state.
                if (bonuses.getCount() > 0) {
                    view.showBonuses(bonuses);
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void showError(String message) {
                view.showError(message);
            }
        });
    }
}
