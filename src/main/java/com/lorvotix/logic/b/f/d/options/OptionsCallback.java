/*
 * Callback that receives the list of transfer modes resolved for the current filters.
 */
package com.lorvotix.logic.b.f.d.options;

import com.lorvotix.logic.business.entity.filter.TransfersFilter;

import java.util.List;

public interface OptionsCallback {
    void onOptions(List<TransfersFilter.TransferMode> options);
}
