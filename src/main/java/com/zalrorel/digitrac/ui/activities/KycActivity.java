/*
 * Shows the user's KYC documents in a list and opens each one on tap. onCreate creates an empty
 * documents list and a KycAdapter over it, then starts the REQUEST_KYC AttendanceTask. The task's
 * reply, a JSON array string, comes back as an EventMessage that onEvent hands to parseDocuments,
 * which appends DocumentItems and notifies the adapter. Taps reach onDocumentClick, which either
 * opens the document's URL in another app or shows its base64 picture full screen in a dialog. The
 * three buttons wired by KycActivity_ViewBinding go to the candidate-details screen, go back, or
 * go to the family-details screen.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperlessViewCandidateDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewFamilyDetails;
import com.zalrorel.digitrac.ui.adapters.KycAdapter;

import java.util.ArrayList;

import models.DocumentItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import events.EventMessage;
import listeners.DocumentClickListener;

import app.util3.AppState;
import app.util3.AppUtils;
import app.attendance.AttendanceTask;

import app.ui.ProgressBaseActivity;
public class KycActivity extends ProgressBaseActivity implements DocumentClickListener {

    private String screenTag = AppUtils.getTag(this);
    @BindView(R.id.rc_kyc)
    RecyclerView rcDoc;

    /**
     * Adapter and documents are created together in onCreate before the request starts, so
     * parseDocuments and onDocumentClick can rely on both. The position in onDocumentClick indexes
     * documents.
     */
    KycAdapter adapter;
    ArrayList documents;
    Context context;
    @BindView(R.id.txtHeading)
    TextView tvHeading;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Only the first element's Status is checked; "Error" in any case shows the no-record message
     * and adds nothing. Otherwise every element must carry DocName, FilePath and Picture. A
     * missing key throws a JSONException, which is caught, leaving the earlier items in documents
     * without notifying the adapter. Items are appended, so a repeated response adds the documents
     * again.
     */
    private void parseDocuments(String responceDoc) {
        try {
            JSONArray arr = new JSONArray(responceDoc);
            JSONObject obj = arr.getJSONObject(0);
            if (obj.getString("Status").equalsIgnoreCase("Error")) {
                AppUtils.showMessageDialog(context, getString(R.string.no_Record_Found), "s");
            } else {
                for (int i = 0; i < arr.length(); i++) {
                    DocumentItem doc = new DocumentItem();
                    doc.setDocName(arr.getJSONObject(i).getString("DocName"));
                    // FilePath is relative and gets BASE_URL put in front, so a value of
                    // "docs/a.pdf" is stored as BASE_URL followed by "docs/a.pdf".
                    doc.setFilePath(app.util.ApiConstants.BASE_URL+arr.getJSONObject(i).getString("FilePath"));
                    doc.setPicture(arr.getJSONObject(i).getString("Picture"));
                    documents.add(doc);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDocumentClick(View view, int position, boolean download) {
        AppUtils.logClickEvent("click on KycDocument");
        final Dialog SubmitSuccessDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        SubmitSuccessDialog.setContentView(R.layout.diague_kyc);
        View btnClose = SubmitSuccessDialog.findViewById(R.id.btn_close);
        if (download) {
            String url = ((DocumentItem) documents.get(position)).getFilePath();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            // Picture holds base64 image data, which is decoded to a bitmap for the zoomable
            // PhotoView.
            String base64Doc = ((DocumentItem) documents.get(position)).getPicture();
            PhotoView photoView=SubmitSuccessDialog.findViewById(R.id.iv_fullKyc);
            photoView.setImageBitmap(AppUtils.decodeBase64Bitmap(base64Doc));

            SubmitSuccessDialog.show();
        }

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("click on Close button");
                SubmitSuccessDialog.dismiss();
            }
        });

    }

    /**
     * A null bundle shows the try-again message. Otherwise only a ResponceKyc event is used, and
     * its "Responce" string is parsed as the document array.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        BaseBundle bundle = event.getBundle();
        if (bundle == null) {
            AppUtils.showMessageDialog(context, getString(R.string.try_Again), "S");
            return;
        }
        if (event.type == EventMessage.EventType.ResponceKyc) {
            parseDocuments(bundle.getString("Responce").toString());
        }


    }

    /**
     * KycActivity_ViewBinding wires this to btnLeftNav; the annotation itself names no id.
     */
    @OnClick
    void clickBtnLeft() {
        AppUtils.logClickEvent("click on Left button");
        startActivity(new Intent(this, PaperlessViewCandidateDetailsActivity.class));
    }

    /**
     * Wired to btn_submit, whose label onCreate changes to done, so that button leaves the screen
     * through onBackPressed.
     */
    @OnClick
    void clickBtnNext() {
        AppUtils.logClickEvent("click on Next button");
        onBackPressed();
    }

    /**
     * Wired to btnRightNav; opens the family-details screen.
     */
    @OnClick
    void clickRightNext() {
        AppUtils.logClickEvent("click on RightNext button");
        startActivity(new Intent(this, PaperlessViewFamilyDetails.class));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * btnNext is hidden and btn_submit relabelled before the list is set up.
     * AppState.pendingRequest is set just before the KYC task starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);
        ButterKnife.bind(this);
        context = this;
        btnNext.setVisibility(View.GONE);
        tvHeading.setText(getString(R.string.view_kyc_document));
        AppUtils.configureWindow(this);
        btnSubmit.setText(getString(R.string.done));
        documents = new ArrayList();
        adapter = new KycAdapter(context, documents, this);
        RecyclerView.LayoutManager mLayoutManagerOne = new LinearLayoutManager(context);
        rcDoc.setLayoutManager(mLayoutManagerOne);
        rcDoc.setItemAnimator(new DefaultItemAnimator());
        rcDoc.setAdapter(adapter);
        AppState.pendingRequest = true;
        // the documents arrive through onEvent as a ResponceKyc event
        AttendanceTask.create().initialize(this, AttendanceTask.REQUEST_KYC).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

}
