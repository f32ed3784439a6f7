/*
 * Static helpers that turn a Passenger's dd.MM.yyyy date strings into another text format, epoch
 * seconds or calendars, and capitalize name parts. DEFAULT_DOC_EXP_DATE serves both as the marker
 * for a document without an expiry and as the fallback birthday.
 */
package ua.lorvotix.api.models.avia;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import ua.lorvotix.api.utils.DateUtils;

public class PassengerUtils {
    public final static String DEFAULT_DOC_EXP_DATE = "01.01.1970";
    public static String formatBirthDate(Passenger passenger) {
        return DateUtils.reformatDate(passenger.getBirthday(), "dd.MM.yyyy", "dd-MM-yyyy");
    }

    public static String formatDocExpiry(Passenger passenger) {
        return DateUtils.reformatDate(passenger.getDocExpireDate(), "dd.MM.yyyy", "dd-MM-yyyy");
    }

    public static long getBirthDateSeconds(Passenger passenger){
        // A null birthday falls back to 01.01.1970; dividing by 1000 turns the Date's milliseconds
        // into whole seconds.
        String birthday = passenger.getBirthday() == null ? DEFAULT_DOC_EXP_DATE:passenger.getBirthday();
        Date bday = DateUtils.parseUtcDate("dd.MM.yyyy",birthday);
        return bday.getTime()/1000;
    }

    public static boolean hasDocExpiry(Passenger passenger) {
        // Any value other than the default marker counts as having an expiry, including an empty
        // string.
        return !passenger.getDocExpireDate().equals(DEFAULT_DOC_EXP_DATE);
    }

    public static GregorianCalendar getBirthDateCalendar(Passenger passenger) {
        GregorianCalendar birthDate = new GregorianCalendar();
        // Reads fixed positions of dd.MM.yyyy: characters from 6 on hold the year, 3 to 5 the
        // month and 0 to 2 the day. For 25.12.1990 this gives year 1990, month 11 (Calendar months
        // start at 0) and day 25.
        birthDate.set(Calendar.YEAR,Integer.valueOf(passenger.getBirthday().substring(6)));
        birthDate.set(Calendar.MONTH,Integer.valueOf(passenger.getBirthday().substring(3,5)) - 1);
        birthDate.set(Calendar.DAY_OF_MONTH,Integer.valueOf(passenger.getBirthday().substring(0,2)));
        // Hours, minutes and seconds are set to zero so the calendar marks the start of the birth
        // day.
        birthDate.set(Calendar.HOUR_OF_DAY,0);
        birthDate.set(Calendar.MINUTE,0);
        birthDate.set(Calendar.SECOND,0);
        return birthDate;
    }

    public static GregorianCalendar getDocExpiryCalendar(Passenger passenger) {
        GregorianCalendar docExpire = new GregorianCalendar();
        // With no expiry date, the calendar is returned as created, holding the current moment.
        if (passenger.getDocExpireDate() == null || passenger.getDocExpireDate().isEmpty()) return docExpire;
        docExpire.set(Calendar.YEAR,Integer.valueOf(passenger.getDocExpireDate().substring(6)));
        docExpire.set(Calendar.MONTH,Integer.valueOf(passenger.getDocExpireDate().substring(3,5)) - 1);
        docExpire.set(Calendar.DAY_OF_MONTH,Integer.valueOf(passenger.getDocExpireDate().substring(0,2)));
        // Set to 23:59:59 so the calendar falls at the end of the expiry day rather than at its
        // start.
        docExpire.set(Calendar.HOUR_OF_DAY,23);
        docExpire.set(Calendar.MINUTE,59);
        docExpire.set(Calendar.SECOND,59);
        return docExpire;
    }
    public static String getCapitalizedFirstName(Passenger passenger) {
        String firstname = passenger.getFirstname();
        // Upper-cases the first character and lower-cases the rest, so MARIA becomes Maria; a null
        // or empty name gives an empty string.
        return firstname == null || firstname.isEmpty() ? "" : firstname.substring(0, 1).toUpperCase() + firstname.substring(1).toLowerCase();
    }

    public static String getCapitalizedPatronymic(Passenger passenger) {
        String patronymic = passenger.getPatronymic();
        return patronymic == null || patronymic.isEmpty() ? "" : patronymic.substring(0, 1).toUpperCase() + patronymic.substring(1).toLowerCase();
    }
}
