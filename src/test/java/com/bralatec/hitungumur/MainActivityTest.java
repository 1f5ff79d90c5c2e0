/*
 * Drives MainActivity under Robolectric through its date fields, calculate and reset buttons,
 * options menu and ads, reading results back as text. pick() taps a field, sets the date in its
 * DatePickerDialog, confirms, then idles the main looper so posted work finishes before any field
 * is read.
 */
package com.bralatec.hitungumur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with a freshly set up
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The order here matches the expected values in calculateShowsAllNineResults: breakdown first,
     * then the six totals.
     */
    private static final int[] RESULTS = {R.id.result_years, R.id.result_months, R.id.result_days,
            R.id.total_days, R.id.total_weeks, R.id.total_months, R.id.total_hours, R.id.total_minutes,
            R.id.total_seconds};

    /** Taps the field and chooses the date in its dialog; month counts from 0, as in the dialog. */
    private void pick(int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without idling, queued callbacks might not have updated the field when the test reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void calculate(int birthYear, int birthMonth, int birthDay, int year, int month, int day) {
        pick(R.id.birth_date, birthYear, birthMonth, birthDay);
        pick(R.id.second_date, year, month, day);
        activity.findViewById(R.id.calculate_button).performClick();
    }

    @Test
    public void startShowsTodayInBothFieldsAndTheAds() {
        // Example of this format: Sun 20-02-2000; both fields start at today's date.
        String today = new SimpleDateFormat("EE dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        assertEquals(today, text(R.id.birth_date));
        assertEquals(today, text(R.id.second_date));
        View banner = ((FrameLayout) activity.findViewById(R.id.ad_container)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", ((TextView) banner).getText().toString());
        // The first log line under this tag must report that the interstitial was shown during
        // start-up.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.startsWith("shown"));
    }

    @Test
    public void aboutItemOpensAboutScreen() {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_about));
        // The menu item must start an activity; the test then builds AboutActivity from that exact
        // intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        View content = about.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) ((FrameLayout) content).getChildAt(0)).getText().toString());
    }

    @Test
    public void pickingADateWritesItIntoTheField() {
        // Month 1 is February because the dialog counts from 0.
        pick(R.id.birth_date, 2000, 1, 20);
        assertEquals("Sun 20-02-2000", text(R.id.birth_date));
    }

    @Test
    public void calculateShowsAllNineResults() {
        // From 20 February to 5 March 2000 is 9 days left in leap-year February plus 5 days,
        // giving 14 days and 2 whole weeks; hours are 14 × 24 = 336, minutes 336 × 60 = 20160,
        // seconds 20160 × 60 = 1209600.
        calculate(2000, 1, 20, 2000, 2, 5);
        String[] expected = {"0", "0", "14", "14", "2", "0", "336", "20160", "1209600"};
        for (int i = 0; i < RESULTS.length; i++) {
            assertEquals(expected[i], text(RESULTS[i]));
        }
    }

    @Test
    public void resetRestoresStartDatesAndZeros() {
        String startText = text(R.id.birth_date);
        // Months count from 0, so this is 15 August 1990 to 16 December 2026, which gives 36 whole
        // years.
        calculate(1990, 7, 15, 2026, 11, 16);
        assertEquals("36", text(R.id.result_years));
        activity.findViewById(R.id.reset_button).performClick();
        assertEquals(startText, text(R.id.birth_date));
        assertEquals(startText, text(R.id.second_date));
        for (int id : RESULTS) {
            assertEquals("0", text(id));
        }
    }
}
