/*
 * Sorts passengers into age bands against a dd.MM.yyyy reference date. Each method parses the
 * date, subtracts a number of years and compares each birth date from PassengerUtils with that
 * cutoff. Adults must be born before the age cutoff and infants after the two-year cutoff.
 * Children must fall between the two, and both bounds are strict.
 */
package com.lorvotix.logic.business.passengers.filter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;

public class DateRangeFilter implements FilterContracts.DateFilters{
    @Override
    public List<Passenger> filterAdults(int age, String date, List<Passenger> passengers) {
        List<Passenger> result = new ArrayList<>();
        GregorianCalendar calendar = parseDate(date);
        // For example, with age 12 and a reference of 10 May of some year, the cutoff is 10 May
        // twelve years earlier, and anyone born strictly before it counts as an adult.
        calendar.add(Calendar.YEAR, -age);
        for (Passenger passenger : passengers) {
            if (PassengerUtils.getBirthDateCalendar(passenger).before(calendar)) {
                result.add(passenger);
            }
        }
        return result;
    }

    @Override
    public List<Passenger> filterChildren(int age, String date, List<Passenger> passengers) {
        List<Passenger> result = new ArrayList<>();

        GregorianCalendar calendar = parseDate(date);
        calendar.add(Calendar.YEAR, -age);
        // A second parse is needed because add changes the calendar in place; this bound is the
        // same two-year cutoff that filterInfants uses.
        GregorianCalendar calendar2 = parseDate(date);
        calendar2.add(Calendar.YEAR, -2);

        for (Passenger passenger : passengers) {
            if (PassengerUtils.getBirthDateCalendar(passenger).before(calendar2) &&
                    PassengerUtils.getBirthDateCalendar(passenger).after(calendar)) {
                result.add(passenger);
            }
        }
        return result;
    }

    @Override
    public List<Passenger> filterInfants(String date, List<Passenger> passengers) {
        List<Passenger> result = new ArrayList<>();
        GregorianCalendar calendar = parseDate(date);
        calendar.add(Calendar.YEAR, -2);
        for (Passenger passenger : passengers) {
            if (PassengerUtils.getBirthDateCalendar(passenger).after(calendar)) {
                result.add(passenger);
            }
        }
        return result;
    }

    // Parses a dd.MM.yyyy date.
    private GregorianCalendar parseDate(String date) {
        // Hour, minute and second keep the time of the call, since only the date fields are set.
        GregorianCalendar calendar = new GregorianCalendar();
        int year = Integer.valueOf(date.substring(6, 10));
        int month = Integer.valueOf(date.substring(3, 5));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(date.substring(0, 2)));
        return calendar;
    }
}
