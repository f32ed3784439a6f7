/*
 * Adapts a list of bonus operations to non-clickable list rows, each showing an icon, a colored
 * amount, a status label and a booking number chosen by the operation code. Row views are reused
 * through a view holder stored in each row's tag. The application context is kept in a static
 * field shared by all instances, and the nested StatusText labels read from it, so an adapter must
 * be constructed before any row is drawn.
 */
package com.lorvotix.avia.bonuses.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ua.lorvotix.api.models.client.Operation;
import ua.lorvotix.avia.R;

public class BonusListAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by every instance and overwritten by the newest constructor; it
     * always holds an application context.
     */
    private static Context context;

    private BonusViewHolder holder;
    private List<Operation> bonuses;
    private LayoutInflater inflater;

    public BonusListAdapter(Context context, List<Operation> bonuses) {
        BonusListAdapter.context = context.getApplicationContext();
        this.bonuses = bonuses;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return bonuses.size();
    }

    public Operation getBonus(int position) {
        return bonuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids do not stay stable if the list changes.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so taps and selection have no effect.
        return false;
    }

    @Override
    public Object getItem(int i) {
        return getBonus(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and given a holder only when there is no view to recycle; recycled
        // views already carry their holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bonus_row, parent, false);
            holder = new BonusViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Read back from the tag in both cases so holder belongs to convertView, not to whichever
        // row was inflated last.
        holder = (BonusViewHolder) convertView.getTag();

        final Operation bonus = getBonus(position);
        holder.icon.setImageDrawable(iconFor(bonus.getOperation()));
        holder.amount.setTextColor(colorFor(bonus.getOperation()));
        holder.amount.setText(bonus.getAmount());
        holder.operationName.setText(StatusText.statusText(bonus.getOperation()));
        // The booking id fills the argument of the booking_num format string.
        holder.bookingNum.setText(context.getString(R.string.booking_num, bonus.getBookingId()));

        return convertView;
    }


    /**
     * Codes are compared as strings: "0" gets the refill icon, "1" and "2" the cancel icon, "3"
     * the on-hold icon, and any other code the logo; operation must be non-null.
     */
    private Drawable iconFor(String operation) {
        Drawable drawable;
        if (operation.equalsIgnoreCase("0")) {
            drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.vector_drawable_refill, null);
        } else if (operation.equalsIgnoreCase("1")) {
            drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.vector_drawable_cancel, null);
        } else if (operation.equalsIgnoreCase("2")) {
            drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.vector_drawable_cancel, null);
        } else if (operation.equalsIgnoreCase("3")) {
            drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.vector_drawable_onhold, null);
        } else {
            drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.vector_drawable_logo, null);
        }

        return drawable;
    }

    private int colorFor(String operation) {
        int color;

        // Starts from color_black_tr40, so "3" and unknown codes share it; "0" gives paid_color
        // and "1" or "2" give cancel.
        color = ContextCompat.getColor(context, R.color.color_black_tr40);
        if (operation.equalsIgnoreCase("0")) {
            color = ContextCompat.getColor(context, R.color.paid_color);
        }
        if (operation.equalsIgnoreCase("1")) {
            color = ContextCompat.getColor(context, R.color.cancel);
        }
        if (operation.equalsIgnoreCase("2")) {
            color = ContextCompat.getColor(context, R.color.cancel);
        }
        if (operation.equalsIgnoreCase("3")) {
            color = ContextCompat.getColor(context, R.color.color_black_tr40);
        }

        return color;
    }

    private class BonusViewHolder {
        public ImageView icon;
        public TextView amount;
        public TextView operationName;
        public TextView bookingNum;

        private BonusViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.bonusIconImageView);
            amount = (TextView) view.findViewById(R.id.bonusAmountTextView);
            operationName = (TextView) view.findViewById(R.id.operationNameTextView);
            bookingNum = (TextView) view.findViewById(R.id.bookingNumTextView);
        }
    }

    private static class StatusText {
        /**
         * These constants are loaded once, when StatusText is first used, from the static context;
         * later changes to context or locale do not refresh them.
         */
        public static final String cancelText = context.getString(R.string.bonus_status_cancel);
        public static final String addText = context.getString(R.string.bonus_status_add);
        public static final String useText = context.getString(R.string.bonus_status_use);
        public static final String frozenText = context.getString(R.string.bonus_status_frozen);

        public static String statusText(String operation) {
            // Returns null for any code other than "0" to "3"; "1" maps to the use label and "2"
            // to the cancel label, while iconFor and colorFor treat both as cancel.
            String result = null;
            if (operation.equalsIgnoreCase("0")) {
                result = addText;
            }
            if (operation.equalsIgnoreCase("1")) {
                result = useText;
            }
            if (operation.equalsIgnoreCase("2")) {
                result = cancelText;
            }
            if (operation.equalsIgnoreCase("3")) {
                result = frozenText;
            }

            return result;
        }
    }
}
