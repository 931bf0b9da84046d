/*
 * Loads bank names from a SOAP call on a background thread and feeds them to an
 * AutoCompleteTextView, showing a spinner dialog meanwhile. AsyncTask runs onPreExecute, then
 * doInBackground, then onPostExecute, so the dialog exists before it is dismissed. After a
 * successful bank list, a Retrofit request asks for an image for the stored Innov_ID and hands the
 * image data and extension to the ImageCallback. The names are kept in a static list shared by all
 * instances.
 */
package app.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.CallingResponceChequeValidation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callback.ImageCallback;

import app.attendance.SoapClient;
import network.ApiService;
import network.RetrofitClient2;
import app.util3.AppUtils;

public class BankListTask extends AsyncTask {
    /**
     * Static, so every task instance shares it. It is cleared only when a response reports
     * Success, and otherwise keeps names from earlier runs.
     */
    public static ArrayList bankNames = new ArrayList();

    public SoapClient api;
    private ProgressDialog progressDialog;

    Context context;
    String[] bankNameArray;
    public String bankResponse;
    ArrayAdapter adapter;
    AutoCompleteTextView bankInput;
    ImageCallback listener;

    public BankListTask(Context context, AutoCompleteTextView bankInput, ImageCallback listener) {
        this.context = context;
        this.bankInput = bankInput;
        this.listener = listener;
    }

    private void fetchAttendanceImage() {
        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("InnovID", AppUtils.getStringPreference(context, "Innov_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs asynchronously. A network failure shows a toast, and the listener fires only when
        // the status is "Success" and the message is "Image Present", both compared
        // case-insensitively.
        apiService.getChequeImage(jsonObject).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                Toast.makeText(context, context.getString(R.string.something_went_wrong_please_try_later), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A null body, as on an HTTP error response, ends here without notifying the
                // listener.
                if (response.body() == null) {
                    return;
                }
                if (((CallingResponceChequeValidation) response.body()).getStatus().equalsIgnoreCase("Success")) {
                    if (((CallingResponceChequeValidation) response.body()).getMessage().equalsIgnoreCase("Image Present")) {
                        listener.onImageReceived(((CallingResponceChequeValidation) response.body()).getImage(), ((CallingResponceChequeValidation) response.body()).getExtn());
                    }
                }
            }
        });
    }

    @Override
    protected Object doInBackground(Object[] params) {
        api = new SoapClient();
        // Kept in a field because doInBackground returns null; onPostExecute reads it afterwards
        // on the main thread.
        bankResponse = api.callMethod("GetBanks");
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Dismissed before parsing, so a JSONException thrown afterwards still leaves no dialog
        // showing.
        progressDialog.dismiss();
        try {
            // When this flag is set, the connectivity message is shown and the response is not
            // parsed.
            if (SoapClient.ready) {
                Toast.makeText(context, app.util.AppUtils.msgCheckInternetConnectivity, Toast.LENGTH_SHORT).show();
            } else {
                JSONObject mainJsonObject = new JSONObject(this.bankResponse);

                String status = mainJsonObject.getString("Status");
                if (status.equalsIgnoreCase("Success")) {
                    bankNames.clear();
                    String bankListString = mainJsonObject.getString("BankList");

                    JSONArray jSONArray = new JSONArray(bankListString);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        bankNames.add(jSONObject.getString("BanKName"));
                        // Rebuilt from the whole list on each pass, so after the loop it holds
                        // every name in response order.
                        bankNameArray = new String[bankNames.size()];
                        bankNameArray = (String[]) bankNames.toArray(bankNameArray);

                    }
                    adapter = new ArrayAdapter<String>(context, R.layout.single_item_year, bankNameArray);
                    // Suggestions start appearing after one typed character.
                    bankInput.setThreshold(1);
                    bankInput.setAdapter(adapter);

                    fetchAttendanceImage();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(app.util.AppUtils.msgLoading);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }
}
