/*
 * Builds the passengers for a search: one blank passenger per adult, child and infant, each tagged
 * with its age type. The three groups are joined in that order.
 */
package com.lorvotix.logic.business.log;

import com.lorvotix.logic.business.database.model.SearchModel;

import java.lang.reflect.Array;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.enums.PassengerType;

public class PassengerFactory {

    public static Passenger[] createPassengers(SearchModel p) {
        return concatArrays(
                createPassengersOfType(PassengerType.ADULT, p.getAdult()),
                createPassengersOfType(PassengerType.CHILD, p.getChild()),
                createPassengersOfType(PassengerType.INFANT, p.getInfant()));
    }

    private static Passenger[] createPassengersOfType(PassengerType type, int count) {
        // A count of zero gives an empty array. A negative count throws
        // NegativeArraySizeException.
        Passenger[] passengers = new Passenger[count];
        for (int i = 0; i < count; i++) {
            Passenger pas = new Passenger();
            pas.setAgeType(type.toString());
            passengers[i] = pas;
        }
        return passengers;
    }

    private static <T> T[] concatArrays(T[]... arrays) {
        int totalLen = 0;
        for (T[] ar : arrays)
            totalLen += ar.length;

        @SuppressWarnings("unchecked")
        T[] result = (T[]) Array.newInstance(arrays[0].getClass().getComponentType(), totalLen);
        int copyBegin = 0;
        for (T[] ar : arrays) {
            System.arraycopy(ar, 0, result, copyBegin, ar.length);
            copyBegin += ar.length;
        }

        return result;
    }

}
