package cards.pay.paycardsrecognizer.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cards.pay.paycardsrecognizer.sdk.Card;
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent;

/**
 * Stand-in for the PayCards recognizer's scan screen (the scanner SDK is not served here). There
 * is no camera: it closes at once as a cancelled scan, unless a card was put before the lens with
 * {@link #showCard(Card)}, which the next scan then recognizes.
 */
public class ScanCardActivity extends Activity {
    private static Card beforeLens;

    /** The card the next scan recognizes (once). */
    public static void showCard(Card card) {
        beforeLens = card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (beforeLens == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanCardIntent.RESULT_PAYCARDS_CARD, beforeLens));
            beforeLens = null;
        }
        finish();
    }
}
