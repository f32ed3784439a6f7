/*
 * Turns a list of loyalty transactions into list rows through a plain BaseAdapter. getView
 * inflates a row on each call and fills it from the transaction's type, amount and booking id. The
 * type string picks an icon, an amount colour and a label through three parallel when blocks. A
 * type those blocks do not name falls back to the refill icon, the grey colour and its own raw
 * text, so it still shows, only unstyled.
 */
package com.lorvotix.avia.otpbonuses

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lorvotix.avia.AviaStyles
import ua.lorvotix.api.models.loyalty.Transaction
import ua.lorvotix.avia.R

class BonusAdapter(private val context: Context, private val bonuses: List<Transaction>) : BaseAdapter() {

    /**
     * Positions run from 0 to getCount() - 1; any other position throws from the list lookup in
     * getBonus.
     */
    override fun getItem(position: Int): Any = getBonus(position)

    fun getBonus(position: Int) = bonuses[position]

    /**
     * The row id is only the position, so an id does not follow a transaction if the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = bonuses.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the row gets the parent's layout params but is not
        // added to it; the list adds it.
        val view = inflater.inflate(R.layout.bonus_row, parent, false)
        val bonus = getBonus(position)

        // Example: type "unlock" gives the onhold icon, the color_black_tr40 amount colour and the
        // unlock label; type "add" gives the refill icon, green and the add label.
        view.findViewById<ImageView>(AviaStyles.Ids.bonusIconImageView)!!.setImageDrawable(iconFor(bonus.type))
        view.findViewById<TextView>(AviaStyles.Ids.bonusAmountTextView)!!.setTextColor(colorFor(bonus.type))
        view.findViewById<TextView>(AviaStyles.Ids.bonusAmountTextView)!!.text = bonus.amount.toString()
        view.findViewById<TextView>(AviaStyles.Ids.operationNameTextView)!!.text = statusLabel(bonus.type)
        // booking_id is turned into text and inserted into the booking_num format string.
        view.findViewById<TextView>(AviaStyles.Ids.bookingNumTextView)!!.text = context.getString(R.string.booking_num, bonus.booking_id.toString())
        return view
    }

    /**
     * charge, lock and charge_lock share the cancel icon, unlock has the onhold icon, and every
     * other type, named or not, gets refill. VectorDrawableCompat.create can return null, and the
     * nullable return type passes that on to setImageDrawable.
     */
    @SuppressLint("RestrictedApi")
    private fun iconFor(status: String): Drawable? {
        return when (status) {
            "charge" -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_cancel, null)
            "lock" -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_cancel, null)
            "charge_lock" -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_cancel, null)
            "unlock" -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_onhold, null)
            "cacheback" -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_refill, null)
            "start_bonus" -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_refill, null)
            "add" -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_refill, null)
            else -> VectorDrawableCompat.create(context.resources, R.drawable.vector_drawable_refill, null)
        }
    }

    /**
     * Returns a resolved colour int, not a resource id, which is what setTextColor needs; unlisted
     * types share the grey used for unlock.
     */
    @SuppressLint("ResourceAsColor")
    private fun colorFor(status: String): Int {
        when (status) {
            "charge" -> return ContextCompat.getColor(context, R.color.otp_color_red)
            "lock" -> return ContextCompat.getColor(context, R.color.otp_color_red)
            "charge_lock" -> return ContextCompat.getColor(context, R.color.otp_color_red)
            "unlock" -> return ContextCompat.getColor(context, R.color.color_black_tr40)
            "cacheback" -> return ContextCompat.getColor(context, R.color.otp_color_green)
            "start_bonus" -> return ContextCompat.getColor(context, R.color.otp_color_green)
            "add" -> return ContextCompat.getColor(context, R.color.otp_color_green)
            else -> return ContextCompat.getColor(context, R.color.color_black_tr40)
        }
    }

    /**
     * An unknown type shows its raw string, so a type "refund" is labelled refund.
     */
    private fun statusLabel(status: String): String = when (status) {
        "charge" -> context.resources.getString(R.string.otp_transaction_status_charge_lock)
        "lock" -> context.resources.getString(R.string.otp_transaction_status_lock)
        "charge_lock" -> context.resources.getString(R.string.otp_transaction_status_charge_lock)
        "unlock" -> context.resources.getString(R.string.otp_transaction_status_unlock)
        "cacheback" -> context.resources.getString(R.string.otp_transaction_status_cacheback)
        "start_bonus" -> context.resources.getString(R.string.otp_status_start)
        "add" -> context.resources.getString(R.string.otp_transaction_status_add)
        else -> status
    }

}
