/*
 * Shadows PdfRenderer and its Page so that code which renders PDFs runs under Robolectric. The
 * constructor reads the whole file once into a string and scans it with three patterns, which fill
 * the page count, the page size and the text lines. openPage makes a Page whose shadow points back
 * at this document, and every page reads its size and text from there.
 */
package com.zalrorel.digitrac.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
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
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for android.graphics.pdf.PdfRenderer (Robolectric shadow, registered in
 * robolectric.properties): the phone's renderer is native (pdfium), which Robolectric doesn't have.
 * It reads the document as the real one opens it: a file that is not a PDF fails with IOException;
 * the page count and the page size (MediaBox, in points) come from the file; a page renders as a
 * white sheet with the text its content shows (Tj strings).
 */
@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    /**
     * Matches page objects only: "/Type /Page" and "/Type/Page" count, while the lookahead leaves
     * out "/Type /Pages" of the page tree.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    /**
     * Takes the third and fourth numbers of the first MediaBox as width and height, so "[0 0 595.5
     * 842]" gives 595 and 842 after truncation.
     */
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*[-\\d.]+\\s+[-\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)\\s*]");
    /**
     * Captures a literal string shown by Tj: "(Total 90) Tj" gives "Total 90". The match ends at
     * the first ')'.
     */
    private static final Pattern TEXT = Pattern.compile("\\(([^)]*)\\)\\s*Tj");

    private int pageCount;
    /**
     * Kept when the file has no MediaBox.
     */
    private int width = 612, height = 792;
    private final List<String> lines = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Read from the descriptor as given; the caller keeps it and closes it
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        // ISO-8859-1 maps each byte to one char, so binary streams in the file decode without
        // error and the text markers stay searchable.
        if (!pdf.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        // Each match adds one page. A file with no page object gives 0 pages, and openPage then
        // refuses every index.
        for (Matcher m = PAGE.matcher(pdf); m.find(); ) pageCount++;
        Matcher box = MEDIA_BOX.matcher(pdf);
        if (box.find()) {
            width = (int) Double.parseDouble(box.group(1));
            height = (int) Double.parseDouble(box.group(2));
        }
        // Holds every string of the whole file in file order; pages don't get their own.
        for (Matcher m = TEXT.matcher(pdf); m.find(); ) lines.add(m.group(1));
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (closed) throw new IllegalStateException("Already closed");
        // With 2 pages, index 2 or -1 throws.
        if (index < 0 || index >= pageCount) throw new IllegalArgumentException("Invalid page index");
        // newInstanceOf makes a Page without running its constructor; its shadow is then tied to
        // this document and index.
        PdfRenderer.Page page = Shadow.newInstanceOf(PdfRenderer.Page.class);
        ((PageStandIn) Shadow.extract(page)).open(this, index);
        return page;
    }

    @Implementation
    protected void close() {
        // Only sets the flag, after which openPage throws.
        closed = true;
    }

    /** A page of the document: its size and a white render showing the document's text. */
    @Implements(PdfRenderer.Page.class)
    public static class PageStandIn {
        /**
         * Set by open(). The size getters read from it, so all pages of a document share one size.
         */
        private PdfRendererStandIn document;
        private int index;

        void open(PdfRendererStandIn document, int index) {
            this.document = document;
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return document.width;
        }

        @Implementation
        protected int getHeight() {
            return document.height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // The whole bitmap is painted white, then each line is drawn at x 40, starting at y 60
            // and 28 px apart, so the third line sits at y 116.
            destination.eraseColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setTextSize(18);
            Canvas canvas = new Canvas(destination);
            int y = 60;
            for (String line : document.lines) {
                canvas.drawText(line, 40, y, paint);
                y += 28;
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
