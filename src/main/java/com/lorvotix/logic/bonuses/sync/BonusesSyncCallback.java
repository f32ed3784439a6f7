/*
 * Outcomes of BonusesSyncer.syncBonuses; onSyncError receives the list's amount, not an error
 * message.
 */
package com.lorvotix.logic.bonuses.sync;

public interface BonusesSyncCallback {
    void onSyncError(String amount);
    void onNoBonuses();
}
