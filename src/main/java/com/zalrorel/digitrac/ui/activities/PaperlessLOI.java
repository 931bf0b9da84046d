/*
 * Loads the LOI list for the Innov_ID stored in preferences and sets up the screen's styling.
 * onCreate empties six public static lists and then starts the request; because the lists are
 * static, they keep their contents across instances until the next onCreate. When the response has
 * a body, the RecyclerView gets a fixed size, a vertical divider and a linear layout manager. A
 * null body or a failed call shows a generic error dialog. No progress dialog is shown.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.util3.AppUtils;
import app.util3.AppUtils2;

import network.ApiService;
import network.RetrofitClient2;

public class PaperlessLOI extends AppCompatActivity {

    /**
     * These lists are static, so every PaperlessLOI instance and any other class share the same
     * lists.
     */
    public static ArrayList loiItems = new ArrayList();
    public static ArrayList approvedItems = new ArrayList();
    public static ArrayList rejectedItems = new ArrayList();
    public static ArrayList pendingItems = new ArrayList();
    public static ArrayList completedItems = new ArrayList();
    public static ArrayList archivedItems = new ArrayList();
    Activity activity;
    Context context;
    @BindView(R.id.recyclelist)
    RecyclerView recyclelist;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ma_activity_loi);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        // Clearing comes before the request so that entries left by an earlier instance are gone
        // before any response arrives.
        clearLists();
        // The request starts before setSupportActionBar; only recyclelist, bound above, is used by
        // the callbacks.
        loadLoiList();
        setSupportActionBar(toolbar);
        new AppUtils2().setupActionBar(this, getString(R.string.loi));
        // Color.parseColor throws IllegalArgumentException on a malformed string, so this literal
        // must stay a valid hex color.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5942bd")));
        Window window2 = getWindow();
        // Draw the system bar background ourselves and drop the translucent status bar
        window2.addFlags(Integer.MIN_VALUE);
        window2.clearFlags(67108864);
        // Setting the status bar color takes effect only with the flags set above.
        window2.setStatusBarColor(getResources().getColor(R.color.colorDarkBlue));
    }


    private void loadLoiList() {
        ApiService apiService = RetrofitClient2.getRetrofit().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        try {

            // The body becomes {"InnovID": <stored value>}; if reading the preference throws, the
            // request is still sent without it.
            jsonObject.addProperty("InnovID", AppUtils.getStringPreference(this, "Innov_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call call = apiService.fetchLoiList(jsonObject);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Network and conversion failures both end here with the same generic dialog.
                AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        // Any non-null body takes this branch, whatever it contains.
                        recyclelist.setHasFixedSize(true);
                        // Every non-null response adds one more divider decoration to the same
                        // RecyclerView.
                        recyclelist.addItemDecoration(new DividerItemDecoration(PaperlessLOI.this, DividerItemDecoration.VERTICAL));
                        recyclelist.setLayoutManager(new LinearLayoutManager(PaperlessLOI.this));

                    } else {
                        AppUtils.showMessageDialog(context, getString(R.string.something_went_wrong_please_try_later), "S");
                    }
                } catch (Exception e) {
                    // Exceptions raised while configuring the list are only printed.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Uses clear() rather than new lists, so other code holding these list references sees them
     * emptied.
     */
    private void clearLists() {
        loiItems.clear();
        approvedItems.clear();
        rejectedItems.clear();
        pendingItems.clear();
        completedItems.clear();
        archivedItems.clear();
    }


}
