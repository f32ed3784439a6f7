package cards.pay.paycardsrecognizer.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the PayCards recognizer's scan screen (the scanner SDK is not served here). There
 * is no camera, so no card is ever recognized: it closes at once as a cancelled scan.
 * (Launching it on a device needs an activity entry for it in the manifest.)
 */
public class ScanCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
