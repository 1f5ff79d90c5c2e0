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

/**
 * Screen that reads two dates from text views, shows the difference between them and loads ads.
 */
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
        // Both buttons share this listener; clicks from any other view do nothing.
        Button button = this.calculateButton;
        if (view != button) {
            Button button2 = this.resetButton;
            if (view == button2) {
                TextView textView = this.todayView;
                // Reset restores both dates to the text captured in onCreate, not to the date at
                // reset time.
                String str = this.todayText;
                textView.setText(str);
                this.birthDateView.setText(str);
                String str2 = "0";
                this.daysView.setText(str2);
                this.monthsView.setText(str2);
                this.yearsView.setText(str2);
                this.totalDaysView.setText(str2);
                this.totalWeeksView.setText(str2);
                this.totalMonthsView.setText(str2);
                this.totalHoursView.setText(str2);
                this.totalMinutesView.setText(str2);
                this.totalSecondsView.setText(str2);
            }
        } else {
            // Parsing relies on the "EE dd-MM-yyyy" text: splitting on "-" gives "EE dd", "MM" and
            // "yyyy", and the day is the token after the space. Text in any other form throws
            // NumberFormatException or ArrayIndexOutOfBoundsException here.
            String[] split = this.birthDateView.getText().toString().split("-");
            int intValue = Integer.valueOf(split[2]);
            int intValue2 = Integer.valueOf(split[1]);
            int intValue3 = Integer.valueOf(split[0].split(" ")[1]);
            String[] split2 = this.todayView.getText().toString().split("-");
            int intValue4 = Integer.valueOf(split2[2]);
            int intValue5 = Integer.valueOf(split2[1]);
            int intValue6 = Integer.valueOf(split2[0].split(" ")[1]);
            Log.e("DateOfBirth", "yearBirth : " + intValue + ", monthBirth : " + intValue2 + ", dateBirth : " + intValue3 + "\nyearToday : " + intValue4 + ", monthToday : " + intValue5 + ", dateToday : " + intValue6);
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            // set() changes only year, month and day, so hour, minute and second keep the current
            // time from getInstance() and the two calendars differ only by milliseconds in time of
            // day. "MM" counts months from 1 and Calendar from 0.
            instance.set(intValue, intValue2 - 1, intValue3);
            instance2.set(intValue4, intValue5 - 1, intValue6);
            // between() orders the dates itself for the breakdown; the totals keep this order, so
            // a birth date after the second date gives negative totals.
            DateCalculator between = DateCalculator.between(instance, instance2);
            this.yearsView.setText(String.valueOf(between.getYears()));
            this.monthsView.setText(String.valueOf(between.getMonths()));
            this.daysView.setText(String.valueOf(between.getDays()));
            this.totalDaysView.setText(String.valueOf(between.getTotalDays()));
            this.totalWeeksView.setText(String.valueOf(between.getTotalWeeks()));
            this.totalMonthsView.setText(String.valueOf(between.getTotalMonths()));
            this.totalHoursView.setText(String.valueOf(between.getTotalHours()));
            this.totalMinutesView.setText(String.valueOf(between.getTotalMinutes()));
            this.totalSecondsView.setText(String.valueOf(between.getTotalSeconds()));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427357);
        MobileAds.initialize(this);
        this.birthDateView = (TextView) findViewById(2131230855);
        this.todayView = (TextView) findViewById(2131230856);
        this.yearsView = (TextView) findViewById(2131230998);
        this.monthsView = (TextView) findViewById(2131230997);
        this.daysView = (TextView) findViewById(2131230996);
        this.totalDaysView = (TextView) findViewById(2131231001);
        this.totalWeeksView = (TextView) findViewById(2131231006);
        this.totalMonthsView = (TextView) findViewById(2131231004);
        this.totalHoursView = (TextView) findViewById(2131231002);
        this.totalMinutesView = (TextView) findViewById(2131231003);
        this.totalSecondsView = (TextView) findViewById(2131231005);
        this.calculateButton = (Button) findViewById(2131230809);
        this.resetButton = (Button) findViewById(2131230810);
        this.resetButton.setOnClickListener(this);
        this.calculateButton.setOnClickListener(this);
        // Locale.ENGLISH fixes the weekday abbreviation and digits, so the split in onClick sees
        // the same form on every device locale.
        this.todayText = new SimpleDateFormat("EE dd-MM-yyyy", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis()));
        // Both views start at today, so calculating before choosing a date shows zeros.
        this.birthDateView.setText(this.todayText);
        this.todayView.setText(this.todayText);
        TextDateTimePicker.Type type = TextDateTimePicker.Type.DATE;
        // onClick reads the dates back only from these two views' text, so anything written there
        // must keep the "EE dd-MM-yyyy" form.
        this.birthDatePicker = new TextDateTimePicker(this, type, this.birthDateView);
        this.birthDatePicker.setDateTimeListener(this);
        this.toDatePicker = new TextDateTimePicker(this, type, this.todayView);
        this.toDatePicker.setDateTimeListener(this);
        this.adHelper = new AdmobHelper(this);
        this.adHelper.loadBanner(2131230784, getString(2131558430));
        this.adHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        // The super result is returned so items other than the about entry still get default
        // handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDateTimeSet(TextView textView, String str) {
        TextView today = this.todayView;
    }
}
