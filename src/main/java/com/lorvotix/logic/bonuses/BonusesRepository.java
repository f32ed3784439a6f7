/*
 * Serves the bonus list cache-first. A stored list is delivered straight away on the caller's
 * thread; otherwise BonusLoader fetches it, and the result is saved before it is passed on. The
 * settings methods only pass a ClientSession through to OtpBonusesStorage.
 */
package com.lorvotix.logic.bonuses;

import com.lorvotix.logic.bonus.BonusLoader;
import com.lorvotix.logic.bonuscards.OtpBonusesStorage;
import com.lorvotix.logic.business.callbacks.ErrorView;

import ua.lorvotix.api.models.client.BonusList;
import ua.lorvotix.api.models.client.ClientSession;

public class BonusesRepository {

    private BonusLoader bonusesApi;
    private BonusesStorage bonusesStorage;
    private OtpBonusesStorage settings;

    public BonusesRepository(BonusLoader bonusesApi,
                             BonusesStorage bonusesStorage,
                             OtpBonusesStorage settings) {
        this.bonusesApi = bonusesApi;
        this.bonusesStorage = bonusesStorage;
        this.settings = settings;
    }

    public void loadBonuses(final BonusesCallback callback) {
        BonusList bonusList = bonusesStorage.getBonuses();
        // Any stored list is used as it is, whatever its age; the server is asked only when
        // storage holds nothing.
        if (bonusList != null) {
            callback.onBonusesLoaded(bonusList);
        } else {
            bonusesApi.loadBonuses(new BonusLoader.BonusListener() {

                @Override
                public void showError(String message) {
                    // On error nothing is saved, so the next call tries the network again.
                    callback.showError(message);
                }

                @Override
                public void onBonusLoaded(BonusList bonusList) {
                    // The list is saved before the callback, so a loadBonuses call made from
                    // inside onBonusesLoaded is answered from storage.
                    bonusesStorage.saveBonuses(bonusList);
                    callback.onBonusesLoaded(bonusList);
                }

            });
        }
    }

    public void setSettings(ClientSession clientSession) {
        settings.saveBonuses(clientSession);
    }

    public ClientSession getSettings() {
        return settings.loadBonuses();
    }

    public interface BonusesCallback extends ErrorView {
        void onBonusesLoaded(BonusList bonusList);
    }

}
