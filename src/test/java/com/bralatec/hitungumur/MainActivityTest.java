package com.bralatec.hitungumur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTodayInBothFieldsAndTheAds() {
        String today = new SimpleDateFormat("EE dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        assertEquals(today, text(R.id.birth_date));
        assertEquals(today, text(R.id.second_date));
        View banner = ((FrameLayout) activity.findViewById(R.id.ad_container)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", ((TextView) banner).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.startsWith("shown"));
    }

    @Test
    public void aboutItemOpensAboutScreen() {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_about));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        View content = about.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) ((FrameLayout) content).getChildAt(0)).getText().toString());
    }
}
