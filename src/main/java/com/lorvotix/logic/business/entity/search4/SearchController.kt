/*
 * Runs a flight search on top of a cached session. It loads the stored session and reuses it when
 * its search model equals the requested one; otherwise it clears that session and fetches
 * availability through the use case. A successful fetch builds a SearchSession from the model,
 * passengers derived from it and the response, then saves it. Both success paths record the model
 * in history before signalling ready. Use case errors go straight to the caller's callback,
 * leaving history untouched.
 */
package com.lorvotix.logic.business.entity.search4

import com.lorvotix.logic.business.callbacks.ErrorView
import com.lorvotix.logic.business.database.model.SearchModel
import com.lorvotix.logic.business.entity.search.SearchHistoryStore
import com.lorvotix.logic.business.entity.search2.SearchUseCase
import com.lorvotix.logic.business.entity.session.model.SearchSession
import com.lorvotix.logic.business.entity.session.provider.SessionStorage
import com.lorvotix.logic.business.log.PassengerFactory
import ua.lorvotix.api.models.avia.AvailabilityResponse

class SearchController(private val sessionStorage: SessionStorage,
                       private val recomsSupplier: SearchUseCase,
                       private val historyRepo: SearchHistoryStore) {

    // Reuses the stored session when it was made for the same search, otherwise loads a new one
    fun search(searchModel: SearchModel, callback: SearchCallback) {
        sessionStorage.loadSession(object : SessionStorage.Callback2 {
            override fun onSession(sessionData: SearchSession) {
                // Relies on SearchModel equality, so any differing field forces a fresh fetch.
                if (searchModel == sessionData.searchModel) {
                    saveAndNotify(callback, searchModel)
                } else {
                    // Clearing first means a fetch that then fails leaves no stale session for the
                    // old search behind.
                    sessionStorage.clearSession()
                    loadRecommendations(searchModel, callback)
                }
            }

            override fun onNoSession() {
                loadRecommendations(searchModel, callback)
            }
        })
    }

    private fun loadRecommendations(searchModel: SearchModel, callback: SearchCallback) {
        recomsSupplier.search(searchModel, object: SearchUseCase.SearchUseCaseCallback {
            override fun onSuccess(searchRecommendations: AvailabilityResponse) {
                val passengers = PassengerFactory.createPassengers(searchModel)
                val session = SearchSession()
                session.searchModel = searchModel
                session.passengers = passengers
                session.itinerary = searchRecommendations
                // The session is stored before onSearchReady fires, so code reacting to the
                // callback can already read it.
                sessionStorage.saveSession(session)
                saveAndNotify(callback, session.searchModel)
            }

            override fun showError(string: String) {
                callback.showError(string)
            }
        })
    }

    /**
     * Shared by both success paths so history is written exactly once per completed search, always
     * before the caller is told.
     */
    private fun saveAndNotify(callback: SearchCallback, searchModel: SearchModel) {
        historyRepo.save(searchModel)
        callback.onSearchReady()
    }

    /**
     * Also inherits showError from ErrorView, which carries fetch failures back to the caller.
     */
    interface SearchCallback: ErrorView {
        fun onSearchReady()
    }
}
