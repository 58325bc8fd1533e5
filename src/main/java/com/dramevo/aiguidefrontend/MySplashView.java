/*
 * Supplies the splash screen to the DCloud mini-program SDK: getSplashView builds a white layout
 * with the app image centred at its natural size and keeps it in a field, and onCloseSplash later
 * removes that same layout from its parent.
 */
package com.dramevo.aiguidefrontend;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    /**
     * Holds the last view built, so onCloseSplash removes that exact instance; each getSplashView
     * call replaces it.
     */
    FrameLayout splashView;
    @Override
    public View getSplashView(Context context, String s) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);

        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.mipmap.gulide);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        splashView.addView(imageView, params);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup parent) {
        if(parent != null) {
            parent.removeView(splashView);
        }
    }
}
