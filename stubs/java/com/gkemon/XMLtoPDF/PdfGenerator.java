/*
 * Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF), which no reachable
 * registry serves. Written for this app from its callers; only the members the app calls. The
 * names of the step interfaces are this stand-in's own; only the chained method names and their
 * parameter types come from the callers.
 */
package com.gkemon.XMLtoPDF;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

/**
 * Writes views into a PDF, one page per view, each page the size of its view in pixels.
 * <pre>
 * PdfGenerator.getBuilder().setContext(context)
 *         .fromViewSource().fromView(view)            // or .fromViewIDSource().fromViewID(activity, R.id.x)
 *         .setFileName("name").setFolderNameOrPath("folder").openPDAfterGeneration(true)
 *         .build(listener);
 * </pre>
 * The file is {@code <folder>/<name>.pdf}; a relative folder lies under
 * {@code context.getExternalFilesDir(null)}. A view that has not been laid out yet (for example
 * one just inflated) is measured and laid out at the screen width and its full height first.
 * Generation runs on the calling thread, which must be the main thread because views are drawn.
 */
public class PdfGenerator {

    public static ContextStep getBuilder() {
        return new Builder();
    }

    public interface ContextStep {
        FromSourceStep setContext(Context context);
    }

    public interface FromSourceStep {
        FromViewStep fromViewSource();

        FromViewIDStep fromViewIDSource();
    }

    public interface FromViewStep {
        FileNameStep fromView(View... views);
    }

    public interface FromViewIDStep {
        FileNameStep fromViewID(Activity activity, int... viewIds);
    }

    public interface FileNameStep {
        Build setFileName(String fileName);
    }

    public interface Build {
        Build setFolderNameOrPath(String folderNameOrPath);

        Build openPDAfterGeneration(boolean open);

        void build(PdfGeneratorListener listener);
    }

    private static class Builder implements ContextStep, FromSourceStep, FromViewStep, FromViewIDStep, FileNameStep, Build {

        private Context context;
        private View[] views;
        private Activity activity;
        private int[] viewIds;
        private String fileName;
        private String folderNameOrPath;
        private boolean openAfterGeneration;

        @Override
        public FromSourceStep setContext(Context context) {
            this.context = context;
            return this;
        }

        @Override
        public FromViewStep fromViewSource() {
            return this;
        }

        @Override
        public FromViewIDStep fromViewIDSource() {
            return this;
        }

        @Override
        public FileNameStep fromView(View... views) {
            this.views = views;
            return this;
        }

        @Override
        public FileNameStep fromViewID(Activity activity, int... viewIds) {
            this.activity = activity;
            this.viewIds = viewIds;
            return this;
        }

        @Override
        public Build setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        @Override
        public Build setFolderNameOrPath(String folderNameOrPath) {
            this.folderNameOrPath = folderNameOrPath;
            return this;
        }

        @Override
        public Build openPDAfterGeneration(boolean open) {
            this.openAfterGeneration = open;
            return this;
        }

        @Override
        public void build(PdfGeneratorListener listener) {
            listener.onStartPDFGeneration();
            File file;
            try {
                file = write(collectViews(), listener);
            } catch (Exception e) {
                listener.onFailure(new FailureResponse(e));
                listener.onFinishPDFGeneration();
                return;
            }
            listener.onSuccess(new SuccessResponse(file, file.getAbsolutePath()));
            if (openAfterGeneration) {
                open(file, listener);
            }
            listener.onFinishPDFGeneration();
        }

        private List<View> collectViews() {
            List<View> list = new ArrayList<>();
            if (views != null) {
                for (View view : views) {
                    if (view == null) {
                        throw new IllegalArgumentException("A view to print is null");
                    }
                    list.add(view);
                }
            } else if (viewIds != null) {
                if (activity == null) {
                    throw new IllegalArgumentException("No activity to find the views in");
                }
                for (int id : viewIds) {
                    View view = activity.findViewById(id);
                    if (view == null) {
                        throw new IllegalArgumentException("No view with id 0x" + Integer.toHexString(id) + " in " + activity);
                    }
                    list.add(view);
                }
            }
            if (list.isEmpty()) {
                throw new IllegalArgumentException("No views to print");
            }
            return list;
        }

        private File write(List<View> pages, PdfGeneratorListener listener) throws IOException {
            if (context == null) {
                throw new IllegalStateException("No context set");
            }
            if (fileName == null || fileName.isEmpty()) {
                throw new IllegalArgumentException("No file name set");
            }
            File folder = outputFolder();
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create folder " + folder);
            }
            String name = fileName.toLowerCase(Locale.ROOT).endsWith(".pdf") ? fileName : fileName + ".pdf";
            File file = new File(folder, name);

