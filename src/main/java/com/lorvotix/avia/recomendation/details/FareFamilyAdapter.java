/*
 * Builds one selectable OptionView per FareFamily inside a parent ViewGroup and keeps the selected
 * style on the options that carry the chosen tag. createView titles each view from the fare family
 * localizations, tags it with the recommendation id, and adds a click handler. The handler toggles
 * the view's style, clears other options through selectOption, and reports the chosen family, or
 * null, to OnFareSelectedListener. A view whose id equals selectedTag is clicked in code while it
 * is being built.
 */
package com.lorvotix.avia.recomendation.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.log.StringUtils;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import ua.lorvotix.api.models.avia.fare.FareFamily;

class FareFamilyAdapter extends ListAdapter2<FareFamily> {

    /**
     * Read once for each adapter from the flight-details dependencies through getUserName().
     * createView compares recommendation ids against it with contentEquals, which needs it to be
     * non-null.
     */
    private String selectedTag = App.getInstance().getAppComponent().getFlightDetailsComponent().getDependencies().getUserName();
    private OnFareSelectedListener listener;

    FareFamilyAdapter(Context context, List<FareFamily> items, ViewGroup parent,OnFareSelectedListener listener) {
        super(context, items, parent);
        this.listener = listener;
    }

    @Override
    public View createView(ViewGroup parent, int position) {

        final FareFamily fareFamily = getItems().get(position);

        final OptionView optionView = new OptionView(context);

        // Only the first recommendation association supplies the title map.
        Map<String, String> localizations = fareFamily.getRecommendationAssociations().get(0).getFareFamily().getLocalization();
        String defaultLocale = Locale.getDefault().getLanguage();
        // Uses the device language if it is a key, otherwise the "en" entry; if neither key is
        // present, the title is null.
        String localizationName = localizations.containsKey(defaultLocale)?localizations.get(defaultLocale):localizations.get(Locale.US.getLanguage());


        optionView.setTitle(localizationName);
        optionView.setFareFamilyCombination(fareFamily);
        optionView.setTag(fareFamily.getRecommendationId());
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionView.hasSelectedStyle()) {
                    optionView.setUnselectedStyle();
                    // A second click on a selected option deselects it and reports null, so the
                    // listener sees the choice cleared.
                    listener.onFareSelected(null);
                } else {
                    optionView.setSelectedStyle();
                    // This runs after the clicked view is styled as selected, and selectOption
                    // leaves that view alone because its tag matches.
                    selectOption(fareFamily.getRecommendationId());
                    listener.onFareSelected(fareFamily);
                }
            }
        });


        // Preselect the option whose id matches the stored one
        if (fareFamily.getRecommendationId().contentEquals(selectedTag)) {
            // performClick runs the handler above, so a view that was not yet selected becomes
            // selected and notifies the listener, and the next line then notifies it again with
            // the same family.
            optionView.performClick();
            listener.onFareSelected(fareFamily);
        }

        return optionView;
    }

    /**
     * Unselects each OptionView child of the parent whose tag differs from tag, comparing
     * null-safely. Other child types are skipped, and a null parent does nothing.
     */
    private void selectOption(String tag) {
        ViewGroup group = getParent();
        if(group != null) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                if (view instanceof OptionView) {
                    OptionView optionView = (OptionView) view;
                    if (!StringUtils.equalsNullSafe((String) optionView.getTag(), tag)) {
                        optionView.setUnselectedStyle();
                    }
                }
            }
        }
    }

    interface OnFareSelectedListener {
        void onFareSelected(FareFamily fareFamily);
    }
}
