/*
 * Feeds payment cards to a spinner. The closed view shows one masked card number or an
 * add-new-card prompt, and the dropdown adds a card icon or a brand glyph drawn in a payment font.
 * Callers stage data with setCardNumbers (strings split into pan6/pan4 cards), setSavedCards and
 * setHasNewCardOption, then call fillItems, which rebuilds savedCards. getCount, getItem and both
 * view methods read only that list, and a null entry in it stands for the add-new-card row.
 */
package com.lorvotix.avia.payment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.logic.business.log.TypefaceCache;
import com.lorvotix.logic.business.model.FontType;
import ua.lorvotix.api.models.payment.Card;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.avia.R;

public class CardSpinnerAdapter extends BaseAdapter {

	final private Context context;
	/**
	 * Rows actually shown; fillItems rebuilds this list, and every view method indexes it directly
	 * by position.
	 */
	private List<Card> savedCards;
	private List<Card> cardNumbers;
	private List<Card> newCards;
	private boolean hasNewCardOption = false;
	private int itemPadding;

	public CardSpinnerAdapter(Context context) {
		this.context = context;
		savedCards = new ArrayList<>();
		cardNumbers = new ArrayList<>();
		newCards = new ArrayList<>();
		itemPadding = (int) context.getResources().getDimensionPixelSize(R.dimen.list_top_padding);
	}

	@Override
	public int getCount() {
		return savedCards.size();
	}

	@Override
	public Object getItem(int position) {
		return savedCards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		return getCustomView(position, v, parent, false);
	}

	@Override
	public View getDropDownView(int position, View v, ViewGroup parent) {
		return getCustomView(position, v, parent, true);
	}

	/**
	 * Each string needs at least 6 characters or substring throws. Example: "1234567890" gives
	 * pan6 "123456" and pan4 "7890"; a full number gives its last four. The change takes effect at the next fillItems.
	 */
	public void setCardNumbers(List<String> cardNumbers) {
		List<Card> cards = new ArrayList<>();
		for (String card : cardNumbers) {
			String pan6 = card.substring(0, 6);
			String pan4 = card.substring(card.length() - 4);
			Card cardObject = new Card();
			cardObject.setPan6(pan6);
			cardObject.setPan4(pan4);
			cards.add(cardObject);
		}
		this.cardNumbers = cards;
	}

	public void setSavedCards(List<Card> savedCards) {
		// Keeps the caller's list reference rather than a copy, so later edits to that list appear
		// at the next fillItems; a null list makes fillItems throw.
		newCards = savedCards;
	}

	public boolean fillItems() {
		boolean isSuccessful = false;

		// When there is nothing to show, savedCards is left as it was and false is returned.
		// Without the option newCards must be non-empty; with it, either list may supply rows.
		if (!hasNewCardOption && newCards.size() == 0
				|| hasNewCardOption && cardNumbers.size() == 0 && newCards.size() == 0) {
			return isSuccessful;
		}
		isSuccessful = true;
		savedCards.clear();

		// With the option the staged cardNumbers come first; without it a null placeholder at
		// position 0 becomes the add-new-card row. Example: option off and two saved cards give
		// [null, card1, card2], so the count is 3.
		if (hasNewCardOption)
			savedCards.addAll(cardNumbers);
		else
			savedCards.add(null);

		savedCards.addAll(newCards);
		notifyDataSetChanged();
		return isSuccessful;
	}

	public void setHasNewCardOption(boolean hasNewCardOption) {
		this.hasNewCardOption = hasNewCardOption;
	}

	private View getCustomView(int position, View view, ViewGroup parent, boolean isDropdownView) {
		if (!isDropdownView) {
			if (view == null) {
				view = View.inflate(context, R.layout.spinner_card_item, null);
			}
			// The root of spinner_card_item is cast to TextView, so that layout must be a bare
			// TextView.
			TextView cardSpinnerItem = (TextView) view;
			if (savedCards.get(position) != null) {
				cardSpinnerItem.setText(TextFormatter.maskCardNumber(savedCards.get(position)));
				cardSpinnerItem.setTextColor(Color.BLACK);
			} else {
				cardSpinnerItem.setText(context.getString(R.string.add_new_card));
			}
		} else {
			if (view == null)
				view = View.inflate(context, R.layout.view_card_list_item, null);
			// Padding is set on every bind, so recycled rows and freshly inflated rows get the
			// same spacing.
			view.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
			ImageView cardIconImageView = (ImageView) view.findViewById(R.id.cardIconImageView);
			TextView cardTypeTextView = (TextView) view.findViewById(R.id.cardType);
			TextView cardNumberTextView = (TextView) view.findViewById(R.id.cardNumber);

			if (savedCards.get(position) != null) {
				// An empty token selects the icon form and a non-empty one the font glyph;
				// getCardToken must not return null, or this line throws.
				if (savedCards.get(position).getCardToken().isEmpty()) {
					cardIconImageView.setVisibility(View.VISIBLE);
					cardIconImageView.setImageDrawable(VectorDrawableCompat.create(
							context.getResources(),
							R.drawable.otp_card,
							null));
					cardTypeTextView.setVisibility(View.GONE);

					cardNumberTextView.setText(TextFormatter.maskCardNumber(savedCards.get(position)));
				} else {
					cardIconImageView.setVisibility(View.GONE);

					cardTypeTextView.setVisibility(View.VISIBLE);
					Typeface typeface = TypefaceCache.getTypeface(context, FontType.PAYMENT);
					cardTypeTextView.setTypeface(typeface);
					String glyph = getCardGlyph(savedCards.get(position).getPan6());
					cardTypeTextView.setText(glyph);

					cardNumberTextView.setText(TextFormatter.maskCardNumber(savedCards.get(position)));
				}
			} else {
				cardIconImageView.setVisibility(View.GONE);
				cardTypeTextView.setVisibility(View.GONE);
				cardNumberTextView.setText(context.getString(R.string.add_new_card));
			}
		}
		return view;
	}

	/**
	 * Chooses the glyph from the leading digits: "4" gives the Visa glyph, "51" to "54" give the
	 * Mastercard glyph, and anything else gives an empty string, so "601100" shows no brand text.
	 * pan6 must be non-null.
	 */
	public String getCardGlyph(String pan6) {
		String glyph;
		if (pan6.startsWith("4")) {
			glyph = context.getString(R.string.glyph_visa);
		} else if (pan6.startsWith("51") || pan6.startsWith("52") || pan6.startsWith("53") || pan6.startsWith("54")) {
			glyph = context.getString(R.string.glyph_mastercard);
		} else {
			glyph = "";
		}
		return glyph;
	}

	public boolean isSavedCard(int position) {
		// True only for a non-null row whose token is empty, the same rows that get the card icon
		// in the dropdown; the null add-new-card row gives false.
		return savedCards.get(position) != null && savedCards.get(position).getCardToken().isEmpty();
	}
}
