/*
 * Outcomes of BonusesCleaner.clearBonuses; each run calls exactly one of the two.
 */
package com.lorvotix.logic.bonuses.clear;

public interface BonusesClearCallback {
    void onClearSkipped();
    void onCleared();
}
