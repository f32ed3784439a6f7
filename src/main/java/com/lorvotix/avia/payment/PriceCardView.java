/*
 * A card view that shows the total to pay, a breakdown into ticket, insurance,
 * additional-services, baggage, seat and bonus rows, and an expandable horizontal currency picker.
 * Construction inflates the layout, binds its views and fills the presenter fields through a
 * subcomponent whose six modules each receive this view. It then sets the initial visibility,
 * requests the currency spinner, refreshes for the default currency and subscribes the seat
 * presenter. Presenters push results through the show methods; tapping the total opens or closes
 * the picker, and picking a currency triggers a refresh and updates what getPaymentCurrency
 * returns.
 */
package com.lorvotix.avia.payment;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseActivity;
import com.lorvotix.avia.animation.ViewAnimations;
import com.lorvotix.logic.business.entity.ticket.availability.AvailabilityChecker;
import com.lorvotix.logic.business.entity.price.currency.CurrencyRefresher;
import com.lorvotix.logic.business.entity.price.currency.CurrencySpinnerHelper;
import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider;
import com.lorvotix.logic.business.entity.quote.api.ApiModule;
import com.lorvotix.logic.business.entity.quote.api.ApiView;
import com.lorvotix.logic.business.entity.quote.booking.BookingModule;
import com.lorvotix.logic.business.entity.quote.booking.BookingView;
import com.lorvotix.logic.business.entity.quote.currency.CurrencyModule;
import com.lorvotix.logic.business.entity.quote.currency.CurrencyView;
import com.lorvotix.logic.business.entity.quote.fare.FareModule;
import com.lorvotix.logic.business.entity.quote.fare.FareView;
import com.lorvotix.logic.business.entity.quote.item.ItemModule;
import com.lorvotix.logic.business.entity.quote.item.ItemView;
import com.lorvotix.logic.business.entity.ticket.presenter.PresenterModule;
import com.lorvotix.logic.business.entity.ticket.presenter.PresenterView;
import com.lorvotix.logic.business.entity.quote.provider.SeatPricePresenter;
import ua.lorvotix.api.models.avia.enums.Currency;

import ua.lorvotix.avia.R;

