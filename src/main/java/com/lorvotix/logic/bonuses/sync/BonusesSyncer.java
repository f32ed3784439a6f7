/*
 * Loads the bonus list and stores whatever arrives, including null. It reports onNoBonuses when
 * the list or its inner list is null, and otherwise calls onSyncError with the list's amount. If
 * the load fails, it applies the same test to the previously stored list. setCallback must come
 * first, because both paths call the callback without a null check.
 */
package com.lorvotix.logic.bonuses.sync;

import com.lorvotix.logic.bonus.BonusLoader;
import com.lorvotix.logic.bonuses.BonusesStorage;

import ua.lorvotix.api.models.client.BonusList;

public class BonusesSyncer {

    private BonusLoader bonusLoader;
    private BonusesStorage bonusesStorage;
    private BonusesSyncCallback callback;

    BonusesSyncer(BonusLoader bonusLoader, BonusesStorage bonusesStorage) {
        this.bonusLoader = bonusLoader;
        this.bonusesStorage = bonusesStorage;
    }

    public void setCallback(BonusesSyncCallback callback) {
        this.callback = callback;
    }

    public void syncBonuses() {
        bonusLoader.loadBonuses(new BonusLoader.BonusListener() {
            @Override
            public void onBonusLoaded(BonusList bonusList) {
                // The list is saved before the null check, so a null result replaces any earlier
                // stored list.
                bonusesStorage.saveBonuses(bonusList);
                if (bonusList == null || bonusList.getBonusList() == null) {
                    callback.onNoBonuses();
                } else {
                    callback.onSyncError(bonusList.getAmount());
                }
            }

            @Override
            public void showError(String message) {
                // The error path falls back to whatever the last successful sync or repository
                // load saved.
                BonusList bonusList = bonusesStorage.getBonuses();
                if (bonusList == null || bonusList.getBonusList() == null) {
                    callback.onNoBonuses();
                } else {
                    callback.onSyncError(bonusList.getAmount());
                }
            }
        });
    }

}
