/*
 * Loads the stored search session through SessionStorage, asks FlagResolver whether the session's
 * tickets carry the flag, and reports the result to the FlagCallback. setFlagCallback must be
 * called before loadFlag, because both session outcomes call the callback directly.
 */
package com.lorvotix.logic.b.f.d.flag;

import android.support.annotation.NonNull;

import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import java.util.List;

public class FlagLoader {
    private FlagResolver flagResolver;
    private FlagCallback flagCallback;
    private SessionStorage flagSource;

    FlagLoader(SessionStorage flagSource, FlagResolver flagResolver) {
        this.flagSource = flagSource;
        this.flagResolver = flagResolver;
    }

    public void setFlagCallback(FlagCallback flagCallback) {
        this.flagCallback = flagCallback;
    }

    public void loadFlag() {

        flagSource.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(@NonNull SearchSession session) {
                List<RouteFilter> tickets = session.getTickets();
                boolean hasFlag = flagResolver.hasFlag(tickets);
                flagCallback.onFlag(hasFlag);
            }

            @Override
            public void onNoSession() {
                // With no session there are no tickets to evaluate, so the view is closed instead
                // of receiving a flag value.
                flagCallback.close();
            }
        });
    }
}
