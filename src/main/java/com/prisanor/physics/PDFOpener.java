/*
 * Shows one bundled PDF. onCreate reads the topic name that PdfItemClickListener passes under the
 * pdffilename extra and loads the asset with that name plus .pdf into the PDFView. Matching is
 * exact and case-sensitive, so a name with no branch loads nothing.
 */
package com.prisanor.physics;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFOpener extends AppCompatActivity {

    public PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);
        pdfView = (PDFView) findViewById(R.id.mypdfViewer);
        // Read after the layout and view lookup, so pdfView exists before any load call.
        String filename = getIntent().getStringExtra("pdffilename");

        // These are separate ifs, but the names are distinct, so at most one matches; for example,
        // "waves" loads waves.pdf.
        if (filename.equals("physical world")) {
            pdfView.fromAsset("physical world.pdf").load();
        }
        if (filename.equals("units and measurement")) {
            pdfView.fromAsset("units and measurement.pdf").load();
        }
        if (filename.equals("motion in a straight line")) {
            pdfView.fromAsset("motion in a straight line.pdf").load();
        }
        if (filename.equals("motion in a plane")) {
            pdfView.fromAsset("motion in a plane.pdf").load();
        }
        if (filename.equals("laws of motion")) {
            pdfView.fromAsset("laws of motion.pdf").load();
        }
        if (filename.equals("work,energy and power")) {
            pdfView.fromAsset("work,energy and power.pdf").load();
        }
        if (filename.equals("system of particles and rotational motion")) {
            pdfView.fromAsset("system of particles and rotational motion.pdf").load();
        }
        if (filename.equals("gravitation")) {
            pdfView.fromAsset("gravitation.pdf").load();
        }
        if (filename.equals("mechanical properties of solids")) {
            pdfView.fromAsset("mechanical properties of solids.pdf").load();
        }
        if (filename.equals("mechanical properties of fluids")) {
            pdfView.fromAsset("mechanical properties of fluids.pdf").load();
        }
        if (filename.equals("thermal properties of matter")) {
            pdfView.fromAsset("thermal properties of matter.pdf").load();
        }
        if (filename.equals("thermodynamics")) {
            pdfView.fromAsset("thermodynamics.pdf").load();
        }
        if (filename.equals("kinetic theory")) {
            pdfView.fromAsset("kinetic theory.pdf").load();
        }
        if (filename.equals("oscillation")) {
            pdfView.fromAsset("oscillation.pdf").load();
        }
        if (filename.equals("waves")) {
            pdfView.fromAsset("waves.pdf").load();
        }
        // The answer files use their own capitalization, so the extra must be exactly Answer-1 or
        // Answer-2.
        if (filename.equals("Answer-1")) {
            pdfView.fromAsset("Answer-1.pdf").load();
        }
        if (filename.equals("Answer-2")) {
            pdfView.fromAsset("Answer-2.pdf").load();
        }
    }
}
