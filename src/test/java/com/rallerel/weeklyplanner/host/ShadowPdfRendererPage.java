/*
 * Stands in for PdfRenderer.Page, reading its size and pixels from the PDFBox document held by
 * ShadowPdfRenderer. Its constructor does nothing; ShadowPdfRenderer.openPage then calls open,
 * which binds it to that renderer and a page index. Width and height come from the page's media
 * box, truncated to whole units. render has PDFBox paint the page at a scale fitted to the
 * destination's width, then copies the overlapping pixels into the bitmap.
 */
package com.rallerel.weeklyplanner.host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A page of ShadowPdfRenderer's document, rendered by PDFBox. */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer owner, int index) {
    }

    /**
     * Must run before any other method here, since box() and render read the renderer set here.
     */
    void open(ShadowPdfRenderer renderer, int index) {
        this.renderer = renderer;
        this.index = index;
    }

    private PDRectangle box() {
        return renderer.document.getPage(index).getMediaBox();
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        // The cast truncates, so a 595.3-point media box reports a width of 595.
        return (int) box().getWidth();
    }

    @Implementation
    protected int getHeight() {
        return (int) box().getHeight();
    }

    @Implementation
    protected void render(Bitmap destination, Rect clip, Matrix transform, int mode) throws IOException {
        // Scale comes from width alone: a 1190-pixel-wide bitmap for a 595-point page gives 2.0,
        // and the rendered height follows the page's own proportions.
        float scale = destination.getWidth() / box().getWidth();
        BufferedImage image = new PDFRenderer(renderer.document).renderImage(index, scale);
        // Only the overlap of the rendered image and the bitmap is copied, so a page taller than
        // the bitmap is cut at the bottom and a shorter one leaves the lower rows as they were.
        int width = Math.min(image.getWidth(), destination.getWidth());
        int height = Math.min(image.getHeight(), destination.getHeight());
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        destination.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    @Implementation
    protected void close() {
    }
}
