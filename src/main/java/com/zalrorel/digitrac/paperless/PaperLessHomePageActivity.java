/*
 * Shows the paperless onboarding menu as a vertical list and opens the screen for whichever entry
 * is picked. onCreate inflates the layout, binds the views, applies the saved language and action
 * bar, then builds the menu. The title list it fills is shared with openSelectedItem, which
 * resolves a tapped position back to a screen. Three verification entries can be dropped based on
 * stored preference flags, so positions are not fixed. For that reason, the target screen is
 * chosen by comparing the title text at the position, not by the index itself. Most entries open
 * one of two screens, depending on the isEditable flag.
 */
package com.zalrorel.digitrac.paperless;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.aadhaar.AadhaarVerification;
import com.zalrorel.digitrac.paperless.bank.BankVerification;
import com.zalrorel.digitrac.paperless.cibil_score.CibilScore;
import com.zalrorel.digitrac.paperless.pancard.PanCardVerification;
import com.zalrorel.digitrac.paperless.pf_uan.PFUANActivity;
import com.zalrorel.digitrac.paperless.pf_uan.ViewPFUANActivity;
import com.zalrorel.digitrac.ui.activities.KycActivity;
import com.zalrorel.digitrac.ui.adapters.RecyclerPaperLessHomePageAdapter;

import java.util.ArrayList;

