/*
 * Shows the outcome of a booking or payment: a success screen with a rate-app prompt, or a failure
 * screen with an error description. A factory stores the BookingResult name, and optionally an
 * error text, in the arguments, and onCreate parses the result back. onCreateView picks the
 * colors, icon, texts and visible buttons from that result. Button clicks go to the host through
 * OnPaymentResultCallbacks, which onAttach requires the activity to implement. On success a
 * RateAppPresenter is created and may call back showRateDialog.
 */
package com.lorvotix.avia.payment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.rate.RateAppDialog;
import com.lorvotix.logic.rateapp.RateAppPresenter;
import com.lorvotix.logic.rateapp.RateAppStorage;

import ua.lorvotix.api.models.avia.enums.BookingResult;
import ua.lorvotix.avia.R;

public class PaymentResultFragment extends Fragment implements RateAppPresenter.View {
    @Bind(R.id.resultContainer)
    LinearLayout paymentContainer;
    @Bind(R.id.resultLabelTextView)
    TextView resultLabelTextView;
    @Bind(R.id.resultImageView)
    ImageView resultImageView;
    @Bind(R.id.priceTextView)
    TextView infoBottomTextView;
    @Bind(R.id.newSearchButton)
    Button newSearchButton;
    @Bind(R.id.goToBookingsButton)
    Button goToBookingsButton;
    private OnPaymentResultCallbacks callbacks;
    /**
     * Parsed in onCreate from the arguments; it drives the screen layout and is passed to
     * onNewSearch.
     */
    private BookingResult result;

    public static PaymentResultFragment newInstance(BookingResult result) {
        PaymentResultFragment paymentResultFragment = new PaymentResultFragment();
        Bundle args = new Bundle();
        // The enum is stored as its string form and read back in onCreate through
        // BookingResult.getValue.
        args.putString("result", result.toString());
        paymentResultFragment.setArguments(args);
        return paymentResultFragment;
    }

    public static PaymentResultFragment newInstanceWithError(BookingResult result, String errorDescription) {
        PaymentResultFragment paymentResultFragment = new PaymentResultFragment();
        Bundle args = new Bundle();
        args.putString("result", result.toString());
        // Only this factory sets error_description; a failure built with newInstance falls back to
        // the generic reasons text.
        args.putString("error_description", errorDescription);
        paymentResultFragment.setArguments(args);
        return paymentResultFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = BookingResult.getValue(getArguments().getString("result"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_result, container, false);
        ButterKnife.bind(this, view);
        // The cast requires the container's background to be a GradientDrawable; its fill color is
        // set per result below.
        GradientDrawable drawable = (GradientDrawable) paymentContainer.getBackground();
        switch (result) {
            case SUCCESS:
                goToBookingsButton.setVisibility(View.VISIBLE);
                newSearchButton.setVisibility(View.VISIBLE);
                drawable.setColor(ContextCompat.getColor(getActivity(), R.color.citron));
                resultImageView.setImageResource(R.drawable.ic_payment_success);
                resultLabelTextView.setText(R.string.payment_success);
                infoBottomTextView.setText(R.string.payment_description_success);
                // The presenter is created locally and only on success; maybeShowRateDialog may
                // call back showRateDialog on this fragment.
                RateAppPresenter presenter = new RateAppPresenter(new RateAppStorage(getActivity().getApplication()));
                presenter.attachView(this);
                presenter.maybeShowRateDialog();
                break;
            default:
                // Every non-success result lands here. FAIL_PAYMENT shows only the go-to-bookings
                // button and the payment-denied label; any other failure shows only new search and
                // the booking-denied label.
                newSearchButton.setVisibility(result == BookingResult.FAIL_PAYMENT ? View.GONE : View.VISIBLE);
                goToBookingsButton.setVisibility(result == BookingResult.FAIL_PAYMENT ? View.VISIBLE : View.GONE);
                String message = getArguments().getString("error_description");
                drawable.setColor(ContextCompat.getColor(getActivity(), R.color.red_booking_denied));
                resultImageView.setImageResource(R.drawable.ic_payment_denied);
                resultLabelTextView.setText(result == BookingResult.FAIL_PAYMENT ? R.string.payment_denied : R.string.booking_denied);
                // TextUtils.isEmpty treats a missing argument (null) and an empty string alike,
                // and both show the generic failure reasons.
                if (!TextUtils.isEmpty(message)) {
                    infoBottomTextView.setText(message);
                } else {
                    infoBottomTextView.setText(getActivity().getString(R.string.payment_fail_reasons));
                }
                break;
        }
        return view;
    }

    @OnClick({R.id.newSearchButton, R.id.goToBookingsButton})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.newSearchButton:
                callbacks.onNewSearch(result);
                break;
            case R.id.goToBookingsButton:
                callbacks.onGoToBookings();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callbacks = (OnPaymentResultCallbacks) context;
        } catch (ClassCastException e) {
            // Fails at attach time with the context's description, so a host missing the interface
            // is caught before any button can be pressed.
            throw new ClassCastException(context.toString()
                    + " must implement OnPaymentResultCallbacks");
        }
    }

    @Override
    public void showRateDialog() {
        // A low rating needs no action here; messages are shown as a short toast.
        new RateAppDialog().show(getActivity(), false, new RateAppDialog.RatingCallback() {
            @Override
            public void onLowRating() {
            }

            @Override
            public void showMessage(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Contract the host activity must meet; onNewSearch receives the result that was shown, and
     * onGoToBookings takes no arguments.
     */
    public interface OnPaymentResultCallbacks {
        void onNewSearch(BookingResult result);

        void onGoToBookings();
    }
}