public class PriceCardView extends CardView implements CurrencyView, FareView, ItemView,
		BookingView, CurrencySpinnerHelper.SpinnerView, SeatPricePresenter.SeatPriceView,
		ApiView, PresenterView {

	@Bind(R.id.priceTextView)
	TextView priceTextView;
	@Bind(R.id.priceDescriptionLinearLayout)
	LinearLayout priceDescriptionLinearLayout;
	@Bind(R.id.priceTicketTextView)
	TextView priceTicketTextView;
	@Bind(R.id.insurancePriceRelativeLayout)
	RelativeLayout insurancePriceRelativeLayout;
	@Bind(R.id.priceInsuranceTextView)
	TextView priceInsuranceTextView;
	@Bind(R.id.additionalServicesPriceRelativeLayout)
	RelativeLayout additionalServicesPriceRelativeLayout;
	@Bind(R.id.priceAdditionalServicesTextView)
	TextView priceAdditionalServicesTextView;
	@Bind(R.id.additionalBaggagePriceRelativeLayout)
	RelativeLayout additionalBaggagePriceRelativeLayout;
	@Bind(R.id.priceAdditionalBaggageTextView)
	TextView priceAdditionalBaggageTextView;
	@Bind(R.id.seatPriceRelativeLayout)
	RelativeLayout seatPriceRelativeLayout;
	@Bind(R.id.seatPriceTextView)
	TextView seatPriceTextView;
	@Bind(R.id.currencyPickerLinearLayout)
	LinearLayout currencyPickerLinearLayout;
	@Bind(R.id.currencyRecyclerView)
	RecyclerView currencyRecyclerView;
	@Bind(R.id.totalPriceArrowImageView)
	ImageView totalPriceArrowImageView;
	@Bind(R.id.priceSettingsLinearLayout)
	LinearLayout priceSettingsLinearLayout;
	@Bind(R.id.priceBonusesRelativeLayout)
	RelativeLayout priceBonusesRelativeLayout;
	@Bind(R.id.priceBonusesTextView)
	TextView priceBonusesTextView;
	CurrencyRefresher currencyPresenter;
	AvailabilityChecker pricePresenter;
	SeatPricePresenter presenter;
	DefaultCurrencyProvider insurancePresenter;
	CurrencySpinnerHelper settingsPresenter;

	CurrencyAdapter currencyAdapter;

	/**
	 * Currently chosen payment currency: init sets it from the default, each pick in the picker
	 * replaces it, and getPaymentCurrency reads it.
	 */
	private Currency currency;

	public PriceCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflating with this view as parent makes the layout's views its children; binding must
		// follow inflation and come before any use of the bound fields.
		View view = inflater.inflate(R.layout.view_price_card, this);
		ButterKnife.bind(this, view);
		// The presenter fields stay null until inject returns, so none of the steps below may move
		// above this call.
		App.getInstance().getAppComponent().plus(
				new FareModule(this),
				new BookingModule(this),
				new ApiModule(this),
				new PresenterModule(this),
				new CurrencyModule(this),
				new ItemModule(this))
				.inject(this);

		// hasAnyData controls the breakdown block and hasAnyContent controls the arrow. onClick
		// guards the tap with the same hasAnyContent check, so when the arrow is hidden, tapping
		// the total does nothing.
		setPriceDescriptionVisibility(pricePresenter.hasAnyData());
		setTotalPriceArrowVisibility(pricePresenter.hasAnyContent());

		settingsPresenter.populateSpinner(this);
		// currency must be set before the first refresh; if defaultCurrency returned null, the
		// next line and getPaymentCurrency would throw.
		currency = insurancePresenter.defaultCurrency();

		currencyPresenter.refresh(currency.getName());

		// Subscribing happens here, but the presenter receives this view only when attachPresenter
		// is called.
		presenter.subscribe();
	}

	public void attachPresenter() {
		presenter.attachView(this);
	}

	@Override
	public void setPaymentCurrenciesSpinner(String[] currencies) {
		currencyPickerLinearLayout.setVisibility(View.VISIBLE);
		currencyRecyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		currencyRecyclerView.setLayoutManager(layoutManager);
		currencyAdapter = new CurrencyAdapter(getContext(), currencies, 0,
				currencyPosition -> {
					String currency = currencies[currencyPosition];
					currencyPresenter.refresh(currency);
					this.currency = Currency.getByValue(currency);
				});
		currencyRecyclerView.setAdapter(currencyAdapter);
	}

	@OnClick({R.id.totalPriceRelativeLayout, R.id.currencyChangePromptTextView})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.totalPriceRelativeLayout:
				if (pricePresenter.hasAnyContent()) {
					toggleCurrencyList();
				}
				break;
			case R.id.currencyChangePromptTextView:
				// The context is cast to BaseActivity, so this view must be hosted in one; the
				// dialog is shown under a fixed tag.
				BaseActivity baseActivity = (BaseActivity) getContext();
				PaymentCurrencyDialogFragment dialog = new PaymentCurrencyDialogFragment();
				dialog.show(baseActivity.getSupportFragmentManager(),
						"PaymentCurrencyDialogFragment");
				break;
		}
	}

	private void toggleCurrencyList() {
		// The panel's own visibility is the open or closed state; no separate flag is kept.
		if (priceSettingsLinearLayout.getVisibility() != View.VISIBLE) {
			ViewAnimations.expand(priceSettingsLinearLayout, new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					// The list stays hidden while the panel expands and is shown at the end, with
					// a data refresh so it redraws at the final size.
					currencyRecyclerView.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					currencyRecyclerView.setVisibility(View.VISIBLE);
					// currencyAdapter is null until setPaymentCurrenciesSpinner has run.
					if (currencyAdapter != null)
						currencyAdapter.notifyDataSetChanged();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			// The rotation targets are absolute, 180 degrees when open and 0 when closed, each
			// over 300 ms, so every tap ends at the angle matching the new state.
			totalPriceArrowImageView.animate()
					.rotation(180)
					.setDuration(300)
					.setInterpolator(new LinearInterpolator())
					.start();
		} else {
			ViewAnimations.collapse(priceSettingsLinearLayout, new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					// Collapsing hides the list at once, and nothing is restored at the end
					// because the panel is then closed.
					currencyRecyclerView.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			totalPriceArrowImageView.animate()
					.rotation(0)
					.setDuration(300)
					.setInterpolator(new LinearInterpolator())
					.start();
		}
	}

	private void setTotalPriceArrowVisibility(boolean hasAnyContent) {
		totalPriceArrowImageView.setVisibility(hasAnyContent ? View.VISIBLE : View.GONE);
	}

	private void setPriceDescriptionVisibility(boolean hasAnyData) {
		priceDescriptionLinearLayout.setVisibility(hasAnyData ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void showText(String text) {
		// Prefixes the value with the sum_pay string; for example, text "1200" is shown as
		// "<sum_pay>: 1200".
		priceTextView.setText(String.format("%1$s: %2$s", getContext().getString(R.string.sum_pay), text));
	}

	@Override
	public void showFarePrice(String price) {
		// Each show method makes its row visible and sets its text, and the matching Empty method
		// hides the row; fare values go to the additional-services row.
		additionalServicesPriceRelativeLayout.setVisibility(View.VISIBLE);
		priceAdditionalServicesTextView.setText(price);
	}

	@Override
	public void showFarePriceEmpty() {
		additionalServicesPriceRelativeLayout.setVisibility(View.GONE);
	}

	@Override
	public void showBookingPrice(String price) {
		// Booking values go to the insurance row.
		insurancePriceRelativeLayout.setVisibility(View.VISIBLE);
		priceInsuranceTextView.setText(price);
	}

	@Override
	public void showBookingPriceEmpty() {
		insurancePriceRelativeLayout.setVisibility(View.GONE);
	}

	@Override
	public void showCurrencyPrice(String price) {
		// Currency values go to the baggage row.
		additionalBaggagePriceRelativeLayout.setVisibility(View.VISIBLE);
		priceAdditionalBaggageTextView.setText(price);
	}

	@Override
	public void showCurrencyPriceEmpty() {
		additionalBaggagePriceRelativeLayout.setVisibility(View.GONE);
	}

	@Override
	public void showPrice2(String price) {
		// The seat row has no hide method in this class, so once shown it stays visible.
		seatPriceRelativeLayout.setVisibility(View.VISIBLE);
		seatPriceTextView.setText(price);
	}

	@Override
	public void showError(String error) {}

	@Override
	public void showPrice(String price) {
		// Sets only the ticket text and never changes visibility.
		priceTicketTextView.setText(price);
	}

	@Override
	public void showPlaceholder() {}

	@Override
	public void showEmpty() {}

	@Override
	public void showItemPrice(String price) {
		// Item values go to the bonuses row.
		priceBonusesRelativeLayout.setVisibility(VISIBLE);
		priceBonusesTextView.setText(price);
	}

	@Override
	public void showItemPriceEmpty() {
		priceBonusesRelativeLayout.setVisibility(GONE);
	}

	public String getPaymentCurrency() {
		// Returns the name of the last picked currency, or the default's before any pick; this
		// throws if currency is null.
		return currency.getName();
	}
}
