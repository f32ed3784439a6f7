/*
 * Lets one passenger pick seats and returns them to the calling screen. Launcher.launch starts it
 * for a result with a position and a Parcelable passenger. onCreate injects dependencies, sets up
 * the toolbar and asks the presenter to load seat groups. showGroups builds the adapter. The
 * confirm button sends the paid selected seats back, together with the original position.
 */
package com.lorvotix.avia.additionalservices.seats

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.Toast
import com.lorvotix.avia.App
import com.lorvotix.avia.BaseActivity
import com.lorvotix.avia.TicketsToolbar
import com.lorvotix.avia.additionalservices.passenger.cv.seatmap.NonScrollableSeatAdapter
import com.lorvotix.avia.animation.SearchLauncher
import com.lorvotix.avia.progress.ProgressDialogHelper
import com.lorvotix.logic.business.entity.session.provider.SessionStorage
import com.lorvotix.logic.factories.SeatGroup
import com.lorvotix.logic.factories.SeatGroupPresenter
import com.lorvotix.logic.factories.SeatGroupPresenter.SeatGroupView
import com.lorvotix.logic.factories.SelectedSeat
import kotlinx.android.synthetic.main.activity_seat_map.*
import ua.lorvotix.api.models.avia.Passenger
import ua.lorvotix.api.models.avia.PassengerUtils
import ua.lorvotix.avia.R
import javax.inject.Inject

class SeatMapActivity : BaseActivity(), SeatGroupView {
    @Inject
    lateinit var seatGroupPresenter: SeatGroupPresenter

    @Inject
    lateinit var sessionStorage: SessionStorage

    /**
     * Stays -1 when the intent carries no position. It is returned unchanged so the caller can
     * match the result to its passenger row.
     */
    private var selectedPosition = -1

    private lateinit var seatNonScrollableAdapter: NonScrollableSeatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the presenter and session storage are used later in this
        // method.
        App.getInstance().appComponent.seatMapComponent().inject(this)
        setContentView(R.layout.activity_seat_map)

        selectedPosition = intent.getIntExtra(extraPosition, -1)
        // The `!!` requires the passenger extra, which launch always puts in.
        val passenger: Passenger = intent.getParcelableExtra(extraPassenger)!!

        (toolbar_header as TicketsToolbar).apply {
            setSubtitleTextColor(ContextCompat.getColor(this@SeatMapActivity, R.color.white_opacity40))
        }
        setSupportActionBar(toolbar_header)
        supportActionBar?.title = getString(R.string.select_seats_toolbar)
        // A null last name becomes empty, leaving just the capitalized first name and a trailing
        // space.
        supportActionBar?.subtitle = "${PassengerUtils.getCapitalizedFirstName(passenger)} ${passenger.lastname ?: ""}"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Uses the lateinit adapter, so showGroups must have run before this click. Otherwise
        // accessing it throws.
        seatMapButton.setOnClickListener {
            val list: List<SelectedSeat> = seatNonScrollableAdapter.getSelectedSeats()

            val intent = Intent()
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, and the list produced by map in
            // getSelectedSeats is one.
            bundle.putParcelableArrayList(extraSeatInfoKey, list as ArrayList<out Parcelable>)
            bundle.putInt(extraPosition, selectedPosition)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }

        seatGroupPresenter.loadGroups(passenger)
    }

    override fun showError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showGroups(seatGroup: List<SeatGroup>) {
        // Each call builds a new adapter over adapterContainer and replaces the previous
        // reference.
        seatNonScrollableAdapter = NonScrollableSeatAdapter(this, seatGroup, adapterContainer)
        seatNonScrollableAdapter.populate()
    }

    fun openStore() {
        seatGroupPresenter.attachView(this)
    }

    override fun showContent() {
        ProgressDialogHelper.show(this)
    }

    override fun hideProgress() {
        ProgressDialogHelper.dismiss()
    }

    /**
     * Unlike showError, this also clears the stored session and sends the user back to the search
     * screen.
     */
    override fun showError2(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        clearSession()
        SearchLauncher.startSearchActivity(this@SeatMapActivity)
    }

    private fun clearSession() {
        sessionStorage.clearSession()
    }

    override fun onDestroy() {
        // Releases the presenter before the activity itself is torn down.
        seatGroupPresenter.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow simply closes the screen, returning no result.
            android.R.id.home -> {
                this.finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The request code and extra keys are shared by launch, the result bundle and the caller that
     * reads the result. Changing one side alone breaks the hand-off.
     */
    companion object Launcher {
        @JvmField
        var seatRequestCode = 301
        @JvmField
        var extraSeatInfoKey = "selectedSeatInfoKey"
        @JvmField
        var extraPosition = "position"
        @JvmField
        var extraPassenger = "passengerObject"

        fun launch(activity: AppCompatActivity, position: Int, passenger: Passenger) {
            val intent = Intent(activity, SeatMapActivity::class.java)
            intent.putExtra(extraPosition, position)
            val bundle = Bundle()
            bundle.putParcelable(extraPassenger, passenger)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, seatRequestCode)
        }
    }
}
