/*
 * Shows the bonus-card registration form and acts as the view for RegistrationPresenter. initViews
 * injects the presenter through the registration subcomponent, and attachPresenters then registers
 * this fragment as its view. The submit button clears old field errors, then passes a
 * CardFormState built from the inputs to presenter.submit. The presenter answers through the show
 * and hide callbacks, which mark single fields as errors, show toasts, toggle the progress dialog
 * or run the success callback set by the host.
 */
package com.lorvotix.avia.otpbonuses

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.lorvotix.avia.App
import com.lorvotix.avia.AviaStyles.Ids
import com.lorvotix.avia.BaseFragment
import com.lorvotix.avia.progress.ProgressDialogHelper
import com.lorvotix.avia.view.CustomTextInputLayout
import com.lorvotix.avia.view.GroupedEditText
import com.lorvotix.logic.bonuscards.CardFormState
import com.lorvotix.logic.bonuscards.RegistrationPresenter
import com.lorvotix.logic.business.log.AppPreferences
import ua.lorvotix.avia.R
import javax.inject.Inject

class OtpRegistrationFragment : BaseFragment(), RegistrationPresenter.RegistrationView {

    @Inject
    lateinit var presenter: RegistrationPresenter

    /**
     * The host sets this through setOnSuccessCallback; because the property is lateinit,
     * showSuccess throws if it was never set.
     */
    private lateinit var onSuccessCallback: () -> Unit

    fun setOnSuccessCallback(onSuccessCallback: () -> Unit) {
        this.onSuccessCallback = onSuccessCallback
    }

    override fun initViews() {
        App.instance.appComponent.otpRegistrationComponent().inject(this)
    }

    /**
     * Must run after initViews, since reading presenter before injection throws.
     */
    fun attachPresenters() {
        presenter.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater?.inflate(R.layout.fragment_otp_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(Ids.otpAgreementTextView)!!.movementMethod =
            LinkMovementMethod.getInstance()

        // Prefills the email field with the address kept in AppPreferences.
        view.findViewById<EditText>(Ids.emailEditText)!!
            .setText(AppPreferences.getEmail(activity))
        // Errors are cleared first so that only those flagged by this submission stay visible.
        view.findViewById<Button>(Ids.otpSendRegistrationButton)!!.setOnClickListener {
            clearFieldErrors()
            presenter.submit(collectFormData())
        }
    }

    /**
     * Reads the form inputs into a new CardFormState. The grouped card-number text loses its
     * spaces, so "4111 1111" is stored as "41111111", and saveCard takes the rules checkbox state.
     */
    private fun collectFormData(): CardFormState {
        return view!!.let {
            CardFormState().apply {
                name = it.findViewById<EditText>(Ids.firstNameEditText)!!.text.toString()
                expiryDate = it.findViewById<EditText>(Ids.lastNameEditText)!!.text.toString()
                cvv = it.findViewById<EditText>(Ids.emailEditText)!!.text.toString()
                postalCode = it.findViewById<EditText>(Ids.phoneNumberEditText)!!.text.toString()
                email = it.findViewById<GroupedEditText>(Ids.otpCardNumberEditText)!!.text.toString().replace(" ", "")
                saveCard = it.findViewById<CheckBox>(Ids.otpRulesCheckBox)!!.isChecked
            }
        }
    }

    /**
     * Turns off the error state of all five input layouts, including email, which none of the
     * show*Error methods here set.
     */
    private fun clearFieldErrors() {
        view!!.run {
            findViewById<CustomTextInputLayout>(Ids.firstNameSmartTitle)!!.isErrorEnabled = false
            findViewById<CustomTextInputLayout>(Ids.lastNameSmartTitle)!!.isErrorEnabled = false
            findViewById<CustomTextInputLayout>(Ids.emailSmartTitle)!!.isErrorEnabled = false
            findViewById<CustomTextInputLayout>(Ids.phoneNumberSmartTitle)!!.isErrorEnabled = false
            findViewById<CustomTextInputLayout>(Ids.otpCardNumberSmartTitle)!!.isErrorEnabled = false
        }
    }

    override fun showNameError() {
        view!!.findViewById<CustomTextInputLayout>(Ids.firstNameSmartTitle)!!.run {
            isErrorEnabled = true
            // A one-space message switches the layout into its error state without readable text;
            // the other field-error methods use the same pattern.
            error = " "
        }
    }

    override fun showSurnameError() {
        view!!.findViewById<CustomTextInputLayout>(Ids.lastNameSmartTitle)!!.run {
            isErrorEnabled = true
            error = " "
        }
    }

    override fun showPhoneError() {
        view!!.findViewById<CustomTextInputLayout>(Ids.phoneNumberSmartTitle)!!.run {
            isErrorEnabled = true
            error = " "
        }
    }

    override fun showCardError() {
        view!!.findViewById<CustomTextInputLayout>(Ids.otpCardNumberSmartTitle)!!.run {
            isErrorEnabled = true
            error = " "
        }
    }

    override fun showAgreementError() {
        Toast.makeText(activity, "You should accept agreements", Toast.LENGTH_SHORT).show()
    }

    override fun showRegistrationError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Displays the shared progress dialog, so the host activity must be an AppCompatActivity or
     * the cast throws.
     */
    override fun showContent() {
        ProgressDialogHelper.show(activity as AppCompatActivity)
    }

    override fun hideProgress() {
        ProgressDialogHelper.dismiss()
    }

    override fun showSuccess() {
        onSuccessCallback()
    }

    override fun showError(description: String) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
