/*
 * Lists training items in a RecyclerView and opens a training document as a PDF when a row's
 * details label is tapped. Each row shows the item's training type, training name and client name,
 * plus a type image decoded from Base64. A tap posts the training id to the getTrainingDetails
 * endpoint while a shared progress dialog is shown. The Base64 document in the response is then
 * written to a cache file and handed to a PDF viewer through a FileProvider content URI. The
 * stored activity and context are used inside the async callbacks, so they must still be usable
 * when the response arrives.
 */
package com.zalrorel.digitrac.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingDetailsResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.TrainingItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util3.AppUtils;
import network.RetrofitClient2;
import network.ApiService;

import app.ui.ProgressBaseActivity;
public class RecyclerviewTrainingAdapter extends RecyclerView.Adapter {
    Activity activity;
    Context context;
    /**
     * Raw list whose elements are cast to TrainingItem at bind time; any other element type throws
     * ClassCastException there. The constructor stores the caller's list, so later changes the
     * caller makes are what getItemCount sees.
     */
    ArrayList items;



    public static class ViewTrainingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_rule)
        TextView txtrule;

        @BindView(R.id.txt_tranning_name)
        TextView trainingname;

        @BindView(R.id.txt_companyName)
        TextView companyname;

        @BindView(R.id.txt_View)
        TextView details;

        @BindView(R.id.iv_behavioural)
        ImageView behavioural;


        public ViewTrainingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewTrainingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layoutrowviewtrainning, viewGroup, false);
        return new ViewTrainingViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw NullPointerException.
        return items.size();
    }

    /**
     * The click listener reads items.get(position) when tapped, using the position from this bind.
     * The list must still hold that index at that moment.
     */
    public void bindTrainingRow(final ViewTrainingViewHolder holder, final int position) {
        holder.txtrule.setText(((TrainingItem) items.get(position)).getClientTrainingType());
        holder.trainingname.setText(((TrainingItem) items.get(position)).getClientTrainingName());
        holder.companyname.setText(((TrainingItem) items.get(position)).getClientName());
        holder.behavioural.setImageBitmap(AppUtils.decodeBase64Bitmap(((TrainingItem) items.get(position)).getTrainingTypeImageArr()));
        holder.details.setText(R.string.view_details);

        // Each bind sets a new listener, replacing the one from the holder's earlier item, so a
        // recycled row opens its current document.
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logClickEvent("Click on ViewDetails");

                fetchTrainingDocument(((TrainingItem) items.get(position)).getClientTrainingId(), ((TrainingItem) items.get(position)).getClientTrainingName());
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder creates only ViewTrainingViewHolder instances, so this cast holds for
        // every holder RecyclerView passes in.
        bindTrainingRow((ViewTrainingViewHolder) viewHolder, position);
    }

    public RecyclerviewTrainingAdapter(ArrayList items, Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    private void fetchTrainingDocument(int ClientTrainingID, final String Name) {
        // The dialog is shown before the request, and both callback paths dismiss it.
        ProgressBaseActivity.showProgressDialog(context);

        ApiService apiService = RetrofitClient2.getClient().create(ApiService.class);
        // The request body is a single-field JSON object, for example {"ClientTrainingID": 42} for
        // id 42.
        JsonObject jsObj = new JsonObject();
        try {
            jsObj.addProperty("ClientTrainingID", ClientTrainingID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // enqueue returns at once; Retrofit delivers the callbacks on the Android main thread,
        // which lets them touch dialogs and start activities.
        apiService.getTrainingDetails(jsObj).enqueue(new Callback<TrainingDetailsResponse>() {
            @Override
            public void onResponse(Call<TrainingDetailsResponse> call, Response<TrainingDetailsResponse> response) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                try {
                    // An unsuccessful HTTP status gives a null body. The resulting
                    // NullPointerException is caught below, so no document opens and no message is
                    // shown.
                    openPdf(response.body().getClientTrainingImageArr(), Name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TrainingDetailsResponse> call, Throwable t) {

                ProgressBaseActivity.dismissSharedProgressDialog();
                // Only transport failures reach here; HTTP error responses go to onResponse.
                AppUtils.showMessageDialog(context, context.getString(R.string.something_went_wrong_please_try_later), "S");
            }
        });
    }

    private void openPdf(String bytes, String name) {
        try {
            // Every document uses the same cache file name, and the stream below opens with append
            // set to false, so each tap overwrites the previous PDF.
            File file = new File(context.getCacheDir(), "Acme_Trainning" + ".pdf");

            // Malformed Base64 throws IllegalArgumentException and a null string throws
            // NullPointerException; both end in the outer catch, and no viewer is started.
            byte[] pdfAsBytes2 = Base64.decode(bytes, Base64.DEFAULT);
            FileOutputStream os;

            try {
                os = new FileOutputStream(file, false);
                os.write(pdfAsBytes2);
                os.close();
            } catch (FileNotFoundException e) {
                Log.e("PDFCreator", "DocumentException:" + e);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Both branches build the same FileProvider content URI; only the API 24+ branch adds
            // FLAG_ACTIVITY_NEW_TASK. getUriForFile throws if the authority or the cache path is
            // not configured for the app's provider.
            if (Build.VERSION.SDK_INT >= 24) {
                Uri apkURI = FileProvider.getUriForFile(activity, "com.zalrorel.digitrac", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(apkURI, "application/pdf");
                // Without this grant the viewer app could not read the private content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else {
                Uri path = FileProvider.getUriForFile(activity, "com.zalrorel.digitrac", file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(path, "application/pdf");
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(pdfIntent);
            }
        } catch (Exception e) {
            // Failures such as no installed app handling application/pdf
            // (ActivityNotFoundException) are only printed.
            e.printStackTrace();
        }
    }
}
