/*
 * Checks that MySplashView builds a white FrameLayout holding one centred ImageView with the
 * gulide art. It also checks that onCloseSplash accepts a null parent and removes the splash from
 * a real one.
 */
package com.dramevo.aiguidefrontend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MySplashViewTest {

    @Test
    public void showsCentredArtAndClosesFromParent() {
        Application app = RuntimeEnvironment.getApplication();
        MySplashView splash = new MySplashView();
        FrameLayout view = (FrameLayout) splash.getSplashView(app, "__UNI__");
        assertEquals(Color.WHITE, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(1, view.getChildCount());
        ImageView art = (ImageView) view.getChildAt(0);
        // getCreatedFromResId reports which resource the background drawable was loaded from.
        assertEquals(R.mipmap.gulide, shadowOf(art.getBackground()).getCreatedFromResId());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) art.getLayoutParams()).gravity);

        FrameLayout parent = new FrameLayout(app);
        parent.addView(view);
        // A null parent must not throw, and only the next call with a real parent should remove
        // the child.
        splash.onCloseSplash(null);
        splash.onCloseSplash(parent);
        assertEquals(0, parent.getChildCount());
    }
}
