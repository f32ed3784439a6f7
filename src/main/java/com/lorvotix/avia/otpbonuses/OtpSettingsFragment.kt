/*
 * Shows the user's saved bonus cards and bonus total, and serves as the view for the add-card and
 * delete-card presenters. When the view is created, it renders the cards from SavedCardsProvider
 * and fills the total from the bonusAmount argument. renderCards rebuilds the whole list after
 * each add or delete callback. Deleting goes through a confirmation dialog to deleteCardPresenter,
 * and adding goes through OtpCardDialogFragment to addCardPresenter. Both presenters must be
 * injected by initViews and bound by attachPresenters first.
 */
package com.lorvotix.avia.otpbonuses

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.lorvotix.avia.App
import com.lorvotix.avia.AviaStyles.Ids
import com.lorvotix.avia.BaseFragment
import com.lorvotix.logic.bonuscards.AddCardPresenter
import com.lorvotix.logic.bonuscards.DeleteCardPresenter
import com.lorvotix.logic.bonuscards.SavedCardsProvider
import ua.lorvotix.api.models.loyalty.Card as LpCard
import ua.lorvotix.avia.R
import java.text.DecimalFormat
import javax.inject.Inject

class OtpSettingsFragment : BaseFragment(), AddCardPresenter.AddCardView,
    DeleteCardPresenter.DeleteCardView {

    @Inject
    lateinit var presenter: SavedCardsProvider
    @Inject
    lateinit var addCardPresenter: AddCardPresenter
    @Inject
    lateinit var deleteCardPresenter: DeleteCardPresenter

    companion object {
        /**
         * Argument key for the bonus total, read as a Double; a missing key reads as 0.0 and
         * leaves the bonus views unchanged.
         */
        val bonusAmountKey = "bonusAmount"
    }

    override fun initViews() {
        App.instance.appComponent.otpSettingsComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_otp_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderCards(presenter.getCards() as ArrayList<LpCard>)
        // Throws if the fragment was created without an arguments bundle.
        val value = arguments!!.getDouble(bonusAmountKey)
        view.findViewById<ImageView>(Ids.otpSettingsImageView)!!.visibility = View.GONE
        if (value > 0) {
            // Forces two decimals with an optional integer part: 1234.5 shows as "1234.50" and 0.5
            // as ".50".
            val df = DecimalFormat("#.00")
            view.findViewById<TextView>(Ids.otpBonusTotalTextView)!!.text = df.format(value)
            // The plural form is picked from the truncated amount, so 1.9 uses the form for 1.
            view.findViewById<TextView>(Ids.otpBonusesTextView)!!.text =
                resources.getQuantityString(R.plurals.bonuses, value.toInt())
        }
    }

    override fun showError(description: String) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show()
    }

    override fun showCardAdded() {
        renderCards(presenter.getCards() as ArrayList<LpCard>)
    }

    override fun showDeleted() {
        renderCards(presenter.getCards() as ArrayList<LpCard>)
    }

    override fun showError4(description: String) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show()
    }

    override fun showError3(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Requires the host activity to be OtpActivity, since the cast throws otherwise; hideProgress
     * below relies on the same.
     */
    override fun showContent() {
        (activity as OtpActivity).openStore()
    }

    override fun hideProgress() {
        (activity as OtpActivity).hideProgress()
    }

    fun attachPresenters() {
        addCardPresenter.setView(this)
        deleteCardPresenter.setView(this)
    }

    /**
     * Clears the container and adds one row per card, numbered from 1, then always one AddCardView
     * at the end. A null card status throws, and the cast at each call site requires getCards to
     * return an ArrayList.
     */
    private fun renderCards(cards: ArrayList<LpCard>) {
        val linearLayout =
            view!!.findViewById<LinearLayout>(Ids.otpCardsContainerLinearLayout)!!
        linearLayout.removeAllViews()
        cards.forEachIndexed { index, card ->
            linearLayout.addView(
                CardRowView(
                    activity!!,
                    index + 1,
                    card.card_number.toString(),
                    card.status!!
                ) {
                    // The row's delete label leads here with the card's card_id rather than the
                    // number the row displays.
                    showDeleteConfirmation(
                        card.card_id.toString()
                    )
                }
            )
        }
        linearLayout.addView(AddCardView(activity!!) {
            showAddCardDialog()
        })
    }

    private fun showDeleteConfirmation(cardNumber: String) {
        val builder = AlertDialog.Builder(activity!!)
        builder.setMessage(activity!!.resources.getString(R.string.otp_popup_delete_attention))
        // Only the OK button calls deleteCard; cancelling just closes the dialog.
        builder.setPositiveButton("OK") { dialog, id ->
            deleteCardPresenter.deleteCard(cardNumber)
        }
        builder.setNegativeButton(
            activity!!.resources.getText(R.string.cancel)
        ) { dialog, id -> }
        builder.create().show()
    }

    private fun showAddCardDialog() {
        val otpCardDialogFragment = OtpCardDialogFragment.create { state ->
            addCardPresenter.addCard(state)
        }
        otpCardDialogFragment.show(activity!!.fragmentManager, "addOtpCardDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
