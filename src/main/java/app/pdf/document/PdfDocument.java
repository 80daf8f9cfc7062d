/*
 * Holds data for an opened PDF: its length, its file descriptor, a map from Integer keys to Long
 * page offsets, and outline entries whose children list starts empty.
 */
package app.pdf.document;

import android.os.ParcelFileDescriptor;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PdfDocument {
    public long length;
    public ParcelFileDescriptor descriptor;
    public final Map<Integer, Long> pageOffsets = new ArrayMap<>();

    public static class Outline {
        public List<Outline> children;

        public Outline() {
            children = new ArrayList<>();
        }
    }

    public static class Marker {
    }
}
