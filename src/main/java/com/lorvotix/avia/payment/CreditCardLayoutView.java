/*
 * A card-entry form view that switches between three states: typing a full new card number,
 * confirming a saved card by typing only its middle digits, and picking a saved card from a
 * spinner. It then turns what was entered into payment data. init inflates the layout, binds the
 * views, attaches the spinner adapter and a chain of text watchers that move focus from field to
 * field, and starts in new-card mode. Spinner selections and setOtpMode drive
 * setCreditCardViewMode, which records cardMode, toggles layout visibility and tells an optional
 * listener whether the card fields are shown. getPostCard later reads that visibility, not
 * cardMode, to choose between full card data and a CVV plus a saved-card token.
 */
package com.lorvotix.avia.payment;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.avia.view.CardSpinner;
import com.lorvotix.logic.checkout.payment.data.CardPaymentData;
import com.lorvotix.logic.checkout.payment.data.CvvPaymentData;
import com.lorvotix.logic.checkout.payment.data.PaymentData;

import java.util.List;

import ua.lorvotix.api.models.payment.Card;
import ua.lorvotix.avia.R;

public class CreditCardLayoutView extends RelativeLayout {

    /**
     * NEW_CARD shows the full number field. CARD_PATTERN shows a known prefix and tail around an
     * editable middle part. SAVED_CARD hides the number, holder and expiry rows and shows the
     * spinner row.
     */
    private static enum CardMode {
        NEW_CARD, SAVED_CARD, CARD_PATTERN
    }

    /**
     * Stored by setOtpMode and passed to the adapter as whether it offers a new-card entry; no
     * other code here reads it.
     */
    private boolean otpEnabled = false;


    /**
     * Every selection clears the six edit texts and hides the indicators, then picks a mode from
     * the position and the adapter's isSavedCard answer. Position 0 that is not a saved card means
     * entering a new card. A saved card goes to pattern mode with its prefix and tail filled in.
     * Any other item is shown masked in SAVED_CARD mode.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (position == 0 && !savedCardsAdapter.isSavedCard(position)) {
                clearFields();
                setAllIndicatorsVisibility(false);
                setCreditCardViewMode(CardMode.NEW_CARD);
                focusAndShowKeyboard(cardNumberEditText);
            } else if (savedCardsAdapter.isSavedCard(position)) {
                // The prefix and tail set here survive the clearFields that follows, because it
                // resets only the six edit texts.
                Card card = (Card) savedCardsAdapter.getItem(position);
                showCardDetails(card);

                clearFields();
                setAllIndicatorsVisibility(false);
                setCreditCardViewMode(CardMode.CARD_PATTERN);
                focusAndShowKeyboard(cardPartNumberEditText);

            } else {
                clearFields();
                setAllIndicatorsVisibility(false);
                // This branch moves focus nowhere, unlike the other two.
                savedCardTextView.setText(TextFormatter.maskCardNumber((Card) savedCardsAdapter.getItem(position)));
                setCreditCardViewMode(CardMode.SAVED_CARD);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * TextFormatter builds the fixed text from the card; getPartNumberValue later joins these two
     * texts with the typed middle.
     */
    private void showCardDetails(Card card) {
        cardPartFirstPartText.setText(TextFormatter.formatCardPrefix(card));
        cardPartSecondPartText.setText(TextFormatter.getCardTail(card));
    }


    /**
     * Only the six edit texts are emptied; the prefix, tail and saved-card texts keep their
     * values.
     */
    private void clearFields() {
        cardNumberEditText.setText("");
        cardPartNumberEditText.setText("");
        cardExpirationMonthEditText.setText("");
        cardExpirationYearEditText.setText("");
        cardCvvEditText.setText("");
        cardHolderEditText.setText("");
    }

    /**
     * Created in init and shared by the spinner, the selection listener, the card-list setters,
     * selectFirstSavedCard and the button-visibility check.
     */
    private CardSpinnerAdapter savedCardsAdapter;

