/*
 * Single-method listener that receives a list of AirportSelection items as meals.
 */
package com.lorvotix.logic.business.flow.callback;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface MealListCallback {
    void onMeals(List<AirportSelection> meals);
}
