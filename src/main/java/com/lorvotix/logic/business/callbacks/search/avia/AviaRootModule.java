/*
 * Dagger module that hands out the view given to its constructor and creates a new
 * AviaPresenterImpl per request. It includes AviaSearchModule so the loader that the presenter
 * needs can be resolved.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import dagger.Module;
import dagger.Provides;

@Module(includes = AviaSearchModule.class)
public class AviaRootModule {

    private AviaContract.AviaView view;

    public AviaRootModule(AviaContract.AviaView view) {
        this.view = view;
    }

    @Provides
    AviaContract.AviaPresenter provideAviaPresenter(AviaContract.AviaView view, AviaContract.AviaSearchLoader loader) {
        return new AviaPresenterImpl(view, loader);
    }

    @Provides
    AviaContract.AviaView provideAviaView() {
        return view;
    }
}
