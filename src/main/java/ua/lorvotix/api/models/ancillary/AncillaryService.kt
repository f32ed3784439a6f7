/*
 * Holds ancillary offers, extra baggage and seat maps, filled by Gson from the snake_case keys;
 * both lists stay empty when absent and can't be reassigned from outside.
 */
package ua.lorvotix.api.models.ancillary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ua.lorvotix.api.models.ancillary.extras.SeatMap
import ua.lorvotix.api.models.ancillary2.Ancillary

class AncillaryService {

    @Expose
    @SerializedName("additional_baggages")
    var additionalBaggages: List<Ancillary> = emptyList()
        private set

    @Expose
    @SerializedName("seat_maps")
    var seatMaps: List<SeatMap> = emptyList()
        private set
}
