/*
 * Runs the age-calculator screen. Two text views hold a birth date and a second date as text in
 * the "EE dd-MM-yyyy" pattern, and each has a TextDateTimePicker attached. The calculate button
 * parses both texts back into Calendar objects, passes them to DateCalculator.between and writes
 * its nine numbers into the result views. The reset button puts the date captured at startup back
 * into both fields and zeroes every result. onCreate also starts the ads library and loads a
 * banner and an interstitial through AdmobHelper.
 */
package com.bralatec.hitungumur;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        TextDateTimePicker.DateTimeListener {
    private AdmobHelper adHelper;
    private Button calculateButton;
    private TextDateTimePicker toDatePicker;
    private TextView todayView;
    private TextDateTimePicker birthDatePicker;
    private TextView birthDateView;
    private String todayText;
    private Button resetButton;
    private TextView yearsView;
    private TextView monthsView;
    private TextView daysView;
    private TextView totalDaysView;
    private TextView totalHoursView;
    private TextView totalMinutesView;
    private TextView totalMonthsView;
    private TextView totalSecondsView;
    private TextView totalWeeksView;

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the clicked view is compared by identity, and any
        // other view does nothing.
        if (view != this.calculateButton) {
            if (view == this.resetButton) {
                // todayText is fixed in onCreate, so reset restores the date when the activity was
                // created, not the current date.
                this.todayView.setText(this.todayText);
                this.birthDateView.setText(this.todayText);
                this.daysView.setText("0");
                this.monthsView.setText("0");
                this.yearsView.setText("0");
                this.totalDaysView.setText("0");
                this.totalWeeksView.setText("0");
                this.totalMonthsView.setText("0");
                this.totalHoursView.setText("0");
                this.totalMinutesView.setText("0");
                this.totalSecondsView.setText("0");
            }
        } else {
            // Parsing relies on the exact text shape: "Mon 05-03-" followed by the year splits on
            // hyphens into "Mon 05", "03" and the year, and the day is the part after the space,
            // read as 5. Text without two hyphens, or without a space before the day, throws an
            // exception here.
            String[] birthParts = this.birthDateView.getText().toString().split("-");
            int yearBirth = Integer.valueOf(birthParts[2]);
            int monthBirth = Integer.valueOf(birthParts[1]);
            int dateBirth = Integer.valueOf(birthParts[0].split(" ")[1]);
            String[] todayParts = this.todayView.getText().toString().split("-");
            int yearToday = Integer.valueOf(todayParts[2]);
            int monthToday = Integer.valueOf(todayParts[1]);
            int dateToday = Integer.valueOf(todayParts[0].split(" ")[1]);
            Log.e("DateOfBirth", "yearBirth : " + yearBirth + ", monthBirth : " + monthBirth + ", dateBirth : " + dateBirth + "\nyearToday : " + yearToday + ", monthToday : " + monthToday + ", dateToday : " + dateToday);
            Calendar birthCalendar = Calendar.getInstance();
            Calendar todayCalendar = Calendar.getInstance();
            // set() changes only year, month and day, so hour, minute and second keep the current
            // time from getInstance() and the two calendars differ only by milliseconds in time of
            // day. "MM" counts months from 1 and Calendar from 0.
            birthCalendar.set(yearBirth, monthBirth - 1, dateBirth);
            todayCalendar.set(yearToday, monthToday - 1, dateToday);
            // The birth date goes first. If it is later than the second date, years, months and
            // days still come out positive while the totals turn negative.
            DateCalculator age = DateCalculator.between(birthCalendar, todayCalendar);
            this.yearsView.setText(String.valueOf(age.getYears()));
            this.monthsView.setText(String.valueOf(age.getMonths()));
            this.daysView.setText(String.valueOf(age.getDays()));
            this.totalDaysView.setText(String.valueOf(age.getTotalDays()));
            this.totalWeeksView.setText(String.valueOf(age.getTotalWeeks()));
            this.totalMonthsView.setText(String.valueOf(age.getTotalMonths()));
            this.totalHoursView.setText(String.valueOf(age.getTotalHours()));
            this.totalMinutesView.setText(String.valueOf(age.getTotalMinutes()));
            this.totalSecondsView.setText(String.valueOf(age.getTotalSeconds()));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, including the container
        // lookup inside loadBanner.
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this);
        this.birthDateView = findViewById(R.id.birth_date);
        this.todayView = findViewById(R.id.second_date);
        this.yearsView = findViewById(R.id.result_years);
        this.monthsView = findViewById(R.id.result_months);
        this.daysView = findViewById(R.id.result_days);
        this.totalDaysView = findViewById(R.id.total_days);
        this.totalWeeksView = findViewById(R.id.total_weeks);
        this.totalMonthsView = findViewById(R.id.total_months);
        this.totalHoursView = findViewById(R.id.total_hours);
        this.totalMinutesView = findViewById(R.id.total_minutes);
        this.totalSecondsView = findViewById(R.id.total_seconds);
        this.calculateButton = findViewById(R.id.calculate_button);
        this.resetButton = findViewById(R.id.reset_button);
        this.resetButton.setOnClickListener(this);
        this.calculateButton.setOnClickListener(this);
        // Locale.ENGLISH keeps the day name and the digits in the form the calculate branch reads
        // back with Integer.valueOf.
        this.todayText = new SimpleDateFormat("EE dd-MM-yyyy", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis()));
        this.birthDateView.setText(this.todayText);
        this.todayView.setText(this.todayText);
        TextDateTimePicker.Type type = TextDateTimePicker.Type.DATE;
        this.birthDatePicker = new TextDateTimePicker(this, type, this.birthDateView);
        this.birthDatePicker.setDateTimeListener(this);
        this.toDatePicker = new TextDateTimePicker(this, type, this.todayView);
        this.toDatePicker.setDateTimeListener(this);
        // MobileAds.initialize has already run by this point. The banner needs the ad_container
        // view from the layout set above, and the interstitial is shown as soon as it loads.
        this.adHelper = new AdmobHelper(this);
        this.adHelper.loadBanner(R.id.ad_container, getString(R.string.banner_ad_unit_id));
        this.adHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only menu_about opens AboutActivity, and every item, including that one, then goes to
        // the base handler.
        if (menuItem.getItemId() == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * This callback does nothing, so results change only when the calculate button is pressed.
     */
    @Override
    public void onDateTimeSet(TextView textView, String str) {
    }
}
