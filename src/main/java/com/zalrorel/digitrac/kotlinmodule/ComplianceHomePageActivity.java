/*
 * Runs the compliance home screen, whose three buttons open the PF screen, open the ESIC
 * dashboard, or download a card PDF. onCreate inflates the view binding, sets appContext and calls
 * init, which sets up the toolbar and attaches the click listeners. The download click calls
 * updateUI, which shows progress and requests the UAN card for the employee id saved in
 * preferences. When the reply carries image data, handlePdfResult passes it to saveAndOpenPdf,
 * which decodes it from Base64, stores it through MediaStore and opens it as a PDF.
 */
package com.zalrorel.digitrac.kotlinmodule;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.pfesic.PfActivity;
import com.zalrorel.digitrac.webservice_api.response_api.UANCardResponse;
import com.zalrorel.digitrac.webservices.request.GetCandidateGNetAssociateId;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import api.ApiClient;

import app.activity.AppUpdateActivity;

import app.ui.binding.ComplianceHomeBinding;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import callback.ApiCallback;

import app.util3.AppUtils;
import app.util3.AppUtils2;

public final class ComplianceHomePageActivity extends AppUpdateActivity {
   private ComplianceHomeBinding binding;
   public Context appContext;
   private final String localId = AppUtils.getTag(this);
   private ArrayList pendingList = new ArrayList<>();
   private String statusText = "";

   /**
    * Static entry point that lets the network callback hand the Base64 text to the private
    * saveAndOpenPdf of the given activity.
    */
   public static final void handlePdfResult(ComplianceHomePageActivity activity, String base64Pdf) {
      activity.saveAndOpenPdf(base64Pdf);
   }

   /**
    * Requests the card; when a reply arrives, it ends in one of four ways: nothing for an empty
    * body, the server message when there is no image data, the opened PDF, or a file-not-found
    * toast.
    */
   private final void updateUI() {
      this.showProgress(this.getAppContext());
      GetCandidateGNetAssociateId request = new GetCandidateGNetAssociateId();
      request.setGNETAssociateID(AppUtils.getStringPreference(this.getAppContext(), "empID"));
      ApiClient.getOnboardingApi().getUanCard(request).enqueue(new ApiCallback() {
         @Override
         public void onFailure(Call call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // Progress is hidden first in both callbacks, before any result is handled.
            ComplianceHomePageActivity.this.hideProgress();
            super.onFailure(call, t);
         }

         @Override
         public void onResponse(Call call, Response response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            ComplianceHomePageActivity.this.hideProgress();
            // An empty body is only logged, and the user sees nothing beyond the progress closing.
            if (response.body() == null) {
               Logger.log("EPF response data is null, returning");
               return;
            }
            UANCardResponse body = (UANCardResponse) response.body();
            // With no image data, the server's message is shown in a dialog instead.
            if ((body != null ? body.getImageArr() : null) == null) {
               Context context = ComplianceHomePageActivity.this.getAppContext();
               UANCardResponse messageBody = (UANCardResponse) response.body();
               AppUtils.showMessageDialog(context, messageBody != null ? messageBody.getMessage() : null, "S");
               return;
            }
            UANCardResponse imageBody = (UANCardResponse) response.body();
            // The image value is non-null here, so its string form is checked for being neither
            // empty nor the text "null"; either of those falls through to the file-not-found
            // toast.
            if (String.valueOf(imageBody != null ? imageBody.getImageArr() : null).length() > 0) {
               UANCardResponse checkBody = (UANCardResponse) response.body();
               if (!Intrinsics.areEqual(String.valueOf(checkBody != null ? checkBody.getImageArr() : null), "null")) {
                  UANCardResponse pdfBody = (UANCardResponse) response.body();
                  ComplianceHomePageActivity.handlePdfResult(ComplianceHomePageActivity.this,
                          String.valueOf(pdfBody != null ? pdfBody.getImageArr() : null));
                  return;
               }
            }
            ComplianceHomePageActivity activity = ComplianceHomePageActivity.this;
            String message = activity.getString(R.string.file_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.file_not_found)");
            activity.showToast(activity, message);
         }
      });
   }

