/*
 * Lists client trainings with a type, name, company and a Base64 thumbnail, and opens a training's
 * material when its details button is tapped. The tap calls fetchTrainingDetails, which asks the
 * onboarding API for that training by ID. A failure status shows the server message. Otherwise the
 * returned file path picks the viewer: a path ending in ".pdf" has its Base64 content written to
 * the cache and handed to a PDF viewer, and any other path is decoded as a bitmap and shown full
 * screen by showImageDialog.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.TrainingsActivity;
import com.zalrorel.digitrac.webservice_api.request_api.GetTrainingDetailsRequest;
import com.zalrorel.digitrac.webservice_api.response_api.LstClientTrainingDetail;
import com.zalrorel.digitrac.webservice_api.response_api.TrainingDetailsResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import api.ApiClient;
import api.FailureLoggingCallback;

import logging.Logger;
import app.permissions.Permissions;
import app.util3.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

public class TrainingAdapter extends RecyclerView.Adapter {
    private final String tag = AppUtils.getTag(TrainingAdapter.class);
    Activity activity;
    Context context;
    /**
     * Raw list whose elements are cast to LstClientTrainingDetail wherever they are read.
     */
    List trainings;
    /**
     * Holds the image view of the most recently opened dialog; each showImageDialog call replaces
     * it.
     */
    PhotoView photoView;

    public TrainingAdapter(Context context, List trainings, TrainingsActivity activity) {
        this.context = context;
        this.trainings = trainings;
        this.activity = activity;
    }

    @NonNull
    @Override
    public TrainingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_client_trainning_layout, parent, false);
        TrainingViewHolder holder = new TrainingViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return trainings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TrainingViewHolder trainingHolder = (TrainingViewHolder) holder;
        bindTraining(trainingHolder, position);
    }

    /**
     * The details listener captures this bind-time position and reads the training ID from it at
     * tap time.
     */
    public void bindTraining(@NonNull TrainingViewHolder holder, int position) {
        holder.typeView.setText(((LstClientTrainingDetail) trainings.get(position)).getClientTrainingType());
        holder.nameView.setText(((LstClientTrainingDetail) trainings.get(position)).getClientTrainingName());
        holder.companyView.setText(((LstClientTrainingDetail) trainings.get(position)).getClientName());
        // The thumbnail arrives as a Base64 string and is decoded on every bind, so scrolling back
        // to a row decodes it again.
        holder.imageView.setImageBitmap(AppUtils.decodeBase64Bitmap(((LstClientTrainingDetail) trainings.get(position)).getTrainingTypeImageArr()));
        holder.detailsButton.setText(R.string.view_details);
        holder.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(tag, " notificationId : " + ((LstClientTrainingDetail) trainings.get(position)).getClientTrainingID());
                fetchTrainingDetails(((LstClientTrainingDetail) trainings.get(position)).getClientTrainingID());
            }
        });
    }

    public class TrainingViewHolder extends RecyclerView.ViewHolder {

        TextView typeView;
        TextView nameView;
        TextView companyView;
        TextView detailsButton;
        ImageView imageView;

        public TrainingViewHolder(View view) {
            super(view);
            typeView = view.findViewById(R.id.txt_rule);
            nameView = view.findViewById(R.id.txt_tranning_name);
            companyView = view.findViewById(R.id.txt_companyName);
            detailsButton = view.findViewById(R.id.txt_View);
            imageView = view.findViewById(R.id.iv_behavioural);
        }
    }


    /**
     * Unlike the offer flow, no progress dialog is shown while this request runs.
     */
    private void fetchTrainingDetails(Integer trainingDetailsID) {
        GetTrainingDetailsRequest trainingDetails = new GetTrainingDetailsRequest();
        trainingDetails.setClientTrainingID(trainingDetailsID);

        ApiClient.getOnboardingApi().getTrainingDetails(trainingDetails).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                TrainingDetailsResponse trainingResponse = (TrainingDetailsResponse) response.body();
                // A null body, as Retrofit returns for a non-2xx response, is only logged.
                if (trainingResponse == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }

                // Only "Failure", in any case, shows the message; every other status is handled as
                // success.
                if (trainingResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, trainingResponse.getMessage().toString(), "S");
                } else {
                    String clientTrainingFilePath = trainingResponse.getClientTrainingFilePath();
                    // The suffix test is case-sensitive, so a path ending in ".PDF" goes to the
                    // image dialog instead.
                    if (clientTrainingFilePath.endsWith(".pdf")) {
                        // Without storage access, media permission is requested and nothing opens
                        // until the user taps again.
                        if (Permissions.isContextStorageGranted(activity)) {
                            try {
                                // The name "Training" has no extension, so the viewer depends on
                                // the application/pdf type set on the intent; each open overwrites
                                // the earlier file.
                                File file = new File(context.getCacheDir(), "Training");

                                // let's read as base64 string
                                byte[] pdfAsBytes = Base64.decode(((TrainingDetailsResponse) response.body()).getClientTrainingImageArr(), 0);

                                FileOutputStream os;
                                // Write errors are caught here, so the viewer launch below still
                                // runs with whatever the file holds.
                                try {
                                    os = new FileOutputStream(file, false);
                                    os.write(pdfAsBytes);
                                    os.close();
                                } catch (FileNotFoundException e) {
                                    Log.e("PDFCreator", "DocumentException:" + e);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Uri pdfFileUri = FileProvider.getUriForFile(context, "com.zalrorel.digitrac", file);

                                    Intent target = new Intent(Intent.ACTION_VIEW);
                                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    target.setDataAndType(pdfFileUri, "application/pdf");
                                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                    context.startActivity(target);
                                } else {
                                    Uri pdfFileUri = Uri.fromFile(file);

                                    Intent target = new Intent(Intent.ACTION_VIEW);
                                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    target.setDataAndType(pdfFileUri, "application/pdf");

                                    activity.startActivity(target);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Permissions.requestMediaPermissions(activity);
                        }
                    } else {
                        // For non-PDF paths, the same Base64 field is decoded as an image.
                        showImageDialog(((TrainingDetailsResponse) response.body()).getClientTrainingImageArr(), clientTrainingFilePath);
                    }

                }
            }
        });
    }

    /**
     * Opens a full-screen translucent dialog showing the decoded image in a zoomable PhotoView,
     * with a close button that dismisses it.
     */
    private void showImageDialog(String imageString, String filePath) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.diague_corona);

        photoView = dialog.findViewById(R.id.iv_fullKyc);
        ImageView imgClose = dialog.findViewById(R.id.btn_close);
        photoView.setImageBitmap(AppUtils.decodeBase64Bitmap(imageString));
        dialog.show();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

}
