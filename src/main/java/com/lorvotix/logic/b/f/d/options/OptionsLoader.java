/*
 * Pulls transfer modes from OptionsResolver and hands them to the OptionsCallback. setCallback
 * must come before loadOptions, because the callback is used directly.
 */
package com.lorvotix.logic.b.f.d.options;

import com.lorvotix.logic.business.entity.filter.TransfersFilter;

import java.util.List;

public class OptionsLoader {
    private OptionsResolver resolver;
    private OptionsCallback callback;

    OptionsLoader(OptionsResolver resolver){
        this.resolver = resolver;
    }

    public void setCallback(OptionsCallback callback){
        this.callback = callback;
    }

    public void loadOptions(){
        List<TransfersFilter.TransferMode> transferModes = resolver.resolveOptions();

        callback.onOptions(transferModes);
    }
}
