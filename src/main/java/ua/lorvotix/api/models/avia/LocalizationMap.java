/*
 * Collects phrases keyed by the lang string in a HashMap; adding the same lang again replaces the
 * earlier phrase.
 */
package ua.lorvotix.api.models.avia;

import java.util.HashMap;
import java.util.Map;

public class LocalizationMap {
    private Map<String, String> localizations;
    public LocalizationMap() {
        this.localizations = new HashMap<String, String>();
    }

    public void addLocalization(String lang, String phrase) {
        localizations.put(lang, phrase);
    }
}
