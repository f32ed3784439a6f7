/*
 * Supplies the last-search presenter and the result listener it reports to. The listener comes in
 * through the constructor, and provideDependency returns it unchanged. That listener is then
 * passed into providePresenter along with a SessionStorage and a SearchRepository taken from
 * elsewhere in the graph.
 */
package com.lorvotix.avia.search.di;

import com.lorvotix.logic.business.entity.search3.SearchRepository;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.search.last.LastSearchContract;
import com.lorvotix.logic.business.search.last.LastSearchPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Pulls in the search3 SearchModule for the SearchRepository that providePresenter needs.
 */
@Module(includes = com.lorvotix.logic.business.entity.search3.SearchModule.class)
public class SearchModule {

    private LastSearchContract.SearchResultListener dependency;

    public SearchModule(LastSearchContract.SearchResultListener dependency) {
        this.dependency = dependency;
    }

    @Provides
    LastSearchContract.SearchToggleListener providePresenter(LastSearchContract.SearchResultListener dependency, SessionStorage entity, SearchRepository config) {
        return new LastSearchPresenter(dependency, entity, config);
    }

    @Provides
    LastSearchContract.SearchResultListener provideDependency() {
        return dependency;
    }
}
