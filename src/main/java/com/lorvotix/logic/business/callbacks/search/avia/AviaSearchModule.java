/*
 * Dagger module that builds a new AviaSearchLoaderImpl from the SortingRuleRepo and OffersLoader
 * it receives. It includes SortingRuleModule so that the repo dependency can be bound.
 */
package com.lorvotix.logic.business.callbacks.search.avia;

import com.lorvotix.logic.business.entity.offers.OffersLoader;
import com.lorvotix.logic.business.entity.sorting.repo.SortingRuleModule;
import com.lorvotix.logic.business.entity.sorting.repo.SortingRuleRepo;

import dagger.Module;
import dagger.Provides;

@Module(includes = SortingRuleModule.class)
public class AviaSearchModule {
    @Provides
    AviaContract.AviaSearchLoader provideAviaSearchLoader(SortingRuleRepo sortingRuleRepo, OffersLoader offersLoader) {
        return new AviaSearchLoaderImpl(sortingRuleRepo, offersLoader);
    }
}
