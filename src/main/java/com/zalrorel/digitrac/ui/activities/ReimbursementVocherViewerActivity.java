/*
 * Shows a reimbursement voucher that is stored in preferences as a Base64 PDF. onCreate binds the
 * views and sets up the toolbar, then calls loadPayslip. loadPayslip decodes the string into a
 * cache file, and renderFirstPage draws page 0 of that file into the zoomable PhotoView. The share
 * button hands the same file to an external PDF viewer through FileProvider, so payslipFile is the
 * shared state between loading and sharing. An EventBus handler shows a retry dialog when an event
 * arrives without a bundle.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import app.util3.AppUtils2;
import app.util3.AppUtils;
import app.ui.ProgressBaseActivity;
public class ReimbursementVocherViewerActivity extends ProgressBaseActivity {
    Context context;
    Bitmap pageBitmap;
    /**
     * Set by loadPayslip during onCreate and read by sharePayslip as the file to open.
     */
    File payslipFile;

    @BindView(R.id.iv_payslip)
    PhotoView imageView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.shareimage)
    ImageView imgshare;

    Activity activity;

    private String sessionId = AppUtils.getTag(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payslip_viewer);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, "View Reimbursement");

        // Runs after ButterKnife.bind, because rendering writes into imageView.
        loadPayslip();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow closes the screen, but returning true consumes every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Writes the Base64 voucher stored in preferences to a PDF file and shows its first page.
     */
    private File loadPayslip() {
        File mPdfFile = null;
        try {
            // Reads the voucher, expected as Base64 text, from key "Image" in the private
            // "APP_PREF" preferences.
            String strImage = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("Image", "");
            // The fixed name in the cache directory means each load overwrites the previous
            // voucher, since FileOutputStream truncates an existing file.
            mPdfFile = new File(context.getCacheDir(), "InnovPaySlip.pdf");
            mPdfFile.createNewFile();

            FileOutputStream fos = new FileOutputStream(mPdfFile);
            // Flag 0 is Base64.DEFAULT.
            byte[] fileAsBytes = Base64.decode(strImage.getBytes(), 0);
            fos.write(fileAsBytes);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        payslipFile = mPdfFile;
        renderFirstPage(mPdfFile);
        return mPdfFile;
    }

    /**
     * Renders the first page of the PDF into the image view.
     */
    private void renderFirstPage(File mPdfFile) {
        try {
            // Only the first page is ever displayed.
            int pageIndex = 0;
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(mPdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(fd);
            PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
            // Page sizes are in PDF points, so the bitmap gets one pixel per point.
            pageBitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // A null clip and transform scale the whole page to fill the bitmap.
            page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(pageBitmap);
            // The page is closed before the renderer because PdfRenderer allows only one open page
            // at a time.
            page.close();
            pdfRenderer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.getBundle() == null) {
            AppUtils.showMessageDialog(context, "Try Again...", "S");
        }
    }

    @OnClick(R.id.shareimage)
    void clickpPayslipShared() {
        sharePayslip();
    }

    private void sharePayslip() {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider that is declared for this app and exposes the
        // cache directory.
        target.setDataAndType(FileProvider.getUriForFile(this, "com.zalrorel.digitrac", payslipFile), "application/pdf");
        // If no installed app handles PDFs, tapping share does nothing.
        if (target.resolveActivity(context.getPackageManager()) != null) {
            startActivity(target);
        }
    }
}
