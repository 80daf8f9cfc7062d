/*
 * Opens the tapped topic from MainActivity's list in PDFOpener, then shows an ad.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prisanor.physics.MainActivity;
import com.prisanor.physics.PDFOpener;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class PdfItemClickListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;

    public PdfItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row text itself becomes the extra, so it must match one of the names PDFOpener
        // checks; for example, position 7 sends "gravitation".
        String PDF_FILENAME = MainActivity.getPdfList(activity).getItemAtPosition(i).toString();
        Intent intent = new Intent(activity.getApplicationContext(), PDFOpener.class);
        // This key must stay equal to the one PDFOpener reads.
        intent.putExtra("pdffilename", PDF_FILENAME);
        activity.startActivity(intent);

        StartAppAd.showAd(activity);
    }
}
