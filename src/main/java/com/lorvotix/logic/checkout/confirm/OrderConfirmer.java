/*
 * Confirms an order by checking for an auth key through AuthChecker. When there is no key, it asks
 * SessionStorage for a session and closes the attached ConfirmStep if none exists. The step comes
 * from setStep, not the constructor.
 */
package com.lorvotix.logic.checkout.confirm;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.entity.fareconditions.source.AuthChecker;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

public class OrderConfirmer {

    private ConfirmStep step;
    private SessionStorage paymentService;
    private AuthChecker cardStore;

    OrderConfirmer(SessionStorage paymentService, AuthChecker cardStore) {
        this.paymentService = paymentService;
        this.cardStore = cardStore;
    }

    /**
     * When an auth key exists, nothing happens. setStep must have been called before the
     * no-session callback runs, or step.close() fails on null.
     */
    public void confirm() {
        if (!cardStore.hasAuthKey()) {
            paymentService.loadSession(new SessionStorage.Callback2() {

                @Override
                public void onSession(@NonNull SearchSession searchSession) {
                }

                @Override
                public void onNoSession() {
                    step.close();
                }
            });
        }
    }

    public void setStep(ConfirmStep step) {
        this.step = step;
    }
}
