/*
 * Wraps a BonusListAdapter in a sticky-header SimpleSectionedListAdapter whose sections are day
 * headings. The constructor does all the work: it builds the row adapter, scans the operations'
 * time strings to find where each new day starts, and passes the resulting title and position
 * pairs as sections. getStickyAdapter returns the finished adapter for a ListView.
 */
package com.lorvotix.avia.bonuses.adapter;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dev.dworks.libs.astickyheader.SimpleSectionedListAdapter;
import dev.dworks.libs.astickyheader.SimpleSectionedListAdapter.Section;

import ua.lorvotix.api.models.client.Operation;
import ua.lorvotix.avia.R;

public class BonusListBuilder {
    /**
     * Parses operation times; SimpleDateFormat uses the default time zone and locale, as does
     * dateFormat for the header titles.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private SimpleSectionedListAdapter stickyAdapter;
    private String[] headerTitles;
    private Integer[] headerPositions;


    public BonusListBuilder(Context context, List<Operation> aBonusList) {
        final BonusListAdapter bonusListAdapter = new BonusListAdapter(context, aBonusList);

        computeHeaders(aBonusList);

        stickyAdapter = new SimpleSectionedListAdapter(context,
                bonusListAdapter,
                R.layout.bonuses_list_item_header,
                R.id.bonusHeaderTextView);
        // headerTitles and headerPositions have equal length, so each index pairs a title with the
        // list position of its first row.
        Section[] headers = new Section[headerTitles.length];
        List<Section> headerList = new ArrayList<>();
        for (int i = 0; i < headerTitles.length; i++) {
            headerList.add(new Section(headerPositions[i], headerTitles[i]));
        }
        stickyAdapter.setSections(headerList.toArray(headers));
    }

    // One header per day, placed at the first operation of that day
    private void computeHeaders(List<Operation> aBonusList) {
        List<String> titles = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        Date today = null;

        for (int i = 0; i < aBonusList.size(); i++) {
            final Operation operation = aBonusList.get(i);
            // An unparsable time returns null; such an operation stays under the previous header.
            Date date = parseDate(operation.getTime());
            if (date == null) {
                continue;
            }
            // Compared only with the previous parsed operation, so rows at positions 0 and 1 on
            // one day and 2 on another give headers at 0 and 2; a day that returns after another
            // day gets a second header.
            if (today == null || !isSameDay(today, date)) {
                titles.add(dateFormat.format(date));
                positions.add(i);
            }
            today = date;
        }
        String[] titleArray = new String[titles.size()];
        Integer[] positionArray = new Integer[positions.size()];
        titles.toArray(titleArray);
        positions.toArray(positionArray);

        headerTitles = titleArray;
        headerPositions = positionArray;
    }

    public SimpleSectionedListAdapter getStickyAdapter() {
        return stickyAdapter;
    }

    /**
     * Same day means equal YEAR and DAY_OF_YEAR in the default time zone's calendar.
     */
    boolean isSameDay(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    private Date parseDate(String dateString) {
        Date date = null;
        try {
            date = dateTimeFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
