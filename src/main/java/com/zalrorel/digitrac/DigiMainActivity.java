/*
 * Drives the employee dashboard. onCreate checks connectivity, requests the candidate's profile
 * and feature flags from the onboarding API, and binds the remaining views. applyCandidateInfo
 * copies the answer into shared preferences and static AppState fields. buildMenuItems then reads
 * those values to choose which dashboard tiles stay and whether the attendance button shows,
 * before it loads rotating banners and checks for a birthday. Tile taps come back through
 * onItemClick, which matches the tile's label text against string resources and opens a screen,
 * sometimes after another API call. The response handler relies on views set in initViews and on
 * values written before buildMenuItems runs.
 */
package com.zalrorel.digitrac;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrorel.digitrac.dialog.JoiningDialog;
import com.zalrorel.digitrac.kotlinmodule.ComplianceHomePageActivity;
import com.zalrorel.digitrac.kotlinmodule.ReferAFriendActivity;
import com.zalrorel.digitrac.module.myletter.MyLetters;
import com.zalrorel.digitrac.module.notification.DigiNotificationActivity;
import com.zalrorel.digitrac.module.payslip.PayslipActivity;
import com.zalrorel.digitrac.paperless.PaperLessHomePageActivity;
import com.zalrorel.digitrac.ui.activities.BannerViewActivity;
import com.zalrorel.digitrac.ui.activities.ClientPolicysActivity;
import com.zalrorel.digitrac.ui.activities.DashboardLeaveActivity;
import com.zalrorel.digitrac.ui.activities.DashbordAttendanceActivity;
import com.zalrorel.digitrac.ui.activities.ExpenseVoucherActivity;
import com.zalrorel.digitrac.ui.activities.HelpDesk;
import com.zalrorel.digitrac.ui.activities.HelpDeskHomePageActivity;
import com.zalrorel.digitrac.ui.activities.InnovIDCardActivity;
import com.zalrorel.digitrac.ui.activities.JobsActivity;
import com.zalrorel.digitrac.ui.activities.NewAttendanceJava;
import com.zalrorel.digitrac.ui.activities.NewReimbursementActivity;
import com.zalrorel.digitrac.ui.activities.NotificationActivity;
import com.zalrorel.digitrac.ui.activities.PendingReimbusmentListActivity;
import com.zalrorel.digitrac.ui.activities.ProfileActivity;
import com.zalrorel.digitrac.ui.activities.ViewAttendanceNew;
import com.zalrorel.digitrac.ui.activities.ViewAttendence;
import com.zalrorel.digitrac.ui.activities.ViewHelpDeskActivity;
import com.zalrorel.digitrac.ui.activities.ViewReimbusmentListActivity;
import com.zalrorel.digitrac.ui.activities.ViewTainingList;
import com.zalrorel.digitrac.ui.activities.dummy_pending_reimburesement.DummyPendingReimbusmentListActivity;
import com.zalrorel.digitrac.ui.activities.map_route.TordaTroSummaryActivity;
import com.zalrorel.digitrac.ui.activities.new_reimbursement.NewViewReimbursementListActivity;
import com.zalrorel.digitrac.ui.activities.new_time_sheet.NewTimeSheetActivity;
import com.zalrorel.digitrac.ui.activities.new_time_sheet.ViewNewTimeSheetActivity;
import com.zalrorel.digitrac.ui.activities.resignation_screen.ResignationHomePageActivity;
import com.zalrorel.digitrac.ui.activities.resignation_screen.ResignationHomePageActivityNew;
import com.zalrorel.digitrac.ui.activities.resignation_screen.resignation_new.ExitQuestionnaire;
import com.zalrorel.digitrac.ui.activities.view_payout.ViewPayoutActivity;
import com.zalrorel.digitrac.webservice_api.request_api.DTGetInformationOfCandidateRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GNETAssociateIdRequest;
import com.zalrorel.digitrac.webservice_api.request_api.GetDashboardBannerRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ITDeclarationRequest;
import com.zalrorel.digitrac.webservice_api.request_api.ITDeclarationResponse;
import com.zalrorel.digitrac.webservice_api.request_api.RefineRequest;
import com.zalrorel.digitrac.webservice_api.request_api.RefineResponse;
import com.zalrorel.digitrac.webservice_api.request_api.UpdateAttendanceStatusRequest;
import com.zalrorel.digitrac.webservice_api.response_api.DTGetInformationOfCandidateResponse;
import com.zalrorel.digitrac.webservice_api.response_api.DashboardBannerResponse;
import com.zalrorel.digitrac.webservice_api.response_api.UpdateAttendanceStatusResponse;
import com.zalrorel.digitrac.webservices.request.GetViewCandidateInfoRequest;
import com.zalrorel.digitrac.webservices.response.AttendanceStatusResponse;
import com.zalrorel.digitrac.webservices.response.BirthdayResponse;
import com.zalrorel.digitrac.webservices.response.customer_id_card.CustomerIdCardRequest;
import com.zalrorel.digitrac.webservices.response.customer_id_card.CustomerIdCardResponse;
import com.zalrorel.digitrac.webservices.response.policy_ack.PolicyAckRequest;
import com.zalrorel.digitrac.webservices.response.policy_ack.PolicyAckResponse;
import com.pkmmte.view.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

import app.adapters.BannerPagerAdapter;
import app.adapters.DashboardAdapter;
import api.ApiClient;
import api.FailureLoggingCallback;
import app.ui.ProgressBaseActivity;
import listeners.ItemClickListener;
import app.location.GpsLocationService;
import logging.Logger;
import app.util3.AppState;
import app.util3.AppUtils;
import app.util3.AppUtils2;

/**
 * Acts as the ItemClickListener for its own DashboardAdapter, so every tile tap lands in
 * onItemClick.
 */
public class DigiMainActivity extends AppCompatActivity implements ItemClickListener {
    private final String deviceId = AppUtils.getTag(this);
    TextView tvUserName, tvUserInnovId, tvMin, tvMax;
    CircularImageView ivUserProfile;
    Context context;
    ProgressBar progressBar;
    RelativeLayout rlProfile;
    ImageButton btnFacebook, btnLocation, btnEmail, btnPhone;
    DrawerLayout drawerLayout;
    /**
     * Raw list of tile label strings. Its order is the order tiles appear in the grid, and
     * onItemClick identifies a tile only by this text, so two tiles with identical text would both
     * open the first matching screen.
     */
    ArrayList menuItems;
    Activity activity;
    /**
     * Same object as this; callHelpline and openDigiAssistant start activities through it.
     */
    private Activity self = this;
    private boolean isFabOpen = false;
    /**
     * Server flags stored as text, where "1" means enabled. They stay null until
     * applyCandidateInfo sets them, and updateAttendanceVisibility and buildMenuItems call methods
     * on them, so those must run only after a successful candidate response.
     */
    String isAssociate, isGpsAttendance;
    String isJoiningPending;
    FloatingActionButton fabChat, fab1, fab2, fab3;
    Animation fab1ShowAnim, fab1HideAnim, fab2ShowAnim, fab2HideAnim, fab3ShowAnim, fab3HideAnim;
    @BindView(R.id.iv_attendance)
    ImageView ivAttendance;

