/*
 * Stand-in for the PDF viewer's PDFView, not a renderer: fromAsset(name).load() opens the asset
 * into a PdfDocument that the view keeps. It draws no pages; a missing asset is logged and leaves
 * the view empty.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;

import app.pdf.document.PdfDocument;

public class PDFView extends View {
    public PdfDocument document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            try {
                AssetFileDescriptor asset = getContext().getAssets().openFd(assetName);
                PdfDocument opened = new PdfDocument();
                opened.descriptor = asset.getParcelFileDescriptor();
                opened.length = asset.getLength();
                document = opened;
            } catch (IOException e) {
                Log.e("PDFView", "cannot open " + assetName, e);
            }
        }
    }
}
