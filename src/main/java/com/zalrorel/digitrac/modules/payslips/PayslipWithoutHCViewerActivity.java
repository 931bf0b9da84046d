/*
 * Shows a payslip PDF stored as Base64 text under "Image" in the APP_PREF preferences. On create,
 * the text is decoded into a cache file, and the first page is rendered to a bitmap in a zoomable
 * PhotoView. The share button decodes the same text again into ExamplePaySlip.pdf in the cache
 * directory and opens it in a PDF viewer through ACTION_VIEW, with a FileProvider content URI on
 * Android 7.0 and later. An EventBus subscriber shows a retry message when an event arrives
 * without a bundle.
 */
package com.zalrorel.digitrac.modules.payslips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.ui.ProgressBaseActivity;
public class PayslipWithoutHCViewerActivity extends ProgressBaseActivity {

    /**
     * Assigned by the generated binding inside ButterKnife.bind, and null until onCreate has run.
     */
    @BindView(R.id.iv_payslip)
    PhotoView imageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shareimage)
    ImageView imgshare;
    /**
     * Both refer to this activity once onCreate runs; sharePayslip and onEvent use them.
     */
    Activity activity;
    Context context;
    File pdfFile;
    Bitmap pageBitmap;
    private String empId = AppUtils.getTag(this);


    /**
     * The generated binding ties this to the shareimage view with debounced clicks.
     */
    @OnClick
    void clickPayslipShared() {
        sharePayslip();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payslip_viewer);
        // Must run after setContentView and before setSupportActionBar, which needs the bound
        // toolbar.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        setSupportActionBar(toolbar);
        AppUtils2 appUtils2 = new AppUtils2();
        appUtils2.setupActionBarWithSoftInput(PayslipWithoutHCViewerActivity.this, getString(R.string.payslip));

        // Runs last because it needs context, set above, and it draws into the bound imageView.
        savePdfToCache();
    }




    /**
     * Draws only page 0, at one pixel per PDF point. For example, an A4 page of 595 by 842 points
     * gives a 595 by 842 bitmap at 4 bytes per pixel, about 2 MB. If the file cannot be opened or
     * read, the IOException catch is reached and the view stays empty.
     */
    private void renderPdfPage(File file) {
        try {
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor);

            // Get the first page
            PdfRenderer.Page page = pdfRenderer.openPage(0); // For page 1 (page index starts at 0)

            // Create a Bitmap to render the PDF page into
            pageBitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);

            // Render the page into the Bitmap
            page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            // Set the rendered Bitmap into the ImageView
            imageView.setImageBitmap(pageBitmap);

            // Close the page
            page.close();

            // Close the renderer
            pdfRenderer.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Rewrites the cached PDF from the preference on each tap, replacing any earlier copy, then
     * asks the system for an app to view it. Any exception, such as a failed decode or no app able
     * to handle the intent, is logged and nothing else happens.
     */
    private void sharePayslip() {
        try {
            SharedPreferences pref = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
            String imagePath = pref.getString("Image", "");
            File pdfFile1 = new File(context.getCacheDir(), "ExamplePaySlip.pdf");

            // Flag 0 is Base64.DEFAULT, and an empty preference decodes to zero bytes, which gives
            // an empty file.
            byte[] signedDocument = Base64.decode(imagePath, 0);
            try {

                // false truncates the file, so a shorter document leaves none of the old bytes
                // behind.
                FileOutputStream output = new FileOutputStream(pdfFile1, false);

                output.write(signedDocument);
                output.close();
                Toast.makeText(activity, context.getString(R.string.download_complete_successfully), Toast.LENGTH_SHORT).show();

            } catch (FileNotFoundException e) {
                Log.e("PDFCreator", "DocumentException:" + e);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent;
            Uri path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = FileProvider.getUriForFile(activity, "com.zalrorel.digitrac", pdfFile1);

                intent = new Intent(Intent.ACTION_VIEW);
                // setFlags replaces all flags, so the other flags must be added after it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(path, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                // Before Android 7.0 a plain file URI can be handed to the viewing app.
                path = Uri.fromFile(pdfFile1);
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(path, "application/pdf");
            }
            activity.startActivity(intent);
        } catch (Exception err) {
            err.printStackTrace();
        }

    }


    /**
     * Decodes the preference into a file, keeps it in pdfFile and renders it. Rendering runs even
     * if writing failed, because the catches only log.
     */
    private File savePdfToCache() {
        File photoFile = null;
        try {
            SharedPreferences pref = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
            String imagePath = pref.getString("Image", "");


            photoFile = new File(context.getCacheDir() + "ExamplePaySlip.pdf");

            // Returns false, without an error, when the file already exists; the stream below then
            // overwrites it.
            photoFile.createNewFile();
            byte[] signedDocument = Base64.decode(imagePath.getBytes(), Base64.DEFAULT);
            FileOutputStream fos = new FileOutputStream(photoFile);
            fos.write(signedDocument);
            fos.flush();
            fos.close();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        pdfFile = photoFile;

        renderPdfPage(photoFile);
        return photoFile;
    }

    /**
     * Every item is reported as handled; only the home arrow finishes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity
        }
        return true;

    }

    /**
     * EventBus delivers this on the main thread, so the dialog can be shown directly. Only an
     * event with no bundle has any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getBundle() == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
        }

    }




}
