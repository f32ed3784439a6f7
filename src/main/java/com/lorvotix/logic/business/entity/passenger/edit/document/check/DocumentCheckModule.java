package com.lorvotix.logic.business.entity.passenger.edit.document.check;

import dagger.Module;
import dagger.Provides;

@Module
public class DocumentCheckModule {

    private CheckView view;

    public DocumentCheckModule(CheckView view) {
        this.view = view;
    }

    /**
     * Every CheckController it provides gets the view passed to this module's constructor.
     */
    @Provides
    CheckController provideController(DocumentCheck documentCheck) {
        return new CheckController(view, documentCheck);
    }

}
