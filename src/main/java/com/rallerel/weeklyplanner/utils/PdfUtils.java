/*
 * Renders a RelativeLayout to a PNG or to a one-page PDF under the app's internal files directory,
 * and lists files saved there. Each export sizes its output to the layout's current width and
 * height. It must run after the layout has been measured and laid out, because a zero size makes
 * bitmap or page creation throw. PNGs and non-temporary layout PDFs go to PdfTemplate, table PDFs
 * go to TemplateTable, and temporary exports of either kind go to temporaryFile. listFilesBySuffix
 * reads any of these back by folder name.
 */
package com.rallerel.weeklyplanner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.rallerel.weeklyplanner.view.ui.newflow.MyBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.LogUtils;

public class PdfUtils {

    public static void saveLayoutAsPng(Context context, String fileName, RelativeLayout layoutFigures) {
        // Create a Bitmap with the layout dimensions
        Bitmap screenShot = Bitmap.createBitmap(layoutFigures.getWidth(), layoutFigures.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view onto the bitmap's canvas captures what it currently shows, pixel for
        // pixel.
        layoutFigures.draw(new Canvas(screenShot));

        // Save the bitmap as a PNG file
        context.getExternalFilesDir(null);
        File directory = new File(context.getFilesDir(), "PdfTemplate");

        if (!directory.exists()) {
            directory.mkdirs();
        }

        // The name gets a .png suffix, and an existing file with that name is overwritten.
        File dest = new File(directory, LogUtils.concat(fileName, ".png"));

        try (FileOutputStream out = new FileOutputStream(dest)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screenShot.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(context, "Image saved successfully ", Toast.LENGTH_SHORT).show();
            System.out.println("Image saved successfully at: " + dest.getAbsolutePath());
        } catch (IOException e) {
            // On a write failure the error is only printed, and no toast appears.
            e.printStackTrace();
        }
    }


    public static File exportLayoutToPdf(MyBaseActivity context, RelativeLayout layoutFigures, String fileName, boolean isTemporary) {
        PdfDocument pdfDocument = new PdfDocument();
        // A single page, numbered 1, whose size in PDF points equals the layout's size in pixels.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                layoutFigures.getWidth(), layoutFigures.getHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        layoutFigures.draw(page.getCanvas());
        // The page must be finished before writeTo, which throws while a page is still open.
        pdfDocument.finishPage(page);

        // Temporary exports go to a separate folder, so they stay apart from saved templates.
        String folderName = isTemporary ? "temporaryFile" : "PdfTemplate";
        File directory = new File(context.getFilesDir(), folderName);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File dest = new File(directory, LogUtils.concat(fileName, ".pdf"));

        try (FileOutputStream fos = new FileOutputStream(dest)) {
            pdfDocument.writeTo(fos);
            System.out.println("PDF saved at: " + dest.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // close runs in finally, so the document's resources are released whether or not the
            // write succeeded.
            pdfDocument.close();
        }
        // The File is returned even when writing failed, so the path may point to a missing or
        // partial file.
        return dest;
    }

    /**
     * Follows the same steps as exportLayoutToPdf; only the non-temporary folder, TemplateTable,
     * differs.
     */
    public static File exportTableToPdf(MyBaseActivity context, RelativeLayout layoutFigures, String fileName, boolean isTemporary) {
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                layoutFigures.getWidth(), layoutFigures.getHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        layoutFigures.draw(page.getCanvas());
        pdfDocument.finishPage(page);

        String folderName = isTemporary ? "temporaryFile" : "TemplateTable";
        File directory = new File(context.getFilesDir(), folderName);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File dest = new File(directory, LogUtils.concat(fileName, ".pdf"));

        try (FileOutputStream fos = new FileOutputStream(dest)) {
            pdfDocument.writeTo(fos);
            System.out.println("PDF saved at: " + dest.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            pdfDocument.close();
        }
        return dest;
    }

    /**
     * Returns the regular files directly inside the named folder; subfolders are skipped, not
     * searched. The literal suffix "ALL" keeps every file. Any other suffix is a case-sensitive
     * endsWith on the path, so ".pdf" keeps a.pdf but not b.PDF. A missing folder gives an empty
     * list.
     */
    public static ArrayList<File> listFilesBySuffix(Context context, String folderName, String suffix) {
        ArrayList<File> fileList = new ArrayList();

        File directory = new File(context.getFilesDir(), folderName);

        if (directory.exists() && directory.isDirectory()) {
            // listFiles returns null on an I/O error, which the check below handles; the order of
            // the files is not guaranteed.
            File[] files = directory.listFiles();

            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {

                        if (suffix.equals("ALL")) {
                            fileList.add(file);
                        } else {
                            if (file.getPath().endsWith(suffix)) {
                                fileList.add(file);
                            }
                        }

                    }
                }
            }
        } else {
            System.out.println("The directory does not exist or is not a directory.");
        }
        return fileList;
    }

}
