/*
 * Starts NoteWebview with a url extra and checks that the WebView child loaded it. It then checks
 * that ButterKnife's binding class clears linWeb on unbind and rejects a second unbind.
 */
package com.dramevo.aiguidefrontend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NoteWebviewTest {

    @Test
    public void loadsUrlInBoundLayoutAndUnbindsOnce() {
        String url = "https://example.com/note";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteWebview.class).putExtra("url", url);
        // setup() drives the activity through create, start and resume, so the binding and loadUrl
        // in onCreate have already run.
        NoteWebview activity = Robolectric.buildActivity(NoteWebview.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) activity.linWeb.getChildAt(0)).getLastLoadedUrl());

        // A fresh binding re-binds the same activity, so unbinding it nulls the field that
        // onCreate filled.
        NoteWebview_ViewBinding binding = new NoteWebview_ViewBinding(activity);
        binding.unbind();
        assertNull(activity.linWeb);
        // The second unbind finds its bindings already cleared and throws instead of silently
        // passing.
        assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, binding::unbind).getMessage());
    }
}