   // Writes the Base64-encoded PDF to the Documents collection and opens it in a viewer
   private final void saveAndOpenPdf(String base64Pdf) {
      try {
         // An older file of the same name in the public Documents folder is deleted first, while
         // the new copy is written through MediaStore rather than to this path.
         File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "InnovCards.pdf");
         if (file.exists()) {
            file.delete();
         }

         ContentValues values = new ContentValues();
         // These keys are the MediaStore display-name and MIME-type columns; the display name
         // carries no extension.
         values.put("_display_name", "InnovCards");
         values.put("mime_type", "application/pdf");
         ContentResolver contentResolver = getContentResolver();
         Uri contentUri;
         // From API 29, the entry goes into Documents on the primary external volume through
         // relative_path; older versions insert it into the images collection without a folder.
         if (Build.VERSION.SDK_INT >= 29) {
            values.put("relative_path", Environment.DIRECTORY_DOCUMENTS);
            contentUri = MediaStore.Files.getContentUri("external_primary");
         } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
         }
         Uri uri = contentResolver.insert(contentUri, values);

         // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 throws here and is caught by
         // the outer catch, so nothing is opened.
         byte[] bytes = Base64.decode(base64Pdf, 0);
         Intrinsics.checkNotNullExpressionValue(bytes, "decode(byteArray, 0)");
         // If the insert or openOutputStream returns null, nothing is written and no viewer opens,
         // and no message is shown.
         if (uri != null) {
            try {
               OutputStream outputStream = contentResolver.openOutputStream(uri);
               if (outputStream != null) {
                  outputStream.write(bytes);
                  outputStream.close();
                  // The intent asks any app that handles application/pdf to show the newly written
                  // uri.
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setFlags(67108864);
                  intent.addFlags(268435456);
                  intent.setDataAndType(uri, "application/pdf");
                  intent.addFlags(1);
                  startActivity(intent);
               }
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Must run after onCreate has assigned binding; the null check throws if binding is unset.
    */
   private final void init() {
      ComplianceHomeBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // The toolbar is set as the action bar before getSupportActionBar is read; otherwise that
      // call could return null and checkNotNull would throw.
      this.setSupportActionBar(binding.toolbar);
      (new AppUtils2()).setupActionBarWithSoftInput(this, this.getString(R.string.compliance_insurance));
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      ComplianceHomePageActivity activity = this;
      binding.txtPf.setOnClickListener(view -> onPfClick(activity, view));
      binding.txtEsic.setOnClickListener(view -> onEsicClick(activity, view));
      binding.ivDownload.setOnClickListener(view -> onDownloadClick(activity, view));
   }

   private static final void onPfClick(ComplianceHomePageActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppUtils.logClickEvent("Click for PfActivity");
      activity.startActivity(new Intent(activity, PfActivity.class));
   }

   private static final void onEsicClick(ComplianceHomePageActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppUtils.logClickEvent("Click for ComplianceViewActivity");
      activity.startActivity(new Intent(activity, DashboardESIC.class));
   }

   private static final void onDownloadClick(ComplianceHomePageActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppUtils.logClickEvent("Click for ComplianceViewActivity");
      activity.updateUI();
   }

   /**
    * Throws if read before onCreate calls setAppContext, so updateUI must not run before that.
    */
   public final Context getAppContext() {
      Context context = this.appContext;
      if (context != null) {
         return context;
      }
      Intrinsics.throwUninitializedPropertyAccessException("appContext");
      return null;
   }

   public final void setAppContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      this.appContext = context;
   }

   /**
    * Order matters here: binding is assigned before setContentView and init read it, and
    * appContext is set before any click can reach getAppContext.
    */
   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ComplianceHomeBinding inflated = ComplianceHomeBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      this.setContentView(inflated.getRoot());
      this.setAppContext(this);
      ButterKnife.bind(this);
      this.init();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The toolbar's up arrow closes this screen, and the item is still passed on to the
      // superclass.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }
}
