/*
 * Runs the baggage choice for one passenger and returns it to the caller. start() packs the
 * passenger into the intent, and onCreate reads it and asks the component to inject, which ends in
 * initData wiring the fragment to the loader and to keepChoice. onStart triggers the load of
 * services, and each later choice overwrites the pending result until the back stack empties and
 * the activity finishes.
 */
package com.lorvotix.avia.additionalservices.baggage

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.app.AppCompatActivity
import com.lorvotix.avia.App
import com.lorvotix.avia.ToolbarActivity
import com.lorvotix.logic.business.entity.session.provider.SessionStorage
import com.lorvotix.logic.price.services.PassengerSelectionUpdater
import com.lorvotix.logic.price.services.PassengerServiceLoader
import ua.lorvotix.api.models.ancillary2.PassengerBaggage
import ua.lorvotix.api.models.avia.Passenger
import javax.inject.Inject

/**
 * Hosts ChooseBaggageFragment for one passenger. The fragment hands over its choice each time it
 * pauses; the last choice, marked with the passenger, is the result under "baggageBundle". Leaving
 * the list (its button, Back or Up) closes the screen.
 */
class ChooseBaggageActivity : ToolbarActivity() {
    @Inject
    lateinit var serviceLoader: PassengerServiceLoader

    @Inject
    lateinit var sessionStorage: SessionStorage

    private lateinit var passenger: Passenger

    /**
     * A plain field that is not saved, so a recreated activity loads the services again.
     */
    private var loaded = false

    /**
     * Expects the intent built by start(); without the passenger extra the !! throws
     * NullPointerException before injection runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before injection, because the injector ends with initData.
        passenger = intent.getParcelableExtra<Passenger>(extraPassenger)!!
        App.getInstance().appComponent.baggageCalculator.injectChooseBaggageActivity(this)
    }

    /**
     * Run by the injector once both fields are set.
     */
    fun initData() {
        // After recreation the fragment manager already holds the old fragment, so it is reused
        // instead of adding a second one.
        val restored = supportFragmentManager.fragments.filterIsInstance<ChooseBaggageFragment>().firstOrNull()
        val fragment = restored ?: ChooseBaggageFragment()
        // Set on new and restored fragments alike, since initData runs again on every onCreate.
        fragment.presenter = serviceLoader
        fragment.listener = object : PassengerSelectionUpdater(null) {
            override fun update(ancillaryOrder: PassengerBaggage) {
                keepChoice(ancillaryOrder)
            }
        }
        fragment.attachPresenter()
        // The list is the only entry of the back stack; once it is popped the screen is done.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            }
        }
        // addFragment puts the list on the back stack, creating the single entry whose popping
        // finishes the screen.
        if (restored == null) {
            addFragment(fragment, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's views exist from here on. Loaded once, since each load adds its rows.
        if (!loaded) {
            loaded = true
            serviceLoader.loadServices(passenger)
        }
    }

    private fun keepChoice(baggage: PassengerBaggage) {
        // Marked before parceling, so the caller can tell which passenger the baggage belongs to.
        baggage.chosenPassenger = passenger
        val data = Intent()
        data.putExtra(extraBaggage, baggage as Parcelable)
        // Each call replaces the previous result, so only the last choice before finishing reaches
        // the caller; with no choice the caller gets RESULT_CANCELED.
        setResult(RESULT_OK, data)
    }

    companion object {
        const val baggageRequestCode = 401
        const val extraBaggage = "baggageBundle"
        private const val extraPassenger = "passenger"

        /**
         * The caller gets baggageRequestCode in onActivityResult, with the choice under extraBaggage.
         */
        fun start(activity: AppCompatActivity, passenger: Passenger) {
            val intent = Intent(activity, ChooseBaggageActivity::class.java)
            intent.putExtra(extraPassenger, passenger as Parcelable)
            activity.startActivityForResult(intent, baggageRequestCode)
        }
    }
}
