/*
 * Builds display strings and styled spans for flight data: dates, airport names, passenger counts,
 * route titles and direction lines, layover times, masked card numbers and passenger labels. The
 * methods are static and mostly independent, but the route helpers share one layout.
 * formatRouteTitle calls formatRouteDates, and formatRouteDirection and formatOneWayRoute both go
 * through buildRouteSpan, which puts a styled glyph between two city names. formatTransferTime
 * relies on minutesBetween and the shared dateFormat, and both layover methods look up city names
 * through a new AirportRepository on each call.
 */
package com.lorvotix.avia.animation;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.lorvotix.avia.view.spans.BoxedColorSpan;
import com.lorvotix.avia.view.spans.FontStyleSpan;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.database.model.RouteModel;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.log.TypefaceCache;
import com.lorvotix.logic.business.model.CabinClass;
import com.lorvotix.logic.business.model.FontType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.City;
import ua.lorvotix.api.models.avia.enums.PassengerType;
import ua.lorvotix.api.models.payment.Card;
import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class TextFormatter {
    /**
     * Shared parser used only by minutesBetween; a string that does not match the day.month.year
     * hour:minute pattern makes that method return 0.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    public static CharSequence formatDate(Date date) {
        // Null yields an empty string instead of throwing.
        return date == null ? "" : DateUtils.longDayFormat.format(date);
    }

    public static CharSequence formatAirportSpan(Airport airport, Context context){
        if (airport == null) return "";

        // The text reads "CODE City, Country". For example, code "abc", city "X" and no country
        // give "ABC X", and the span greys everything from index 3 onward, so only the code keeps
        // the default colour.
        SpannableString spannableString = new SpannableString(formatAirportName(airport));

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_opacity30));

        // With a null code the start is 0 and the whole string is greyed. The length comes from
        // the raw code, which matches the upper-cased prefix written by formatAirportName.
        int start = airport.getCode() != null ? airport.getCode().length() : 0;

        spannableString.setSpan(foregroundColorSpan, start, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * A null code or city becomes empty text, so one space always separates them. The country is
     * added after a comma only when it is non-empty.
     */
    public static StringBuilder formatAirportName(Airport airport){
        StringBuilder airportName = new StringBuilder()
                .append(airport.getCode() != null ? airport.getCode().toUpperCase() : "")
                .append(" ")
                .append(airport.getCityName() != null ? airport.getCityName() : "");
        String country = airport.getCountryName();
        if (country != null && !country.isEmpty()) {
            airportName.append(", ").append(airport.getCountryName());
        }
        return airportName;
    }

    /**
     * cabinClass.getCode() indexes class_labels, so it must lie within that array. totalPassengers
     * chooses the plural form, so 3 gives "3 <plural>, <class label>".
     */
    public static CharSequence formatPassengers(Context context, int totalPassengers, CabinClass cabinClass) {
        return new StringBuilder().append(totalPassengers).append(" ")
                .append(context.getResources().getQuantityString(R.plurals.passengers, totalPassengers)).append(", ")
                .append(context.getResources().getStringArray(R.array.class_labels)[cabinClass.getCode()]);
    }

    /**
     * Splits a minute count into {hours, minutes}, so 135 gives {2, 15}. Negative input truncates
     * toward zero, so -75 gives {-1, -15}.
     */
    public static int[] splitMinutes(int minutes){
        int hours = minutes / 60;
        int min = minutes - (hours * 60);
        return new int[]{hours, min};
    }

    public static CharSequence formatRouteTitle(Context context, List<RouteModel> routes){
        // routes must hold at least one leg, otherwise get(0) throws.
        String start = routes.get(0).getFromAirport().getCityName();

        String end = null;
        if (routes.size() < 2){
            end = routes.get(0).getToAirport().getCityName();
        } else {
            // When the trip returns to its starting city (A-B then B-A), the title shows the first
            // leg's destination, giving "A - B". Otherwise it shows the last leg's destination.
            if (routes.get(0).getFromAirport().getCityName().contentEquals(routes.get(routes.size() - 1).getToAirport().getCityName()) ){
                end = routes.get(0).getToAirport().getCityName();
            } else {
                end = routes.get(routes.size() - 1).getToAirport().getCityName();
            }
        }
        String dates = formatRouteDates(routes);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(start);
        ssb.append(" - ");
        ssb.append(end);
        ssb.append(", ");
        ssb.append(dates);
        int color = ContextCompat.getColor(context, R.color.white_opacity40);
        // One colour span covers the whole title, cities and dates alike.
        ssb.setSpan(new ForegroundColorSpan(color), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * A single leg shows its own date. With two or more legs, only the first and second legs'
     * dates are shown, joined by " - ".
     */
    public static String formatRouteDates(List<RouteModel> routes){
        if (routes.size() < 2){
            return DateUtils.shortDayMonthFormat.format(routes.get(0).getDate());
        } else {
            return DateUtils.shortDayMonthFormat.format(routes.get(0).getDate()) + " - " + DateUtils.shortDayMonthFormat.format(routes.get(1).getDate());
        }
    }

    public static CharSequence formatRouteDirection(Context context, List<RouteModel> routes, boolean reverse){

        String start = routes.get(0).getFromAirport().getCityName();
        String end = "";

        if (routes.size() < 2){
            end = routes.get(0).getToAirport().getCityName();
        } else {
            // Uses the same end-city choice as formatRouteTitle; reverse only swaps which city
            // comes first.
            if (routes.get(0).getFromAirport().getCityName().contentEquals(routes.get(routes.size() - 1).getToAirport().getCityName()) ){
                end = routes.get(0).getToAirport().getCityName();
            } else {
                end = routes.get(routes.size() - 1).getToAirport().getCityName();
            }
        }

        String direction = "-";
        if (reverse){
            return buildRouteSpan(context, end, start, direction);
        }
        return buildRouteSpan(context, start, end, direction);
    }

    public static CharSequence formatOneWayRoute(Context context, String start, String end) {
        return buildRouteSpan(context, start, end, context.getResources().getString(R.string.glyph_one_way));
    }

    /**
     * The layout is start, two spaces, glyph, two spaces, end. Only the glyph (anInt) gets the
     * colour, size and TICKETS typeface.
     */
    private static SpannableStringBuilder buildRouteSpan(Context context, String start, String end, String anInt) {
        Typeface typeface = TypefaceCache.getTypeface(context, FontType.TICKETS);
        FontStyleSpan fontStyleSpan = new FontStyleSpan("", typeface);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(start);
        builder.append("  ");
        builder.append(anInt);

        // The glyph bounds are taken before the trailing spaces and end city are appended, so the
        // spans cover the glyph alone.
        int startInt = builder.length() - anInt.length();
        int endInt = builder.length();

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tickets_magenta));
        builder.setSpan(foregroundColorSpan, startInt, endInt, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        float size = 0.8f;

        // The two-way glyph is enlarged to 1.4 and boxed using transparent and magenta colours.
        // Any other glyph, such as the one-way glyph or "-", is shrunk to 0.8.
        if (anInt.contentEquals(context.getString(R.string.glyph_two_ways))){
            size = 1.4f;

            BoxedColorSpan span = new BoxedColorSpan(ContextCompat.getColor(context, R.color.transparent), ContextCompat.getColor(context, R.color.tickets_magenta));
            builder.setSpan(span, startInt, endInt, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        builder.setSpan(new RelativeSizeSpan(size), startInt, endInt, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(fontStyleSpan, startInt, endInt, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("  ");
        builder.append(end);
        return builder;
    }

    public static String formatTransferTime(Application app, String stopOverStartTime, String airportCode, String stopOverEndTime) {
        // minutesBetween returns 0 when either time fails to parse, which then shows as 0 hours 0
        // minutes.
        long time = minutesBetween(stopOverStartTime, stopOverEndTime);

        // The modulo 24 drops whole days, so 1530 minutes gives hours 1 (25 % 24) and minutes 30.
        int hours = (int) ((time / 60) % 24);
        int minutes = (int) (time % 60);

        AirportRepository ar = new AirportRepository(app, ComponentHolder.getComponent(app));
        // An unknown code gives an empty city name, but the code itself is still passed to the
        // format string.
        City city = ar.findCity(airportCode);
        String cityName = city != null ? city.getName() : "";

        return app.getString(R.string.transfer_time_place, hours, minutes, cityName, airportCode);
    }

    public static String formatStopTime(Application app, String stopOverStartTime, String stopOverEndTime, String airportCode) {
        // Inputs must be numeric strings, or Long.valueOf throws NumberFormatException. The
        // difference is divided by 60 before splitting, so 5400 becomes 90 and shows as 1 hour 30
        // minutes.
        long time = (Long.valueOf(stopOverEndTime) - Long.valueOf(stopOverStartTime)) / 60;

        int hours = (int) ((time / 60) % 24);
        int minutes = (int) (time % 60);

        AirportRepository ar = new AirportRepository(app, ComponentHolder.getComponent(app));
        City city = ar.findCity(airportCode);
        String cityName = city != null ? city.getName() : "";

        return app.getString(R.string.stop_time_place, hours, minutes, cityName);
    }

    public static int minutesBetween(String start, String finish){
        int result = 0;
        try {
            Date startTime = dateFormat.parse(start);
            Date endTime = dateFormat.parse(finish);
            // Converts milliseconds to whole minutes, truncated toward zero; an end before the
            // start gives a negative count.
            result = (int) ((endTime.getTime() - startTime.getTime()) / 60 / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds pan6, six asterisks and pan4, which must total 16 characters, then groups them in
     * fours: "ABCDEF" and "WXYZ" give "ABCD EF** **** WXYZ". Shorter parts make subSequence throw.
     */
    public static String maskCardNumber(Card card){
        StringBuilder bin = new StringBuilder();
        bin.append(card.getPan6());
        bin.append("******");
        bin.append(card.getPan4());
        return bin.subSequence(0,4) + " " + bin.subSequence(4, 8) + " " + bin.subSequence(8, 12) + " " + bin.subSequence(12, 16);
    }

    public static String formatCardPrefix(Card card) {
        String bin = card.getPan6();
        // pan6 needs at least six characters; "ABCDEF" gives "ABCD EF".
        String result = bin.subSequence(0,4) + " " + bin.subSequence(4, 6);
        return String.valueOf(result);
    }

    public static String getCardTail(Card card) {
        return card.getPan4();
    }

    /**
     * Lower-cases everything, then upper-cases the first letter at the start and after each space
     * or hyphen, so "NEW YORK-CITY" gives "New York-City".
     */
    public static String toTitleCase(String str) {
        str = str.toLowerCase();

        StringBuilder sb = new StringBuilder();
        boolean space = true;
        for (char c : str.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                space = true;
            } else if (c == '-') {
                space = true;
            } else if (space) {
                c = Character.toTitleCase(c);
                space = false;
            }
            sb.append(c);
        }

        return sb.toString();
    }

    public static String passengerLabel(Context context, String paxType) {
        // Unrecognised types, including a null from fromString, fall through to an empty label.
        PassengerType type = PassengerType.fromString(paxType);
        if (type != null) {
            switch (type) {
                case ADULT: return context.getString(R.string.passenger_adult);
                case CHILD: return context.getString(R.string.passenger_child);
                case INFANT: return context.getString(R.string.passenger_infant);
            }
        }

        return "";
    }
}
