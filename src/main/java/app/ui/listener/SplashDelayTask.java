package app.ui.listener;

import android.content.Intent;

import com.prisanor.physics.SplashActivity;
import com.prisanor.physics.StartActivity;

/**
 * SplashActivity posts this with a 3000 ms delay on a Handler created on the main thread, so it
 * runs on that thread.
 */
public class SplashDelayTask implements Runnable {

    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This method will be executed once the timer is over
        // Start your app main activity
        Intent i = new Intent(activity, StartActivity.class);
        activity.startActivity(i);
    }
}