import app.util3.AppUtils2;
import app.util3.AppState;
import app.util3.AppUtils;
public class PaperLessHomePageActivity extends AppCompatActivity {

    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.recycler_view_get_list)
    RecyclerView rcCandiadeList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Context context;
    private String userId;
    /**
     * Holds the menu titles in display order. Positions passed to openSelectedItem are indexes
     * into this list.
     */
    ArrayList menuTitles = new ArrayList();

    public PaperLessHomePageActivity() {
        userId = AppUtils.getTag(this);
    }

    /**
     * Rebuilds the menu from scratch. Clearing first keeps a repeated call from duplicating
     * entries.
     */
    private void setupCandidateList() {

        menuTitles.clear();
        // The full menu has sixteen titles, shown in exactly the order they are added here.
        menuTitles.add(getString(R.string.aadhaar_varification));
        menuTitles.add(getString(R.string.pancard_varification));
        menuTitles.add(getString(R.string.bank_varification));
        menuTitles.add(getString(R.string.candidate_details));
        menuTitles.add(getString(R.string.cibil_score));
        menuTitles.add(getString(R.string.kyc));
        menuTitles.add(getString(R.string.family_details));
        menuTitles.add(getString(R.string.education_details));
        menuTitles.add(getString(R.string.work_experience));
        menuTitles.add(getString(R.string.pf_uan));
        menuTitles.add(getString(R.string.epf_details));
        menuTitles.add(getString(R.string.esic_details));
        menuTitles.add(getString(R.string.document_details));
        menuTitles.add(getString(R.string.bank_details));
        menuTitles.add(getString(R.string.references_details));
        menuTitles.add(getString(R.string.signature));

        // Hide verification entries whose stored flag is "0"
        if (AppUtils.getStringPreference(context, AppState.AADHAAR_VERIFICATION).equalsIgnoreCase("0")) {
            // remove(Object) drops the first title equal to this string. Any flag value other than
            // "0", ignoring case, keeps the entry. Example: with all three flags set to "0", the
            // list shrinks from sixteen to thirteen entries and the candidate details title moves
            // from position 3 to position 0.
            menuTitles.remove(getString(R.string.aadhaar_varification));
        }
        if (AppUtils.getStringPreference(context, AppState.PAN_VERIFICATION).equalsIgnoreCase("0")) {
            menuTitles.remove(getString(R.string.pancard_varification));
        }
        if (AppUtils.getStringPreference(context, AppState.BANK_VERIFICATION).equalsIgnoreCase("0")) {
            menuTitles.remove(getString(R.string.bank_varification));
        }

        // Tells the RecyclerView that changes to its items never change its own size, so it can
        // skip measuring itself again on each change.
        rcCandiadeList.setHasFixedSize(true);
        // Uses a vertical LinearLayoutManager, so the titles appear as a single column in list
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rcCandiadeList.setLayoutManager(linearLayoutManager);

        // The adapter receives menuTitles and this activity. openSelectedItem expects positions
        // that index into menuTitles as it stands after the removals above.
        RecyclerPaperLessHomePageAdapter rcPaperLessHomePagAdapter = new RecyclerPaperLessHomePageAdapter(context, PaperLessHomePageActivity.this, menuTitles);
        rcCandiadeList.setAdapter(rcPaperLessHomePagAdapter);

    }

    /**
     * Reads the title at position and compares it, ignoring case, against each menu string
     * resource in turn. On a match it logs a click event and starts the matching activity.
     * position must be inside menuTitles or get throws. Example: if the Aadhaar flag is "0",
     * position 0 holds the PAN title and opens PanCardVerification.
     */
    public void openSelectedItem(View view, int position, boolean isEditable) {

        String desireActivity = (String) menuTitles.get(position);
        Intent res = null;
        // The Aadhaar, PAN, CIBIL score and bank verification entries each open a single screen,
        // whatever isEditable is.
        if (desireActivity.equalsIgnoreCase(getString(R.string.aadhaar_varification))) {
            AppUtils.logClickEvent("open PaperlessAadhaarVerification");
            res = new Intent(context, AadhaarVerification.class);
        }
        else if (desireActivity.equalsIgnoreCase(getString(R.string.pancard_varification))) {
            AppUtils.logClickEvent("open PaperlessPanCardVerification");
            res = new Intent(context, PanCardVerification.class);
        }
        else if (desireActivity.equalsIgnoreCase(getString(R.string.cibil_score))) {
            AppUtils.logClickEvent("open PaperlessCibilScore");
            res = new Intent(context, CibilScore.class);
        }
        else if (desireActivity.equalsIgnoreCase(getString(R.string.bank_varification))) {
            AppUtils.logClickEvent("open PaperlessBankDetailsActivity");
            res = new Intent(context, BankVerification.class);
        }
        else if (desireActivity.equalsIgnoreCase(getString(R.string.candidate_details))) {
            // For candidate details and every entry after it, isEditable true opens the viewing
            // screen, and false opens the entry or upload screen.
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewCandidateDetailsActivity");
                res = new Intent(context, PaperlessViewCandidateDetailsActivity.class);
            } else {
                AppUtils.logClickEvent("open PaperlessCandidateDetailsActivity");
                res = new Intent(context, PaperlessCandidateDetailsActivity.class);
            }
        }
        else if (desireActivity.equalsIgnoreCase(getString(R.string.kyc))) {
            if (isEditable) {
                AppUtils.logClickEvent("open KycActivity");
                res = new Intent(context, KycActivity.class);
            } else {
                AppUtils.logClickEvent("open PaperlessKycDocumentUploadActivity");
                res = new Intent(context, PaperlessKycDocumentUploadActivity.class);
            }
        } else if (desireActivity.equalsIgnoreCase(getString(R.string.family_details))) {
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewFamilyDetails");
                res = new Intent(context, PaperlessViewFamilyDetails.class);
            } else {
                AppUtils.logClickEvent("open PaperlessFamilyDetails");
                res = new Intent(context, PaperlessFamilyDetails.class);
            }
        } else if (desireActivity.equalsIgnoreCase(getString(R.string.education_details))) {
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewEducationDetials");
                res = new Intent(context, PaperlessViewEducationDetials.class);
            } else {
                AppUtils.logClickEvent("open PaperlessEducationDetailsActivity");
                res = new Intent(context, PaperlessEducationDetailsActivity.class);
            }

        } else if (desireActivity.equalsIgnoreCase(getString(R.string.work_experience))) {
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewWorkDetails");
                res = new Intent(context, PaperlessViewWorkDetails.class);
            } else {
                AppUtils.logClickEvent("open PaperlessWorkExperienceDetails");
                res = new Intent(context, PaperlessWorkExperienceDetails.class);
            }
        } else if (desireActivity.equalsIgnoreCase(getString(R.string.pf_uan))) {
            // Both PF/UAN screens come from the pf_uan package rather than this one.
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewPFUANActivity");
                res = new Intent(context, ViewPFUANActivity.class);
            } else {
                AppUtils.logClickEvent("open PaperlessPFUANActivity");
                res = new Intent(context, PFUANActivity.class);
            }
        } else if (desireActivity.equalsIgnoreCase(getString(R.string.epf_details))) {
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewEPFDetailsActivity");
                res = new Intent(context, PaperlessViewEPFDetailsActivity.class);
            } else {
                AppUtils.logClickEvent("open PaperlessEPFDetailsActivity");
                res = new Intent(context, PaperlessEPFDetailsActivity.class);
            }
        } else if (desireActivity.equalsIgnoreCase(getString(R.string.esic_details))) {
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewESICDetailsActivity");
                res = new Intent(context, PaperlessViewESICDetailsActivity.class);
            } else {
                AppUtils.logClickEvent("open PaperlessESICActivity");
                res = new Intent(context, PaperlessESICActivity.class);
            }
        } else if (desireActivity.equalsIgnoreCase(getString(R.string.document_details))) {
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewDocumentActivity");
                res = new Intent(context, PaperlessViewDocumentActivity.class);
            }else {
                AppUtils.logClickEvent("open PaperlessDocumentUploadActivity");
                res = new Intent(context, PaperlessDocumentUploadActivity.class);
            }

        } else if (desireActivity.equalsIgnoreCase(getString(R.string.bank_details))) {
            // This is a separate entry from bank verification above. It opens the bank details
            // view or entry screen rather than BankVerification.
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewBankDetails");
                res = new Intent(context, PaperlessViewBankDetails.class);
            } else {
                AppUtils.logClickEvent("open PaperlessBankDetailsActivity");
                res = new Intent(context, PaperlessBankDetailsActivity.class);
            }
        } else if (desireActivity.equalsIgnoreCase(getString(R.string.references_details))) {
            if (isEditable) {
                AppUtils.logClickEvent("open PaperlessViewReferencesDetails");
                res = new Intent(context, PaperlessViewReferencesDetials.class);
            }else {
                AppUtils.logClickEvent("open PaperlessReferencesDetailsActivity");
                res = new Intent(context, PaperlessRefrencesDetailsActivity.class);
            }
        }
        else if (desireActivity.equalsIgnoreCase(getString(R.string.signature))) {
            if (isEditable) {
                // Here the intent is built before the click is logged, but the result is the same
                // as in the other branches.
                res = new Intent(context, PaperlessAcknowlegmentViewSignatureActivity.class);
                AppUtils.logClickEvent("open Paperless Acknowledgment View");
            }
            else {
                AppUtils.logClickEvent("open PaperlessAcknowledgmentSignatureActivity");
                res = new Intent(context, PaperlessAcknowlegmentSignatureActivity.class);
            }

        }
        // A title that matches no branch leaves res null, so nothing is opened.
        if (res != null)
            startActivity(res);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dadhboard);
        ButterKnife.bind(this);
        // Set before setupCandidateList, which reads preferences and builds the layout manager and
        // adapter through this field. Calling it any earlier would pass a null context.
        context = this;
        AppUtils.applySavedLanguage(this);
        // The bound toolbar becomes the action bar before the action bar setup call that follows.
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBarWithSoftInput(this, getString(R.string.digi_onboarding));
        setupCandidateList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) button finishes the activity. Every item returns true, which marks it
        // as handled.
        int id = item.getItemId();
        if (id == android.R.id.home)
            finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language on every resume as well as in onCreate.
        AppUtils.applySavedLanguage(context);
    }
}
