/*
 * Fragment that lists every fare family with its price and its services, ordered by status.
 * onAttach requires the host to implement AboutFareFamiliesListener, and onCreate captures the
 * device language for all localization lookups. initViews injects the presenter and formatter, and
 * the injector also registers this fragment as the presenter's SearchCallback. onViewCreated binds
 * the container and starts the presenter, and onSearchResult then builds one AboutFareView per
 * family, each holding a FarePointView per service. The host is told the title in
 * onActivityCreated and is told that the screen closed in onDetach.
 */
package com.lorvotix.avia.recomendation.details.aboutfarefamilies;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseFragment;
import com.lorvotix.avia.recomendation.details.FareOption;
import com.lorvotix.avia.recomendation.details.aboutfareoption.AboutFareView;
import com.lorvotix.avia.recomendation.details.aboutfareoption.FarePointView;
import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.search.trigger.SearchCallback;
import com.lorvotix.logic.search.trigger.SearchTrigger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.models.avia.fare.FareFamily;
import ua.lorvotix.api.models.avia.fare.FareFamilies;
import ua.lorvotix.api.models.avia.fare.Localizations;
import ua.lorvotix.api.models.avia.fare.ServiceStatus;
import ua.lorvotix.avia.R;

public class AboutFareFamiliesFragment extends BaseFragment implements SearchCallback {

  @Bind(R.id.fareFamiliesContainerLinearLayout)
  LinearLayout fareFamiliesContainerLinearLayout;

  /**
   * Null until initViews injects it. run() in onViewCreated relies on injection having run first.
   */
  @Inject
  SearchTrigger presenter;
  @Inject
  PriceFormatter fareFormatter;

  private AboutFareFamiliesFragment.AboutFareFamiliesListener listener;

  /**
   * Captured once in onCreate, so a locale change while the fragment lives is not reflected in
   * titles or descriptions.
   */
  String language;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    language = Locale.getDefault().getLanguage();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // listener was set in onAttach, which runs before this callback.
    listener.onTitleChanged(getString(R.string.about_fare));
  }

  public void bindPresenter() {
    presenter.setListener(this);
  }

  @Override
  protected void initViews() {
    App.getInstance().getAppComponent().getAboutFareFamiliesSubcomponent().inject(this);
  }

  @Override
  public void onDetach() {
    listener.onAboutClosed();
    super.onDetach();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_about_fare_families, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    // Starts the lookup only after ButterKnife has bound the container, because onSearchResult
    // adds views to it.
    presenter.run();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host that does not implement the listener fails at attach time with a message naming it.
      listener = (AboutFareFamiliesFragment.AboutFareFamiliesListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement AboutFareFamiliesListener");
    }
  }

  @Override
  public void onSearchResult(FareFamilies result) {
    // Views are appended without clearing the container first, so a second result adds a second
    // set of families.
    for (FareFamily family : result.getFareFamilyCombinationList()) {
      AboutFareView aboutFareView = new AboutFareView(getContext(),
              getFareFamilyTitle(family),
              formatFareFamily(family));
      // Only the first recommendation association is read, and the sort reorders that model list
      // in place.
      List<ServiceStatus> fareServices = family.getRecommendationAssociations().get(0).getFareFamilyServices();
      sortFares(fareServices);
      for (ServiceStatus fareService : fareServices) {
        FareOption fareOption = parseFareOption(fareService);
        FarePointView farePointView = new FarePointView(getContext(),
                fareOption,
                findFareDescription(result.getServiceLocalizations(), fareService),
                fareOption == FareOption.CHA ? getString(R.string.for_an_extra_charge) : "");
        aboutFareView.addFarePoint(farePointView);
      }
      fareFamiliesContainerLinearLayout.addView(aboutFareView);
    }
  }

  // Orders services by status prefix: included first, then charged, then not offered
  private void sortFares(List<ServiceStatus> services) {
    // A status matching none of the three prefixes sorts last. Equal cases return 0 and
    // Collections.sort is stable, so for example [NOF, INC, CHA, INC] becomes [INC, INC, CHA,
    // NOF], with the two INC entries in their original order. Matching here is by prefix, while
    // parseFareOption compares whole strings.
    Collections.sort(services, new Comparator<ServiceStatus>() {
      @Override
      public int compare(ServiceStatus fareService, ServiceStatus fareService2) {
        boolean serviceAIncluded = fareService.getStatus().startsWith(FareOption.INC.value);
        boolean serviceBIncluded = fareService2.getStatus().startsWith(FareOption.INC.value);
        if (serviceAIncluded && !serviceBIncluded) {
          return -1;
        }
        if (!serviceAIncluded && serviceBIncluded) {
          return 1;
        }

        boolean serviceAChaged = fareService.getStatus().startsWith(FareOption.CHA.value);
        boolean serviceBChanged = fareService2.getStatus().startsWith(FareOption.CHA.value);
        if (serviceAChaged && !serviceBChanged) {
          return -1;
        }
        if (!serviceAChaged && serviceBChanged) {
          return 1;
        }

        boolean serviceANof = fareService.getStatus().startsWith(FareOption.NOF.value);
        boolean serviceBNof = fareService2.getStatus().startsWith(FareOption.NOF.value);
        if (serviceANof && !serviceBNof) {
          return -1;
        }
        if (!serviceANof && serviceBNof) {
          return 1;
        }

        return 0;
      }
    });
  }

  private String formatFareFamily(FareFamily family) {
    // The family's amounts are wrapped in a new Amounts so that the shared formatter can produce
    // its total string.
    Amounts amount = new Amounts();
    amount.setDoubleAmounts(family.getAmounts());
    return fareFormatter.formatTotal(amount);
  }

  private String getFareFamilyTitle(FareFamily family) {
    Map<String, String> localizations = family.getRecommendationAssociations().get(0).getFareFamily().getLocalization();
    // Falls back to the "en" entry; with neither key present, the title is null.
    return localizations.containsKey(language)?localizations.get(language):localizations.get(Locale.US.getLanguage());
  }

  private FareOption parseFareOption(ServiceStatus fareService) {
    String status = fareService.getStatus();
    // An exact "INC" gives INC and an exact "CHA" gives CHA; every other status, including an
    // unknown one, is shown as NOF.
    return status.equals(FareOption.INC.value) ? FareOption.INC : status.equals(FareOption.CHA.value) ? FareOption.CHA : FareOption.NOF;
  }

  /**
   * Scans all localizations for a map that holds the service id among its values and takes that
   * map's entry for the language, or else its "en" entry. A later match overwrites an earlier one,
   * so the last matching map wins, and the result is an empty string when none match.
   */
  private String findFareDescription(List<Localizations> localizations, ServiceStatus service) {
    String name = "";
    for (int i = 0; i < localizations.size(); i++) {
      Map<String, String> stringStringMap = localizations.get(i).getLocalizations();
      name = stringStringMap.containsValue(service.getId())?stringStringMap.containsKey(language)?stringStringMap.get(language): stringStringMap.get(Locale.US.getLanguage()): name;
    }
    return name;
  }

  /**
   * Implemented by the host activity; onAttach enforces this.
   */
  public interface AboutFareFamiliesListener {
    void onTitleChanged(String title);

    void onAboutClosed();
  }
}
