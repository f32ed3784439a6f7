/*
 * Compound view for one end of a route: a card with a title, a text field showing the chosen
 * airport, a clear icon and a progress bar. The selected Airport is kept in the text field's tag,
 * written by setAirport and read by getAirport. Touches on the card go to the registered Callback,
 * and enableInput turns the field into editable input. showAirport and hideAirport slide the field
 * out, swap the airport halfway through and slide it back.
 */
package com.lorvotix.avia.direction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.lorvotix.avia.AviaStyles;
import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.avia.view.InterceptCardView;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.avia.R;

public class DirectionContainer extends LinearLayout {

    @Bind(R.id.directionCardView) InterceptCardView directionCardView;
    @Bind(R.id.titleTextView) TextView titleTextView;
    @Bind(R.id.editText) EditText editText;
    @Bind(R.id.clearImageView) ImageView clearImageView;
    @Bind(R.id.directionProgressBar) ProgressBar directionProgressBar;

    private Callback callback;

    public DirectionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DirectionContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflates with this view as the parent, so the children are attached here before
        // ButterKnife looks them up.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.ll_direction_container, this);
        ButterKnife.bind(this, rootView);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        int aqua = ContextCompat.getColor(getContext(), R.color.tickets_violet);
        clearImageView.setColorFilter(aqua, PorterDuff.Mode.MULTIPLY);

        // Reads the title from the first attribute of the styleable array; the finally block
        // recycles the TypedArray even if reading or setting the text throws.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, AviaStyles.EmptyViewStyleables.direction, 0, 0);
        try {
            String title = styledAttributes.getString(0);
            titleTextView.setText(title);
        } finally {
            styledAttributes.recycle();
        }
    }

    @OnTouch(R.id.directionCardView)
    boolean touch(View v, MotionEvent event) {
        // Only the finger-up action is reported, and only when a callback is set.
        if (event.getAction() == MotionEvent.ACTION_UP && callback != null)
            callback.onTouched(v);
        return false;
    }

    @OnClick(R.id.clearImageView)
    public void onClick() {
        clear();
    }

    public void setAirport(Airport airport) {
        editText.setText(TextFormatter.formatAirportSpan(airport, getContext()));
        editText.setTag(airport);
        // When the field shows a cursor, as it does after enableInput, the cursor is moved past
        // the new text.
        if (editText.isCursorVisible())
            editText.setSelection(editText.getText().length());
    }

    public Airport getAirport() {
        return (Airport) editText.getTag();
    }

    public void clear() {
        editText.setText("");
        // Hides the clear icon and the progress bar along with emptying the text.
        clearImageView.setVisibility(GONE);
        directionProgressBar.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setClearVisibility(int visibility) {
        clearImageView.setVisibility(visibility);
    }

    public void setProgressVisibility(int visibility) {
        directionProgressBar.setVisibility(visibility);
    }

    public void enableInput() {
        // Passes false to the card's setIntercept, then makes the field clickable, focusable by
        // touch and shows its cursor before it takes focus.
        directionCardView.setIntercept(false);

        editText.setClickable(true);
        editText.setCursorVisible(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public void showAirport(final Airport airport, final long durationMillis) {
        // Read when the animation starts; if the field has not been laid out yet, the height is 0
        // and the text swaps without visible movement.
        final long height = editText.getHeight();

        // Each half takes half the duration: 400 ms gives 200 ms sliding down by the field's
        // height, the airport swap, then 200 ms sliding back to 0. Integer division drops the odd
        // millisecond, so 401 ms also gives 200 ms per half.
        editText.animate().translationY(height)
                .setDuration(durationMillis / 2)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setAirport(airport);
                        editText.animate()
                                .translationY(0.0f)
                                .setDuration(durationMillis / 2)
                                .start();
                    }
                })
                .start();
    }

    public void hideAirport(final Airport airport, final long durationMillis) {
        final long height = editText.getHeight();

        // Same sequence as showAirport, but the field first slides up by its height.
        editText.animate().translationY(-height)
                .setDuration(durationMillis / 2)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setAirport(airport);
                        editText.animate()
                                .translationY(0.0f)
                                .setDuration(durationMillis / 2)
                                .start();
                    }
                })
                .start();
    }

    public void setCallback(Callback callback) {
        // Pass null to stop touch reports.
        this.callback = callback;
    }

    public interface Callback {
        void onTouched(View v);
    }
}
