/*
 * Returns the passengers of the session from getValidSession as a new list; no session or null
 * passengers yields an empty list.
 */
package com.lorvotix.logic.passengers.store

import com.lorvotix.logic.business.entity.session.provider.SessionStorage
import ua.lorvotix.api.models.avia.Passenger

class PassengerListProvider(
    private val sessionStorage: SessionStorage
){
    fun getPassengers():List<Passenger>{
        val activeSession = sessionStorage.getValidSession()
        return activeSession?.passengers?.toList() ?: listOf()
    }
}
