package cards.pay.paycardsrecognizer.sdk;

import android.content.Context;
import android.content.Intent;

import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity;

/**
 * Stand-in for the PayCards recognizer's ScanCardIntent (the scanner SDK is not served here): the
 * Builder of the scan intent and the result extra. The intent opens the stand-in ScanCardActivity,
 * which has no camera.
 */
public final class ScanCardIntent {
    public static final String RESULT_PAYCARDS_CARD = "RESULT_PAYCARDS_CARD";

    private ScanCardIntent() {
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Intent build() {
            return new Intent(context, ScanCardActivity.class);
        }
    }
}
