/*
 * Dagger module that supplies SortingRuleRepo as a SortingRulePrefs built from the application
 * context.
 */
package com.lorvotix.logic.business.entity.sorting.repo;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class SortingRuleModule {

    @Provides
    SortingRuleRepo provideSortingRuleRepo(Application application){
       return new SortingRulePrefs(application);
    }
}
