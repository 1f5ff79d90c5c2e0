package com.bralatec.hitungumur;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateCalculatorTest {
    /** Midnight of the date; month is 1 to 12. */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    private static String breakdown(DateCalculator result) {
        return result.getYears() + " y " + result.getMonths() + " m " + result.getDays() + " d";
    }

    @Test
    public void breakdownBorrowsFromTheMonthBeforeTheEndDate() {
        assertEquals("0 y 0 m 14 d", breakdown(DateCalculator.between(date(2000, 2, 20), date(2000, 3, 5))));
        assertEquals("0 y 0 m 16 d", breakdown(DateCalculator.between(date(1999, 12, 20), date(2000, 1, 5))));
        // The day borrow takes a year when no month is left.
        assertEquals("0 y 11 m 14 d", breakdown(DateCalculator.between(date(1999, 3, 20), date(2000, 3, 5))));
        // 31 January plus one month is 28 February, one day before 1 March.
        assertEquals("0 y 1 m 1 d", breakdown(DateCalculator.between(date(2001, 1, 31), date(2001, 3, 1))));
    }

    @Test
    public void swappedOrderKeepsTheBreakdownAndNegatesTheTotals() {
        DateCalculator result = DateCalculator.between(date(2000, 3, 5), date(2000, 2, 20));
        assertEquals("0 y 0 m 14 d", breakdown(result));
        assertEquals(-14, result.getTotalDays());
        assertEquals(-2, result.getTotalWeeks());
    }

    @Test
    public void totalsCountWholeWeeksAndMonthsBetweenTheDates() {
        // Wednesday to the Saturday after next: ten days are one whole week.
        assertEquals(1, DateCalculator.between(date(2000, 3, 1), date(2000, 3, 11)).getTotalWeeks());
        assertEquals(0, DateCalculator.between(date(2000, 2, 20), date(2000, 3, 5)).getTotalMonths());
    }
}
