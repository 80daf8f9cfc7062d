/*
 * Activity that shows a store page in a WebView and loads storeUrl as soon as it is created;
 * DrawerNavListener opens it.
 */
package com.prisanor.physics;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;

public class moreapp extends AppCompatActivity {

    public String storeUrl="https://play.google.com/store/apps/developer?id=Example+Studio";
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapp);
        webView=(WebView)findViewById(R.id.webview);

        // The page is loaded in onCreate, so each new instance fetches it again.
        webView.loadUrl(storeUrl);
    }
}
