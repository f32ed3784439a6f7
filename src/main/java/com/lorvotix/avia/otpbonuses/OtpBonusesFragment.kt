/*
 * Shows the bonus balance and the transaction list, and serves as the view that
 * TransactionsPresenter reports to. The presenter is injected in initViews and asked for
 * transactions in onViewCreated. Results come back through the TransactionsView callbacks, which
 * set the list adapter, show errors as toasts or drive the host OtpActivity's progress dialog.
 */
package com.lorvotix.avia.otpbonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.lorvotix.avia.App
import com.lorvotix.avia.AviaStyles
import com.lorvotix.avia.BaseFragment
import com.lorvotix.logic.bonuscards.TransactionsPresenter
import dev.dworks.libs.astickyheader.ui.PinnedSectionListView
import java.text.DecimalFormat
import ua.lorvotix.api.models.loyalty.Transaction
import ua.lorvotix.avia.R

class OtpBonusesFragment : BaseFragment(), TransactionsPresenter.TransactionsView {

    lateinit var presenter: TransactionsPresenter
    /**
     * Must be set through setOnSettingsClickCallback before the settings icon is tapped; an unset
     * value throws on the tap.
     */
    lateinit var settingsClickCallBack: () -> Unit
    private var amount: Double = 0.0
    lateinit var bonusListView: PinnedSectionListView

    /**
     * Dagger fills presenter here, so this has to run before onViewCreated uses it.
     */
    override fun initViews() {
        App.instance.appComponent.bonusComponent().inject(this)
    }

    fun attachView() {
        presenter.setView(this)
    }

    fun setOnSettingsClickCallback(callback: () -> Unit) {
        settingsClickCallBack = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                    savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_otp_bonuses, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(AviaStyles.Ids.otpSettingsImageView)!!.setOnClickListener {
            settingsClickCallBack()
        }
        presenter.loadTransactions()
        // The amount comes from the arguments bundle that OtpActivity builds, and is 0.0 if
        // absent.
        amount = arguments!!.getDouble(OtpActivity.userBonusesKey, 0.0)
        // Always two decimals: 1234.5 shows as 1234.50 and 0.0 as 0.00.
        view.findViewById<TextView>(AviaStyles.Ids.otpBonusTotalTextView)!!.text = DecimalFormat("#0.00").format(amount)
        // The plural form uses the truncated whole part, so 2.9 picks the form for 2.
        view.findViewById<TextView>(AviaStyles.Ids.otpBonusesTextView)!!.text = resources.getQuantityString(R.plurals.bonuses, amount.toInt())
        bonusListView = view.findViewById(R.id.bonusListView)!!
    }

    override fun showTransactions(operations: ArrayList<Transaction>) {
        // BonusDateHeaders builds the adapter for the pinned-section list from the operations.
        bonusListView.adapter = BonusDateHeaders(activity!!, operations).headerAdapter
    }

    override fun showEmpty() {}

    /**
     * Both progress callbacks cast the host to OtpActivity, so any other host fails with a
     * ClassCastException.
     */
    override fun showContent() {
        (activity as OtpActivity).openStore()
    }

    override fun hideProgress() {
        (activity as OtpActivity).hideProgress()
    }

    override fun showError(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
