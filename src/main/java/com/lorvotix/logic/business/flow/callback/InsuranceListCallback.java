/*
 * Single-method listener that receives a list of AirportSelection items as insurance.
 */
package com.lorvotix.logic.business.flow.callback;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface InsuranceListCallback {
    void onInsurance(List<AirportSelection> insurance);
}
