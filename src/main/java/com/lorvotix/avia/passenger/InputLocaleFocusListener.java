/*
 * Keeps Android text fields in the input keyboard's language: when an EditText loses focus, its
 * text is replaced with the TransliterationService result for that text and the current input
 * locale. The locale comes from the active input method subtype, falling back to the device
 * default language when the subtype is missing.
 */
package com.lorvotix.avia.passenger;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import com.lorvotix.logic.search.state.TransliterationService;

import java.util.Locale;

/**
 * Focus listener that rewrites a field's text on blur; it can be shared by several EditTexts,
 * since it keeps no per-field state.
 */
public class InputLocaleFocusListener implements View.OnFocusChangeListener {
    private TransliterationService transliterator;
    private Context context;

    public InputLocaleFocusListener(Context context, TransliterationService transliterator) {
        this.context = context;
        this.transliterator = transliterator;
    }

    /**
     * Views that are not EditText are ignored, and gaining focus does nothing; only losing focus
     * triggers the rewrite.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if( view instanceof EditText){
            EditText field = (EditText) view;
            if(!hasFocus){
                // String.valueOf turns a null Editable into "null" instead of throwing, so
                // transliterate always receives a non-null string.
                String text = String.valueOf(field.getText());
                field.setText(transliterator.transliterate(text,currentInputLocale()));
            }
        }
    }

    /**
     * Resolves the keyboard locale on every call, so switching keyboards between fields is picked
     * up. If the input method service is unavailable, the initial value is returned unchanged.
     */
    private String currentInputLocale() {
        String inputLocale = "";
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            InputMethodSubtype ims = imm.getCurrentInputMethodSubtype();
            inputLocale = (ims != null) ? ims.getLocale() : Locale.getDefault().getLanguage();
        }
        return inputLocale;
    }
}
