/*
 * Dialog where the user types a loyalty card number. OK hands the text to the injected
 * CardNumberChecker. If the check passes, the dialog closes and passes the number, spaces removed,
 * to the callback given to create. If it fails, a caution text appears and the dialog stays open.
 */
package com.lorvotix.avia.otpbonuses

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvotix.avia.App
import com.lorvotix.avia.AviaStyles
import com.lorvotix.avia.view.GroupedEditText
import com.lorvotix.logic.bonuscards.CardNumberChecker
import ua.lorvotix.avia.R

class OtpCardDialogFragment : DialogFragment() {

    lateinit var presenter: CardNumberChecker
    /**
     * Only create sets it, because the setter is private.
     */
    lateinit var okCallback: (String) -> Unit
        private set

    companion object {
        fun create(okCallback: (cardNumber: String) -> Unit): OtpCardDialogFragment {
            val fragment = OtpCardDialogFragment()
            fragment.okCallback = okCallback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system restores after a rotation has no okCallback, so it closes; the add-card
        // row opens a new one.
        if (!::okCallback.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.add_otp_card_dialog_fragment, container)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // presenter is filled here, before either button can be tapped.
        App.instance.appComponent.otpSubcomponent().inject(this)

        view!!.findViewById<TextView>(AviaStyles.Ids.cancelButton)!!.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(AviaStyles.Ids.okButton)!!.setOnClickListener {
            validateAndSubmit(view.findViewById<GroupedEditText>(AviaStyles.Ids.otpCardNumberEditText)!!.text.toString())
        }
    }

    private fun validateAndSubmit(cardNumber: String) {
        // The first lambda runs when the number passes the check and the second when it fails.
        // Example: "1234 5678" is passed on as "12345678".
        presenter.checkCard(cardNumber, {
            view!!.findViewById<TextView>(AviaStyles.Ids.addNewOtpCarCaution)!!.visibility = View.GONE
            dismiss()
            okCallback(cardNumber.replace(" ", ""))
        }, {
                    view!!.findViewById<TextView>(AviaStyles.Ids.addNewOtpCarCaution)!!.visibility = View.VISIBLE
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
