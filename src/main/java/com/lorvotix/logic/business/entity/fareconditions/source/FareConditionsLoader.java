/*
 * Common contract for the fare-conditions loaders: load is asynchronous and reports through a
 * FareConditionsCallback, whose onFareConditions carries the parsed list while the inherited
 * methods carry messages, success text or errors.
 */
package com.lorvotix.logic.business.entity.fareconditions.source;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.callbacks.MessageCallback;
import com.lorvotix.logic.business.callbacks.SuccessCallback;

import java.util.List;

import ua.lorvotix.api.models.avia.FareCondition;

public interface FareConditionsLoader {

    void load(FareConditionsCallback callback);

    interface FareConditionsCallback extends SuccessCallback, ErrorView, MessageCallback {
        void onFareConditions(List<FareCondition> conditions);
    }
}
