/*
 * Stores the chosen flight sorting rule as JSON in a private preferences file and reads it back.
 * The InterfaceAdapter registered for FlightSorter lets Gson rebuild the concrete sorter from the
 * interface-typed field in SortingRuleHolder. Reads fall back to the default the caller passes in.
 */
package com.lorvotix.logic.business.entity.sorting.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvotix.logic.business.entity.InterfaceAdapter;
import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;

public class SortingRulePrefs implements SortingRuleRepo {

    private Gson gson = new GsonBuilder()
        .registerTypeAdapter(FlightSorter.class, new InterfaceAdapter<FlightSorter>())
        .create();
    private SharedPreferences prefs;

    public SortingRulePrefs(Context context) {
        prefs = context.getSharedPreferences("SortingRuleFile", Context.MODE_PRIVATE);
    }

    @Override
    @NonNull
    public FlightSorter resolveRule(FlightSorter defaultRule) {
        // With no stored entry this is null, and Gson returns null for null input, so the default
        // rule is returned.
        String ruleStr = prefs.getString("sortingRuleRepo", null);
        try {
            SortingRuleHolder ruleHolder = gson.fromJson(ruleStr, SortingRuleHolder.class);
            if (ruleHolder != null && ruleHolder.getRule() != null) {
                return ruleHolder.getRule();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultRule;
    }

    public void saveSortingRule(FlightSorter rule) {
        SortingRuleHolder ruleHolder = new SortingRuleHolder(rule);
        String ruleStr = gson.toJson(ruleHolder);
        // commit writes synchronously, so the calling thread waits until the preferences file is
        // written.
        prefs.edit().putString("sortingRuleRepo", ruleStr).commit();
    }

}
