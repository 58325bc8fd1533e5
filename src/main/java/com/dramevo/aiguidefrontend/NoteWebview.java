/*
 * Activity that builds a WebView in code, adds it to the bound linWeb layout and loads the page
 * named by the "url" intent extra.
 */
package com.dramevo.aiguidefrontend;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NoteWebview extends Activity {

    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_webview);
        // Must follow setContentView, because binding looks up lin_web in the inflated layout.
        ButterKnife.bind(this);
        WebView webView = new WebView(this);
        linWeb.addView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
