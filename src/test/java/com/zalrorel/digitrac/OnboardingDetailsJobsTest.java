/*
 * Drives the onboarding forms and their view screens under Robolectric, acting as the candidate
 * against a freshly seeded server. Tests fill fields through the type, pick, pickDate and touch
 * helpers, submit, and read each reply through message() or addMore(), which wait for the dialog
 * and answer it. The view tests either save data through the API clients first or open on an empty
 * seed. Every screen is opened through open(), which records its controller; tearDown closes them
 * all so no screen stays subscribed to replies in the next test. message() closes the dialog it
 * reads, so each call consumes exactly one message in the order the screens show them.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.openDialog;
import static com.zalrorel.digitrac.support.Phone.pick;
import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.tap;
import static com.zalrorel.digitrac.support.Phone.text;
import static com.zalrorel.digitrac.support.Phone.type;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrorel.digitrac.paperless.PaperlessCandidateDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessEducationDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessFamilyDetails;
import com.zalrorel.digitrac.paperless.PaperlessViewCandidateDetailsActivity;
import com.zalrorel.digitrac.paperless.PaperlessViewEducationDetials;
import com.zalrorel.digitrac.paperless.PaperlessViewFamilyDetails;
import com.zalrorel.digitrac.paperless.PaperlessViewWorkDetails;
import com.zalrorel.digitrac.paperless.PaperlessWorkExperienceDetails;
import com.zalrorel.digitrac.paperless.pf_uan.PFUANActivity;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.webservice_api.request_api.UpdateCandidateDetailsRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import api.ApiClient;
import network.ApiService;
import network.RetrofitClient2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Onboarding sections the candidate fills in: candidate details (with the alternate numbers'
 * dialog), family, education and work experience, saved through their forms in the wizard's order,
 * and their view screens showing what the server holds; then each form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingDetailsJobsTest {

    /**
     * Used to resolve string and id resources by name, so the expected texts follow the app's
     * resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    // Screens a test opened: closed after it, so none stays subscribed to the next test's replies
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
    }

    @After
    public void tearDown() {
        // Runs pause, stop and destroy in the normal lifecycle order on each screen, including
        // ones the app already finished.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void job10_candidateDetails_thenFamilyEducationAndWorkByTheArrows_areSaved() {
        PaperlessCandidateDetailsActivity details = details();
        // Fills the fields the seed leaves empty, using a valid Aadhaar number, then switches
        // alternate numbers to Yes.
        candidate(details, "234567094321");
        tap(details.findViewById(R.id.radioBtnYes));
        // Choosing Yes opens the alternate numbers' dialog, which alternate() fills and applies.
        alternate("9876501234");
        tap(details.findViewById(R.id.btn_submit));
        assertEquals("Data Updated successfully", message());
        // A successful save closes the form once its message is dismissed.
        assertTrue(details.isFinishing());
        // Saved values come back locked
        PaperlessCandidateDetailsActivity again = details();
        // A new screen reloads from the server, so the typed Aadhaar number appearing proves it
        // was stored; the field is then disabled.
        waitFor(() -> text(again, R.id.et_aadhaarNo).equals("234567094321"));
        assertFalse(again.findViewById(R.id.et_aadhaarNo).isEnabled());
        assertEquals(ctx.getString(R.string.single), ((Spinner) again.findViewById(R.id.spmaritalstatus)).getSelectedItem());

        PaperlessFamilyDetails family = open(PaperlessFamilyDetails.class, null);
        member(family, "Father", "Suresh Demo", 1958, "Retired");
        tap(family.findViewById(R.id.radio_address_yes));
        tap(family.findViewById(R.id.nomineeyes));
        for (int id : new int[]{R.id.edtpf, R.id.edtesic, R.id.edtgratuity, R.id.edtinsurance}) type(family, id, "100");
        tap(family.findViewById(R.id.btn_submit));
        // Yes on the add-more dialog keeps the screen open with the form cleared for the next
        // member, which the empty name checks.
        addMore(R.id.btnyes);
        assertEquals("", text(family, R.id.edtname));

        // The right arrow starts the education screen and finishes the family one; the intent it
        // started builds the next screen.
        PaperlessEducationDetailsActivity education = open(PaperlessEducationDetailsActivity.class, startedBy(family, R.id.btnRightNav));
        assertTrue(family.isFinishing());
        qualification(education, "HSC", "Commerce", "City Junior College", "82", 2008);
        tap(education.findViewById(R.id.btn_submit));
        addMore(R.id.btnyes);

        PaperlessWorkExperienceDetails work = open(PaperlessWorkExperienceDetails.class, startedBy(education, R.id.btnRightNav));
        employer(work, "2 Years", "6 Months", "2 Years", "0 Months", "Acme Retail", 2019);
        tap(work.findViewById(R.id.rno));
        tap(work.findViewById(R.id.btn_submit));
        // No on add-more closes the work screen; a fresh work screen's right arrow then leads to
        // the PF/UAN screen.
        addMore(R.id.btnno);
        assertTrue(work.isFinishing());
        assertEquals(PFUANActivity.class.getName(), next(open(PaperlessWorkExperienceDetails.class, null), R.id.btnRightNav));
    }

    @Test
    public void job16_viewScreensShowWhatWasSaved_twoOfEach_andEducationLeadsToWork() throws Exception {
        ApiService api = RetrofitClient2.getClient().create(ApiService.class);
        // This test seeds the server directly instead of through the forms. Every request gets the
        // InnovID from body() and must answer "Success", or saved() fails before any screen opens.
        JsonObject d = body("AadharNo", "234567094321", "MartialStatusID", "2", "Gender", "Female", "BloodGroup", "O+",
                "EmailId", "asha.demo@example.com", "Address1", "Flat 12", "Address2", "MG Road", "Address3", "Near City Mall",
                "Location", "Pune", "Pincode", "411001", "EmergencyContactNo", "9876500000", "EmergencyContactName", "Ravi Demo",
                "NoOfChildren", "1", "StateId", "1", "AlternateNoFlag", "YES", "AlternateNo", "9876501234,9876505678");
        saved(ApiClient.getInstance().updateCandidateDetails(new Gson().fromJson(d, UpdateCandidateDetailsRequest.class))
                .execute().body().getStatus());
        saved(api.saveFamilyDetails(body("RelationshipId", "1", "FamilyMemberName", "Suresh Demo", "DateOfBirth", "05-Mar-1958",
                "Occupation", "Retired", "IsResidingWithYou", "Yes", "CurrentAddress", "", "IsNominee", "Yes", "PF", "100",
                "ESIC", "100", "Gratuity", "100", "Insurance", "100")).execute().body().getStatus());
        saved(api.saveFamilyDetails(body("RelationshipId", "2", "FamilyMemberName", "Lata Demo", "DateOfBirth", "12-Jul-1962",
                "Occupation", "Teacher", "IsResidingWithYou", "No", "CurrentAddress", "4 Shanti Nagar", "IsNominee", "No", "PF", "0",
                "ESIC", "0", "Gratuity", "0", "Insurance", "0")).execute().body().getStatus());
        saved(api.submitEducation(body("EducationCategoryID", "1", "BoardName", "State Board", "InstituteName", "City High School",
                "Percentage", "88", "PassYear", "2006", "QualificationType", "General")).execute().body().getStatus());
        saved(api.submitEducation(body("EducationCategoryID", "4", "BoardName", "Pune University", "InstituteName",
                "Pune College", "Percentage", "71", "PassYear", "2011", "QualificationType", "B.Com")).execute().body().getStatus());
        for (String[] w : new String[][]{{"Acme Retail", "01-Apr-2012", "31-Mar-2016"}, {"Bright Stores", "01-May-2016", "30-Nov-2024"}})
            saved(api.submitWorkExperience(body("isFresher", "False", "TotalExpInYear", "12", "TotalExpMonth", "6",
                    "totalRelevantExpYear", "8", "totalRelevantExpMonth", "0", "CompanyName", w[0], "DateOfJoining", w[1],
                    "LastWorkingDate", w[2], "Designation", "Executive", "LastCTC", "300000", "CurrentlyEmployed", "No"))
                    .execute().body().getStatus());

        PaperlessViewCandidateDetailsActivity view = open(PaperlessViewCandidateDetailsActivity.class, null);
        waitFor(() -> text(view, R.id.et_aadhaarNo).equals("234567094321"));
        // The view maps the stored IDs to text: marital status ID 2 is shown as Married. The
        // alternate numbers keep their comma-joined form.
        assertEquals(List.of("Married", "Female", "O+", "1", "9876501234,9876505678", "411001"), List.of(text(view, R.id.etMaritalStatus),
                text(view, R.id.etGender), text(view, R.id.etBloodGroup), text(view, R.id.etNoOfChildren), text(view, R.id.etAlternateNo),
                text(view, R.id.etPinCode)));

        // Waits for the second member's address to show, so both rows are in before they are
        // checked. Shares come back formatted as decimals such as "100.0".
        List<String> family = listed(open(PaperlessViewFamilyDetails.class, null), R.id.listfamilydetails, "4 Shanti Nagar");
        assertTrue(family.containsAll(List.of("Father", "Suresh Demo", "05-Mar-1958", "100.0", "Mother", "Lata Demo", "No")));

        PaperlessViewEducationDetials education = open(PaperlessViewEducationDetials.class, null);
        List<String> rows = listed(education, R.id.rc_eductionDetails, "Pune College");
        // Five texts per qualification, in the stored order: category ID 1 lists as SSC, ID 4 as
        // Graduation, with percentages as decimals.
        assertEquals(List.of("SSC", "State Board", "City High School", "88.0", "2006"), rows.subList(0, 5));
        assertEquals(List.of("Graduation", "Pune University", "Pune College", "71.0", "2011"), rows.subList(5, 10));

        // The education view's right arrow leads to the work view, which is built from that
        // intent.
        PaperlessViewWorkDetails work = open(PaperlessViewWorkDetails.class, startedBy(education, R.id.btnRightNav));
        List<String> jobs = listed(work, R.id.listworkexperience, "Bright Stores");
        // Years and months of experience are shown together as one figure: 12 years 6 months reads
        // "12.6", 8 years 0 months reads "8.0".
        assertTrue(jobs.containsAll(List.of("Acme Retail", "01-Apr-2012", "31-Mar-2016", "12.6", "8.0", "300000", "30-Nov-2024")));
    }

    @Test
    public void candidateDetails_checkEachFieldInTurn_andTheAlternateNumbersDialog() {
        PaperlessCandidateDetailsActivity details = details();
        tap(details.findViewById(R.id.btn_submit));
        // An empty Aadhaar number is flagged on the field itself rather than in a message dialog.
        assertEquals(ctx.getString(R.string.aadhaar_Field_Mandatory), ((EditText) details.findViewById(R.id.et_aadhaarNo)).getError());
        candidate(details, "234567094320");   // a wrong check digit
        String[][] mistakes = {{"etEmergency_Contact_Number", "98765", "incorrect_Mobile_No"},
            {"edtemailid", "asha@", "enter_valid_email_id"}, {"etPinCode", "41100", "invalid_pin_no"}};
        tap(details.findViewById(R.id.btn_submit));
        // A twelve-digit number with a bad check digit passes the field check but is refused with
        // a message on submit.
        assertEquals(ctx.getString(R.string.incorrect_Aadhar_No), message());
        type(details, R.id.et_aadhaarNo, "234567094321");
        for (String[] m : mistakes) {
            // Fields and strings are resolved by resource name, so one loop checks each field. The
            // field's name labels a failing assertion, and its good value is put back before the
            // next round.
            int field = ctx.getResources().getIdentifier(m[0], "id", ctx.getPackageName());
            String good = text(details, field);
            type(details, field, m[1]);
            tap(details.findViewById(R.id.btn_submit));
            assertEquals(m[0], ctx.getString(ctx.getResources().getIdentifier(m[2], "string", ctx.getPackageName())), message());
            type(details, field, good);
        }
        // Selecting the blood group spinner's placeholder entry counts as no choice.
        pick(details, R.id.spbloodgrouop, ctx.getString(R.string.blood_group));
        tap(details.findViewById(R.id.btn_submit));
        assertEquals(ctx.getString(R.string.please_select_blood_group), message());
        pick(details, R.id.spbloodgrouop, "B+");

        // Alternate numbers: Yes needs one; the dialog takes ten valid digits, once each, at most five
        tap(details.findViewById(R.id.radioBtnYes));
        // Yes opens the dialog at once; closing it empty leaves Yes chosen with no number, which
        // submit then refuses.
        tap(openDialog().findViewById(R.id.btnClose));
        tap(details.findViewById(R.id.btn_submit));
        assertEquals(ctx.getString(R.string.please_add_alternate_no), message());
        tap(details.findViewById(R.id.btnAddAlternateNo));
        Dialog sheet = openDialog();
        for (String[] m : new String[][]{{"", "mobile_No_cant_be_empty"}, {"98765", "enter_valid_mobile_number"},
            {"0123456789", "incorrect_Mobile_No"}}) {
            ((TextView) sheet.findViewById(R.id.etMobileNo)).setText(m[0]);
            tap(sheet.findViewById(R.id.btnApply));
            assertEquals(ctx.getString(ctx.getResources().getIdentifier(m[1], "string", ctx.getPackageName())),
                    String.valueOf(((TextInputLayout) sheet.findViewById(R.id.layoutMobileNo)).getError()));
        }
        tap(sheet.findViewById(R.id.btnClose));
        for (String no : new String[]{"9876501231", "9876501232", "9876501233", "9876501234", "9876501235"}) {
            tap(details.findViewById(R.id.btnAddAlternateNo));
            alternate(no);
        }
        // Five numbers are the cap; a sixth tap on the add button is refused before any dialog
        // opens.
        tap(details.findViewById(R.id.btnAddAlternateNo));
        assertEquals(ctx.getString(R.string.maximum_alternate_mobile_number_allowed), message());
        // Switching to No and back to Yes empties the list, so the same number can be added once
        // more.
        tap(details.findViewById(R.id.radioBtnNo));
        tap(details.findViewById(R.id.radioBtnYes));
        alternate("9876501231");
        tap(details.findViewById(R.id.btnAddAlternateNo));
        alternate("9876501231");
        // Adding an existing number is refused, so the list keeps only one copy.
        assertEquals(ctx.getString(R.string.duplicate_mobile_number_not_allowed), message());
        assertEquals(List.of("9876501231"), numbers(details));
    }

    @Test
    public void familyForm_asksEachAnswerInTurn_capsEachNomineeShare_andNoClosesIt() {
        PaperlessFamilyDetails family = open(PaperlessFamilyDetails.class, null);
        // Each submit stops at the first unanswered question. The answer at the same index answers
        // it, so the next submit moves on to the next question. The last answer does nothing
        // because the shares are typed after the loop.
        String[] asked = {"select_family_member", "enter_the_Name", "enter_the_date_of_birth", "enter_the_occupation",
            "select_address_yes_no", "select_nominee_yes_no", "enter_the_address", "enter_the_epf"};
        Runnable[] answers = {
            () -> pick(family, R.id.sprelationshipcategory, "Mother"), () -> type(family, R.id.edtname, "Lata Demo"),
            () -> pickDate(family, R.id.edtage, 1962, 6, 12), () -> type(family, R.id.edtoccupation, "Teacher"),
            () -> tap(family.findViewById(R.id.radio_address_no)), () -> tap(family.findViewById(R.id.nomineeyes)),
            () -> type(family, R.id.edtaddress, "4 Shanti Nagar"), () -> { }};
        for (int i = 0; i < asked.length; i++) {
            tap(family.findViewById(R.id.btn_submit));
            assertEquals(asked[i], ctx.getString(ctx.getResources().getIdentifier(asked[i], "string", ctx.getPackageName())), message());
            answers[i].run();
        }
        // pickDate counts months from 0, so month 6 is shown as Jul.
        assertEquals("12-Jul-1962", text(family, R.id.edtage));
        for (int id : new int[]{R.id.edtpf, R.id.edtesic, R.id.edtgratuity, R.id.edtinsurance}) type(family, id, "100");
        type(family, R.id.edtpf, "101");
        tap(family.findViewById(R.id.btn_submit));
        // Raising PF to 101 pushes that share past its cap of 100, and the save is refused.
        assertEquals(ctx.getString(R.string.nominee_pf_total_not_allowed_more_than_100), message());

        // Not a nominee: the shares go as 0, hidden
        tap(family.findViewById(R.id.nomineeno));
        assertEquals(View.GONE, family.findViewById(R.id.ll_nominee_input).getVisibility());
        // Choosing No hides the share fields and resets them to 0, which is what gets saved and
        // later listed as "0.0".
        assertEquals("0", text(family, R.id.edtpf));
        tap(family.findViewById(R.id.btn_submit));
        addMore(R.id.btnno);
        assertTrue(family.isFinishing());
        assertTrue(listed(open(PaperlessViewFamilyDetails.class, null), R.id.listfamilydetails, "Lata Demo").contains("0.0"));
    }

    @Test
    public void educationForm_needsCategoryStreamAndSaneFigures_andACategoryOnlyOnce() {
        PaperlessEducationDetailsActivity education = open(PaperlessEducationDetailsActivity.class, null);
        // Six entries means the categories have arrived from the server; picking SSC then loads
        // its two stream entries.
        waitFor(() -> ((Spinner) education.findViewById(R.id.spinner_qualificationType)).getCount() == 6);
        tap(education.findViewById(R.id.btn_submit));
        assertEquals(ctx.getString(R.string.select_education_category), message());
        pick(education, R.id.spinner_qualificationType, "SSC");
        waitFor(() -> ((Spinner) education.findViewById(R.id.spinner_educationStream)).getCount() == 2);
        tap(education.findViewById(R.id.btn_submit));
        assertEquals(ctx.getString(R.string.please_select_stream), message());

        // Fills a complete SSC entry with a 101 percentage. The first round flags it; after that
        // each round puts 88 and 2006 back, so only the field under test is wrong.
        qualification(education, "SSC", "General", "City High School", "101", 2006);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String[][] mistakes = {{"et_percentage", "101", "enter_valid_percentage"}, {"et_yearOfPassing", "206", "enter_valid_year"},
            {"et_yearOfPassing", String.valueOf(thisYear + 1), "enter_valid_year"}, {"et_yearOfPassing", "1977", "enter_valid_year"}};
        for (String[] m : mistakes) {
            int field = ctx.getResources().getIdentifier(m[0], "id", ctx.getPackageName());
            type(education, field, m[1]);
            tap(education.findViewById(R.id.btn_submit));
            assertEquals(ctx.getString(ctx.getResources().getIdentifier(m[2], "string", ctx.getPackageName())),
                    String.valueOf(((EditText) education.findViewById(field)).getError()));
            type(education, R.id.et_percentage, "88");
            type(education, R.id.et_yearOfPassing, "2006");
        }
        // The keyboard gives the percentage only digits, the whole number the form reads: 78.5 typed stays no decimal
        EditText percentage = education.findViewById(R.id.et_percentage);
        percentage.getText().clear();
        percentage.getText().append("78.5");
        // The dot is dropped as it is typed, so 78.5 becomes 785 rather than being rounded.
        assertEquals("785", percentage.getText().toString());
        type(education, R.id.et_percentage, "88");
        tap(education.findViewById(R.id.btn_submit));
        addMore(R.id.btnyes);
        // The same category again: the server says it exists; no add-more
        qualification(education, "SSC", "General", "Other School", "75", 2007);
        tap(education.findViewById(R.id.btn_submit));
        // The server refuses a second SSC, and the form keeps the typed values instead of
        // clearing.
        assertEquals("SSC details already exist", message());
        assertEquals("Other School", text(education, R.id.et_schoolName));
    }

    @Test
    public void workForm_freshersSaveAsSuch_othersNeedSaneExperienceAndDates() {
        PaperlessWorkExperienceDetails work = open(PaperlessWorkExperienceDetails.class, null);
        tap(work.findViewById(R.id.btn_submit));
        assertEquals(ctx.getString(R.string.select_total_year_of_experience), message());
        pick(work, R.id.sptotalyear, "0 Year");
        pick(work, R.id.sptotalmonth, "0 Months");
        // Zero years with zero months is refused on selection, and the month spinner is reset to
        // its placeholder.
        assertEquals(ctx.getString(R.string.can_t_select_0_month), message());
        assertEquals("Select Month", ((Spinner) work.findViewById(R.id.sptotalmonth)).getSelectedItem());
        // The relevant experience (1 year 10 months) is set longer than the total (1 year 9
        // months); the dates are checked before that is caught at the end.
        employer(work, "1 Year", "9 Months", "1 Year", "10 Months", "Acme Retail", 2019);
        // This answer requires a last working date, so the form asks for one.
        tap(work.findViewById(R.id.ryes));
        tap(work.findViewById(R.id.btn_submit));
        assertEquals(ctx.getString(R.string.enter_last_working_date), message());
        // The last working day must come after the joining date
        pickDate(work, R.id.edtlastworkingday, 2019, 3, 1);
        assertEquals(ctx.getString(R.string.enter_valid_date), message());
        pickDate(work, R.id.edtlastworkingday, 2019, 2, 1);
        assertEquals(ctx.getString(R.string.enter_valid_to_date), message());
        pickDate(work, R.id.edtlastworkingday, 2021, 5, 30);
        assertEquals("30-Jun-2021", text(work, R.id.edtlastworkingday));
        tap(work.findViewById(R.id.btn_submit));
        // With valid dates, the remaining error is relevant experience longer than the total.
        assertEquals(ctx.getString(R.string.relevant_experience_must_be_less_than_total_experience), message());

        // A fresher sends no details, and the view says so
        tap(work.findViewById(R.id.isfresheryes));
        // Marking the candidate a fresher hides the experience section, and the save goes through
        // without it.
        assertEquals(View.GONE, work.findViewById(R.id.laytotalexp).getVisibility());
        tap(work.findViewById(R.id.btn_submit));
        addMore(R.id.btnno);
        open(PaperlessViewWorkDetails.class, null);
        assertEquals(ctx.getString(R.string.candidate_is_fresher), message());
    }

    @Test
    public void viewScreens_sayWhenNothingIsSaved() {
        open(PaperlessViewFamilyDetails.class, null);
        assertEquals(ctx.getString(R.string.no_record), message());
        open(PaperlessViewWorkDetails.class, null);
        assertEquals("No record found", message());
        PaperlessViewEducationDetials education = open(PaperlessViewEducationDetials.class, null);
        // The empty education view reports by toast, not a dialog, so the test waits on the latest
        // toast and checks that the list is empty.
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) education.findViewById(R.id.rc_eductionDetails)).getChildCount());
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the screen's load requests are already sent
        // when it returns.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The candidate details form once the server's details and states have filled it. */
    private PaperlessCandidateDetailsActivity details() {
        PaperlessCandidateDetailsActivity d = open(PaperlessCandidateDetailsActivity.class, null);
        // Waits for both the seeded emergency contact name and the state list, since the form's
        // server details and states load separately.
        waitFor(() -> text(d, R.id.et_Emergency_Contact_Name).equals("Ravi Demo")
                && ((Spinner) d.findViewById(R.id.spinner_state)).getCount() > 0);
        return d;
    }

    /** Fills what the seed leaves empty (alternate numbers: No). */
    private void candidate(PaperlessCandidateDetailsActivity d, String aadhaar) {
        type(d, R.id.et_aadhaarNo, aadhaar);
        type(d, R.id.edtemailid, "asha.demo@example.com");
        pick(d, R.id.spmaritalstatus, ctx.getString(R.string.single));
        pick(d, R.id.spbloodgrouop, "B+");
        pick(d, R.id.spinner_state, "Maharashtra");
        tap(d.findViewById(R.id.radio_female));
        tap(d.findViewById(R.id.radioBtnNo));
        type(d, R.id.etAddress, "Flat 12, Lake View");
        type(d, R.id.etStreet, "MG Road");
        type(d, R.id.etLandmark, "Near City Mall");
        type(d, R.id.etLocation, "Pune");
        type(d, R.id.etPinCode, "411001");
    }

    /** Types the number into the alternate numbers' dialog and applies it. */
    private static void alternate(String number) {
        Dialog sheet = openDialog();
        ((TextView) sheet.findViewById(R.id.etMobileNo)).setText(number);
        tap(sheet.findViewById(R.id.btnApply));
    }

    private static List<String> numbers(Activity a) {
        List<String> out = new ArrayList<>();
        // Keeps only rows of exactly ten digits, so other row texts in the list are not counted as
        // numbers.
        for (String s : rows(a.findViewById(R.id.recyclerAlternateMobileNumber))) if (s.matches("\\d{10}")) out.add(s);
        return out;
    }

    private static void member(PaperlessFamilyDetails f, String relation, String name, int born, String occupation) {
        pick(f, R.id.sprelationshipcategory, relation);
        type(f, R.id.edtname, name);
        // Every member is born on 5 March of the given year (month index 2).
        pickDate(f, R.id.edtage, born, 2, 5);
        type(f, R.id.edtoccupation, occupation);
    }

    private static void qualification(PaperlessEducationDetailsActivity e, String category, String stream, String school,
                                      String percentage, int year) {
        // More than one entry means the categories have loaded beyond the spinner's first one.
        waitFor(() -> ((Spinner) e.findViewById(R.id.spinner_qualificationType)).getCount() > 1);
        // Picking the category already selected is skipped; only a change reloads the streams, so
        // only then does it wait for them.
        if (!category.equals(((Spinner) e.findViewById(R.id.spinner_qualificationType)).getSelectedItem().toString())) {
            pick(e, R.id.spinner_qualificationType, category);
            waitFor(() -> ((Spinner) e.findViewById(R.id.spinner_educationStream)).getCount() > 1);
        }
        pick(e, R.id.spinner_educationStream, stream);
        type(e, R.id.et_schoolName, school);
        type(e, R.id.et_boardName, "Maharashtra State Board");
        type(e, R.id.et_percentage, percentage);
        // The year comes from the year picker the field opens
        touch(e.findViewById(R.id.et_yearOfPassing));
        Dialog years = openDialog();
        ((NumberPicker) years.findViewById(R.id.numberPickerPassingYear)).setValue(year);
        tap(years.findViewById(R.id.btn_submit));
    }

    private static void employer(PaperlessWorkExperienceDetails w, String totalYears, String totalMonths, String relevantYears,
                                 String relevantMonths, String company, int joined) {
        pick(w, R.id.sptotalyear, totalYears);
        pick(w, R.id.sptotalmonth, totalMonths);
        pick(w, R.id.sprelevantyear, relevantYears);
        pick(w, R.id.sprelevantmonth, relevantMonths);
        type(w, R.id.edtcurrentcompanyname, company);
        // Every job starts on 1 April of the given year (month index 3).
        pickDate(w, R.id.edtdateofjoining, joined, 3, 1);
        type(w, R.id.edtlastctc, "240000");
        type(w, R.id.edtdesignation, "Sales Associate");
    }

    /** Touches the date field and sets the date in the picker it opens (month from 0). */
    private static void pickDate(Activity a, int field, int year, int month, int day) {
        touch(a.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) openDialog();
        picker.updateDate(year, month, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void touch(View v) {
        // Sends only an ACTION_DOWN at (1, 1). It then idles the main looper so the dialog the
        // touch opens is showing before openDialog() looks for it.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The message of the dialog the screen shows (waiting for the server's reply), closed after reading. */
    private static String message() {
        // Blocks until a dialog with message text is showing, so a loading dialog is passed over.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.txtMsg) != null);
        Dialog d = openDialog();
        String m = ((TextView) d.findViewById(R.id.txtMsg)).getText().toString();
        tap(d.findViewById(R.id.btnOk));
        return m;
    }

    /** Answers the add-more dialog the save brings: Yes stays for the next entry, No closes the screen. */
    private static void addMore(int button) {
        // The add-more dialog is known by its Yes button, which tells it apart from a message
        // dialog.
        waitFor(() -> openDialog() != null && openDialog().findViewById(R.id.btnyes) != null);
        tap(openDialog().findViewById(button));
    }

    /** Taps the view and gives the screen it starts. */
    private static Intent startedBy(Activity a, int id) {
        tap(a.findViewById(id));
        // Pops the started intent, so it is consumed here and can be passed straight to open().
        return shadowOf(a).getNextStartedActivity();
    }

    private static String next(Activity a, int id) {
        return startedBy(a, id).getComponent().getClassName();
    }

    /** The list's texts once a row shows the text. */
    private static List<String> listed(Activity a, int list, String text) {
        // Waits until a row shows the text, then reads the list again so the rows returned are
        // complete.
        waitFor(() -> rows(a.findViewById(list)).contains(text));
        return rows(a.findViewById(list));
    }

    private static JsonObject body(String... kv) {
        // Every body carries the candidate's InnovID first. The rest come as key and value pairs,
        // so an odd count throws when the last key has no value.
        JsonObject o = new JsonObject();
        o.addProperty("InnovID", "100001");
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static void saved(String status) {
        assertEquals("Success", status);
    }
}
