/*
 * Decodes a Base64 payslip held in the "APP_PREF" preferences under "Image" and writes it as a PDF
 * in the cache directory. It then renders that PDF's first page into the PhotoView, and a share
 * button opens the same file in an external PDF viewer. onCreate must assign context before
 * savePayslipFile runs, because that method reads the cache directory through it. payslipFile is
 * set once in onCreate and read again by the click handler, so sharing always hands over the file
 * written when the screen opened.
 */
package com.zalrorel.digitrac.module.payslip;

import android.content.ActivityNotFoundException;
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

import app.util3.AppUtils2;

public class PaySlipViewerActivity extends androidx.appcompat.app.AppCompatActivity {

    @BindView(R.id.iv_payslip)
    PhotoView imageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String cacheFolderName = "cache";
    File payslipFile;
    /**
     * Assigned to this in onCreate; savePayslipFile dereferences it, so the assignment must come
     * before that call.
     */
    Context context;

    /**
     * Only page 0 is drawn, at the page's own width and height taken as pixels. An IOException is
     * only logged, which leaves the image view without a bitmap.
     */
    private void renderPdf(File file) {
        try {
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor);
            PdfRenderer.Page currentPage = pdfRenderer.openPage(0);
            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            // A null clip and a null transform draw the whole page scaled to the bitmap; because
            // the bitmap has the page's size, the scale is 1:1.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(bitmap);
            fileDescriptor.close();
            currentPage.close();
            pdfRenderer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the Base64 payslip kept in the preferences into a PDF file in the cache directory.
     */
    private File savePayslipFile() {
        File file = null;
        SharedPreferences sp = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
        String data = sp.getString("Image", "");
        try {
            String fileName = "/InnovPayslip.pdf";
            // java.io.File treats the leading slash of the child as relative to the parent, so the
            // file lands directly in the cache directory.
            file = new File(context.getCacheDir(), fileName);
            // The call returns false when the file already exists; FileOutputStream truncates it
            // anyway, so each opening overwrites the previous payslip.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] pdfBuffer = Base64.decode(data.getBytes(), Base64.DEFAULT);
            fos.write(pdfBuffer);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when decoding or writing threw, so callers may get a path
        // whose content is partial or left over from an earlier run.
        return file;
    }

    @OnClick(R.id.shareimage)
    void clickpPayslipShared() {
        Intent shareIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //creating a view intent and wrapping the provided file using the file provider
            Uri imageUri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac", payslipFile);
            shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setDataAndType(imageUri, "application/pdf");
            // Lets the receiving viewer open the content URI without holding storage permission
            // itself.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri imageUri = Uri.fromFile(payslipFile);
            shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            shareIntent.setDataAndType(imageUri, "application/pdf");
        }
        // When no installed app handles application/pdf, the failure is only logged and the screen
        // stays as it is.
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Log.w("PaySlipViewer", "No app available to view the PDF", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payslip_viewer);
        context = this;
        ButterKnife.bind(this);

        // Writing must precede rendering, and both depend on the ButterKnife binding above for
        // imageView.
        payslipFile = savePayslipFile();
        renderPdf(payslipFile);

        setSupportActionBar(toolbar);
        AppUtils2 appUtils = new AppUtils2();
        appUtils.setupActionBarWithSoftInput(this, getString(R.string.payslip));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After finishing, control still reaches the superclass handler, whose result is
                // returned.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