    /**
     * Both constructors end in init, so every instance inflates and binds its layout as soon as it
     * is built.
     */
    public CreditCardLayoutView(Context context) {
        super(context);
        init();
    }

    public CreditCardLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    @Bind(R.id.cardNumberLayout)
    RelativeLayout cardNumberLayout;
    @Bind(R.id.cardPartNumberLayout)
    RelativeLayout cardPartNumberLayout;
    @Bind(R.id.cardHolderLayout)
    CardView cardHolderLayout;
    @Bind(R.id.cardExpirationMonthLayout)
    CardView cardExpirationMonthLayout;
    @Bind(R.id.cardExpirationYearLayout)
    CardView cardExpirationYearLayout;
    @Bind(R.id.cardCvvLayout)
    CardView cardCvvLayout;
    @Bind(R.id.cardNumberEditText)
    EditText cardNumberEditText;
    @Bind(R.id.cardPartNumberEditText)
    EditText cardPartNumberEditText;
    @Bind(R.id.savedCardsSpinner)
    CardSpinner savedCardsSpinner;
    @Bind(R.id.spinnerContainer)
    LinearLayout spinnerContainer;
    @Bind(R.id.savedCardsImageButton)
    ImageButton savedCardsImageButton;
    @Bind(R.id.cardHolderEditText)
    EditText cardHolderEditText;
    @Bind(R.id.cardExpirationMonthEditText)
    EditText cardExpirationMonthEditText;
    @Bind(R.id.cardExpirationYearEditText)
    EditText cardExpirationYearEditText;
    @Bind(R.id.cardCvvEditText)
    EditText cardCvvEditText;
    @Bind(R.id.cardPartFirstPartText)
    TextView cardPartFirstPartText;
    @Bind(R.id.cardPartSecondPartText)
    TextView cardPartSecondPartText;

    @Bind(R.id.cardNumberIndicatorImageView)
    ImageView cardNumberIndicatorImageView;
    @Bind(R.id.cardExpirationMonthIndicatorImageView)
    ImageView cardExpirationMonthIndicatorImageView;
    @Bind(R.id.cardExpirationYearIndicatorImageView)
    ImageView cardExpirationYearIndicatorImageView;
    @Bind(R.id.cardCvvIndicatorImageView)
    ImageView cardCvvIndicatorImageView;
    @Bind(R.id.cardHolderIndicatorImageView)
    ImageView cardHolderIndicatorImageView;

    @Bind(R.id.savedCardTextView)
    TextView savedCardTextView;

    /**
     * Set only through setCreditCardViewMode; the CVV watcher reads it to decide where focus goes
     * next.
     */
    CardMode cardMode;
    /**
     * Optional: when it is null, mode changes skip the callback. It is still null while init runs,
     * so the starting NEW_CARD switch notifies nobody.
     */
    private CardModeListener cardModeListener;

