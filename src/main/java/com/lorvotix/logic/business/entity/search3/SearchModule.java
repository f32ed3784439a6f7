/*
 * Dagger module that binds SearchRepository to a new SqlSearchRepository, using the Application as
 * its Context.
 */
package com.lorvotix.logic.business.entity.search3;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    @Provides
    SearchRepository provideSearchRepository(Application application) {
        return new SqlSearchRepository(application);
    }

}
