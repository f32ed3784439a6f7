/*
 * Validates a card form and, when it passes, registers the user through LoyaltyRequest, sending
 * each outcome to the attached RegistrationView. Validation errors go straight to the view, while
 * a passing form triggers register, whose result arrives on the Android main thread. setView must
 * be called before submit, because regView is lateinit and getView throws until it is set.
 */
package com.lorvotix.logic.bonuscards

import com.lorvotix.logic.business.callbacks.ContentProgressView
import com.lorvotix.logic.business.callbacks.ErrorView
import io.reactivex.android.schedulers.AndroidSchedulers

class RegistrationPresenter(
        private val validator: FormValidator,
        private val request: LoyaltyRequest
) {
    /**
     * This text is compared with the first value of the response data to decide whether
     * registration succeeded.
     */
    val successText = "success"
    lateinit var regView: RegistrationView

    fun getView() = regView
    fun setView(view: RegistrationView) {
        this.regView = view
    }

    fun submit(form: CardFormState) {
        validator.validate(form, object : FormValidator.ValidationCallback {
            override fun onNameEmpty() {
                getView().showNameError()
            }

            override fun onSurnameEmpty() {
                getView().showSurnameError()
            }

            override fun onCardInvalid() {
                getView().showCardError()
            }

            override fun onPhoneInvalid() {
                getView().showPhoneError()
            }

            override fun onNotAgreed() {
                getView().showAgreementError()
            }

            override fun onValid() = register(form)
        })
    }

    private fun register(form: CardFormState) {
        getView().showContent()
        // The form fields are passed in as name, then expiryDate as the last name, postalCode as
        // the phone number and email as the card number.
        request.registerUser(form.name, form.expiryDate, form.postalCode, form.email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ registerResponse ->
                    getView().hideProgress()
                    // the first result value tells whether the registration succeeded
                    if (ArrayList(registerResponse.response.data.values).isNotEmpty() && ArrayList(registerResponse.response.data.values)[0] == successText) {
                        getView().showSuccess()
                    } else {
                        // Empty data, or any first value other than successText, shows the result
                        // description from the response.
                        getView().showRegistrationError(registerResponse.response.result.description)
                    }
                }, { t ->
                    getView().hideProgress()
                    // Errors raised by the Single itself come here rather than as a non-success
                    // response, and they are shown by their localized message.
                    getView().showError(t.localizedMessage)
                })
    }

    interface RegistrationView : ErrorView, ContentProgressView {
        fun showRegistrationError(message: String)
        fun showNameError()
        fun showSurnameError()
        fun showCardError()
        fun showPhoneError()
        fun showAgreementError()
        fun showSuccess()
    }
}
