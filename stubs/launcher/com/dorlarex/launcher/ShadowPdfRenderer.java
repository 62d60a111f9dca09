package com.dorlarex.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's PDF renderer (android.graphics.pdf.PdfRenderer works through the
 * platform's PdfProcessor over a native PDF library, which the JVM lacks): reads the document's
 * pages and their sizes (each page's MediaBox, in points) from the file, and renders a page as a
 * blank white sheet of its size. Listed as a shadow in robolectric.properties.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfRenderer {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    /** Each page's width and height, in points. */
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            // the page's own dictionary: from its type to the end of its object
            int end = pdf.indexOf("endobj", page.end());
            Matcher box = MEDIA_BOX.matcher(pdf.substring(page.end(), end < 0 ? pdf.length() : end));
            // A page without its own MediaBox takes the file's first one, not the one it inherits
            // from its page tree.
            if (!box.find() && !(box = MEDIA_BOX.matcher(pdf)).find()) {
                pages.add(new int[] {612, 792}); // none given: US Letter
                continue;
            }
            pages.add(new int[] {(int) (Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1))),
                (int) (Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)))});
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int index) {
        return pages.get(index)[0];
    }

    @Implementation
    protected int getPageHeight(int index) {
        return pages.get(index)[1];
    }

    @Implementation
    protected void retainPage(int index) {}

    @Implementation
    protected void releasePage(int index) {}

    @Implementation
    protected void renderPage(int index, Bitmap destination, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {
        // Draws plain white whatever the content, clip or transform.
        destination.eraseColor(Color.WHITE);
    }

    @Implementation
    protected int getDocumentLinearizationType() {
        return 0;
    }

    @Implementation
    protected int getPdfFormType() {
        return 0;
    }

    @Implementation
    protected boolean scaleForPrinting() {
        return false;
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        pages.clear();
    }
}
