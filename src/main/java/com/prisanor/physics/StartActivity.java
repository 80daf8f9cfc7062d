/*
 * Start screen that initializes the StartApp ad SDK before inflating its layout. It then wires two
 * buttons: start opens MainActivity through OpenMainListener, and more-apps loads storeUrl into
 * the embedded WebView through MoreAppClickListener.
 */
package com.prisanor.physics;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import app.ui.listener.MoreAppClickListener;
import app.ui.listener.OpenMainListener;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartActivity extends AppCompatActivity {
    public Button startButton;
    public Button moreAppButton;
    public WebView webView;
    public String storeUrl = "https://play.google.com/store/apps/developer?id=Example+Studio&hl=en";

    /**
     * Static accessor used by MoreAppClickListener; it returns null until onCreate has found the
     * view.
     */
    public static WebView getWebView(StartActivity activity) {
        return activity.webView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the buttons are wired, so the SDK is initialized before any listener calls
        // StartAppAd.showAd.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_start);
        startButton = (Button) findViewById(R.id.start);
        moreAppButton = (Button) findViewById(R.id.more_app);
        webView = (WebView) findViewById(R.id.webview);

        startButton.setOnClickListener(new OpenMainListener(this));
        moreAppButton.setOnClickListener(new MoreAppClickListener(this));
    }
}
