/*
 * Stands in for PdfRenderer under Robolectric with a PDFBox document loaded from the given file
 * descriptor. The page count comes from that document. openPage builds a real PdfRenderer.Page by
 * reflection and binds its ShadowPdfRendererPage to this renderer and the index, so page sizes and
 * rendering read the same shared document until close.
 */
package com.rallerel.weeklyplanner.host;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** The host's PDF reader: Robolectric has no native PdfRenderer, so PDFBox opens the document. */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * Package-visible so ShadowPdfRendererPage can read media boxes and render pages from it.
     */
    PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Reads all remaining bytes from the descriptor's current position and parses them at
        // once.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) throws Exception {
        Constructor<PdfRenderer.Page> page =
                PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
        page.setAccessible(true);
        // The owner passed is null because the page's shadow constructor ignores its arguments;
        // open() below supplies the renderer and index it uses.
        PdfRenderer.Page result = page.newInstance(null, index);
        ShadowPdfRendererPage shadow = Shadow.extract(result);
        shadow.open(this, index);
        return result;
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }
}
