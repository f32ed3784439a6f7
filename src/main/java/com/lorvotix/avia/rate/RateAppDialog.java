/*
 * Shows a rate-the-app dialog with a rating bar. It sends the user to the Play Store listing or,
 * when only high ratings should go there, passes low ratings to a callback. show builds and
 * displays an AlertDialog from the given context, injects the launch counter and records a launch,
 * and this object is the click listener for both buttons. Messages, such as the one for a missing
 * store app, go back through the callback.
 */
package com.lorvotix.avia.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.lorvotix.avia.App;
import com.lorvotix.logic.rateapp.RateAppCounter;

import ua.lorvotix.avia.R;

public class RateAppDialog extends SingleDialogFragment implements DialogInterface.OnClickListener {

    /**
     * A message-only callback; RatingCallback adds the low-rating hook that the positive button
     * uses.
     */
    interface MessageCallback {

        void showMessage(String message);
    }

    public interface RatingCallback extends MessageCallback {

        void onLowRating();
    }

    /**
     * Set in show from the RatingCallback passed there, and typed as MessageCallback for
     * openStore.
     */
    private MessageCallback listener;

    RateAppCounter presenter;

    /**
     * When true, ratings below 4 stars skip the store and go to onLowRating.
     */
    private boolean highRatingOnly;
    private Context context;
    private View dialogView;

    /**
     * Must be called before any button click, since it sets the listener, context and dialogView
     * that onClick uses. Injection happens here, before recordLaunch uses the counter. The button
     * colours are set after show because getButton returns the buttons only once the dialog is
     * shown.
     */
    @NonNull
    public void show(Context context, boolean highOnly, RatingCallback callback) {
        listener = callback;
        highRatingOnly = highOnly;
        this.context = context;
        App.getInstance().getAppComponent().rateDialogSubcomponent().inject(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.dialog_app_rate, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.rate_us_title))
                .setView(dialogView)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, this)
                .setPositiveButton(R.string.btn_continue, this)
                .create();
        AlertDialog dialog = builder.show();
        presenter.recordLaunch();
        final Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.color_primary));
        final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.color_primary));
    }

    private void openStore(Context context) {
        // Builds a market URI from the running app's package name. If no app can handle it, the
        // callback gets the no-store message instead of the app crashing.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            listener.showMessage(context.getString(R.string.no_google_play));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts; cancel just closes the dialog. Example: with
        // highRatingOnly, 3.5 stars calls onLowRating while 4.0 opens the store; without it, any
        // rating, even 0, opens the store.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.new_rate_rb);
                float rating = ratingBar.getRating();
                // Low ratings go to the callback instead of the store
                if (highRatingOnly && rating < 4) {
                    // show stores the RatingCallback here, so the check passes whenever show got a
                    // non-null callback; with null, nothing happens.
                    if (listener instanceof RatingCallback) {
                        ((RatingCallback) listener).onLowRating();
                    }
                } else {
                    openStore(context);
                }
                break;
        }
    }
}
