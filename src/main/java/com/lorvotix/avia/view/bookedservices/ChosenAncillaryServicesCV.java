/*
 * Builds the booked ancillary services card. It groups flight segments by trip part and matches
 * each segment against the SsrStatus entries of the same trip part, producing "departure -
 * arrival: status" lines that are split into a seat list and a luggage list. Each non-empty list
 * becomes a ChosenSeatsView or ChosenLuggageView in servicesHolder, and siteDetails opens the site
 * page.
 */
package com.lorvotix.avia.view.bookedservices;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.lorvotix.api.models.avia.FlightSegment;
import ua.lorvotix.api.models.ancillary.SsrStatus;
import ua.lorvotix.avia.R;

public class ChosenAncillaryServicesCV extends LinearLayout {

    @Bind(R.id.services_holder)
    LinearLayout servicesHolder;

    @Bind(R.id.siteDetails)
    TextView siteDetails;

    /**
     * Filled by addServiceLine and recreated empty at the start of populateServices.
     */
    List<String> seatDescriptions;
    List<String> luggageDescriptions;

    List<FlightSegment> services;
    List<SsrStatus> ancillaryTypes;

    /**
     * The fields are set before populateServices runs, because it reads both lists.
     */
    public ChosenAncillaryServicesCV(Context context, List<ua.lorvotix.api.models.ancillary.SsrStatus> ancillaryType, List<FlightSegment> locations) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.cv_chosen_ancil_services, this));
        this.ancillaryTypes = ancillaryType;
        this.services = locations;
        populateServices();
    }

    private void populateServices() {

        seatDescriptions = new ArrayList<>();
        luggageDescriptions = new ArrayList<>();

        // Groups are walked by index from 0 to groups-1; for example, trip parts "0", "0", "1"
        // give 2 groups, and group 0 holds the first two segments.
        int groups = countGroups(services);

        List<FlightSegment> list;

        for (int group = 0; group < groups; group++) {

            list = servicesInGroup(services, group);

            if (list.size() > 0) {

                for (FlightSegment mySegment : list) {

                    addServiceLine(mySegment);
                }
            }
        }

        // An empty list adds no view to servicesHolder.
        if (!seatDescriptions.isEmpty()) {
            servicesHolder.addView(new ChosenSeatsView(getContext(), seatDescriptions));
        }

        if (!luggageDescriptions.isEmpty()) {

            servicesHolder.addView(new ChosenLuggageView(getContext(), luggageDescriptions));
        }
        SpannableString text = new SpannableString(getContext().getString(R.string.main_site_title));
        text.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        siteDetails.setText(getContext().getString(R.string.cost_and_details));
        // A tap starts an ACTION_VIEW intent for the address held in the main_site_page string.
        siteDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getString(R.string.main_site_page)));
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Counts the distinct trip part strings; an empty list gives 0, so no group is walked.
     */
    private int countGroups(List<FlightSegment> list) {

        Set<String> tripUnique = new HashSet<>();

        for (FlightSegment segment : list) {

            tripUnique.add(segment.getTripPart());
        }

        return tripUnique.size();
    }

    private List<FlightSegment> servicesInGroup(List<FlightSegment> list, int group) {

        List<FlightSegment> list1 = new ArrayList<>();

        for (FlightSegment var : list) {

            // A segment belongs to a group only when its trip part is exactly the group index in
            // decimal, so "0" matches group 0 but "00" matches no group.
            if (var.getTripPart().contentEquals(String.valueOf(group))) {
                list1.add(var);
            }
        }
        return list1;
    }

    /**
     * Every status whose trip part equals the segment's, ignoring case, yields one line, so
     * several matching statuses give several lines.
     */
    private void addServiceLine(FlightSegment mySegment) {

        String serviceLine;

        for (SsrStatus st : ancillaryTypes) {

            if (st.getTripPart().equalsIgnoreCase(mySegment.getTripPart())) {

                serviceLine = mySegment.getDepartureCity() + " - " + mySegment.getArrivalCity() + ": " + statusText(st.getStatus());

                // BG statuses add a luggage line for every segment of the trip part, SA statuses
                // add a seat line only when the status lists this segment's id, and other
                // categories add nothing.
                if (st.getSsrCat().equalsIgnoreCase("BG")) {

                    luggageDescriptions.add(serviceLine);
                } else if (st.getSsrCat().equalsIgnoreCase("SA")) {

                    if (isServiceListed(st, mySegment)) {
                        seatDescriptions.add(serviceLine);
                    }
                }
            }
        }
    }

    private String statusText(String s) {
        String ret = "";

        // Status names are matched ignoring case; any other value gives an empty string, so the
        // line ends in ": ".
        if (s.equalsIgnoreCase("CREATED")) {
            ret = getContext().getString(R.string.service_status_created);
        } else if (s.equalsIgnoreCase("CONFIRMED")) {
            ret = getContext().getString(R.string.service_status_confirmed);
        } else if (s.equalsIgnoreCase("ISSUED")) {
            ret = getContext().getString(R.string.service_status_issued);
        }
        return ret;
    }

    private boolean isServiceListed(SsrStatus st, FlightSegment mySegment) {

        boolean ret = false;

        // ORs a case-insensitive id match over the whole list without stopping early; an empty
        // segment list gives false.
        for (String segmentId : st.getSegmentList()) {
            ret |= segmentId.equalsIgnoreCase(mySegment.getSegmentId());
        }

        return ret;
    }
}
