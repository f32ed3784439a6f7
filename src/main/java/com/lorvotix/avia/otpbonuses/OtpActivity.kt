/*
 * Hosts the loyalty bonus screens in a single fragment container. onCreate reads the user id and
 * bonus amount from the launch intent and styles the status bar and toolbar. It then shows the
 * bonuses fragment for a non-empty id, or the registration fragment for an empty one. The bonuses
 * fragment's settings callback swaps in the settings fragment on the back stack. The fragments
 * call openStore and hideProgress to show and close a shared progress dialog.
 */
package com.lorvotix.avia.otpbonuses

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import com.lorvotix.avia.AviaStyles
import com.lorvotix.avia.BaseActivity
import ua.lorvotix.avia.R

class OtpActivity : BaseActivity() {

    /**
     * Set in onCreate from the intent; an empty string selects the registration screen.
     */
    private lateinit var userId: String
    private lateinit var progressFragment: ProgressDialogFragment

    /**
     * Kept from the intent so that showSettingsFragment can pass the same amount on later.
     */
    private var bonusAmount: Double = 0.0

    companion object {
        /**
         * Intent extra key for the user id; userBonusesKey is used both as an intent extra key and
         * as the bonuses fragment's argument key.
         */
        val userIdKey = "otpUserId"
        val userBonusesKey = "otpUserBonuses"

        /**
         * Both extras are set here; onCreate fails if the user id extra is missing.
         */
        fun start(activity: FragmentActivity, userId: String, bonusAmount: Double) {
            val intent = Intent(activity, OtpActivity::class.java)
            intent.putExtra(userIdKey, userId)
            intent.putExtra(userBonusesKey, bonusAmount)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_bonuses)
        // A missing extra throws here, so the activity works only when the intent carries a user
        // id, as start's does.
        userId = intent.getStringExtra(userIdKey)!!
        bonusAmount = intent.getDoubleExtra(userBonusesKey, 0.0)

        applyStatusBarStyle()

        setSupportActionBar(findViewById<Toolbar>(AviaStyles.Ids.otpBonusesToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<ImageView>(AviaStyles.Ids.otpBonusesHelpImageView)!!.setOnClickListener({ openHelpUrl() })

        progressFragment = ProgressDialogFragment()

        // Example: start(activity, "", 0.0) opens registration; any other id opens the bonuses
        // list with the passed amount.
        if (userId.isNotEmpty()) {
            showBonusesFragment(bonusAmount)
        } else {
            showEmptyState()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home-as-up acts as Back: it pops the settings fragment if that is on the back stack, and
        // otherwise closes the activity.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the progress dialog under the tag pBar, then sets the status bar colour again.
     */
    fun openStore() {
        progressFragment.show(supportFragmentManager, "pBar")
        applyStatusBarStyle()
    }

    /**
     * Allowing state loss lets this run after the activity has saved its state without throwing.
     */
    fun hideProgress() = progressFragment.dismissAllowingStateLoss()

    /**
     * replace leaves a single fragment in the container, and this transaction is not added to the
     * back stack.
     */
    private fun showBonusesFragment(bonusAmount: Double) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        val otpBonusesFragment = OtpBonusesFragment()
        val bundle = Bundle()
        bundle.putDouble(userBonusesKey, bonusAmount)
        otpBonusesFragment.arguments = bundle
        otpBonusesFragment.setOnSettingsClickCallback { showSettingsFragment() }
        fragmentTransaction.replace(R.id.otp_fragment_container, otpBonusesFragment)
        fragmentTransaction.commit()
    }

    /**
     * Added to the back stack, so Back returns to the bonuses list and does not close the
     * activity.
     */
    private fun showSettingsFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        val settingsFragment = OtpSettingsFragment()
        val bundle = Bundle()
        bundle.putDouble(OtpSettingsFragment.bonusAmountKey, bonusAmount)
        settingsFragment.arguments = bundle
        fragmentTransaction.replace(R.id.otp_fragment_container, settingsFragment)
        fragmentTransaction.addToBackStack(settingsFragment.javaClass.name)
        fragmentTransaction.commit()
    }

    private fun showEmptyState() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        val otpRegistrationFragment = OtpRegistrationFragment()
        // After a successful registration the activity closes; to see bonuses it has to be opened
        // again through start.
        otpRegistrationFragment.setOnSuccessCallback { finish() }
        fragmentTransaction.replace(R.id.otp_fragment_container, otpRegistrationFragment)
        fragmentTransaction.commit()
    }

    private fun openHelpUrl() {
        val uri = Uri.parse(resources.getString(R.string.otp_bonuses_help_url))
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * statusBarColor exists from Lollipop on, and the flag is needed for that colour to be drawn;
     * older versions keep the default bar.
     */
    private fun applyStatusBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.otp_status_bar)
        }
    }
}
