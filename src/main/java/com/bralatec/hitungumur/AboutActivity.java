package com.bralatec.hitungumur;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen opened from the main menu's about entry; it shows the app's label.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
    }
}
