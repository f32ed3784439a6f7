/*
 * Wraps the callback-based SearchController.search in an RxJava Completable that completes when
 * the search reports ready and fails with an Exception carrying the error text.
 */
package com.lorvotix.logic.business.entity.search4

import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import com.lorvotix.logic.business.database.model.SearchModel

class LocalStorage(private val searchSessionSupplier: SearchController) {

    fun searchObservable(searchModel: SearchModel): Completable {
        // Nothing runs until subscription, and each subscriber starts its own search.
        return Completable.create(CompletableOnSubscribe {
            searchSessionSupplier.search(searchModel, object : SearchController.SearchCallback {
                override fun onSearchReady() {
                    it.onComplete()
                }
                override fun showError(string: String) {
                    it.onError(Exception(string))
                }
            })
        })
    }

}
