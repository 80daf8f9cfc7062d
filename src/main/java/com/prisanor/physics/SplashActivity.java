/*
 * Splash screen that shows its layout and, after 3000 ms, runs SplashDelayTask to open
 * StartActivity.
 */
package com.prisanor.physics;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.ui.listener.SplashDelayTask;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView iv=(ImageView) findViewById(R.id.splash);
        // The Handler is created on the main thread, so the delayed task runs on the UI thread
        // about three seconds later.
        new Handler().postDelayed(new SplashDelayTask(this), 3000);
        }
    }
