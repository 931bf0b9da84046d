/*
 * Loads the employee's mileage regularization records into a static list shown by a static
 * adapter. doInBackground sends the stored employee code to the GetMileageDetails SOAP service.
 * onPostExecute clears the list, fills it from the Gson-parsed reply, sorts it by travel date,
 * drops one leading dateless entry, refreshes the adapter and then starts fetchRegularizations.
 * That Retrofit call appends records from a second service, sorts and trims the list the same way
 * and refreshes it again. The constructor attaches a fresh adapter to
 * MilegeTrackingDisplay.regularizationList, so that view must exist before a loader is created.
 */
package app.mileage;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrorel.digitrac.module.mileagetracking.MilegeTrackingDisplay;
import com.zalrorel.digitrac.webservices.request.MileageTrackingRequest;
import com.zalrorel.digitrac.webservices.response.MileageRegularizationlst;
import com.zalrorel.digitrac.webservices.response.MileageTrackingResponse;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import adapters.RegularizationAdapter;
import api.ApiClient;
import api.FailureLoggingCallback;
import app.attendance.SoapClient;
import app.util3.AppUtils;
import logging.Logger;

public class RegularizationLoader extends AsyncTask {

    SoapClient client;
    String response, requestBody;
    JSONObject json;
    Activity activity;
    /**
     * Static and replaced by every constructor call, so every instance notifies whichever adapter
     * the most recent constructor created.
     */
    public static RegularizationAdapter adapter;
    Context context;

    public RegularizationLoader(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        adapter = new RegularizationAdapter(context);
        MilegeTrackingDisplay.regularizationList.setAdapter(adapter);
    }

    /**
     * Static, so all instances share one list; each onPostExecute clears it, and the remote
     * callback later adds to it.
     */
    public static ArrayList regularizations = new ArrayList();

    private void clearRegularizations() {
        regularizations.clear();
    }


    /**
     * Retrofit delivers the callback asynchronously, on the Android main thread by default, after
     * onPostExecute has already refreshed the adapter with the SOAP results.
     */
    public void fetchRegularizations() {
        MileageTrackingRequest request = new MileageTrackingRequest();
        request.setEmpCode(AppUtils.getStringPreference(context, "empID"));

        ApiClient
                .getOnboardingApi()
                .getMileageRegularizations(request)
                .enqueue(new FailureLoggingCallback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        final MileageTrackingResponse mRegularizationResponse = (MileageTrackingResponse) response.body();
                        // Retrofit leaves body null for unsuccessful HTTP responses, so those
                        // leave the list untouched.
                        if (mRegularizationResponse == null) {
                            return;
                        }
                        Logger.log(mRegularizationResponse.toString());

                        // Records are merged only when the message is not "Success" (ignoring
                        // case) and the record list is present and non-empty; otherwise the list
                        // keeps what the SOAP path left.
                        if (!mRegularizationResponse.getMessage().equalsIgnoreCase("Success") && mRegularizationResponse.getMileageRegularizationlst() != null && !mRegularizationResponse.getMileageRegularizationlst().isEmpty()) {
                            // Appended after the SOAP records with no de-duplication, so a record
                            // returned by both services can appear twice.
                            regularizations.addAll(mRegularizationResponse.getMileageRegularizationlst());
                            Comparator<MileageRegularizationlst> comparator = new Comparator<MileageRegularizationlst>() {
                                @Override
                                public int compare(MileageRegularizationlst o1, MileageRegularizationlst o2) {
                                    Date date1 = null;
                                    Date date2 = null;
                                    DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                                    try {
                                        // o2 is parsed before o1, so if parsing o2's date throws,
                                        // o1's date is never parsed and the pair compares as
                                        // equal.
                                        if (o2 != null && o2.getTravelDate() != null) {
                                            date1 = format.parse(o2.getTravelDate());
                                        }
                                        if (o1 != null && o1.getTravelDate() != null) {
                                            date2 = format.parse(o1.getTravelDate());
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // Orders o1's date against o2's, oldest first. An entry whose
                                    // date is missing or unparsable is placed first.
                                    return date1  == null ? (date2 == null ? 0 : 1) : (date2 == null ? -1 : date2.compareTo(date1));
                                }
                            };

                            Collections.sort(regularizations, comparator);

                            // The list is non-empty here because a non-empty remote list was just
                            // added; only one dateless or blank entry is removed, so any further
                            // ones stay at the front.
                            if (((MileageRegularizationlst) regularizations.get(0)).getTravelDate() == null || ((MileageRegularizationlst) regularizations.get(0)).getTravelDate().equalsIgnoreCase("")) {
                                regularizations.remove(0);
                            }
                            adapter.notifyDataSetChanged();
                        }



                    }
                });
    }


    @Override
    protected Object doInBackground(Object[] params) {

        try {
            json = new JSONObject();
            // Same one-element array body as the other loaders, with the EmployeeCode taken from
            // preferences.
            json.put("EmployeeCode", AppUtils.getStringPreference(activity,"empID"));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(json);
            requestBody = jsonArray.toString();

            client = new SoapClient();
            response = client.callMethodWithInfo(requestBody, "GetMileageDetails");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // Clearing first makes each run replace, not extend, the records from earlier runs.
        clearRegularizations();

        Type type = new TypeToken<List<MileageRegularizationlst>>(){}.getType();
        Gson gson = new Gson();
        // Gson returns null for a null or empty reply, which the check below treats as no records.
        List<MileageRegularizationlst> remoteMileages = gson.fromJson(response,type);
        if (remoteMileages != null) {
            regularizations.addAll(remoteMileages);
        }

        Comparator<MileageRegularizationlst> comparator = new Comparator<MileageRegularizationlst>() {
            @Override
            public int compare(MileageRegularizationlst o1, MileageRegularizationlst o2) {
                Date date1 = null;
                Date date2 = null;
                DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                try {
                    if (o2 != null && o2.getTravelDate() != null) {
                        date1 = format.parse(o2.getTravelDate());
                    }
                    if (o1 != null && o1.getTravelDate() != null) {
                        date2 = format.parse(o1.getTravelDate());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // As in the remote comparator, a missing date sorts first. This places
                // dateless entries ahead, where the blank check below can find one.
                return date1  == null ? (date2 == null ? 0 : 1) : (date2 == null ? -1 : date2.compareTo(date1));
            }
        };

        Collections.sort(regularizations, comparator);

        // The isEmpty guard covers a SOAP reply with no records; a blank date string fails to
        // parse, so such an entry can also sort first and is caught by the equalsIgnoreCase check.
        if (!regularizations.isEmpty() && (((MileageRegularizationlst) regularizations.get(0)).getTravelDate() == null || ((MileageRegularizationlst) regularizations.get(0)).getTravelDate().equalsIgnoreCase(""))) {
            regularizations.remove(0);
        }
        // Refreshing before the remote call shows the SOAP results at once instead of waiting for
        // the second service.
        adapter.notifyDataSetChanged();


        // remote call for mileage regularizations
        fetchRegularizations();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }
}
