/*
 * Computes the gap between two Calendar instants in two forms: an age in years, months and days
 * worked out from the date fields, and totals in days, weeks, months, hours, minutes and seconds
 * counted with Joda-Time. The static between method does all the work and passes the nine numbers
 * to the constructor. The resulting object only holds them and offers getters. daysInMonth
 * supplies month lengths for the borrow step when the day difference is negative.
 */
package com.bralatec.hitungumur;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Seconds;
import org.joda.time.Weeks;

public class DateCalculator {
    private final int days;
    private final int months;
    private final int totalDays;
    private final int totalHours;
    private final int totalMinutes;
    private final int totalMonths;
    private final int totalSeconds;
    private final int totalWeeks;
    private final int years;

    public DateCalculator(int years, int months, int days, int totalDays, int totalWeeks, int totalMonths,
                          int totalHours, int totalMinutes, int totalSeconds) {
        this.years = years;
        this.months = months;
        this.days = days;
        this.totalDays = totalDays;
        this.totalWeeks = totalWeeks;
        this.totalMonths = totalMonths;
        this.totalHours = totalHours;
        this.totalMinutes = totalMinutes;
        this.totalSeconds = totalSeconds;
    }

    /**
     * Takes a month from 1 to 12, and any other value falls to the 30-day default. February gets
     * 29 days whenever the year divides by 4, and 28 otherwise.
     */
    public static int daysInMonth(int month, int year) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        }
        if (month == 2) {
            return year % 4 == 0 ? 29 : 28;
        }
        return 30;
    }

    public static DateCalculator between(Calendar calendar, Calendar calendar2) {
        // Both inputs are cloned so the caller's calendars stay untouched, then swapped if needed
        // so start is never after end. This keeps years, months and days from going negative.
        Calendar start = (Calendar) calendar.clone();
        Calendar end = (Calendar) calendar2.clone();
        if (start.getTimeInMillis() > end.getTimeInMillis()) {
            start = (Calendar) calendar2.clone();
            end = (Calendar) calendar.clone();
        }
        int startDay = start.get(Calendar.DAY_OF_MONTH);
        int startMonth = start.get(Calendar.MONTH);
        int startYear = start.get(Calendar.YEAR);
        int endDay = end.get(Calendar.DAY_OF_MONTH);
        int endMonth = end.get(Calendar.MONTH);
        int endYear = end.get(Calendar.YEAR);
        toDayNumber(endYear, endMonth, endDay);
        toDayNumber(startYear, startMonth, startDay);
        // A negative month gap borrows a year before days are handled: 15 Oct to 3 Mar two years
        // later gives 2 years and 2 - 9 = -7 months, which become 1 year and 5 months.
        int years = endYear - startYear;
        int months = endMonth - startMonth;
        if (months < 0) {
            years--;
            months += 12;
        }
        int days = endDay - startDay;
        // A negative day count borrows one month and adds the length of the month before the end
        // date's: endMonth counts from 0, so that is endMonth in daysInMonth's 1 to 12, or December
        // for a January end date. For example 20 Jan to 5 Feb: 5 - 20 = -15, plus 31, gives 16.
        // A start day past that month's last day counts from the last day: 31 Jan to 1 Mar 2001
        // gives 1 month 1 day.
        if (days < 0) {
            if (months > 0) {
                months--;
                days += Math.max(daysInMonth(endMonth == 0 ? 12 : endMonth, endYear), startDay);
            } else {
                // With no month to borrow, a year goes instead: 20 Jan to 5 Jan of the next year
                // gives 1 year, 0 months and -15 days, which becomes 0 years, 11 months and 5 - 20
                // + 31 = 16 days.
                years--;
                days += Math.max(daysInMonth(endMonth == 0 ? 12 : endMonth, endYear), startDay);
                months = 11;
            }
        }
        // The totals use the arguments in their original order, not the swapped start and end, so
        // they come out negative when the first calendar is the later one.
        int totalDays = daysBetween(calendar, calendar2);
        int totalWeeks = weeksBetween(calendar, calendar2);
        int totalMonths = monthsBetween(calendar, calendar2);
        int totalHours = hoursBetween(calendar, calendar2);
        int totalMinutes = minutesBetween(calendar, calendar2);
        int totalSeconds = secondsBetween(calendar, calendar2);
        return new DateCalculator(years, months, days, totalDays, totalWeeks, totalMonths,
                totalHours, totalMinutes, totalSeconds);
    }

    /**
     * Counts whole days from the epoch to each date and subtracts. Each count is truncated on its
     * own, so two instants a few hours apart on either side of a day step can give 1. Dates before
     * the epoch give negative counts that still subtract to the gap.
     */
    private static int daysBetween(Calendar calendar, Calendar calendar2) {
        DateTime from = new DateTime(calendar);
        DateTime to = new DateTime(calendar2);
        DateTime epoch = new DateTime(0L);
        return Days.daysBetween(epoch, to).getDays() - Days.daysBetween(epoch, from).getDays();
    }

    /**
     * Turns a date into a running day number from 365 days a year plus the Gregorian leap-year
     * terms and a month term. Months shift by (month + 9) % 12: month 3 becomes 0 with term 0, and
     * month 4 becomes 1 with (306 + 5) / 10 = 31. Months 1 and 2 become 10 and 11 and count
     * against year - 1.
     */
    private static int toDayNumber(int year, int month, int day) {
        int shiftedMonth = (month + 9) % 12;
        int shiftedYear = year - shiftedMonth / 10;
        return shiftedYear * 365 + shiftedYear / 4 - shiftedYear / 100 + shiftedYear / 400
                + (shiftedMonth * 306 + 5) / 10 + (day - 1);
    }

    /**
     * Hours, minutes and seconds follow the daysBetween pattern. Each count from the epoch is
     * truncated separately before subtracting.
     */
    private static int hoursBetween(Calendar calendar, Calendar calendar2) {
        DateTime from = new DateTime(calendar);
        DateTime to = new DateTime(calendar2);
        DateTime epoch = new DateTime(0L);
        return Hours.hoursBetween(epoch, to).getHours() - Hours.hoursBetween(epoch, from).getHours();
    }

    private static int minutesBetween(Calendar calendar, Calendar calendar2) {
        DateTime from = new DateTime(calendar);
        DateTime to = new DateTime(calendar2);
        DateTime epoch = new DateTime(0L);
        return Minutes.minutesBetween(epoch, to).getMinutes() - Minutes.minutesBetween(epoch, from).getMinutes();
    }

    private static int monthsBetween(Calendar calendar, Calendar calendar2) {
        DateTime from = new DateTime(calendar);
        DateTime to = new DateTime(calendar2);
        // Whole months between the two dates; counts from epoch would also take in the month
        // boundaries crossed.
        return Months.monthsBetween(from, to).getMonths();
    }

    private static int secondsBetween(Calendar calendar, Calendar calendar2) {
        DateTime from = new DateTime(calendar);
        DateTime to = new DateTime(calendar2);
        DateTime epoch = new DateTime(0L);
        return Seconds.secondsBetween(epoch, to).getSeconds() - Seconds.secondsBetween(epoch, from).getSeconds();
    }

    private static int weeksBetween(Calendar calendar, Calendar calendar2) {
        DateTime from = new DateTime(calendar);
        DateTime to = new DateTime(calendar2);
        // Whole weeks between the two dates; counts from epoch would also take in the week
        // boundaries crossed.
        return Weeks.weeksBetween(from, to).getWeeks();
    }

    /**
     * After the borrow steps in between, days stays within 0 to 30, months within 0 to 11, and
     * years at or above 0.
     */
    public int getDays() {
        return this.days;
    }

    public int getMonths() {
        return this.months;
    }

    public int getTotalDays() {
        return this.totalDays;
    }

    public int getTotalHours() {
        return this.totalHours;
    }

    public int getTotalMinutes() {
        return this.totalMinutes;
    }

    public int getTotalMonths() {
        return this.totalMonths;
    }

    public int getTotalSeconds() {
        return this.totalSeconds;
    }

    public int getTotalWeeks() {
        return this.totalWeeks;
    }

    public int getYears() {
        return this.years;
    }
}
