/*
 * Hosts the letters screen, where each card either opens another screen or, for the increment
 * letter, fetches a Base64 PDF and writes it to app-specific external storage. The fetch callback
 * passes the payload through forwardPdf to savePdf. savePdf stores the generated name in
 * pdfFileName, and showDownloadSnackbar rebuilds the path from that field, so the name must be set
 * before the snackbar is built. The snackbar's OPEN action hands that file to an external PDF
 * viewer. The binding must be stored in onCreate before any listener or snackbar reads it.
 */
package com.zalrorel.digitrac.module.myletter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.offers.OfferListActivity;
import com.zalrorel.digitrac.ui.activities.OtherLatterActivity;
import com.zalrorel.digitrac.ui.activities.PaperlessCandidateLOIList;
import com.zalrorel.digitrac.webservice_api.request_response.GetIncrementRequestModel;
import com.zalrorel.digitrac.webservice_api.request_response.GetIncrementResponseModel;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import app.ui.binding.LettersBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Objects;

import logging.Logger;

import app.permissions.Permissions;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.text.StringsKt;

import app.util3.AppUtils;
import app.util3.AppUtils2;
import app.util.AlertHelper;

public final class MyLetters extends AppCompatActivity {

    /**
     * Set once in onCreate through setBinding, and getBinding returns it unchanged, so view access
     * before that call dereferences null.
     */
    public LettersBinding binding;
    /**
     * Name of the latest PDF, a millisecond timestamp plus .pdf. It is empty until savePdf first
     * names a file, and showDownloadSnackbar reads it back.
     */
    private String pdfFileName = "";
    private Context appContext;
    private Activity activity;