    private void init() {
        // Inflation must come before bind, because the binder's required-view lookups throw if
        // these ids are not yet in the hierarchy.
        inflate(getContext(), R.layout.view_new_payment_card, this);
        ButterKnife.bind(this);

        savedCardsAdapter = new CardSpinnerAdapter(getContext());

        savedCardsSpinner.setAdapter(savedCardsAdapter);
        savedCardsSpinner.setOnItemSelectedEvenIfUnchangedListener(itemSelectedListener);

        // Each watcher gets its field, a confirmation callback and a length argument. On
        // confirmation the callback focuses and clicks the next field, giving the chain: full or
        // partial number, then month, then year, then CVV.
        cardNumberEditText.addTextChangedListener(new AutoAdvanceTextWatcher(cardNumberEditText, new PaymentListener() {
            @Override
            public void onConfirmed() {
                cardExpirationMonthEditText.requestFocus();
                cardExpirationMonthEditText.performClick();
            }
        }, 19));

        cardPartNumberEditText.addTextChangedListener(new AutoAdvanceTextWatcher(cardPartNumberEditText, new PaymentListener() {
            @Override
            public void onConfirmed() {
                cardExpirationMonthEditText.requestFocus();
                cardExpirationMonthEditText.performClick();
            }
        }, 7));

        cardExpirationMonthEditText.addTextChangedListener(new AutoAdvanceTextWatcher(cardExpirationMonthEditText, new PaymentListener() {
            @Override
            public void onConfirmed() {
                cardExpirationYearEditText.requestFocus();
                cardExpirationYearEditText.performClick();
            }
        }, 2));

        cardExpirationYearEditText.addTextChangedListener(new AutoAdvanceTextWatcher(cardExpirationYearEditText, new PaymentListener() {
            @Override
            public void onConfirmed() {
                cardCvvEditText.requestFocus();
                cardCvvEditText.performClick();
            }
        }, 2));

        // Only NEW_CARD continues to the holder field; in any other mode the keyboard is hidden
        // after the CVV.
        cardCvvEditText.addTextChangedListener(new AutoAdvanceTextWatcher(cardCvvEditText, new PaymentListener() {
            @Override
            public void onConfirmed() {

                if (cardMode == CardMode.NEW_CARD) {
                    cardHolderEditText.requestFocus();
                    cardHolderEditText.performClick();
                } else {
                    hideKeyboard(cardCvvEditText);
                }
            }
        }, 3));

        // Gaining focus always empties the CVV. An auto-advance into this field, or a later tap
        // back on it, therefore discards any CVV typed before.
        cardCvvEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardCvvEditText.setText("");
                }
            }
        });

        // Gives cardMode and the layout a defined state before any selection or setOtpMode call,
        // so getPostCard and the CVV watcher have something to read.
        setCreditCardViewMode(CardMode.NEW_CARD);

    }

    /**
     * Each list setter refreshes the adapter first and then re-evaluates the button, because the
     * button's visibility depends on what the adapter now holds.
     */
    public void setUserCards(List<Card> savedCards) {
        savedCardsAdapter.setSavedCards(savedCards);
        updateSavedCardsButton();
    }

    public void setOTPCards(List<String> numbers) {
        savedCardsAdapter.setCardNumbers(numbers);
        updateSavedCardsButton();
    }

    /**
     * The adapter learns whether to offer a new card before the button is recomputed from its
     * items. OTP starts in pattern mode without moving focus; otherwise the full number field is
     * focused and the keyboard shown.
     */
    public void setOtpMode(boolean otp) {
        this.otpEnabled = otp;
        savedCardsAdapter.setHasNewCardOption(this.otpEnabled);
        updateSavedCardsButton();


        if (otp) {
            setCreditCardViewMode(CardMode.CARD_PATTERN);
        } else {
            setCreditCardViewMode(CardMode.NEW_CARD);
            focusAndShowKeyboard(cardNumberEditText);
        }

    }

    /**
     * The button is shown only when the adapter's fillItems returns true; otherwise it is GONE and
     * takes no space.
     */
    private void updateSavedCardsButton() {
        savedCardsImageButton.setVisibility(savedCardsAdapter.fillItems() ? VISIBLE : GONE);
    }

    /**
     * Opens the spinner's dropdown by clicking it in code; the generated binder wires this through
     * a debounced listener.
     */
    @OnClick(R.id.savedCardsImageButton)
    public void click(View v) {
        savedCardsSpinner.performClick();
    }

    public void markAllIndicatorsValid() {
        setIndicator(cardNumberIndicatorImageView, true);
        setIndicator(cardExpirationMonthIndicatorImageView, true);
        setIndicator(cardExpirationYearIndicatorImageView, true);
        setIndicator(cardCvvIndicatorImageView, true);
        setIndicator(cardHolderIndicatorImageView, true);
    }

    public void setAllIndicatorsVisibility(boolean visible) {
        setIndicatorVisibility(cardNumberIndicatorImageView, visible);
        setIndicatorVisibility(cardExpirationMonthIndicatorImageView, visible);
        setIndicatorVisibility(cardExpirationYearIndicatorImageView, visible);
        setIndicatorVisibility(cardCvvIndicatorImageView, visible);
        setIndicatorVisibility(cardHolderIndicatorImageView, visible);
    }

    /**
     * Marking also makes the icon visible, so callers need no separate visibility call. true
     * selects the success drawable and false the failure one.
     */
    private void setIndicator(ImageView imageView, boolean isSuccess) {
        setIndicatorVisibility(imageView, true);
        imageView.setImageResource(isSuccess ? R.drawable.credit_card_valid_indicator_success : R.drawable.credit_card_valid_indicator_failure);
    }

    private void setIndicatorVisibility(ImageView imageView, boolean visible) {
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void markCardNumberInvalid() {
        setIndicator(cardNumberIndicatorImageView, false);
    }

    public void markCardHolderInvalid() {
        setIndicator(cardHolderIndicatorImageView, false);
    }

    public void markCvvInvalid() {
        setIndicator(cardCvvIndicatorImageView, false);
    }

    public void markExpirationMonthInvalid() {
        setIndicator(cardExpirationMonthIndicatorImageView, false);
    }

    public void markExpirationYearInvalid() {
        setIndicator(cardExpirationYearIndicatorImageView, false);
    }

    /**
     * Reads the spinner's current item as a Card and returns an empty string when nothing is
     * selected.
     */
    public String getCardToken() {
        Card card = (Card) savedCardsSpinner.getSelectedItem();
        return card != null ? card.getCardToken() : "";
    }

    /**
     * Chooses by visibility, not by cardMode. In NEW_CARD or CARD_PATTERN a number layout is
     * VISIBLE, so full CardPaymentData is returned. In SAVED_CARD the number layout is only
     * INVISIBLE and the partial one GONE, so the CVV-plus-token data is returned. The token
     * variant is built first in every case.
     */
    public PaymentData getPostCard() {
        PaymentData oldPostCard = getOldPostCard();

        if (isCardFieldsVisible()) {
            return getNewPostCard();
        } else {
            return oldPostCard;
        }
    }

    /**
     * Every value is raw field text except the number, which getCardNumber assembles and reduces
     * to digits.
     */
    private PaymentData getNewPostCard() {
        CardPaymentData cardPaymentData = new CardPaymentData();
        cardPaymentData.setCvv(cardCvvEditText.getText().toString());
        cardPaymentData.setHolder(cardHolderEditText.getText().toString());
        cardPaymentData.setNumber(getCardNumber());
        cardPaymentData.setExpMonth(cardExpirationMonthEditText.getText().toString());
        cardPaymentData.setExpYear(cardExpirationYearEditText.getText().toString());

        return cardPaymentData;
    }

    private PaymentData getOldPostCard() {
        CvvPaymentData cvvPaymentData = new CvvPaymentData();
        cvvPaymentData.setCvv(cardCvvEditText.getText().toString());
        cvvPaymentData.setToken(getCardToken());
        return cvvPaymentData;
    }

    /**
     * Records the mode, then applies that mode's visibility set. No mode touches cardCvvLayout, so
     * the CVV row keeps its layout visibility in all three modes.
     */
    private void setCreditCardViewMode(CardMode cardMode) {
        this.cardMode = cardMode;

        switch (this.cardMode) {
            case NEW_CARD:
                showNewCardMode();
                break;
            case SAVED_CARD:
                showSavedCardMode();
                break;
            case CARD_PATTERN:
                showPatternMode();
                break;
        }
    }

    private void showPatternMode() {
        spinnerContainer.setVisibility(GONE);
        cardNumberLayout.setVisibility(GONE);

        cardPartNumberLayout.setVisibility(VISIBLE);
        cardHolderLayout.setVisibility(VISIBLE);
        cardExpirationMonthLayout.setVisibility(VISIBLE);
        cardExpirationYearLayout.setVisibility(VISIBLE);

        if (cardModeListener != null) {
            cardModeListener.onFieldsVisibilityChanged(true);
        }
    }

    private void showSavedCardMode() {
        // INVISIBLE keeps the number row's space, unlike GONE. isCardFieldsVisible counts only
        // VISIBLE, so this row still reads as hidden.
        cardNumberLayout.setVisibility(INVISIBLE);
        cardPartNumberLayout.setVisibility(GONE);

        cardHolderLayout.setVisibility(GONE);
        cardExpirationMonthLayout.setVisibility(GONE);
        cardExpirationYearLayout.setVisibility(GONE);

        spinnerContainer.setVisibility(VISIBLE);

        if (cardModeListener != null) {
            cardModeListener.onFieldsVisibilityChanged(false);
        }
    }

    private void showNewCardMode() {
        spinnerContainer.setVisibility(GONE);
        cardPartNumberLayout.setVisibility(GONE);

        cardNumberLayout.setVisibility(VISIBLE);
        cardHolderLayout.setVisibility(VISIBLE);
        cardExpirationMonthLayout.setVisibility(VISIBLE);
        cardExpirationYearLayout.setVisibility(VISIBLE);

        if (cardModeListener != null) {
            cardModeListener.onFieldsVisibilityChanged(true);
        }
    }

    /**
     * Focus is requested first so the input method has a focused view to attach to. SHOW_IMPLICIT
     * asks for the keyboard without forcing it.
     */
    private void focusAndShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Finds the window to hide the keyboard from through the view's window token.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when either number layout is VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private boolean isCardFieldsVisible() {
        return cardNumberLayout.getVisibility() == VISIBLE || cardPartNumberLayout.getVisibility() == VISIBLE;
    }

    /**
     * The partial layout takes precedence when visible, so in pattern mode the number is prefix,
     * typed middle and tail joined together. Non-digits are then stripped, so "4111 1111 1111
     * 1111" becomes "4111111111111111". An empty string is returned unchanged.
     */
    private String getCardNumber() {
        String number;
        if (isCardFieldsVisible()) {
            if (cardPartNumberLayout.getVisibility() == VISIBLE) {
                number = getPartNumberValue();
            } else {
                number = cardNumberEditText.getText().toString();
            }
        } else {
            number = savedCardsSpinner.getSelectedItem().toString();
        }
        if (number != null && !number.isEmpty()) {
            number = number.replaceAll("[^0-9]", "");
        }
        return number;
    }

    public void setOnCardModeChangeListener(CardModeListener listener) {
        this.cardModeListener = listener;
    }

    public interface CardModeListener {
        void onFieldsVisibilityChanged(boolean show);
    }

    /**
     * setSelection is called only when the adapter has items.
     */
    public void selectFirstSavedCard() {
        if (!savedCardsAdapter.isEmpty()) {
            savedCardsSpinner.setSelection(0);
        }
    }

    /**
     * Splits expiration at '/' and uses only the first two parts: "1/2" puts "1" in month and "2"
     * in year. A value with no slash leaves both expiry fields as they were, and parts after the
     * second are ignored. The number and holder are written whatever their values.
     */
    public void fillCard(String cardNumber, String expiration, String cardHolder) {
        cardNumberEditText.setText(cardNumber);

        if (expiration != null && !expiration.isEmpty()) {
            String splitted[] = expiration.split("/");

            if (splitted.length > 1) {
                cardExpirationMonthEditText.setText(splitted[0]);
                cardExpirationYearEditText.setText(splitted[1]);
            }
        }

        cardHolderEditText.setText(cardHolder);
    }

    /**
     * Joins the three pieces as displayed; getCardNumber removes any spacing afterwards.
     */
    private String getPartNumberValue() {
        return cardPartFirstPartText.getText().toString() + cardPartNumberEditText.getText().toString() + cardPartSecondPartText.getText().toString();
    }

}
