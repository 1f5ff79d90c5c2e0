/*
 * Turns a TextView into a read-only field that opens a date or time dialog when it is tapped,
 * touched or long-pressed, and writes the chosen value back into the view. The constructor stores
 * the settings and calls initPicker, which builds only the dialog for the chosen type and points
 * the view's listeners at showPicker. When the user confirms, the dialog callback formats the
 * value, sets the text and passes the same string to the optional DateTimeListener. That listener
 * is read only at selection time, so it can be attached after construction.
 */
package com.bralatec.hitungumur;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TextDateTimePicker {

    public enum Type {
        DATE, TIME
    }

    /**
     * Receives the view and the exact string just written into it, called after the text has been
     * set.
     */
    public interface DateTimeListener {
        void onDateTimeSet(TextView textView, String value);
    }

    /**
     * The Activity used to create both dialogs.
     */
    private Context context;

    //Widget
    private final TextView textView;

    //Date Picker
    private DatePickerDialog datePickerDialog;
    /**
     * Built only for the DATE type, so it stays null for TIME.
     */
    private SimpleDateFormat dateFormat;

    //Time Picker
    private TimePickerDialog timePickerDialog;

    private Type type = Type.DATE;
    /**
     * Used only for DATE; the TIME path always writes zero-padded 24-hour text whatever this
     * holds.
     */
    private String pattern;

    //Event
    private DateTimeListener dateTimeListener;

    public TextDateTimePicker(Activity context, Type type, TextView textView) {
        // The default date pattern puts an abbreviated day name before day-month-year; the time
        // default only matches the fixed output the time callback builds.
        this(context, type, type == Type.DATE ? "EE dd-MM-yyyy" : "HH:mm", textView);
    }

    public TextDateTimePicker(Activity context, Type type, String pattern, TextView textView) {
        this.context = context;
        this.textView = textView;
        this.type = type;
        this.pattern = pattern;
        initPicker();
    }

    private void initPicker() {

        // TYPE_NULL stops the soft keyboard and text editing, so the value can only come from the
        // dialog.
        textView.setInputType(InputType.TYPE_NULL);
        textView.requestFocus();

//Get current date
        if (type == Type.DATE) {
           // Locale.ENGLISH keeps day and month names in English whatever the device locale.
           dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            Calendar newCalendar = Calendar.getInstance();
            // The dialog opens on the date read at construction; months are zero-based in both the
            // dialog and Calendar, so monthOfYear goes straight into set.
            datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    textView.setText(dateFormat.format(newDate.getTime()));
                    if (dateTimeListener != null) {
                        dateTimeListener.onDateTimeSet(textView, dateFormat.format(newDate.getTime()));
                    }
                }

            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            // The final true selects 24-hour mode, which matches the 00-23 hour text built below.
            timePickerDialog = new TimePickerDialog(context, TimePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    // Pads each part to two digits, e.g. hour 7 and minute 5 become "07:05", while
                    // 14 and 30 stay "14:30".
                    String time = String.valueOf(hour);
                    if (hour < 10) {
                        time = "0" + String.valueOf(hour);
                    }

                    String min = String.valueOf(minute);
                    if (minute < 10) {
                        min = "0" + String.valueOf(minute);
                    }
                    textView.setText(time + ":" + min);
                    // Clears any error already shown on the field now that it holds a value.
                    textView.setError(null);
                    if (dateTimeListener != null) {
                        dateTimeListener.onDateTimeSet(textView, time + ":" + min);
                    }
                }
            }, hour, minute, true);
            timePickerDialog.setTitle("Select Time");
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicker();
            }
        });

        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press opens the same dialog as a click.
                textView.performClick();
                return true;
            }
        });

        // Returning true consumes every touch event, so the view's own text handling never runs;
        // each event goes through performClick to the click listener and showPicker.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                textView.setInputType(InputType.TYPE_NULL);
                textView.performClick();
                return true;
            }
        });
    }

    private void showPicker() {
        // Only the dialog for the configured type was built; the other field is null.
        if (type == Type.DATE) {
            datePickerDialog.show();
        } else {
            timePickerDialog.show();
        }
    }

    public void setDateTimeListener(DateTimeListener dateTimeListener) {
        this.dateTimeListener = dateTimeListener;
    }
}