            List<Bitmap> images = new ArrayList<>();
            for (int i = 0; i < pages.size(); i++) {
                View view = pages.get(i);
                layOut(view);
                if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                    throw new IllegalStateException("View " + view + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")");
                }
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                images.add(bitmap);
                listener.showLog("Page " + (i + 1) + " of " + pages.size() + ": " + view.getWidth() + "x" + view.getHeight());
            }
            try (OutputStream out = new FileOutputStream(file)) {
                writePdf(images, out);
            }
            listener.showLog("PDF written to " + file.getAbsolutePath());
            return file;
        }

        /**
         * Writes each bitmap as one page of a PDF, the page the bitmap's size (a pixel to a
         * point), holding the picture as an RGB image over white.
         */
        private static void writePdf(List<Bitmap> images, OutputStream target) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            int count = images.size();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < count; i++) {
                kids.append(3 + 3 * i).append(" 0 R ");
            }
            ascii(out, "%PDF-1.4\n");
            object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
            object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>");
            for (int i = 0; i < count; i++) {
                Bitmap image = images.get(i);
                int width = image.getWidth();
                int height = image.getHeight();
                int page = 3 + 3 * i;
                object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] "
                        + "/Resources << /XObject << /Im" + i + " " + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >>");
                byte[] drawing = ("q " + width + " 0 0 " + height + " 0 0 cm /Im" + i + " Do Q").getBytes(StandardCharsets.US_ASCII);
                stream(out, offsets, "<<", drawing);
                stream(out, offsets, "<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb(image));
            }
            int xref = out.size();
            ascii(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                ascii(out, String.format(Locale.ROOT, "%010d 00000 n \n", offset));
            }
            ascii(out, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            out.writeTo(target);
        }

        /** The bitmap's pixels as deflated RGB rows, each blended over white by its alpha. */
        private static byte[] rgb(Bitmap image) {
            int width = image.getWidth();
            int[] row = new int[width];
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflated = new DeflaterOutputStream(data)) {
                byte[] line = new byte[width * 3];
                for (int y = 0; y < image.getHeight(); y++) {
                    image.getPixels(row, 0, width, 0, y, width, 1);
                    for (int x = 0; x < width; x++) {
                        int alpha = Color.alpha(row[x]);
                        line[3 * x] = (byte) ((Color.red(row[x]) * alpha + 255 * (255 - alpha)) / 255);
                        line[3 * x + 1] = (byte) ((Color.green(row[x]) * alpha + 255 * (255 - alpha)) / 255);
                        line[3 * x + 2] = (byte) ((Color.blue(row[x]) * alpha + 255 * (255 - alpha)) / 255);
                    }
                    deflated.write(line);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return data.toByteArray();
        }

        private static void object(ByteArrayOutputStream out, List<Integer> offsets, String body) {
            offsets.add(out.size());
            ascii(out, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
        }

        /** A stream object: the dictionary's opening entries, closed here with the data's length. */
        private static void stream(ByteArrayOutputStream out, List<Integer> offsets, String dictionary, byte[] data) {
            offsets.add(out.size());
            ascii(out, offsets.size() + " 0 obj\n" + dictionary + " /Length " + data.length + " >>\nstream\n");
            out.write(data, 0, data.length);
            ascii(out, "\nendstream\nendobj\n");
        }

        private static void ascii(ByteArrayOutputStream out, String text) {
            byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes, 0, bytes.length);
        }

        private File outputFolder() throws IOException {
            if (folderNameOrPath != null && new File(folderNameOrPath).isAbsolute()) {
                return new File(folderNameOrPath);
            }
            File base = context.getExternalFilesDir(null);
            if (base == null) {
                throw new IOException("External storage is not available");
            }
            return folderNameOrPath == null || folderNameOrPath.isEmpty() ? base : new File(base, folderNameOrPath);
        }

        /**
         * A view on screen, or one already laid out, is printed at its current size. Any other
         * view is laid out at the screen width and as much height as it wants.
         */
        private void layOut(View view) {
            if (view.isAttachedToWindow() || (view.getWidth() > 0 && view.getHeight() > 0)) {
                return;
            }
            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        private void open(File file, PdfGeneratorListener listener) {
            // No FileProvider is declared for this, so the file is handed over as a file:// Uri.
            // Android 7+ refuses that for apps targeting API 24+, which is reported, not thrown.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                listener.showLog("Cannot open " + file.getAbsolutePath() + ": " + e);
            }
        }
    }
}
