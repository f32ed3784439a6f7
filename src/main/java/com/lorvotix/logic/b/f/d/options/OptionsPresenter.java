/*
 * Sends a fixed transfer-mode list to the callback without reading any filters.
 */
package com.lorvotix.logic.b.f.d.options;

import com.lorvotix.logic.business.entity.filter.TransfersFilter;

import java.util.ArrayList;
import java.util.List;

public class OptionsPresenter {
    private OptionsCallback callback;

    public void setCallback(OptionsCallback callback){
        this.callback = callback;
    }

    public void applyOptions(){
        // Creates a fresh list holding only ANY, the same fallback OptionsResolver gives when it
        // finds no TransfersFilter.
        List<TransfersFilter.TransferMode> transferModes = new ArrayList<>();
        transferModes.add(TransfersFilter.TransferMode.ANY);

        callback.onOptions(transferModes);
    }
}
