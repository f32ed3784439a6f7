package ua.lorvotix.api.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
	
	//Card expiry date format
	public static SimpleDateFormat cardExpiryFormat = 
			new SimpleDateFormat("MM/yy", Locale.getDefault());
		
	public static SimpleDateFormat dateTimeFormat = 
			new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
	
	/**
	 * Month and weekday names follow the default locale as it was when this class was loaded.
	 */
	public static final DateFormat longDayFormat = 
			new SimpleDateFormat("d MMMM, EEEE", Locale.getDefault());	
	
	public static final DateFormat shortDayMonthFormat = 
			new SimpleDateFormat("d MMM", Locale.getDefault());	
	
	public static final DateFormat dayMonthFormat = 
			new SimpleDateFormat("d MMMM", Locale.getDefault());	
	
	public static final DateFormat dashDateFormat = 
			new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
	
	public static final SimpleDateFormat dotDateFormat = 
			new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
	
	/** Returns true if the date is at or after 00:00 today. */
	public static boolean isTodayOrLater(Date date) {
		// Compared with local midnight, so a date exactly at 00:00 today counts as today.
		return date.compareTo(getTodayStart().getTime()) >= 0 ;
	}
	
	/** Reformats the input from oldPattern to newPattern; returns the input unchanged if it can't be parsed. */
	public static String reformatDate(String input, String oldPattern, String newPattern){
		String outputDate = input;

		SimpleDateFormat format = new SimpleDateFormat(oldPattern, Locale.getDefault());

		try {
			// Parsing is lenient by default, so out-of-range fields roll over instead of failing,
			// and trailing text after a match is ignored.
			Date date = format.parse(input);

			// The same instance is reused, so the output keeps the parser's locale and default
			// time zone.
			format.applyPattern(newPattern);
			outputDate = format.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return outputDate;
	}
	
	
	/** Parses the input with the given pattern in the UTC time zone; returns null if it can't be parsed. */
	public static Date parseUtcDate(String pattern, String input) {
		Date result = null;

		try {

			SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.getDefault());
			
			// Without UTC the input would be read as device-local time and shifted by the local
			// offset.
			parser.setTimeZone(TimeZone.getTimeZone("UTC")); 
			result = parser.parse(input);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return result;
	}

	/** Format epoch seconds using dd.MM.yyyy pattern. */
	public static String formatEpochSeconds(String epochSeconds) {
		Calendar calendar = Calendar.getInstance();
		// Seconds to milliseconds, e.g. "90" becomes 90000; non-numeric or null input throws
		// NumberFormatException.
		calendar.setTimeInMillis(Long.valueOf(epochSeconds) * 1000);

		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

		return sdf.format(calendar.getTime());
	}
	
	/** Format provided java.util.Date type date object arguments into
	 *  string pattern value. */
	public static String formatDate(Date date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
		return format.format(date);
	}
	
	/** Format date using dashDateFormat. */
	public static String formatDashDate(Date date) {
		return dashDateFormat.format(date);
	}
	
	/** Returns true if date input is before first day of this month. */
	public static boolean isBeforeThisMonth(SimpleDateFormat format, String date) {
		
		boolean isBeforeThisMonth = false;
		try {
			Calendar inputCalendar = getTodayStart();
			// The time stays at 00:00, so the bound is local midnight on day 1 of the current
			// month.
			inputCalendar.set(Calendar.DAY_OF_MONTH, 1);
			Date firstDayOfThisMonth = inputCalendar.getTime();
			
			// Input that can't be parsed reports false.
			if (format.parse(date).before(firstDayOfThisMonth)) {
				isBeforeThisMonth = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return isBeforeThisMonth;
	}
	
	/** Returns true if entered date is before today. */
	public static boolean isBeforeToday(SimpleDateFormat format, String date) {
		boolean isDateBeforeToday = false;
		try {
			// Strictly before local midnight, so any time today gives false.
			Date today = getTodayStart().getTime();
			
			if (format.parse(date).before(today)) {
				isDateBeforeToday = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return isDateBeforeToday;
	}
	
	/** Returns Calendar with today's date, but with time set to 00:00:00.000 */
	public static Calendar getTodayStart() {
		// Uses the default time zone, so "today" depends on the device's zone.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}
}