    /**
     * Posts the associate id stored under GnetAssociateID and keeps the shared progress dialog up
     * until a callback runs. On a success status, a non-empty imageArr is saved as a PDF, and
     * otherwise the server message is shown. Any other status shows the not-available string. A
     * null body only logs.
     */
    private void fetchIncrementLetter() {
        String innovId = AppUtils.getStringPreference(this, "GnetAssociateID");
        GetIncrementRequestModel getIncrementRequestModel = new GetIncrementRequestModel(innovId);
        ProgressBaseActivity.showProgressDialog(this);
        ApiClient.getOnboardingApi().getIncrementLetter(getIncrementRequestModel).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Dismisses before delegating so a failed call never leaves the dialog showing;
                // the superclass does the failure logging.
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                if (response.body() == null) {
                    // A missing body, as Retrofit gives for an error HTTP status, ends the flow
                    // with no message to the user.
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                String status = ((GetIncrementResponseModel) response.body()) != null ? ((GetIncrementResponseModel) response.body()).getStatus() : null;
                boolean hasImage = false;
                // The comparison ignores case, so SUCCESS also passes. A null status fails it and
                // falls through to the not-available message.
                if (StringsKt.equals(status, "success", true)){
                    CharSequence arr = ((GetIncrementResponseModel) response.body()) != null ? ((GetIncrementResponseModel) response.body()).getImageArr() : null;
                    if (arr != null) {
                        GetIncrementResponseModel arrmess = ((GetIncrementResponseModel) response.body());
                        if (arrmess != null) {
                            CharSequence message = arrmess.getImageArr();
                            // This amounts to message being non-empty. An empty string keeps
                            // hasImage false and leads to the server message below.
                            if (message != null && (message.length() > 0 ? (1) : (0)) == (1)) {
                                hasImage = true;
                            }
                        }

                        if (hasImage){
                            String image = ((GetIncrementResponseModel) response.body()) != null ? ((GetIncrementResponseModel) response.body()).getImageArr() : null;
                            Objects.requireNonNull(image);
                            // Returns after saving so the message dialog below is shown only when
                            // no usable image came back.
                            forwardPdf(MyLetters.this, image);
                            return;
                        }
                    }

                    String message = ((GetIncrementResponseModel) response.body()) != null ? ((GetIncrementResponseModel) response.body()).getMessage() : null;
                    if (message == null) {
                        // A null server message becomes an empty dialog rather than no dialog.
                        message = "";
                    }
                    AlertHelper.Companion.showMessage(MyLetters.this, message);
                    return;
                }

                AlertHelper.Companion messageDisplayer = AlertHelper.Companion;
                Context context = MyLetters.this;
                // Reached for every status other than success, including a null one.
                String notAvailable = MyLetters.this.getString(R.string.increment_latter_not_available);
                messageDisplayer.showMessage(context, notAvailable);
            }
        });
    }


    /**
     * Static bridge that lets the callback call the private savePdf on the given activity.
     */
    public static final void forwardPdf(MyLetters letters,String image) {
        String imageUri = image;
        letters.savePdf(imageUri);
    }


    /**
     * On API 24 and above, the file is exposed through FileProvider with authority
     * com.zalrorel.digitrac, which must match a provider declared for the app. Below that, a plain
     * file URI is used.
     */
    private final void openPdfFile(String path) {
        Intent target;
        Uri _uri;
        File mFile = new File(path);
        if (Build.VERSION.SDK_INT >= 24) {
            _uri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac", mFile);
            target = new Intent("android.intent.action.VIEW");
            // setFlags replaces any flags already set, so it has to run before the addFlags calls.
            target.setFlags(67108864);
            target.addFlags(268435456);
            target.setDataAndType(_uri, "application/pdf");
            // Flag value 1 grants the viewer read access to the content URI. Without it, the
            // receiving app cannot open the FileProvider URI.
            target.addFlags(1);
        } else {
            _uri = Uri.fromFile(mFile);
            target = new Intent("android.intent.action.VIEW");
            target.setFlags(67108864);
            target.setDataAndType(_uri, "application/pdf");
        }
        try {
            startActivity(target);
        } catch (ActivityNotFoundException e) {
            Log.w("MyLetters", "No app available to view the PDF", e);
        }
    }


    /**
     * Decodes the Base64 text and writes it to a new file under the app's external Pictures
     * directory. Without storage permission it only requests it, so nothing is saved and the user
     * must tap the increment card again after granting.
     */
    private void savePdf(String image) {
        FileOutputStream fos;
        if (Permissions.isContextStorageGranted(MyLetters.this)) {
            try {
                // Appending an empty child name keeps the directory itself, and mkdirs creates it
                // on first use.
                File dir = new File(MyLetters.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Timestamp names keep earlier letters from being overwritten, so a time of
                // 1234567 ms gives 1234567.pdf. The field keeps the name for showDownloadSnackbar.
                MyLetters.this.pdfFileName = new Date().getTime() + ".pdf";
                File file = new File(dir, MyLetters.this.pdfFileName);
                // Malformed Base64 throws before the stream is opened, so the generic catch below
                // swallows it and no file, toast or snackbar follows.
                byte[] pdfBytes = Base64.decode(image, Base64.DEFAULT);
                fos = new FileOutputStream(file, false);
                fos.write(pdfBytes);
                fos.close();
                Toast.makeText(MyLetters.this, MyLetters.this.getString(R.string.download_complete_successfully), Toast.LENGTH_SHORT).show();
                // Called only after pdfFileName is set and the bytes are written, so the snackbar
                // points at this file.
                showDownloadSnackbar();
            }
            catch (FileNotFoundException e) {
                Log.e("PDFCreator", "DocumentException:" + e);
            }
            catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Permissions.requestMediaPermissions(MyLetters.this);
        }
    }

    /**
     * Inflates and stores the binding first, because setContentView, the toolbar setup and
     * setupClickListeners all read it through getBinding.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LettersBinding inflate = LettersBinding.inflate(getLayoutInflater());
        setBinding(inflate);
        setContentView(getBinding().getRoot());

        this.appContext = this;
        this.activity = this;

        // The toolbar must be the support action bar before the helper sets the title and before
        // getSupportActionBar is asked for the up button.
        this.setSupportActionBar(this.getBinding().toolbar);

        new AppUtils2().setupActionBarWithSoftInput(this, this.getString(R.string.my_letters));

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setupClickListeners();
    }

    /**
     * Each listener passes this activity to a static helper. The offer, LOI and other-letter
     * helpers log a click event before starting their screen. Form16 starts its screen without
     * logging, and the increment card runs the fetch.
     */
    private void setupClickListeners() {
        LettersBinding lettersBinding = getBinding();
        MyLetters letters = this;

        lettersBinding.txtOffer.setOnClickListener((view) -> {
            openOfferList(letters,view);
        });

        lettersBinding.txtLoi.setOnClickListener((view) -> {
            openPaperlessLoi(letters,view);
        });

        lettersBinding.txtOtherLatter.setOnClickListener((view) -> {
            openOtherLetter(letters,view);
        });

        lettersBinding.cardForm16.setOnClickListener((view) -> {
            openForm16(letters,view);
        });

        lettersBinding.cardIncrementLatter.setOnClickListener((view) -> {
            onIncrementClick(letters,view);
        });
    }

    private static final void openOfferList(MyLetters letters, View view) {
        AppUtils.logClickEvent("open OfferListActivity");
        Intent intent = new Intent(letters, OfferListActivity.class);
        letters.startActivity(intent);
    }

    private static final void openPaperlessLoi(MyLetters letters, View view) {
        AppUtils.logClickEvent("open PaperlessCandidateLOIList");
        Intent intent = new Intent(letters, PaperlessCandidateLOIList.class);
        letters.startActivity(intent);
    }

    private static final void openOtherLetter(MyLetters letters, View view) {
        AppUtils.logClickEvent("open PaperlessOtherLatter");
        Intent intent = new Intent(letters, OtherLatterActivity.class);
        letters.startActivity(intent);
    }

    private static final void openForm16(MyLetters letters, View view) {
        Intent intent = new Intent(letters, Form16Activity.class);
        letters.startActivity(intent);
    }

    private static final void onIncrementClick(MyLetters letters, View view) {
        letters.fetchIncrementLetter();
    }

    /**
     * The snackbar is anchored to the increment card and shows the absolute path. Duration 0 is
     * Snackbar.LENGTH_LONG.
     */
    private final void showDownloadSnackbar() {
        final File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/" + pdfFileName);

        MyLetters letters = MyLetters.this;
        Snackbar snackbar = Snackbar.make(getBinding().cardIncrementLatter, dir.getAbsolutePath(), 0)
                .setAction("OPEN",(view) -> openDownloadedPdf(letters, dir,view));
        snackbar.show();
    }

    /**
     * Opens the file whose path was captured when the snackbar was built, not the current
     * pdfFileName.
     */
    private static final void openDownloadedPdf(MyLetters letters,File dir, View view) {
        letters.openPdfFile(dir.getAbsolutePath());
    }

    public final LettersBinding getBinding() {
        return binding;
    }


    /**
     * Returns true for every item, so any menu item counts as handled; only home also closes the
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }

    public final void setBinding(LettersBinding ba) {
        this.binding = ba;
    }
}
