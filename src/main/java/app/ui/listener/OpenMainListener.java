/*
 * Click handler for the start screen's start button; it opens MainActivity and then shows an ad.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.prisanor.physics.MainActivity;
import com.prisanor.physics.StartActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class OpenMainListener implements View.OnClickListener {

    public final StartActivity activity;

    public OpenMainListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent startgroup = new Intent(activity, MainActivity.class);
        // StartActivity is not finished here, so Back returns to the start screen.
        activity.startActivity(startgroup);

        StartAppAd.showAd(activity);
    }
}