    BannerPagerAdapter bannerAdapter;
    DashboardAdapter dashboardAdapter;
    /**
     * Static, so the banner position and count are shared by every instance and survive the
     * activity being recreated; the auto-scroll runnable in loadDashboardBanners reads and
     * advances them.
     */
    private static int bannerIndex, bannerCount;
    /**
     * Created only when banners load successfully; onDestroy cancels it so its task stops posting
     * scroll steps.
     */
    private Timer bannerTimer;

    /**
     * Grid that shows the filtered dashboard tiles; buildMenuItems gives it its layout manager,
     * decoration and adapter.
     */
    @BindView(R.id.recyclerview_digi_dashbord)
    RecyclerView recycleViewDigiDashbord;

    /**
     * Pager that shows the rotating banners; it also supplies the context for the grid's divider
     * decoration.
     */
    @BindView(R.id.recyclelist)
    ViewPager recyclelist;

    @BindView(R.id.rr_main_layout)
    RelativeLayout rrMainLayout;

    /**
     * Kept as the server's text and parsed only in updateProfileProgress, which skips null or
     * empty values.
     */
    String profilePercentage;
    /**
     * Saved from the candidate response for the birthday check and dialog. dob must be set before
     * checkBirthday runs, which holds because applyCandidateInfo assigns it before calling
     * buildMenuItems, and buildMenuItems leads to loadDashboardBanners and then checkBirthday.
     */
    String firstName, dob;
    /**
     * Static, so it is shared by every instance and reachable without a reference to the activity;
     * it is replaced each time applyCandidateInfo finds joining pending.
     */
    public static JoiningDialog joiningDialog;

