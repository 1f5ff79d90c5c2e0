/*
 * Checks TextDateTimePicker in TIME mode on a bare TextView: clicking the field opens a
 * TimePickerDialog, and confirming 7:05 writes the zero-padded 07:05 into the field, clears its
 * earlier error and passes the same text to the listener.
 */
package com.bralatec.hitungumur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextDateTimePickerTest {
    @Test
    public void pickingATimeWritesItPaddedAndTellsTheListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextView field = new TextView(activity);
        // An error is set beforehand so the later assertNull shows that choosing a time clears it.
        field.setError("required");
        TextDateTimePicker picker = new TextDateTimePicker(activity, TextDateTimePicker.Type.TIME, field);
        // A one-element array lets the lambda hand the value back.
        String[] told = new String[1];
        picker.setDateTimeListener((view, value) -> told[0] = value);
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(7, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07:05", field.getText().toString());
        assertNull(field.getError());
        assertEquals("07:05", told[0]);
    }
}
