/*
 * Gson model for a fare-family reply wrapped in ResponseWrapper. Its body carries a list of
 * FareFamily combinations and a list of string-to-string maps with service localizations, each
 * read from its own JSON key.
 */
package ua.lorvotix.api.models.avia;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ua.lorvotix.api.models.ResponseWrapper;
import ua.lorvotix.api.models.SimpleResponse;
import ua.lorvotix.api.models.avia.fare.FareFamily;
import ua.lorvotix.api.utils.MapListAdapter;

public class FareFamiliesResponse extends ResponseWrapper<FareFamiliesResponse.FareFamiliesBody>{

    public class FareFamiliesBody extends SimpleResponse{
        @SerializedName("fare_family_combinations")
        private List<FareFamily> fareFamilyCombinationList;

        /**
         * Gson hands this field to MapListAdapter instead of its reflective default, so that
         * adapter decides how the JSON under this key becomes a list of maps.
         */
        @SerializedName("fare_family_service_localizations")
        @JsonAdapter(MapListAdapter.class)
        private List<Map<String, String>> fareFamilyServiceLocalizations;

        public List<Map<String, String>> getFareFamilyServiceLocalizations() {
            return fareFamilyServiceLocalizations;
        }

        public List<FareFamily> getFareFamilyCombinations() { return fareFamilyCombinationList; }
    }
}