    @BindView(R.id.tvNotificationCount)
    TextView tvNotificationCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come right after setContentView, because the @BindView fields stay null until this
        // call and the response handlers write to them.
        ButterKnife.bind(this);
        context = DigiMainActivity.this;
        activity = DigiMainActivity.this;
        // Publishes this activity as the shared context in AppUtils, so helpers that read
        // AppUtils.appContext use the dashboard from here on.
        AppUtils.appContext = DigiMainActivity.this;
        setupToolbar();
        new AppUtils2();
        AppUtils2.checkWriteStoragePermission(context);
        // An offline start shows a message and stops here. No candidate request is made and
        // initViews doesn't run, so the fields it sets stay null for this instance.
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.showMessageDialog(context, getString(R.string.please_check_internet_connection), "S");
            return;
        }
        // The request is only queued here. initViews runs next and sets the views that
        // applyCandidateInfo and buildMenuItems write to once the answer is handled.
        fetchCandidateInfo();
        initViews();
    }

    /**
     * Sends the stored Innov_ID and this device's ID, showing the shared progress dialog until
     * either callback dismisses it.
     */
    private void fetchCandidateInfo() {
        DTGetInformationOfCandidateRequest empinfoRequest = new DTGetInformationOfCandidateRequest();
        empinfoRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        empinfoRequest.setImei(AppUtils.getDeviceId(this));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getCandidateInfo(empinfoRequest).enqueue(new FailureLoggingCallback<DTGetInformationOfCandidateResponse>() {
            @Override
            public void onFailure(Call<DTGetInformationOfCandidateResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // Dismiss the dialog first, then hand the failure to the base callback's logging.
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<DTGetInformationOfCandidateResponse> call, Response<DTGetInformationOfCandidateResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                DTGetInformationOfCandidateResponse epfResponse = response.body();
                // An empty body, as Retrofit gives for a non-success HTTP status, is logged and
                // dropped, so no tiles are built for this load.
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                applyCandidateInfo(response.body());
            }
        });
    }

    /**
     * Stores everything the rest of the screen needs, then builds the tiles. A status other than
     * Success, compared without case, shows the server message and stores nothing.
     */
    private void applyCandidateInfo(DTGetInformationOfCandidateResponse candidateInfo) {
        if (!candidateInfo.getStatus().equalsIgnoreCase("Success")) {
            AppUtils.showMessageDialog(context, candidateInfo.getMessage(), "S");
            return;
        }

        isJoiningPending = candidateInfo.getIsjoiningpending();
        // The same associate ID is written under both empID and GnetAssociateID, so the chat link
        // (which reads empID) and the smart-bot link (which reads GnetAssociateID) carry the same
        // value.
        AppUtils.setStringPreference(context, "empID", candidateInfo.getGnetAssociateID());
        AppUtils.setStringPreference(context, "empID", candidateInfo.getGnetAssociateID());
        AppUtils.setStringPreference(this, "GnetAssociateID", candidateInfo.getGnetAssociateID());
        // fetchPolicyAck reads GnetAssociateID from preferences, so the writes just above must
        // come first; the check runs only when this flag is "1".
        if (candidateInfo.getIsPolicyAcknoledgement().equalsIgnoreCase("1")) {
            fetchPolicyAck();
        }

        isAssociate = candidateInfo.getIsAssociate();
        if (isAssociate.equalsIgnoreCase("1")) {

        }

        isGpsAttendance = candidateInfo.getIsGPSAttendance();
        AppUtils.setStringPreference(this, "isAssociate", candidateInfo.getIsAssociate());
        AppUtils.setStringPreference(this, "isGPSAttendance", candidateInfo.getIsGPSAttendance());
        // AttendanceFromAnyWhere is read back from preferences by updateAttendanceVisibility and
        // buildMenuItems, so it must be stored before buildMenuItems is called below.
        AppUtils.setStringPreference(this, "AttendanceFromAnyWhere", candidateInfo.getAttendanceFromAnyWhere());
        AppUtils.setStringPreference(this, "logYourVisit", candidateInfo.getLogYourVisit());
        AppUtils.setStringPreference(this, "GnetAssociateID", candidateInfo.getGnetAssociateID());
        AppUtils.setStringPreference(this, "AssociateID", candidateInfo.getAssociateID());
        AppUtils.setStringPreference(this, "IsAttendanceCamera", candidateInfo.getIsAttendanceCamera());
        AppUtils.setStringPreference(this, "empProfilePic", candidateInfo.getImage());
        AppUtils.setStringPreference(this, "dailyMileageLimit", candidateInfo.getDailyMileageLimit());
        AppUtils.setStringPreference(this, "dailyMileageLimitFourWheeler", candidateInfo.getDailyMileageFourWheelar());
        AppUtils.setStringPreference(this, "Client_ID", candidateInfo.getClientID());
        AppUtils.setStringPreference(this, "EmergencyContactNo", candidateInfo.getEmergencyContactNo());
        AppUtils.setStringPreference(this, "empFirstName", candidateInfo.getFirstName());
        AppUtils.setStringPreference(this, AppState.aadharVerificationKey, candidateInfo.getIsAadharVerification());
        AppUtils.setStringPreference(this, AppState.panVerificationKey, candidateInfo.getIsPANVerification());
        AppUtils.setStringPreference(this, AppState.bankVerificationKey, candidateInfo.getIsBankVerification());
        AppUtils.setStringPreference(this, AppState.runKmKey, candidateInfo.getIsRunKM());


        // These static flags drive tile removal in buildMenuItems. Each must be set before that
        // call and must be non-null, since buildMenuItems calls equalsIgnoreCase on them.
        AppState.letters = candidateInfo.getLetters();
        AppState.onboardingStatus = candidateInfo.getOnboardingStatus();
        AppState.digiTracReimbursement = candidateInfo.getIsDigiTracReimbursement();
        // Takes the resignation flag from the response; buildMenuItems uses this field to decide
        // whether to keep the resignation tile.
        AppState.digiTracReimbursementFlag = candidateInfo.getIsDigiTracResignation();
        AppState.leave = candidateInfo.getIsLeave();
        AppState.training = candidateInfo.getIsTraining();
        AppState.clientPolicies = candidateInfo.getIsClientPolicies();
        AppState.customerIdCard = candidateInfo.getIsCustomeridCard();
        AppState.innovIdCard = candidateInfo.getIsInnovIdCard();
        AppState.associateId = candidateInfo.getIsAssociateID();
        AppState.dateOfJoining = candidateInfo.getDateofJoining();
        AppState.actualDoj = candidateInfo.getActualDOJ();
        AppState.joiningPending = candidateInfo.getIsjoiningpending();
        AppState.emergencyContactName = candidateInfo.getEmergencyContactName();
        AppState.emergencyContactNo = candidateInfo.getEmergencyContactNo();
        // Parsed to an int here. A value that isn't a whole number throws NumberFormatException,
        // and nothing after this line runs, including buildMenuItems.
        AppState.reimbursementAllowDays = Integer.parseInt(candidateInfo.getReimbursmentallowdays());
        AppState.voucherBillDateSame = candidateInfo.getIsVoucherBillDateSame();
        AppState.pendingReimbursement = candidateInfo.getIsPendingReimbursement();
        AppState.allowForAttendance = candidateInfo.getIsAllowForAttendence();
        AppState.pendingReimbursementNew = candidateInfo.getIsPendingReimbursementNew();
        AppState.viewPayouts = candidateInfo.getIsViewPayouts();
        AppState.newReimbursement = candidateInfo.getIsNewReimbursement();
        AppState.incomeTaxDeclaration = candidateInfo.getIsIncomeTaxDeclaration();
        AppState.tordaTro = candidateInfo.getTordaTro();
        AppState.refyneApplicable = candidateInfo.getIsRefyneApplicable();
        AppState.paySlip = candidateInfo.getIsPaySlip();
        AppState.quickAttendance = candidateInfo.getQuickAttendance();
        AppState.quickRegularization = candidateInfo.getQuickRegularization();
        AppState.newResignation = candidateInfo.getNewResignation();

        // Shows the count text exactly as the server sent it, with no parsing.
        tvNotificationCount.setText(candidateInfo.getNotificationCount());
        profilePercentage = candidateInfo.getProfilePercentage();
        firstName = candidateInfo.getFirstName();
        dob = candidateInfo.getDob();
        // A null result from decoding leaves the view's current image in place.
        Bitmap profilepic = AppUtils.decodeBase64Image(candidateInfo.getImage());
        if (profilepic != null) {
            ivUserProfile.setImageBitmap(profilepic);
        }
        // Must follow every assignment above, because it reads AppState, the two attendance flags
        // and the stored preferences.
        buildMenuItems();

        // Any value other than "NO", compared without case, opens the joining dialog.
        // runOnUiThread runs it at once when already on the main thread and otherwise posts it
        // there.
        if (!isJoiningPending.equalsIgnoreCase("NO")) {
            runOnUiThread(new Runnable() {
                public void run() {
                    joiningDialog = new JoiningDialog(context, DigiMainActivity.this);
                    joiningDialog.show();
                }
            });

        }
    }

    /**
     * Asks whether the user has acknowledged client policies, with no progress dialog. A Success
     * status with acknowledge status 0 opens the acknowledgement dialog, and any other acknowledge
     * status does nothing. A non-Success status shows the server message.
     */
    private void fetchPolicyAck() {
        PolicyAckRequest policyAckRequest = new PolicyAckRequest();
        policyAckRequest.setInnovId(AppUtils.getStringPreference(context, "Innov_ID"));
        policyAckRequest.setGnetAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
        ApiClient.getOnboardingApi().getPolicyAck(policyAckRequest).enqueue(new FailureLoggingCallback<PolicyAckResponse>() {
            @Override
            public void onFailure(Call<PolicyAckResponse> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<PolicyAckResponse> call, Response<PolicyAckResponse> response) {
                PolicyAckResponse policyAckResponse = response.body();
                if (policyAckResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                if (policyAckResponse.getStatus().equalsIgnoreCase("Success")) {
                    if (policyAckResponse.getPolicyAcknowledgeStatus() == 0) {
                        showPolicyAckDialog(policyAckResponse.getMessage());
                    }
                } else {
                    AppUtils.showMessageDialog(context, policyAckResponse.getMessage(), "S");
                }
            }
        });
    }

    /**
     * Looks up the views that ButterKnife doesn't bind and wires the three secondary action
     * buttons. It must run before applyCandidateInfo writes to ivUserProfile, and before
     * buildMenuItems uses the header text, contact buttons and progress views.
     */
    private void initViews() {
        tvUserName = (TextView) findViewById(R.id.tv_userName);
        tvUserInnovId = (TextView) findViewById(R.id.tv_userInnovId);
        ivUserProfile = (CircularImageView) findViewById(R.id.iv_userProfile);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        tvMin = (TextView) findViewById(R.id.tv_min);
        tvMax = (TextView) findViewById(R.id.tv_max);
        btnPhone = (ImageButton) findViewById(R.id.btn_phone);
        btnFacebook = (ImageButton) findViewById(R.id.btn_facebook);
        btnLocation = (ImageButton) findViewById(R.id.btn_loc);
        btnEmail = (ImageButton) findViewById(R.id.btn_email);

        rlProfile = (RelativeLayout) findViewById(R.id.rl_profile);
        fabChat = (FloatingActionButton) findViewById(R.id.chat);
        fab1 = (FloatingActionButton) findViewById(R.id.fab_1);
        fab2 = (FloatingActionButton) findViewById(R.id.fab_2);
        fab3 = (FloatingActionButton) findViewById(R.id.fab_3);

        // The show and hide animations are loaded with the application context and kept in fields.
        fab1ShowAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_show);
        fab1HideAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_hide);
        fab2ShowAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_show);
        fab2HideAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_hide);
        fab3ShowAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_show);
        fab3HideAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_hide);

        // Each secondary button logs the click and opens its screen directly, with no network
        // check.
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("open HelpDesk");
                startActivity(new Intent(DigiMainActivity.this, HelpDesk.class));
            }
        });
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("open ViewHelpDeskActivity");
                startActivity(new Intent(DigiMainActivity.this, ViewHelpDeskActivity.class));
            }
        });
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("open ReferAFriendActivity");
                startActivity(new Intent(DigiMainActivity.this, ReferAFriendActivity.class));
            }
        });
    }

    /**
     * Shows the attendance button only when the user is an associate and either GPS attendance or
     * attendance-from-anywhere is "1". For example, isAssociate "1", GPS "0" and anywhere "1"
     * shows it, while isAssociate "0" hides it whatever the others say. GONE also frees the
     * button's layout space.
     */
    private void updateAttendanceVisibility() {
        if (isAssociate.equalsIgnoreCase("1")
                && (isGpsAttendance.equalsIgnoreCase("1") || AppUtils.getStringPreference(context, "AttendanceFromAnyWhere").equalsIgnoreCase("1"))) {
            ivAttendance.setVisibility(View.VISIBLE);
        } else {
            ivAttendance.setVisibility(View.GONE);
        }
        // Refreshes the profile bar as well, so buildMenuItems gets both updates from one call.
        updateProfileProgress();
    }

    /**
     * Non-cancelable, so back presses and outside taps don't close it. The only way out is OK,
     * which dismisses it and opens the client policies screen.
     */
    private void showPolicyAckDialog(String desc) {
        Dialog alert_dialog = new Dialog(context);
        alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_dialog.setCancelable(false);
        alert_dialog.setContentView(R.layout.dialog_alert_ack);

        TextView title = (TextView) alert_dialog.findViewById(R.id.title);
        title.setText(getString(R.string.alert));

        TextView tvMsg = (TextView) alert_dialog.findViewById(R.id.txtMsg);
        tvMsg.setText(desc);

        TextView btnOk = (TextView) alert_dialog.findViewById(R.id.btnOk);
        btnOk.setText(R.string.ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_dialog.dismiss();
                startActivity(new Intent(DigiMainActivity.this, ClientPolicysActivity.class));
            }
        });
        alert_dialog.show();
    }

    /**
     * Fills the profile bar from the percentage text. For "65" the bar is set to 65, the first
     * label reads 65 plus the completed text, and the second reads 35 plus the remaining text,
     * since 100 - 65 = 35. Null or empty text changes nothing, and non-numeric text throws
     * NumberFormatException.
     */
    private void updateProfileProgress() {
        if (profilePercentage != null && (!profilePercentage.equals(null) && !profilePercentage.equals(""))) {
            Log.e("Profile Percentage", profilePercentage);
            int max = Integer.parseInt(profilePercentage);
            progressBar.setProgress(Integer.parseInt(profilePercentage));
            tvMin.setText(profilePercentage + getString(R.string._Completed));
            tvMax.setText((100 - max) + getString(R.string._Remaining));
        }
    }

    /**
     * Installs the layout toolbar as the action bar and hides its title; getSupportActionBar
     * returns it only after setSupportActionBar.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Returns true without inflating anything, so this method adds no items to the options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Returns true for every item, so no selection falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_notifications) {
            startActivity(new Intent(this, DigiNotificationActivity.class));
            return true;
        } else if (id == android.R.id.home) {
            drawerLayout.openDrawer(Gravity.START);
            return true;
        }

        return true;
    }

    /**
     * Starts from the full tile list and removes each tile whose server flag is "0"; the letters
     * flag uses "No" instead. Flags are compared without case, so any other value keeps the tile.
     * remove matches by label text and drops only the first equal entry, and removing a label that
     * is already gone just returns false.
     */
    public void buildMenuItems() {
        menuItems = new ArrayList<String>();
        menuItems.add(activity.getString(R.string.on_boarding));
        menuItems.add(activity.getString(R.string.profile));
        menuItems.add(activity.getString(R.string.my_Letters));
        menuItems.add(activity.getString(R.string.new_attendance));
        menuItems.add(activity.getString(R.string.time_sheet_new));
        menuItems.add(activity.getString(R.string.view_time_sheet));
        menuItems.add(activity.getString(R.string.payslip));
        menuItems.add(activity.getString(R.string.pf_esic_insurance));
        menuItems.add(getString(R.string.apply_loan));
        menuItems.add(activity.getString(R.string.reimbursement));
        menuItems.add(activity.getString(R.string.reimbursement1));
        menuItems.add(getString(R.string.view_reimbursement1));
        menuItems.add(activity.getString(R.string.view_reimbursement));
        menuItems.add(activity.getString(R.string.pending_reimbursement));
        menuItems.add(activity.getString(R.string._pending_reimbursement));
        menuItems.add(activity.getString(R.string.viewattendence));
        menuItems.add(activity.getString(R.string.viewattendencenew));
        menuItems.add(activity.getString(R.string.leave));
        menuItems.add(activity.getString(R.string.digi_assist));
        menuItems.add(activity.getString(R.string.training));
        menuItems.add(activity.getString(R.string.client_policies));
        menuItems.add(activity.getString(R.string.help_and_support));
        menuItems.add(activity.getString(R.string.jobs));
        menuItems.add(activity.getString(R.string.innov_id_card));
        menuItems.add(activity.getString(R.string.customer_id_card));
        menuItems.add(activity.getString(R.string.resignation));
        menuItems.add(activity.getString(R.string.resignation_new));
        menuItems.add(getString(R.string.view_payout));
        menuItems.add(getString(R.string.tax_declaration));
        menuItems.add(activity.getString(R.string.geo_tracking));
        menuItems.add(activity.getString(R.string.smart_bots));
        menuItems.add(activity.getString(R.string.exit_questionnaire));

        //Remove Options according to permission from server
        if (AppState.incomeTaxDeclaration.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.tax_declaration));

        if (AppState.refyneApplicable.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.apply_loan));

        if (AppState.paySlip.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.payslip));

        if (AppState.pendingReimbursementNew.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string._pending_reimbursement));

        if (AppState.viewPayouts.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.view_payout));

        if (AppState.digiTracReimbursementFlag.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.resignation));

        if (AppState.newResignation.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.resignation_new));

        if (AppState.leave.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.leave));
        if (AppState.training.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.training));
        if (AppState.clientPolicies.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.client_policies));
        if (AppState.customerIdCard.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.customer_id_card));
        if (AppState.innovIdCard.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.innov_id_card));
        if (AppState.associateId.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.pf_esic_insurance));
        if (AppState.letters.equalsIgnoreCase("No"))
            menuItems.remove(activity.getString(R.string.my_Letters));

        if (AppState.pendingReimbursement.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.pending_reimbursement));

        if (AppState.tordaTro.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.geo_tracking));

        // One flag governs two tiles: when digiTracReimbursement is "0", both the reimbursement
        // tile and the view reimbursement tile are removed.
        if (AppState.digiTracReimbursement.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.reimbursement));

        if (AppState.digiTracReimbursement.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.view_reimbursement));

        // Likewise, newReimbursement "0" removes both the newer reimbursement tile and its view
        // tile.
        if (AppState.newReimbursement.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.reimbursement1));

        if (AppState.newReimbursement.equalsIgnoreCase("0"))
            menuItems.remove(activity.getString(R.string.view_reimbursement1));

        // quickAttendance "0" removes the new attendance tile and its view tile together.
        if (AppState.quickAttendance.equalsIgnoreCase("0")) {
            menuItems.remove(activity.getString(R.string.new_attendance));
            menuItems.remove(activity.getString(R.string.viewattendencenew));

        }
        // quickRegularization "0" removes both timesheet tiles.
        if (AppState.quickRegularization.equalsIgnoreCase("0")) {
            menuItems.remove(activity.getString(R.string.view_time_sheet));
            menuItems.remove(activity.getString(R.string.time_sheet_new));

        }

        //check attendance option
        if (AppState.associateId.equalsIgnoreCase("0") || (!isGpsAttendance.equalsIgnoreCase("1") && !AppUtils.getStringPreference(context, "AttendanceFromAnyWhere").equalsIgnoreCase("1"))) {
            menuItems.remove(activity.getString(R.string.viewattendence));
            menuItems.remove(activity.getString(R.string.viewattendencenew));
        }

        // The header reads the emp ID label, the stored empID, the Innov ID label and the stored
        // Innov_ID, separated by single spaces.
        tvUserInnovId.setText(getString(R.string.emp_Id) + " "
                + AppUtils.getStringPreference(context, "empID") + " "
                + getString(R.string.innov_id) + " "
                + AppUtils.getStringPreference(context, "Innov_ID"));

        // Runs after the list is filtered but before the adapter is set; it also refreshes the
        // profile bar.
        updateAttendanceVisibility();

        // The adapter takes the filtered list and this activity as its listener, and a
        // three-column grid lays out the tiles in list order.
        dashboardAdapter = new DashboardAdapter(context, menuItems, this);
        recycleViewDigiDashbord.setLayoutManager(new GridLayoutManager(context, 3));
        recycleViewDigiDashbord.setHasFixedSize(true);
        recycleViewDigiDashbord.addItemDecoration(new DividerItemDecoration(recyclelist.getContext(), DividerItemDecoration.HORIZONTAL));
        recycleViewDigiDashbord.setItemAnimator(new DefaultItemAnimator());
        recycleViewDigiDashbord.setAdapter(dashboardAdapter);

        //Loading banners
        loadDashboardBanners();

        //adding click listeners
        btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Facebook_Button");
            }
        });
        // The email button opens a mail composer, and the phone button places a direct call when
        // permission allows.
        btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Gmail_Button");
                sendSupportEmail();
            }
        });
        btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Call_Button");
                callHelpline();
            }
        });
        fabChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Chat_Button");
                // The chat page receives the stored empID as its notes parameter. It is shown
                // inside BannerViewActivity, which takes the address through the bannerLink extra.
                String url = "https://www.smatbot.com/kya_backend/share?code=CHATBOT_CODE_PLACEHOLDER&state=1&notes=" + AppUtils.getStringPreference(context, "empID");
                Intent intent = new Intent(DigiMainActivity.this, BannerViewActivity.class);
                intent.putExtra("bannerLink", url);
                startActivity(intent);
            }
        });
        rlProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Profile_View");
                startActivity(new Intent(DigiMainActivity.this, ProfileActivity.class));
            }
        });

        // A second refresh of the profile bar; the same percentage gives the same result, so
        // repeating it leaves the same state.
        updateProfileProgress();
    }

    /**
     * Compares the tapped label with each string resource in turn, ignoring case, and the first
     * match wins. Branches that only set intent fall through to the single startActivity at the
     * end. Branches that launch something themselves, or need a network call first, return early.
     * An unmatched label returns without doing anything.
     */
    @Override
    public void onItemClick(View v, String item) {
        Intent intent = null;
        if (item.equalsIgnoreCase(getString(R.string.on_boarding))) {
            AppUtils.logClickEvent("open PaperLessHomePageActivity");
            intent = new Intent(this, PaperLessHomePageActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.profile))) {
            AppUtils.logClickEvent("open ProfileActivity");
            intent = new Intent(this, ProfileActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.my_Letters))) {
            AppUtils.logClickEvent("open MyLetters");
            intent = new Intent(this, MyLetters.class);
        } else if (item.equalsIgnoreCase(getString(R.string.payslip))) {
            AppUtils.logClickEvent("open PayslipActivity");
            intent = new Intent(this, PayslipActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.reimbursement))) {
            AppUtils.logClickEvent("open ExpenseVoucherActivity");
            intent = new Intent(this, ExpenseVoucherActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.reimbursement1))) {
            AppUtils.logClickEvent("open ExpenseVoucherActivity");
            intent = new Intent(this, NewReimbursementActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.view_reimbursement1))) {
            AppUtils.logClickEvent("open NewViewReimbursementListActivity");
            intent = new Intent(this, NewViewReimbursementListActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.view_reimbursement))) {
            AppUtils.logClickEvent("open ViewReimbusmentListActivity");
            intent = new Intent(this, ViewReimbusmentListActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.pending_reimbursement))) {
            AppUtils.logClickEvent("open ViewReimbusmentListActivity");
            intent = new Intent(this, PendingReimbusmentListActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string._pending_reimbursement))) {
            AppUtils.logClickEvent("open ViewReimbusmentListActivity");
            intent = new Intent(this, DummyPendingReimbusmentListActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.pf_esic_insurance))) {
            AppUtils.logClickEvent("open ComplianceHomePageActivity");
            intent = new Intent(this, ComplianceHomePageActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.resignation))) {
            AppUtils.logClickEvent("open Resignation");
            intent = new Intent(this, ResignationHomePageActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.resignation_new))) {
            AppUtils.logClickEvent("open Resignation New");
            intent = new Intent(this, ResignationHomePageActivityNew.class);
        } else if (item.equalsIgnoreCase(getString(R.string.training))) {
            AppUtils.logClickEvent("open ViewTainingList");
            intent = new Intent(this, ViewTainingList.class);
        } else if (item.equalsIgnoreCase(getString(R.string.client_policies))) {
            AppUtils.logClickEvent("open ClientPolicysActivity");
            intent = new Intent(this, ClientPolicysActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.help_and_support))) {
            AppUtils.logClickEvent("open HelpDeskHomePageActivity");
            intent = new Intent(this, HelpDeskHomePageActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.jobs))) {

            // Jobs needs both a connection and an available location source. Otherwise it offers
            // the location settings dialog or shows a no-network message, and opens nothing.
            if (AppUtils2.isNetworkConnected(this)) {
                GpsLocationService gpsService = new GpsLocationService(this, getApplicationContext());
                if (gpsService.canGetLocation()) {
                    AppUtils.logClickEvent("open JobsActivity");
                    intent = new Intent(this, JobsActivity.class);
                } else {
                    gpsService.showGpsSettingsDialog();
                    return;
                }
            } else {
                AppUtils.showMessageDialog(this, getString(R.string.no_network_connection), "S");
                return;
            }
        } else if (item.equalsIgnoreCase(getString(R.string.refer_a_friend))) {
            AppUtils.logClickEvent("open ReferAFriendActivity");
            intent = new Intent(this, ReferAFriendActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.digi_assist))) {
            AppUtils.logClickEvent("Open Browser");
            // Opens the assistant in an external browser rather than through the intent at the
            // end.
            openDigiAssistant(true);
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.innov_id_card))) {
            AppUtils.logClickEvent("open InnovIDCardActivity");
            intent = new Intent(this, InnovIDCardActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.leave))) {
            // Started through the stored context with NEW_TASK, then returns so the shared
            // startActivity below isn't reached.
            Intent intent_new = new Intent(context, DashboardLeaveActivity.class);
            intent_new.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent_new);
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.customer_id_card))) {
            AppUtils.logClickEvent("open CustomerIdCardActivity");
            // The card's address comes from a server call, so the screen is opened in that call's
            // callback.
            showCustomerIdCard();
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.viewattendence))) {
            AppUtils.logClickEvent("open CustomerIdCardActivity");
            intent = new Intent(this, ViewAttendence.class);
        } else if (item.equalsIgnoreCase(getString(R.string.viewattendencenew))) {
            AppUtils.logClickEvent("open view attendance new");
            intent = new Intent(this, ViewAttendanceNew.class);
        } else if (item.equalsIgnoreCase(getString(R.string.view_payout))) {
            AppUtils.logClickEvent("open View Payout");
            intent = new Intent(this, ViewPayoutActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.apply_loan))) {
            AppUtils.logClickEvent("open Apply Loan");
            // The loan and tax pages also need a server-issued URL first, so each helper opens its
            // page when its response arrives.
            openLoanLink();
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.tax_declaration))) {
            AppUtils.logClickEvent("open tax declaration");
            openTaxDeclaration();
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.geo_tracking))) {
            AppUtils.logClickEvent("open Geo Tracking");
            intent = new Intent(this, TordaTroSummaryActivity.class);
        } else if (item.equalsIgnoreCase(getString(R.string.smart_bots))) {
            AppUtils.logClickEvent("Open Browser for smart bots");
            // Same pattern as the chat button, but the notes parameter carries the stored
            // GnetAssociateID; applyCandidateInfo writes the same value there as under empID.
            String url = "https://www.smatbot.com/kya_backend/share?code=CHATBOT_CODE_PLACEHOLDER&notes=" + AppUtils.getStringPreference(context, "GnetAssociateID");
            Intent intent_smartBots = new Intent(this, BannerViewActivity.class);
            intent_smartBots.putExtra("bannerLink", url);
            startActivity(intent_smartBots);
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.new_attendance))) {
            AppUtils.logClickEvent("open NewAttendance");
            intent = new Intent(this, NewAttendanceJava.class);
        } else if (item.equalsIgnoreCase(getString(R.string.time_sheet_new))) {
            AppUtils.logClickEvent("Click for WeeklyAttendanceActivity");
            Intent intent_new = new Intent(context, NewTimeSheetActivity.class);
            intent_new.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent_new);
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.view_time_sheet))) {
            AppUtils.logClickEvent("Click for WeeklyAttendanceActivity");
            Intent intent_new = new Intent(context, ViewNewTimeSheetActivity.class);
            intent_new.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent_new);
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.open_airtel))) {
            // Launches another installed app by package name, or sends the user to its store
            // listing.
            openAppByPackage("com.zalrorel.one_app");
            return;
        } else if (item.equalsIgnoreCase(getString(R.string.exit_questionnaire))) {
            intent = new Intent(this, ExitQuestionnaire.class);
        } else
            return;

        // Every branch that reaches here has assigned intent, so it is never null at this point.
        startActivity(intent);
    }

    /**
     * Builds a direct-call intent to the fixed helpline number. If CALL_PHONE isn't granted, it
     * returns silently without asking for the permission. NEW_TASK with CLEAR_TASK starts the call
     * screen in a fresh task.
     */
    private void callHelpline() {
        Intent callIntent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + "1800000000"));
        if (ContextCompat.checkSelfPermission(self, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        self.startActivity(callIntent);
    }

    /**
     * SENDTO with a mailto address limits the handlers to mail apps. If none is installed, the
     * exception is caught and nothing happens.
     */
    private void sendSupportEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:appsupport@company.example"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Reapplies the saved language each time the screen returns to the foreground, so a language
     * saved on another screen is applied again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.applySavedLanguage(context);
    }

    /**
     * Cancelling the timer stops its background thread from posting more scroll steps to this
     * screen's pager.
     */
    @Override
    protected void onDestroy() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Compares the first six characters of dob with today's date formatted as dd-MMM in English.
     * For dob "05-Mar-1990" the prefix is "05-Mar", which equals today's text on 5 March. On a
     * match, the server is asked only if the popup wasn't already closed. On any other day the
     * closed flag is cleared, so the next birthday can show it again. A non-empty dob shorter than
     * six characters throws here.
     */
    private void checkBirthday() {
        if (!dob.isEmpty()) {
            String actualDate = dob.substring(0, 6);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM", Locale.ENGLISH);
            String todaysDate = sdf.format(new Date());
            Log.e("Actual date", actualDate);
            Log.e("Today", todaysDate);
            if (actualDate.equalsIgnoreCase(todaysDate)) {
                if (!AppUtils.getBooleanPreference(context, "flagBirthdayPopupClosed")) {
                    fetchBirthday();
                }
            } else {
                AppUtils.setBooleanPreference(context, "flagBirthdayPopupClosed", false);
            }
        }
    }

    /**
     * Checks the message field, not a status field, for Success, and then opens the dialog only
     * when isBirthday is 1. Any other message is shown to the user.
     */
    private void fetchBirthday() {

        GetViewCandidateInfoRequest getViewCandidateInfoRequest = new GetViewCandidateInfoRequest();
        getViewCandidateInfoRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));

        ApiClient.getOnboardingApi().getBirthdays(getViewCandidateInfoRequest).enqueue(new FailureLoggingCallback<BirthdayResponse>() {
            @Override
            public void onFailure(Call<BirthdayResponse> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<BirthdayResponse> call, Response<BirthdayResponse> response) {
                BirthdayResponse birthdayResponse = response.body();
                if (birthdayResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }

                if (birthdayResponse.getMessage().equalsIgnoreCase("Success")) {
                    if (birthdayResponse.getIsBirthday() == 1) {
                        showBirthdayDialog(response.body());
                    }
                } else {
                    AppUtils.showMessageDialog(context, birthdayResponse.getMessage().toString(), "S");
                }
            }
        });
    }

    /**
     * A full-screen translucent dialog showing the stored profile picture, the first name from the
     * candidate response and the server's message. OK dismisses it and sets
     * flagBirthdayPopupClosed, so checkBirthday won't fetch again until the flag is cleared on a
     * later non-birthday day.
     */
    private void showBirthdayDialog(BirthdayResponse response) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.diague_birthday);

        TextView title = (TextView) dialog.findViewById(R.id.txtBirthdayBdy);
        TextView txt = (TextView) dialog.findViewById(R.id.txt);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        LinearLayout main_layout = (LinearLayout) dialog.findViewById(R.id.main_layout);

        CircularImageView ivUserProfile = (CircularImageView) dialog.findViewById(R.id.iv_userProfile);
        Bitmap profilepic = AppUtils.decodeBase64Image(AppUtils.getStringPreference(context, "empProfilePic"));
        if (profilepic != null) {
            ivUserProfile.setImageBitmap(profilepic);
        }

        title.setText(firstName);
        txt.setText(response.getBirthdayMessage());

        // The background image arrives as Base64 text and is decoded with the DEFAULT flags;
        // BitmapFactory returns null when the bytes aren't a recognised image.
        byte[] decodedString = android.util.Base64.decode(response.getBdayImageArr().toString(), android.util.Base64.DEFAULT);
        Bitmap dbitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        Drawable d = new BitmapDrawable(dbitmap);
        main_layout.setBackgroundDrawable(d);
        dialog.show();
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on Close_Button");
                dialog.dismiss();
                AppUtils.setBooleanPreference(context, "flagBirthdayPopupClosed", true);
            }
        });
    }

    /**
     * Asks whether the last attendance was closed before opening the attendance screen. With
     * Success, isOUT "0" together with isTodaysAttendance "0" means an earlier day is still open,
     * so the user must log out of that date first. Any other combination opens the attendance
     * dashboard. A non-Success message does nothing beyond closing the progress dialog.
     */
    private void checkAttendanceStatus() {
        GNETAssociateIdRequest gnetAssociateIdRequest = new GNETAssociateIdRequest();
        gnetAssociateIdRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getAttendanceStatus(gnetAssociateIdRequest).enqueue(new FailureLoggingCallback<AttendanceStatusResponse>() {
            @Override
            public void onFailure(Call<AttendanceStatusResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<AttendanceStatusResponse> call, Response<AttendanceStatusResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                AttendanceStatusResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                    if (response.body().getIsOUT().equalsIgnoreCase("0") && response.body().getIsTodaysAttendance().equalsIgnoreCase("0")) {
                        showNotLoggedOutDialog(response.body().getAttendancedate());
                    } else {
                        startActivity(new Intent(DigiMainActivity.this, DashbordAttendanceActivity.class));
                    }
                }
            }
        });
    }

    /**
     * Opens the fixed site URL with ACTION_VIEW, leaving the choice of app to the system.
     */
    @OnClick
    void bannerClick() {
        AppUtils.logClickEvent("Open https://company.example/");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/")));

    }

    /**
     * Checks the network, then whether location can be obtained, before asking the server for
     * attendance status; each failed check ends with a dialog instead.
     */
    @OnClick(R.id.iv_attendance)
    void clickAttendanceBtn() {
        AppUtils.logClickEvent("Click on Attendance_Button");
        if (AppUtils2.isNetworkConnected(this)) {
            GpsLocationService gpsService = new GpsLocationService(this, getApplicationContext());
            if (gpsService.canGetLocation()) {
                checkAttendanceStatus();
            } else {
                gpsService.showGpsSettingsDialog();
            }
        } else {
            AppUtils.showMessageDialog(this, getString(R.string.no_network_connection), "S");
        }
    }

    /**
     * Tapping the count opens NotificationActivity, which is a different screen from the toolbar
     * action's DigiNotificationActivity.
     */
    @OnClick(R.id.tvNotificationCount)
    void clickNotificationsBtn() {
        AppUtils.logClickEvent("Click on Notifications_Button");
        startActivity(new Intent(this, NotificationActivity.class));
    }

    /**
     * Sends the open attendance date to be closed for this associate. Only a non-Success answer
     * shows a message; success is silent.
     */
    private void updateAttendanceStatus(String attendanceDate) {
        UpdateAttendanceStatusRequest updateAttendanceStatusRequest = new UpdateAttendanceStatusRequest();
        updateAttendanceStatusRequest.setGNETAssociateId(AppUtils.getStringPreference(context, "GnetAssociateID"));
        updateAttendanceStatusRequest.setAttendanceDate(attendanceDate);
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().updateAttendanceStatus(updateAttendanceStatusRequest).enqueue(new FailureLoggingCallback<UpdateAttendanceStatusResponse>() {
            @Override
            public void onFailure(Call<UpdateAttendanceStatusResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<UpdateAttendanceStatusResponse> call, Response<UpdateAttendanceStatusResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                UpdateAttendanceStatusResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("Expense Type response data is null, returning");
                    return;
                }
                if (!response.body().getMessage().equalsIgnoreCase("Success")) {
                    AppUtils.showMessageDialog(context, response.body().getMessage().toString(), "S");
                }
            }
        });
    }

    /**
     * Non-cancelable, so the user can leave only through the log-out button, which dismisses the
     * dialog and sends the close request for the given date. The message is the two string
     * resources with the date placed between them.
     */
    private void showNotLoggedOutDialog(String attendanceDate) {
        Dialog alert_dialog = new Dialog(this);
        alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_dialog.setCancelable(false);
        alert_dialog.setContentView(R.layout.dialog_alert);

        TextView tvMsg = (TextView) alert_dialog.findViewById(R.id.txtMsg);
        tvMsg.setText(getString(R.string.you_have_not_logout_from_attendance_on) + attendanceDate + getString(R.string.please_logout));

        TextView btnOk = (TextView) alert_dialog.findViewById(R.id.btnOk);
        btnOk.setText(getString(R.string.log_out));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_dialog.dismiss();
                updateAttendanceStatus(attendanceDate);
            }
        });
        alert_dialog.show();
    }

    /**
     * Chooses one of two fixed URLs by the flag; onItemClick always passes true. The intent is
     * first pinned to a specific browser package. If that package isn't installed, the package is
     * cleared and the system picks a handler.
     */
    private void openDigiAssistant(boolean inApp) {
        String url;
        if (inApp) {
            url = "https://www.smatbot.com/smatbot/ExampleCompany?id=CHATBOT_ID_PLACEHOLDER";
        } else
            url = "http://corona.company.example/";

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //Prefer chrome browser
        intent.setPackage("com.android.chrome");
        try {
            self.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            self.startActivity(intent);
        }
    }

    /**
     * Requests the banners with employee ID 0 and source DT. On success it fills the pager and
     * starts auto-scrolling; otherwise it shows the server message. checkBirthday runs right after
     * the request is queued, without waiting for the answer.
     */
    private void loadDashboardBanners() {
        GetDashboardBannerRequest getDashboardBannerRequest = new GetDashboardBannerRequest();
        getDashboardBannerRequest.setInnovId(AppUtils.getStringPreference(context, "Innov_ID"));
        getDashboardBannerRequest.setEmployeeId(0);
        getDashboardBannerRequest.setSource("DT");
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().getDashboardBanners(getDashboardBannerRequest).enqueue(new FailureLoggingCallback<DashboardBannerResponse>() {
            @Override
            public void onFailure(Call<DashboardBannerResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<DashboardBannerResponse> call, Response<DashboardBannerResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                DashboardBannerResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (epfResponse.getStatus().equalsIgnoreCase("success")) {
                    bannerAdapter = new BannerPagerAdapter(context, response.body().getLstBanners(), DigiMainActivity.this);
                    recyclelist.setAdapter(bannerAdapter);
                    // bannerCount drives the wrap-around below and is read on each tick, not
                    // captured once.
                    bannerCount = response.body().getLstBanners().size();

                    // The Handler is created on the thread running this callback, so the pager is
                    // changed on that thread rather than on the Timer's background thread.
                    final Handler handler = new Handler();
                    final Runnable refreshRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Wraps the static index. With 3 banners the pager shows 0, 1 and 2,
                            // and when the index reaches 3 it resets so 0 shows next. The
                            // post-increment shows the current index and then advances it.
                            if (bannerIndex == bannerCount) {
                                bannerIndex = 0;
                            }
                            recyclelist.setCurrentItem(bannerIndex++, true);

                        }
                    };
                    bannerTimer = new Timer();
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(refreshRunnable);
                        }
                    };
                    // The first step comes after 3000 ms, then one every 3000 ms until onDestroy
                    // cancels the timer.
                    bannerTimer.schedule(timerTask, 3000, 3000);
                } else
                    AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
            }
        });
        checkBirthday();
    }

    /**
     * Without a connection it shows a message and sends nothing. Otherwise it fetches the card
     * link and opens it in BannerViewActivity with the Innov ID appended, so link L becomes
     * L?innovid=123 for Innov_ID "123". A missing list, an empty list or an empty first link shows
     * the no-data message; a non-success status shows the server's message.
     */
    private void showCustomerIdCard() {
        if (AppUtils2.isNetworkConnected(this)) {
            ProgressBaseActivity.showProgressDialog(context);
            CustomerIdCardRequest customerIdCardRequest = new CustomerIdCardRequest();
            customerIdCardRequest.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
            customerIdCardRequest.setEmployeeId("0");
            customerIdCardRequest.setSource("DT");
            ApiClient.getDigioneApi().getCustomerIdCard(customerIdCardRequest).enqueue(new FailureLoggingCallback<CustomerIdCardResponse>() {
                @Override
                public void onFailure(Call<CustomerIdCardResponse> call, Throwable t) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    super.onFailure(call, t);
                }

                @Override
                public void onResponse(Call<CustomerIdCardResponse> call, Response<CustomerIdCardResponse> response) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    CustomerIdCardResponse epfResponse = response.body();
                    if (epfResponse == null) {
                        Logger.log("EPF response data is null, returning");
                        return;
                    }
                    if (response.isSuccessful()) {
                        CustomerIdCardResponse customerIdCardResponse = response.body();
                        if (customerIdCardResponse.getStatus().equalsIgnoreCase("success")) {
                            if (customerIdCardResponse.getLstBanners() != null
                                    && !customerIdCardResponse.getLstBanners().isEmpty()) {
                                // Only the first banner's link is used; any others in the list are
                                // ignored.
                                if (!customerIdCardResponse.getLstBanners().get(0).getHyperlink().isEmpty()) {
                                    Log.e("TAG", "customer id link -> " + customerIdCardResponse.getLstBanners().get(0).getHyperlink() + "?innovid=" + AppUtils.getStringPreference(context, "Innov_ID"));
                                    Intent intent = new Intent(context, BannerViewActivity.class);
                                    intent.putExtra("bannerLink", customerIdCardResponse.getLstBanners().get(0).getHyperlink() + "?innovid=" + AppUtils.getStringPreference(context, "Innov_ID"));
                                    startActivity(intent);
                                } else
                                    AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                            } else {
                                AppUtils.showMessageDialog(context, getString(R.string.no_Data_Found), "S");
                            }
                        } else {
                            AppUtils.showMessageDialog(context, customerIdCardResponse.getMessage(), "S");
                        }
                    }
                }
            });
        } else {
            AppUtils.showMessageDialog(this, getString(R.string.no_connection), "S");
        }
    }

    /**
     * Sends the stored GnetAssociateID and opens whatever URL comes back. The response status
     * isn't checked, only that a body arrived.
     */
    private void openLoanLink() {
        RefineRequest refineRequest = new RefineRequest(AppUtils.getStringPreference(this, "GnetAssociateID"));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getDigioneApi().getRefine(refineRequest).enqueue(new FailureLoggingCallback<RefineResponse>() {
            @Override
            public void onFailure(Call<RefineResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<RefineResponse> call, Response<RefineResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                RefineResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                Intent intent = new Intent(DigiMainActivity.this, BannerViewActivity.class);
                intent.putExtra("bannerLink", response.body().getURL());
                startActivity(intent);
            }
        });
    }

    /**
     * On success it appends ?innovid= and the stored Innov_ID to the returned URL before opening
     * it; otherwise it shows the server message.
     */
    private void openTaxDeclaration() {
        ITDeclarationRequest itDeclarationRequest = new ITDeclarationRequest(AppUtils.getStringPreference(this, "Innov_ID"));
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getDigioneApi().getItDeclaration(itDeclarationRequest).enqueue(new FailureLoggingCallback<ITDeclarationResponse>() {
            @Override
            public void onFailure(Call<ITDeclarationResponse> call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ITDeclarationResponse> call, Response<ITDeclarationResponse> response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                ITDeclarationResponse epfResponse = response.body();
                if (epfResponse == null) {
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                if (epfResponse.getStatus().equalsIgnoreCase("success")) {
                    Intent intent = new Intent(DigiMainActivity.this, BannerViewActivity.class);
                    intent.putExtra("bannerLink", response.body().getURL() + "?innovid=" + AppUtils.getStringPreference(DigiMainActivity.this, "Innov_ID"));
                    startActivity(intent);
                } else {
                    AppUtils.showMessageDialog(DigiMainActivity.this, response.body().getMessage(), "S");
                }
            }
        });
    }

    /**
     * When the package has a launch intent, that intent is started in a new task with a data
     * extra. Otherwise the store app URI is tried first. The finally block always replaces the
     * intent with the store's web page, so that page is started at the end as well, whether or not
     * the store app opened.
     */
    private void openAppByPackage(String packageName) {
        Intent intent;
        PackageManager pm = getPackageManager();
        intent = pm.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.putExtra("data", "Launch From Digitrac");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } else {
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                startActivity(intent);
            } catch (Exception anfe) {
                // the web store link set below is used
            } finally {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            }
        }
        startActivity(intent);
    }
}
