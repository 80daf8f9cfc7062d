/*
 * Handles taps in MainActivity's navigation drawer. The More_App entry opens the moreapp activity,
 * and the rate and privacy_policy entries only show a short toast; each of these three also shows
 * an ad. Whatever item was tapped, it is then checked and the drawer is closed.
 */
package app.ui.listener;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.widget.Toast;

import com.prisanor.physics.MainActivity;
import com.prisanor.physics.R;
import com.prisanor.physics.moreapp;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class DrawerNavListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public DrawerNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.More_App:
                Intent intent = new Intent(activity, moreapp.class);
                activity.startActivity(intent);
                StartAppAd.showAd(activity);
                break;
            case R.id.rate:
                Toast.makeText(activity, "rate Clicked", Toast.LENGTH_SHORT).show();
                StartAppAd.showAd(activity);
                break;
            case R.id.privacy_policy:
                Toast.makeText(activity, "privacy_policy Clicked", Toast.LENGTH_SHORT).show();
                StartAppAd.showAd(activity);
                break;
        }

        // Runs for every item, including ids not in the switch, so any tap leaves the item
        // highlighted and the drawer shut; returning true tells NavigationView to show the item as
        // selected.
        menuItem.setChecked(true);
        MainActivity.getDrawer(activity).closeDrawers();
        return true;
    }
}
