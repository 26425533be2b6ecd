/*
 * Stands in for Android's PdfDocument under Robolectric by drawing pages on ordinary bitmaps and
 * turning them into a real PDF with PDFBox. startPage gives each page a white bitmap behind the
 * Canvas it returns, and keeps that bitmap and its PageInfo in two parallel lists. writeTo later
 * turns every kept bitmap, in start order, into one full-page image of a PDF saved to the stream.
 * Nothing reaches the output before writeTo, so whatever is drawn on a page's canvas until then
 * ends up in the file.
 */
package com.rallerel.weeklyplanner.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's PDF writer: Robolectric has no native PdfDocument, so each page is drawn on a bitmap and
 * written as a page image of a real PDF through PDFBox.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * One bitmap per startPage call, in call order; writeTo emits pages in this same order.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    /**
     * Parallel to pages: the same index holds the PageInfo that sized the bitmap.
     */
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        // Math.max keeps the bitmap at least 1x1, since createBitmap rejects zero sizes, so a 0x0
        // PageInfo still yields a 1x1 page.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(info.getPageWidth(), 1), Math.max(info.getPageHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // A fresh bitmap is transparent; filling it opaque white makes undrawn areas come out
        // white in the PDF.
        bitmap.eraseColor(0xFFFFFFFF);
        pages.add(bitmap);
        infos.add(info);
        // The Canvas-taking Page constructor is reached by reflection, and the Canvas handed in
        // writes straight into the kept bitmap.
        Constructor<PdfDocument.Page> page =
                PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(new Canvas(bitmap), info);
    }

    /**
     * Nothing to finish: drawing has already landed in the bitmap that writeTo reads.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return infos;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (Bitmap bitmap : pages) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Android's packed ARGB ints and TYPE_INT_ARGB share one layout, so pixels copy
                // across unchanged; a 200x100 page is 20,000 ints read row by row with stride 200.
                java.awt.image.BufferedImage image =
                        new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                image.setRGB(0, 0, width, height, pixels, 0, width);
                // The page is sized in PDF points equal to the bitmap's pixels, so a 595x842
                // PageInfo gives a 595x842-point page with the image drawn 1:1 from the origin.
                PDPage page = new PDPage(new PDRectangle(width, height));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(LosslessFactory.createFromImage(document, image), 0, 0, width, height);
                }
            }
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
    }
}
