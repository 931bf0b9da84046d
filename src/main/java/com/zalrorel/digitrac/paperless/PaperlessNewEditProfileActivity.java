/*
 * Collects a new worker profile on one form and posts it to a profile-creation service, which
 * answers with an Innov ID. On start it loads one state list. A typed state name that exactly
 * matches a loaded state triggers a city request for the local or the permanent address. City text
 * watchers then turn exact city names back into IDs through parallel name and ID lists. The
 * profile picture goes through camera or gallery, a crop step and compression before it is stored
 * as Base64 text. Saving is a fixed chain of field checks; only when every check passes is the
 * request sent.
 */
package com.zalrorel.digitrac.paperless;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import app.ui.adapters.BloodGroupAdapter;
import app.ui.adapters.MaritalStatusAdapter;
import app.api.ApiCallback;
import api.ApiClient;
import id.zelory.compressor.Compressor;
import com.yalantis.ucrop.UCrop;
import events.EventMessage;
import logging.Logger;
import network.ApiService;
import network.RetrofitClient;
import profile.ProfileHolder;
import app.ui.InnovidDialog;
import app.ui.ProgressBaseActivity;
import app.util3.AppUtils;
import app.util.ImageCompressor;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.request_api.GetCityListRequest;
import com.zalrorel.digitrac.webservice_api.request_api.InnovIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.CityList;
import com.zalrorel.digitrac.webservice_api.response_api.GetCityListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.GetStateListResponse;
import com.zalrorel.digitrac.webservice_api.response_api.PaperlessOnboardingProfileResponse;
import com.zalrorel.digitrac.webservice_api.response_api.StateList;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaperlessNewEditProfileActivity extends ProgressBaseActivity {

    /**
     * Form fields are bound by ButterKnife in onCreate, so none of them may be touched before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.edtmiddlename)
    EditText edtmiddlename;
    /**
     * Set to this activity in onCreate and used as the context for dialogs, adapters, API progress
     * dialogs and image helpers.
     */
    Context context;
    Activity activity;
    @BindView(R.id.edtname)
    EditText edtname;
    @BindView(R.id.edtlastname)
    EditText edtlastname;
    @BindView(R.id.edtemergencycontactno)
    EditText edtemergencycontactno;

    @BindView(R.id.edtskill)
    EditText edtskill;
    @BindView(R.id.edtlocaladdresshouse)
    EditText edtlocaladdresshouse;
    @BindView(R.id.edtlocaladdressstreet)
    EditText edtlocaladdressstreet;
    @BindView(R.id.edtlocaladdrlandmark)
    EditText edtlocaladdrlandmark;
    @BindView(R.id.spbloodgrouop)
    Spinner spbloodgrouop;
    @BindView(R.id.spmaritailstatus)
    Spinner spmaritailstatus;
    @BindView(R.id.txtstate)
    AutoCompleteTextView txtstate;
    private String simpleClassName = AppUtils.getSimpleClassName(PaperlessNewEditProfileActivity.this);
    @BindView(R.id.txtcity)
    AutoCompleteTextView txtcity;
    @BindView(R.id.edtperaddresshouse)
    EditText edtperaddresshouse;
    @BindView(R.id.edtperaddressstreet)
    EditText edtperaddressstreet;
    @BindView(R.id.edtperaddresslandmark)
    EditText edtperaddresslandmark;


    @BindView(R.id.txtpercity)
    AutoCompleteTextView txtpercity;
    @BindView(R.id.ivProfile)
    CircleImageView ivProfile;
    /**
     * IDs chosen in the state and city dropdowns are kept here, not read back from the text
     * fields. maritalStatus holds the numeric code that validateAndSave derives from the spinner
     * text.
     */
    String firstName, tokenId, innovId, maritalStatus, localStateId, permanentStateId, localCityId, permanentCityId;
    boolean isLocalStateSelected;
    /**
     * Raw lists built from string-array resources in onCreate and handed to the spinner adapters.
     */
    List maritalList, bloodGroupList;
    InnovidDialog successDialog;

    @BindView(R.id.btnprofilesave)
    Button btnprofilesave;
    @BindView(R.id.edtperpin)
    EditText edtperpin;
    @BindView(R.id.edtlocalpin)
    EditText edtlocalpin;

    @BindView(R.id.layoutActionSheet)
    LinearLayout layoutActionSheet;
    /**
     * photoFile is the input of the compress-then-crop path. croppedFile is the crop destination
     * that the camera path creates before it launches the cropper.
     */
    File photoFile, croppedFile;
    private Animation slideUpAnimation, slideDownAnimation;
    /**
     * cameraUri is the FileProvider URI the camera app writes into. imageUri ends up holding the
     * last cropped or captured image.
     */
    Uri cameraUri;
    Uri imageUri;
    /**
     * Set by createImageFile to the absolute path of the most recently created temp image.
     */
    String photoPath;
    /**
     * Becomes true only when Dexter reports that every requested permission was granted.
     */
    boolean permissionsGranted;
    /**
     * The view bound from the edtlocalpin2 ID is used as the emergency contact name field, not as
     * a PIN field.
     */
    @BindView(R.id.edtlocalpin2)
    EditText etEmergencycontactName;
    /**
     * Registered with a callback that discards its result.
     */
    ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // ignore the result
            });
    @BindView(R.id.txtHeading)
    TextView txtHeading;

    /**
     * Requests the cities of one state and fills either the local or the permanent city list and
     * dropdown, chosen by isLocal. The ID passed in is sent as the request's state ID.
     */
    private void loadCities(String selectedCityId, final boolean isLocal) {
        GetCityListRequest cityListRequest = new GetCityListRequest();
        cityListRequest.setStateID(selectedCityId);

        // The progress dialog is shared and static, so both callbacks below must dismiss it, or it
        // stays on screen.
        ProgressBaseActivity.showProgressDialog(context);

        ApiClient.getInstance().getCityList(cityListRequest).enqueue(new ApiCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                // After closing the dialog, failure handling is left to ApiCallback.
                super.onFailure(call,
                        t);


            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();

                if (response.body() != null) {
                    // The status check ignores case, so "SUCCESS" and "success" both pass.
                    if (((GetCityListResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                        // An empty city list shows a no-data dialog and returns before anything is
                        // cleared. The earlier city names, IDs and adapter for that section stay
                        // as they were.
                        if (((GetCityListResponse) response.body()).getCitylist().isEmpty()) {


                            AppUtils.showMessageDialog(context,
                                    getString(R.string.no_Data_Found),
                                    "S");
                            return;
                        }

                        // Names and IDs are refilled in the same loop, so index i in the name list
                        // always matches index i in the ID list. The city watchers rely on this.
                        if (isLocal) {
                            localCityNames.clear();
                            localCityIds.clear();
                            for (int i = 0; i < ((GetCityListResponse) response.body()).getCitylist().size(); i++) {
                                localCityNames.add(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityName());
                                // City IDs are stored as strings, so String.valueOf turns whatever
                                // getCityID returns into text.
                                localCityIds.add(String.valueOf(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityID()));
                            }
                        } else {
                            permanentCityNames.clear();
                            permanentCityIds.clear();
                            for (int i = 0; i < ((GetCityListResponse) response.body()).getCitylist().size(); i++) {
                                permanentCityNames.add(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityName());
                                permanentCityIds.add(String.valueOf(((CityList) ((GetCityListResponse) response.body()).getCitylist().get(i)).getCityID()));
                            }
                        }

                        if (isLocal) {
                            //cities In Local Address
                            String[] items = new String[localCityNames.size()];
                            // toArray fills the presized array, which gives the adapter a plain
                            // String array in the server's order.
                            items = (String[]) localCityNames.toArray(items);
                            ArrayAdapter adapter = new ArrayAdapter<String>
                                    (context, android.R.layout.simple_dropdown_item_1line, items);
                            // Replacing the adapter changes only the dropdown suggestions; text
                            // already typed in the city field is left alone.
                            txtcity.setAdapter(adapter);

                        } else {
                            //PermanentCity
                            String[] items = new String[permanentCityNames.size()];
                            items = (String[]) permanentCityNames.toArray(items);
                            ArrayAdapter adapter = new ArrayAdapter<String>
                                    (context, android.R.layout.simple_dropdown_item_1line, items);
                            txtpercity.setAdapter(adapter);
                        }


                    }

                    //if  message coming then display.
                    else {
                        // A non-success status shows the server's own message in place of the
                        // list.
                        AppUtils.showMessageDialog(context,
                                ((GetCityListResponse) response.body()).getMessage(),
                                "S");

                    }


                } else {
                    // response is null
                    Logger.log("EPF response data is null, returning");
                }
            }
        });

    }

    /**
     * Parallel lists filled by loadStates. A state name's index in stateNames gives its ID in
     * stateIds, for example names ["A","B"] and IDs ["10","20"] map "B" to "20". Both address
     * sections share them.
     */
    ArrayList stateNames = new ArrayList();
    ArrayList stateIds = new ArrayList();

    /**
     * Loads the single state list that feeds both the local and the permanent state dropdowns. It
     * is called once from onCreate.
     */
    private void loadStates() {
        InnovIdRequest innovIdRequest = new InnovIdRequest();
        // The request is sent with this fixed literal ID, not with any value taken from the form.
        innovIdRequest.setInnovID("1383076");

        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getInstance().getStateList(innovIdRequest).enqueue(new ApiCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);


            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();

                if (response.body() != null) {
                    if (((GetStateListResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                        // An empty result shows no-data and returns, leaving both state dropdowns
                        // without new suggestions.
                        if (((GetStateListResponse) response.body()).getStateList().isEmpty()) {


                            AppUtils.showMessageDialog(context,
                                    getString(R.string.no_Data_Found),
                                    "S");
                            return;
                        }


                        // The lists are cleared first, so a repeated load replaces the states and
                        // does not append to them.
                        stateNames.clear();
                        stateIds.clear();
                        for (int i = 0; i < ((GetStateListResponse) response.body()).getStateList().size(); i++) {
                            stateNames.add(((StateList) ((GetStateListResponse) response.body()).getStateList().get(i)).getStateName());
                            stateIds.add(String.valueOf(((StateList) ((GetStateListResponse) response.body()).getStateList().get(i)).getStateID()));
                        }


                        String[] items = new String[stateNames.size()];
                        items = (String[]) stateNames.toArray(items);
                        ArrayAdapter adapter = new ArrayAdapter<String>
                                (context, android.R.layout.simple_dropdown_item_1line, items);

                        // One adapter instance serves both state fields, so they always offer the
                        // same names.
                        txtstate.setAdapter(adapter);
                        txtperstate.setAdapter(adapter);


                    }

                    //if  message coming then display.
                    else {
                        AppUtils.showMessageDialog(context,
                                ((GetStateListResponse) response.body()).getMessage(),
                                "S");

                    }


                } else {

                    Logger.log("EPF response data is null, returning");
                }
            }
        });
    }

    @BindView(R.id.edtperstate)
    AutoCompleteTextView txtperstate;

    /**
     * pictureData stays empty until a crop succeeds. validateAndSave refuses to save while it is
     * empty.
     */
    String pictureData = "", fileExtension = ".jpg";
    /**
     * Parallel city name and ID lists, one pair per address section, refilled by loadCities and
     * read by the city text watchers.
     */
    ArrayList localCityNames = new ArrayList();
    ArrayList localCityIds = new ArrayList();
    ArrayList permanentCityNames = new ArrayList();
    ArrayList permanentCityIds = new ArrayList();
    /**
     * Handles a result by compressing photoFile and cropping the compressed copy. It acts only
     * when the result is OK and photoFile is set.
     */
    ActivityResultLauncher pickResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handleResult((ActivityResult) o);
                }

                public void handleResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (photoFile != null) {
                            croppedFile = AppUtils.createImageFile(context);
                            File compressedImage = null;
                            try {
                                // The image is recompressed at quality 30 within 700 by 300 pixels
                                // before cropping, so the cropper works on a smaller file.
                                compressedImage = new Compressor(context)
                                        .setQuality(30)
                                        .setMaxHeight(300)
                                        .setMaxWidth(700)
                                        .compressToFile(photoFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The crop writes into the new croppedFile, and the cropped result
                            // comes back through cropLauncher.
                            cropLauncher.launch(UCrop.of(
                                    Uri.fromFile(compressedImage),
                                    Uri.fromFile(croppedFile))
                                    .getIntent(context));

                        }
                    }
                }
            });

    /**
     * Final step of every picture path: it shows the cropped image and turns it into the Base64
     * text that is sent as Picture.
     */
    ActivityResultLauncher cropLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handleResult((ActivityResult) o);
                }

                public void handleResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // UCrop reads the destination URI of the crop from the returned intent.
                        final Uri resultUri = UCrop.getOutput(result.getData());

                        imageUri = resultUri;

                        // The bitmap is decoded at a size sampled to the image view's current
                        // width and height, not at full resolution.
                        Bitmap bitmap = AppUtils.decodeSampledBitmap(resultUri.getPath(), ivProfile.getWidth(), ivProfile.getHeight());

                        // Any previously set URI is cleared first, so the view drops its old image
                        // before the new bitmap is set.
                        ivProfile.setImageURI(null);
                        ivProfile.setImageBitmap(bitmap);

                        Log.e("resultUri ", "resultUri : " + imageUri);

                        // The cropped image is compressed again, and the path returned is what
                        // gets encoded.
                        String compressedPath = new ImageCompressor().compressImage(resultUri.toString(), context);

                        // pictureData is filled only here. A cancelled crop leaves it unchanged.
                        pictureData = AppUtils.fileToBase64(compressedPath, context);

                    }
                }
            });

    /**
     * The system content picker returns one URI, or null when the user backs out.
     */
    ActivityResultLauncher galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handleUri((Uri) o);
                }

                public void handleUri(Uri uri) {
                    // A null URI means the pick was cancelled, so nothing is cropped.
                    if (uri == null) {
                        return;
                    }
                    // Every gallery crop writes to the same fixed file in the cache directory, so
                    // each new pick overwrites the previous crop.
                    cropLauncher.launch(UCrop.of(
                            uri,
                            Uri.fromFile(new File(context.getCacheDir(), "destinationFileName")))
                            .getIntent(context));
                }
            });

    /**
     * TakePicture writes the photo into cameraUri and reports only a Boolean success flag.
     */
    ActivityResultLauncher cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handleCameraResult((Boolean) o);
                }

                public void handleCameraResult(Boolean success) {
                    // On false the camera was cancelled or failed, and no crop is started.
                    if (success) {
                        imageUri = cameraUri; // URI of the captured image
                        fileExtension = ".jpg";
                        try {
                            // A fresh temp file becomes the crop destination. If its creation
                            // throws, croppedFile keeps its earlier value.
                            croppedFile = createImageFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        cropLauncher.launch(UCrop.of(
                                imageUri,
                                Uri.fromFile(croppedFile))
                                .getIntent(context));
                    }
                }
            });

    /**
     * Binds the views, reads the launch extras, sets up the spinners, starts the state load and
     * attaches the four watchers that keep the state and city IDs in step with the typed text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ma_activity_new_paperless_profile);
        context = this;
        // ButterKnife.bind has to run after setContentView, because it looks up the bound view IDs
        // in the inflated layout.
        ButterKnife.bind(this);
        activity = this;

        final Intent intent = getIntent();

        // FirstName and tokenID come only from the launch extras; tokenId is sent unchanged in the
        // profile request.
        if (getIntent().getExtras() != null) {
            firstName = intent.getStringExtra("FirstName");
            tokenId = intent.getStringExtra("tokenID");

            setFirstName(firstName);

        }

        maritalList = Arrays.asList(getResources().getStringArray(R.array.marital_array));


        bloodGroupList = Arrays.asList(getResources().getStringArray(R.array.bloodgroup_array));


        // The spinner adapters receive both the activity and the context, along with the list
        // built from resources.
        BloodGroupAdapter mdltBloodGroupAdapter = new BloodGroupAdapter(activity, context, bloodGroupList);
        spbloodgrouop.setAdapter(mdltBloodGroupAdapter);


        MaritalStatusAdapter mdltmaritalStatusAdapter = new MaritalStatusAdapter(activity, context, maritalList);
        spmaritailstatus.setAdapter(mdltmaritalStatusAdapter);

        // Load the state list for both address sections
        loadStates();

        // Watches the local state field. Only text that exactly matches a loaded state name sets
        // localStateId and requests that state's cities.
        txtstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String stateName = txtstate.getText().toString();
                if (stateName.length() > 0) {
                    // contains and indexOf compare whole strings, so a partial entry such as "Ka"
                    // does nothing until the full name is typed or chosen.
                    if (stateNames.contains(stateName)) {
                        int selectedStateIndex = stateNames.indexOf(stateName);
                        localStateId = (String) stateIds.get(selectedStateIndex);

                        // Load Cities
                        isLocalStateSelected = true;
                        // The city request starts on every change that produces an exact match,
                        // including text set from code.
                        loadCities(localStateId, true);
                    }
                } else {
                    // Clearing the state also clears the local city text.
                    txtcity.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });


        // Maps the local city text back to its ID. If the text matches no loaded name, localCityId
        // keeps its last value.
        txtcity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                String cityName = txtcity.getText().toString();
                if (localCityNames.contains(cityName)) {
                    int selectedCityIndex = localCityNames.indexOf(cityName);
                    // The ID is read at the same index as the name, which relies on loadCities
                    // filling the name and ID lists together.
                    localCityId = (String) localCityIds.get(selectedCityIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        // Works like the local state watcher, but writes permanentStateId and loads the permanent
        // city list.
        txtperstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String stateName = txtperstate.getText().toString();
                if (stateName.length() > 0) {
                    if (stateNames.contains(stateName)) {
                        int selectedStateIndex = stateNames.indexOf(stateName);
                        permanentStateId = (String) stateIds.get(selectedStateIndex);

                        // Load Cities
                        isLocalStateSelected = false;
                        loadCities(permanentStateId, false);
                    }
                } else {
                    // Clearing the permanent state also clears the permanent city text.
                    txtpercity.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        // Maps the permanent city text back to its ID through the permanent name and ID lists.
        txtpercity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                String cityName = txtpercity.getText().toString();
                if (permanentCityNames.contains(cityName)) {
                    int selectedCityIndex = permanentCityNames.indexOf(cityName);
                    permanentCityId = (String) permanentCityIds.get(selectedCityIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        // The heading text and the purple status bar colour are set last, after the form is wired.
        txtHeading.setText(R.string.personal_Info);

        Window window = getWindow();

        // draw the status bar background and clear FLAG_TRANSLUCENT_STATUS
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent flag and drawing the system bar background are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorpurple));
    }

    /**
     * When an EventMessage is delivered on the main thread, a missing "Responce" string shows a
     * server error dialog. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        Bundle eventInfo = event.getBundle();
        String messageBody = eventInfo.getString("Responce");
        if (messageBody == null) {
            AppUtils.showMessageDialog(context, getString(R.string.server_Error_Please_try_again), "S");

            return;
        }
    }

    /**
     * Copies the local address into the permanent fields when checked, and clears them when
     * unchecked.
     */
    @OnCheckedChanged(R.id.checkboxAdress)
    void onSameAddress(CompoundButton checkbox, boolean checked) {

        if (checked) {
            edtperaddresshouse.setText(edtlocaladdresshouse.getText().toString());
            edtperaddressstreet.setText(edtlocaladdressstreet.getText().toString());
            edtperaddresslandmark.setText(edtlocaladdrlandmark.getText().toString());
            // Setting the permanent state text fires its watcher, which starts a permanent city
            // request when the name matches.
            txtperstate.setText(txtstate.getText().toString());
            txtpercity.setText(txtcity.getText().toString());
            edtperpin.setText(edtlocalpin.getText().toString());
            // These assignments come after the setText calls, so the local IDs win over anything
            // the permanent watchers set during those calls.
            permanentCityId = localCityId;
            permanentStateId = localStateId;
        } else {
            edtperaddresshouse.setText("");
            edtperaddressstreet.setText("");
            edtperaddresslandmark.setText("");
            // Clearing the permanent state text makes its watcher clear the permanent city text as
            // well.
            txtperstate.setText("");
            txtpercity.setText("");
            edtperpin.setText("");
        }
    }


    /**
     * Only the first space-separated word is shown. For "First Second", names[0] is "First".
     */
    private void setFirstName(String firstName) {

        String[] names = firstName.split(" ");

        edtname.setText(names[0]);
    }

    /**
     * Builds the JSON body, posts it through the profile service and handles the Innov ID reply.
     */
    private void submitProfile() {
        ProgressBaseActivity.showProgressDialog(context);
        // Every profile property below is read from this newly created ProfileHolder. TokenID,
        // MaritalStatus and Picture come from the activity's own fields.
        ProfileHolder profileHolder = new ProfileHolder();
        ApiService profileService = RetrofitClient.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();


        try {
            jsonObject.addProperty("FirstName", profileHolder.getFirstName());
            jsonObject.addProperty("MiddleName", profileHolder.getMiddleName());
            jsonObject.addProperty("LastName", profileHolder.getLastName());

            jsonObject.addProperty("Skill", profileHolder.getSkill());
            jsonObject.addProperty("EmergencyContactNo", profileHolder.getEmergencyContactNo());
            jsonObject.addProperty("EmergencyContactName", profileHolder.getEmergencyContactName());
            jsonObject.addProperty("BloodGroup", profileHolder.getBloodGroup());
            jsonObject.addProperty("Address1", profileHolder.getAddress1());
            jsonObject.addProperty("Address2", profileHolder.getAddress2());
            jsonObject.addProperty("Address3", profileHolder.getAddress3());
            jsonObject.addProperty("StateID", profileHolder.getStateId());
            jsonObject.addProperty("CityID", profileHolder.getCityId());
            jsonObject.addProperty("PIN", profileHolder.getPin());

            jsonObject.addProperty("PermanentAddress1", profileHolder.getPermanentAddress1());
            jsonObject.addProperty("PermanentAddress2", profileHolder.getPermanentAddress2());
            jsonObject.addProperty("PermanentAddress3", profileHolder.getPermanentAddress3());
            jsonObject.addProperty("PermanentStateID", profileHolder.getPermanentStateId());
            jsonObject.addProperty("PermanentCityID", profileHolder.getPermanentCityId());
            jsonObject.addProperty("PermanentAddressPIN", profileHolder.getPermanentPin());
            jsonObject.addProperty("RecruiterID", profileHolder.getRecruiterId());
            jsonObject.addProperty("TokenID", tokenId);
            jsonObject.addProperty("MaritalStatus", maritalStatus);
            jsonObject.addProperty("Picture", pictureData);


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both callbacks close the shared progress dialog before they show anything.
        profileService.createProfile(jsonObject).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                AppUtils.showMessageDialog(context,
                        getString(R.string.something_went_wrong_please_try_later),
                        "S");


            }

            @Override
            public void onResponse(Call call, Response response) {

                ProgressBaseActivity.dismissSharedProgressDialog();

                // A missing body is treated like a network failure and gets the same generic
                // message.
                if (response.body() == null) {
                    AppUtils.showMessageDialog(context,
                            getString(R.string.something_went_wrong_please_try_later),
                            "S");
                    return;
                }

                if (((PaperlessOnboardingProfileResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                    // The returned ID is turned into text with String.valueOf.
                    innovId = String.valueOf(((PaperlessOnboardingProfileResponse) response.body()).getInnovID());
                    if (innovId != null) {
                        // The ID is saved under the "Innov_ID" preference before the success toast
                        // and dialog are shown.
                        AppUtils.setStringPreference(context, "Innov_ID", innovId);
                        Toast.makeText(context, getString(R.string.innovID_Created_Successfully), Toast.LENGTH_SHORT).show();
                        // The success dialog receives the activity, the current value of
                        // successDialog, the new ID and the first-name field text.
                        successDialog = new InnovidDialog(PaperlessNewEditProfileActivity.this, successDialog, innovId, edtname.getText().toString());
                        successDialog.show();
                    }
                } else {

                    AppUtils.showMessageDialog(context,
                            ((PaperlessOnboardingProfileResponse) response.body()).getMessage(),
                            "s");
                }

            }
        });


    }

    /**
     * Creates an empty image file and passes its FileProvider URI to the camera. If the file
     * cannot be created, the camera is not launched.
     */
    private void openCamera() {

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // without a file no picture is taken
        }
        if (photoFile != null) {
             // The camera app writes through a content URI issued for the package's FileProvider
             // authority, not through a raw file path.
             cameraUri = FileProvider.getUriForFile(this, "com.zalrorel.digitrac.fileprovider",
                    photoFile);
            cameraLauncher.launch(cameraUri);
        }
    }

    private void openGallery() {

        galleryLauncher.launch("image/*");


    }

    /**
     * Hides the action sheet with the slide-down animation when it is showing.
     */
    @OnClick
    public void onCancel() {
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }
    }

    /**
     * Hides the action sheet if it is showing, then opens the camera.
     */
    @OnClick
    public void onCamera() {
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }

        openCamera();
    }

    /**
     * Hides the action sheet if it is showing, then opens the gallery picker.
     */
    @OnClick
    public void onGallery() {
        if (layoutActionSheet.getVisibility() == View.VISIBLE) {
            layoutActionSheet.startAnimation(slideDownAnimation);
        }

        openGallery();
    }

    @OnClick
    void btnsave() {
        validateAndSave();
    }

    /**
     * Asks for camera, storage and media-image permissions through Dexter, but only on API 33 and
     * above. On older versions nothing is requested and permissionsGranted stays false.
     */
    private void requestPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            MultiplePermissionsListener permissionListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        permissionsGranted = true;
                    }

                    report.isAnyPermissionPermanentlyDenied();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    // Continuing the token lets the system permission dialog appear without
                    // showing a custom rationale first.
                    permissionToken.continuePermissionRequest();
                }
            };
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_MEDIA_IMAGES
                    ).withListener(permissionListener)
                    .check();
        }
    }

    /**
     * Creates a uniquely named empty JPEG in the app's external Pictures directory and records its
     * path in photoPath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Sets the action sheet's visibility at both the start and the end of each slide, so its state
     * is right even when an animation is cut short.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        public void onAnimationStart(Animation animation) {

            // prevent the layout from jumping
            if (animation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (animation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {

            // prevent the layout from jumping
            if (animation == slideUpAnimation) {
                layoutActionSheet.setVisibility(View.VISIBLE);
            }
            if (animation == slideDownAnimation) {
                layoutActionSheet.setVisibility(View.GONE);
            }
        }
    };

    /*Prepares the slide animations of the action sheet*/
    private void initActionSheetAnimations() {
        // hide the keyboard
        AppUtils.hideKeyboard(PaperlessNewEditProfileActivity.this);

        // hide the layout smoothly on load
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
        // A zero-length fade to alpha 0 with fillAfter makes the sheet invisible at once, until
        // the next animation replaces it.
        alpha.setDuration(0);
        alpha.setFillAfter(true);
        layoutActionSheet.startAnimation(alpha);

        // load the animation
        slideUpAnimation =
                AnimationUtils.loadAnimation(context, R.anim.slide_up);
        slideDownAnimation =
                AnimationUtils.loadAnimation(context, R.anim.slide_down);

        // set animation listeners
        slideUpAnimation.setAnimationListener(animationListener);
        // Both slides share one listener, which tells them apart by comparing object identity with
        // the two fields.
        slideDownAnimation.setAnimationListener(animationListener);

    }

    /**
     * Shows the sheet when it is GONE and hides it otherwise. Permissions are requested and the
     * animations rebuilt before either slide starts.
     */
    private void toggleActionSheet() {
        requestPermissions();
        initActionSheetAnimations();

        if (layoutActionSheet.getVisibility() == View.GONE) {
            layoutActionSheet.startAnimation(slideUpAnimation);
            // Visibility is also set right away, so the next toggle sees the new state even before
            // the animation listener runs.
            layoutActionSheet.setVisibility(View.VISIBLE);
        } else {
            layoutActionSheet.startAnimation(slideDownAnimation);
            layoutActionSheet.setVisibility(View.GONE);
        }

    }

    /**
     * The upload-picture click only toggles the action sheet; the picture is chosen from the
     * sheet's camera and gallery actions.
     */
    @OnClick
    void btnUploadPic() {

        // Upload Pic
        toggleActionSheet();
    }

    /**
     * Checks the fields in a fixed order, stops at the first failure with a dialog or field error,
     * then maps the marital status, requires a picture, fills a ProfileHolder and calls
     * submitProfile.
     */
    private void validateAndSave() {

        String city = txtcity.getText().toString();
        String state = txtstate.getText().toString();
        String perCity = txtpercity.getText().toString();
        String perState = txtperstate.getText().toString();

        String firstName = edtname.getText().toString();
        String lastName = edtlastname.getText().toString();
        String emergencyAlternatePhoneNumber = edtemergencycontactno.getText().toString();
        String emergencyContactPersonName = etEmergencycontactName.getText().toString();


        // First and last name are checked in separate if statements; everything after the
        // last-name check is one else-if chain.
        if (firstName.length() == 0) {

            AppUtils.showMessageDialog(context, getString(R.string.enter_the_Name), "S");
            return;
        }

        if (lastName.length() == 0) {

            AppUtils.showMessageDialog(context, getString(R.string.enter_the_Last_Name), "S");
            return;


        }
        else if (emergencyAlternatePhoneNumber.equalsIgnoreCase("")) {
            edtemergencycontactno.setError(getString(R.string.emergency_Contact_Number_is_Mandatory));
            return;


        } else if (edtemergencycontactno.getText().length() != 10) {

            edtemergencycontactno.setError(getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(context, getString(R.string.incorrect_Mobile_No), "S");
            return;
        } else if (!AppUtils.isValidMobile(edtemergencycontactno.getText().toString())) {
            edtemergencycontactno.setError(getString(R.string.incorrect_Mobile_No));
            AppUtils.showMessageDialog(context, getString(R.string.incorrect_Mobile_No), "S");
            return;
        } else if (emergencyContactPersonName.equalsIgnoreCase("")) {
            // An empty contact name reuses the emergency contact number error text.
            etEmergencycontactName.setError(getString(R.string.emergency_Contact_Number_is_Mandatory));
            return;
        } else if (edtskill.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Profile_Role), "S");

            return;
        } else if (spbloodgrouop.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.blood_group))) {
            AppUtils.showMessageDialog(context, getString(R.string.please_select_blood_group), "S");
            return;
        } else if (spmaritailstatus.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.marital_status))) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Marital_Status), "S");

            return;
        } else if (edtlocaladdresshouse.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Local_House_Number), "S");
            return;

        } else if (edtlocaladdressstreet.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Local_Street), "S");
            return;

        } else if (edtlocaladdrlandmark.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Local_Landmark), "S");
            return;

        } else if (edtlocalpin.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Local_Pin_No), "S");
            return;

        } else if (edtlocalpin.getText().toString().length() != 6) {
            AppUtils.showMessageDialog(context, getString(R.string.invalid_Local_Pin_No), "S");
            return;

        } else if (state.length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.select_Local_State), "S");
            return;

        }

        else if (city.length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.select_Local_City), "S");
            return;

        }

        else if (edtperaddresshouse.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Permanent_House_Number), "S");
            return;

        } else if (edtperaddressstreet.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Permanent_Street), "S");

            return;

        } else if (edtperaddresslandmark.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Permanent_House_Landmark), "S");
            return;
        } else if (edtperpin.getText().toString().length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Permanent_Pin_No), "S");
            return;

        } else if (edtperpin.getText().toString().length() != 6) {
            AppUtils.showMessageDialog(context, getString(R.string.invalid_Permanent_Pin_No), "S");
            return;

        } else if (perState.length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Permanent_State), "S");
            return;

        } else if (perCity.length() == 0) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_Permanent_City), "S");
            return;

        }
        String marStatus = spmaritailstatus.getSelectedItem().toString();
        // Turns the spinner text into a numeric code: single 1, married 2, divorced 3, widow 4.
        // Text matching none of these leaves maritalStatus as it was.
        if (marStatus.equalsIgnoreCase(getString(R.string.single))) {
            maritalStatus = "1";
        } else if (marStatus.equalsIgnoreCase(getString(R.string.married))) {
            maritalStatus = "2";
        } else if (marStatus.equalsIgnoreCase(getString(R.string.divorced))) {
            maritalStatus = "3";
        } else if (marStatus.equalsIgnoreCase(getString(R.string.widow))) {
            maritalStatus = "4";
        }

        // The picture check runs only after every field check passes, so a missing picture is
        // reported last.
        if (pictureData.equalsIgnoreCase("")) {
            AppUtils.showMessageDialog(context, getString(R.string.upload_Profile_Picture), "S");
            return;

        }

        ProfileHolder profileHolder = new ProfileHolder();
        profileHolder.setFirstName(edtname.getText().toString());
        profileHolder.setMiddleName(edtmiddlename.getText().toString());
        profileHolder.setLastName(edtlastname.getText().toString());
        profileHolder.setEmergencyContactNo(edtemergencycontactno.getText().toString());
        profileHolder.setBloodGroup(spbloodgrouop.getSelectedItem().toString());
        profileHolder.setSkill(edtskill.getText().toString());
        profileHolder.setAddress1(edtlocaladdresshouse.getText().toString());
        profileHolder.setAddress2(edtlocaladdressstreet.getText().toString());
        profileHolder.setAddress3(edtlocaladdrlandmark.getText().toString());
        // The state and city IDs come from the watchers' lookups, not from the text fields that
        // were just validated.
        profileHolder.setStateId(localStateId);
        profileHolder.setCityId(localCityId);
        profileHolder.setPin(edtlocalpin.getText().toString());
        profileHolder.setPermanentAddress1(edtperaddresshouse.getText().toString());
        profileHolder.setPermanentAddress2(edtperaddressstreet.getText().toString());
        profileHolder.setPermanentAddress3(edtperaddresslandmark.getText().toString());
        profileHolder.setPermanentStateId(permanentStateId);
        profileHolder.setPermanentCityId(permanentCityId);
        profileHolder.setPermanentPin(edtperpin.getText().toString());
        profileHolder.setMaritalStatus(maritalStatus);
        profileHolder.setEmergencyContactName(etEmergencycontactName.getText().toString());
        // The recruiter ID is always set to this fixed string.
        profileHolder.setRecruiterId("Digitrac_0");


        submitProfile();
    }


    /**
     * The saved language is applied again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.applySavedLanguage(context);
    }
}
