/*
 * Click handler for the start screen's more-apps button; it loads the activity's store page URL
 * into its WebView and then shows an ad.
 */
package app.ui.listener;

import android.view.View;

import com.prisanor.physics.StartActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MoreAppClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public MoreAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StartActivity.getWebView(activity).loadUrl(activity.storeUrl);

        StartAppAd.showAd(activity);
    }
}
