/*
 * Topic list screen with a navigation drawer. onCreate binds the layout, fills the list with
 * chapter names through TopicAdapter, sends taps to PdfItemClickListener, and makes the action
 * bar's home button the drawer toggle handled in onOptionsItemSelected. The static getters let the
 * listeners reach the list and the drawer; they return fields set in onCreate, so they are valid
 * only after it has run.
 */
package com.prisanor.physics;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ListView;

import app.ui.listener.DrawerNavListener;
import app.ui.listener.PdfItemClickListener;
import app.ui.listener.TopicAdapter;

public class MainActivity extends AppCompatActivity {
    public DrawerLayout drawer;
    public NavigationView navigationView;
    public ListView pdfList;

    public static ListView getPdfList(MainActivity activity) {
        return activity.pdfList;
    }

    public static DrawerLayout getDrawer(MainActivity activity) {
        return activity.drawer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        pdfList = (ListView) findViewById(R.id.myPDFlist);

        // Each name is both the row text and the key PDFOpener matches to an asset named name plus
        // ".pdf". A new topic needs an entry here, a branch there and a matching asset; the order
        // here only sets the list position.
        final String array[] = {
                "physical world",
                "units and measurement",
                "motion in a straight line",
                "motion in a plane",
                "laws of motion",
                "work,energy and power",
                "system of particles and rotational motion",
                "gravitation",
                "mechanical properties of solids",
                "mechanical properties of fluids",
                "thermal properties of matter",
                "thermodynamics",
                "kinetic theory",
                "oscillation",
                "waves",
                "Answer-1",
                "Answer-2"

        };

        TopicAdapter adapter = new TopicAdapter(MainActivity.this, this, android.R.layout.simple_list_item_1, array);
        pdfList.setAdapter(adapter);
        pdfList.setOnItemClickListener(new PdfItemClickListener(this));

        ActionBar actionbar = getSupportActionBar();
        // Shows the home button with the menu icon; its taps arrive as android.R.id.home in
        // onOptionsItemSelected.
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeAsUpIndicator(R.drawable.menu);
        navigationView.setNavigationItemSelectedListener(new DrawerNavListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Opens the drawer from the start edge and consumes the event.
                drawer.openDrawer(Gravity.START);
                return true;
            default:
                // Any other menu item closes the drawer and then falls through to the default
                // handling.
                drawer.closeDrawers();
        }
        return super.onOptionsItemSelected(item);
    }
}
