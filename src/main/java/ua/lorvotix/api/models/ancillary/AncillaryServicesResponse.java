/*
 * Models a Gson-parsed response whose payload, held through ResponseWrapper, is a
 * FlightAncillaries object carrying one ancillary services entry.
 */
package ua.lorvotix.api.models.ancillary;

import com.google.gson.annotations.SerializedName;

import ua.lorvotix.api.models.ResponseWrapper;
import ua.lorvotix.api.models.SimpleResponse;

public class AncillaryServicesResponse extends ResponseWrapper<AncillaryServicesResponse.FlightAncillaries> {

    /**
     * A non-static inner class, so each instance belongs to an enclosing AncillaryServicesResponse
     * instance.
     */
    public class FlightAncillaries extends SimpleResponse {

        /**
         * Filled from the JSON key "ancillary_services" as a single object, not a list.
         */
        @SerializedName("ancillary_services") private AncillaryService ancillaryServices;

        public AncillaryService getAncillaryServices() {
            return ancillaryServices;
        }

    }
}
