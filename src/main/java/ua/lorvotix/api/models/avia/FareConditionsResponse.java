/*
 * Gson model for a fare-conditions reply: ResponseWrapper holds a FareConditionsBody, whose
 * fare_conditions JSON array becomes the FareCondition list returned by getConditions.
 */
package ua.lorvotix.api.models.avia;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.lorvotix.api.models.ResponseWrapper;
import ua.lorvotix.api.models.SimpleResponse;

public class FareConditionsResponse extends ResponseWrapper<FareConditionsResponse.FareConditionsBody> {
    public class FareConditionsBody extends SimpleResponse {
        @SerializedName("fare_conditions") private List<FareCondition> conditionsList;
        public List<FareCondition> getConditions() { return conditionsList; }
    }
}
