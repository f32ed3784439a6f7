/*
 * When the user token is non-empty, reloads the bonus list from the server and overwrites the
 * stored copy, then reports onCleared. With an empty token, or when the load fails, it reports
 * onClearSkipped and leaves storage untouched. setCallback must be called before clearBonuses,
 * because every path calls the callback without a null check.
 */
package com.lorvotix.logic.bonuses.clear;

import com.lorvotix.logic.bonus.BonusLoader;
import com.lorvotix.logic.bonuses.BonusesStorage;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;

import ua.lorvotix.api.models.client.BonusList;

public class BonusesCleaner {

    private BonusLoader bonusLoader;
    private BonusesStorage bonusesStorage;
    private BonusesClearCallback callback;
    private TokenStorage tokenStorage;

    BonusesCleaner(BonusLoader bonusLoader,
                   BonusesStorage bonusesStorage,
                   TokenStorage tokenStorage) {
        this.bonusLoader = bonusLoader;
        this.bonusesStorage = bonusesStorage;
        this.tokenStorage = tokenStorage;
    }

    public void setCallback(BonusesClearCallback callback) {
        this.callback = callback;
    }

    public void clearBonuses() {
        // An empty token string means there is no signed-in user; getToken() itself must not
        // return null.
        if (!tokenStorage.getToken().isEmpty()) {
            bonusLoader.loadBonuses(new BonusLoader.BonusListener() {
                @Override
                public void onBonusLoaded(BonusList bonusList) {
                    bonusesStorage.saveBonuses(bonusList);
                    // onCleared comes only after the new list has been saved, so listeners read
                    // the fresh data.
                    callback.onCleared();
                }

                @Override
                public void showError(String message) {
                    callback.onClearSkipped();
                }
            });
        } else {
            callback.onClearSkipped();
        }
    }
}
