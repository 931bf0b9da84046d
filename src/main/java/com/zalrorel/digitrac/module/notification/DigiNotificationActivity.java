/*
 * Shows notifications for the stored user. An AsyncTask fetches them from a SOAP endpoint, stores
 * each text in the local payslip database with a timestamp, and lists the stored rows through a
 * cursor adapter. onPreExecute shows a progress dialog on the UI thread. doInBackground makes the
 * blocking call and keeps the raw JSON in a field, and onPostExecute dismisses the dialog and
 * parses that field.
 */
package com.zalrorel.digitrac.module.notification;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.chat.ChatCursorAdapter;

import com.zalrorel.digitrac.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payslips.PayslipDatabase;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import app.attendance.SoapClient;

public class DigiNotificationActivity extends AppCompatActivity {
    ListView listView;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digi_notification);
        initViews();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.notification));
        listView = findViewById(R.id.chat_view);

        // Started on every onCreate, so each recreation of the activity fetches and inserts the
        // returned texts again.
        NotificationLoader request = new NotificationLoader();
        request.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * doInBackground always returns null; the response reaches onPostExecute through responseJson
     * instead of the result parameter.
     */
    private class NotificationLoader extends AsyncTask<String, String, String> {

        private Context context;
        private String responseJson;
        private ArrayList notifications = new ArrayList();
        private JSONArray requestArray;
        private JSONObject requestObject;
        private SoapClient apiHelper;
        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... strings) {
            try {
                this.requestObject = new JSONObject();
                this.requestArray = new JSONArray();

                // The request is a one-element JSON array holding an object whose InnovID comes
                // from the Innov_ID preference.
                this.requestObject.put("InnovID", AppUtils.getStringPreference(DigiNotificationActivity.this, "Innov_ID"));
                this.requestArray.put(this.requestObject);
                String request = this.requestArray.toString();
                this.apiHelper = new SoapClient();
                this.responseJson = this.apiHelper.callMethodWithInfo(request, app.util.AppUtils.webGetNotification);
            }catch (JSONException e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String bValue) {
            super.onPostExecute(bValue);
            // Dismisses before any branch so the dialog closes even when the ready check returns
            // or parsing fails.
            this.progressDialog.dismiss();
            try {
                // A set static SoapClient.ready flag counts as a failed call: the general error is
                // shown and nothing is parsed.
                if (SoapClient.ready) {
                    AppUtils.showMessageDialog(DigiNotificationActivity.this, app.util.AppUtils.errorGeneral, "S");
                    return;
                }
                JSONArray jsonArray = new JSONArray(this.responseJson);

                for (int i = 0; i < jsonArray.length(); i++) {
                    String notif = jsonArray.getJSONObject(i).getString("NotificationText");
                    // A NotificationText equal to the literal string null, in any case, shows the
                    // no-notifications dialog instead of being stored.
                    if (notif.equalsIgnoreCase("null")) {
                        AppUtils.showMessageDialog(DigiNotificationActivity.this,DigiNotificationActivity.this.getString(R.string.no_notifications),"S");
                    } else {
                        // Each text is inserted with the current time in dd/MM/yyyy hh:mm form,
                        // then the cursor is queried again and a new adapter is set. Three entries
                        // therefore mean three inserts and three adapter swaps, and the last swap
                        // shows the final table.
                        new PayslipDatabase(DigiNotificationActivity.this.getApplicationContext())
                                .insertNotification(DigiNotificationActivity.this.getApplicationContext(), notif, new SimpleDateFormat("dd/MM/yyyy hh:mm", Locale.ENGLISH).format(new Date()));

                        Cursor c = new PayslipDatabase(DigiNotificationActivity.this)
                                .getNotifications(DigiNotificationActivity.this);
                        listView.setAdapter(new ChatCursorAdapter(DigiNotificationActivity.this, c, false));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on the UI thread before doInBackground, so progressDialog is set by the time
         * onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(DigiNotificationActivity.this, R.style.MyAlertDialogStyle);
            this.progressDialog.setMessage(DigiNotificationActivity.this.getString(R.string.loading_notifications));
            this.progressDialog.show();
        }
    }
}
