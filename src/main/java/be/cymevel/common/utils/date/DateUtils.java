package be.cymevel.common.utils.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Date Utils
 */

public class DateUtils {

    /**
     * Return the year
     * @param date
     * @return Integer (ex 2018)
     */
    public static int getYear(Date date) {
        return dateToCalendar(date).get(Calendar.YEAR);
    }

    /**
     * Return the month of the year
     * @param date
     * @return Integer value starting from zero : Jan 0 till Dec 11
     */
    public static int getMonth(Date date) {
        return dateToCalendar(date).get(Calendar.MONTH);
    }

    /**
     * Return the day of the month
     * @param date
     * @return Integer value corresponding to the day of the month
     */
    public static int getDayOfMonth(Date date) {
        return dateToCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     *
     * Return the day of the week
     * @param date
     * @return Integer value in the range of Calendar.SUNDAY and Calendar.SATURDAY
     */
    public static int getDayOfWeek(Date date) {
        return dateToCalendar(date).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Return the day of the year of this calendar's time.
     * @param date
     * @return Integer value with minimum of 1
     */
    public static int getDayOfYear(Date date) {
        return dateToCalendar(date).get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Return the occurrence of a day in the month.
     * @param date
     * @return Integer value of Calendar.DAY_OF_WEEK_IN_MONTH
     */
    public static int getDayOfWeekInMonth(Date date) {
        return dateToCalendar(date).get(Calendar.DAY_OF_WEEK_IN_MONTH);
    }

    /**
     * Return the hour in am / pm
     * @param date
     * @return Integer with value in the range between 0 and 11.
     */
    public static int getHour(Date date) {
        return dateToCalendar(date).get(Calendar.HOUR);
    }

    /**
     *
     * Retrieve the minutes value
     * @param date
     * @return Integer with a minimum value of 0.
     */
    public static int getMinute(Date date) {
        return dateToCalendar(date).get(Calendar.MINUTE);
    }

    /**
     * Retrieve Calendar seconds
     * @param date
     * @return Integer with a minimum of 0.
     */
    public static int getSeconds(Date date) {
        return dateToCalendar(date).get(Calendar.SECOND);
    }

    /**
     * Retrieve Hour of 24 hours clock
     * @param date
     * @return Integer with minimun of 0.
     */
    public static int getHourOfDay(Date date) {
        return dateToCalendar(date).get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Retrieve week of month
     * @param date
     * @return Integer with a minimum value of 1.
     */
    public static int getWeekOfMonth(Date date) {
        return dateToCalendar(date).get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * Retrieve week of year
     * @param date
     * @return Integer with minimum of 1
     */
    public static int getWeekOfYear(Date date) {
        return dateToCalendar(date).get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Return the absolute of the millisecond difference between two dates
     * @param firstDate
     * @param secondDate
     * @return Long of the difference between firstDate and secondDate. if one of both dates is null zero will be returned
     */
    public static long millisecondsBetweenDates(Date firstDate, Date secondDate) {
        if (firstDate != null && secondDate != null) {
            long difference =  (firstDate.getTime() - secondDate.getTime());
            if (difference < 0) {
                difference = difference * -1;
            }

            return difference;
        }

        return 0;
    }

    public static Calendar dateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar;
    }

}
