package com.selvilix.myphone;

import android.widget.EditText;

import app.launcher.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensWithTheStoredCounts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("32", ((EditText) activity.findViewById(ViewIds.et_use_count)).getText().toString());
        assertEquals("32", ((EditText) activity.findViewById(ViewIds.et_install_count)).getText().toString());
    }
}
