/*
 * Lists notifications in a RecyclerView and, when a row's view-details control is pressed, fetches
 * that notification's file from the onboarding API by its id. The response callback reads the
 * extension of the returned file path: a PDF is decoded from base64 into app-private storage and
 * handed to an external viewer through a FileProvider URI, and any other extension is decoded as a
 * bitmap into a full-screen zoomable dialog. Opening a PDF needs storage permission; without it
 * the adapter only requests the permission and shows nothing, so the user must press the control
 * again. Rows come from the list passed to the constructor, each cast to LstMobileNotification.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.NotificationActivity;
import com.zalrorel.digitrac.webservice_api.request_api.GetNotificationIdRequest;
import com.zalrorel.digitrac.webservice_api.response_api.LstMobileNotification;
import com.zalrorel.digitrac.webservice_api.response_api.NotificationDetailsResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils;

import app.permissions.Permissions;

import logging.Logger;

import api.ApiClient;

import api.FailureLoggingCallback;

public class NotificationAdapter extends RecyclerView.Adapter {
    private final String logTag = AppUtils.getTag(NotificationAdapter.class);

    Context context;
    /**
     * Raw list whose items are cast to LstMobileNotification when bound or clicked, so any other
     * element type fails with ClassCastException.
     */
    List notifications;
    Activity activity;
    /**
     * Reassigned each time an image dialog opens, so it refers to the most recently shown image.
     */
    PhotoView photoView;

    public NotificationAdapter(Context context, List notifications , NotificationActivity activity) {
        this.context = context;
        this.notifications = notifications;
        this.activity = activity;
    }

    private void fetchNotificationDetails(Integer notificationId) {
        GetNotificationIdRequest notificationRequest = new GetNotificationIdRequest();
        // The request carries the id as a string, so the integer is converted here.
        notificationRequest.setNotificationId(String.valueOf(notificationId));

        Call<NotificationDetailsResponse> detailsResponseCall = ApiClient
                .getOnboardingApi().getNotificationDetails(notificationRequest);
        // Retrofit runs the request off the main thread and delivers onResponse and onFailure on
        // the main thread on Android, which lets the callbacks show dialogs and start activities
        // directly.
        detailsResponseCall.enqueue(new FailureLoggingCallback<NotificationDetailsResponse>() {
            @Override
            public void onFailure( Call<NotificationDetailsResponse> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<NotificationDetailsResponse> call,
                                   Response<NotificationDetailsResponse> response) {

                NotificationDetailsResponse notificationDetailsResponse = response.body();
                // Retrofit gives a null body for non-2xx responses as well as empty ones; in both
                // cases the method returns without any message to the user.
                if (notificationDetailsResponse == null){
                    Logger.log("EPF response data is null, returning");
                    return;
                }
                // A "Failure" status shows the server's message instead of the file.
                if (notificationDetailsResponse.getStatus().equalsIgnoreCase("Failure")) {
                    AppUtils.showMessageDialog(context, notificationDetailsResponse.getMessage().toString(),"S");
                }
                else {
                    String NotificationFileName = notificationDetailsResponse.getNotificationFilePath();
                    File file = new File(NotificationFileName);
                    // The extension is everything after the last dot, so a path ending in
                    // notice.pdf yields pdf. With no dot, lastIndexOf returns -1, the whole path
                    // is taken and the content goes to the image dialog.
                    String extn = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1);
                    if (extn.equalsIgnoreCase("pdf")){
                        try {
                            // Both branches take the content from getNotificationImageArr as
                            // base64; the file path only picks the branch and is passed along.
                            if (Permissions.isContextStorageGranted(activity))
                               openPdf(response.body().getNotificationImageArr(), NotificationFileName);
                            else {
                                // Only asks for the permission; nothing here opens the PDF once it
                                // is granted.
                                Permissions.requestMediaPermissions(activity);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }else {
                        showImageDialog(response.body().getNotificationImageArr(), NotificationFileName);
                    }
                }
            }
        });
    }

    private void showImageDialog(String pdbase64, String fileName) {
        final Dialog dialog = new Dialog(context,  android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.diague_corona);
        photoView =  dialog.findViewById(R.id.iv_fullKyc);
        ImageView ic_close=dialog.findViewById(R.id.btn_close);

        // Decodes the base64 content straight into the PhotoView, which gives pinch zoom inside
        // the full-screen translucent dialog.
        photoView.setImageBitmap(AppUtils.decodeBase64Bitmap(pdbase64));
        dialog.show();

        ic_close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );
    }

    private void openPdf(String base64dest, String fileName) throws FileNotFoundException {
        // The app's internal files directory is private to the app, so an external viewer can read
        // the PDF only through the FileProvider URI and the read grant set below.
        String loc = context.getFilesDir().getPath();
        File mediaStorage = new File(loc);
        if (!mediaStorage.exists()) {
            mediaStorage.mkdir();
        }
        // A fixed file name is used, so each opened PDF overwrites the previous one.
        File pdffile = new File(loc + "/DigiNotificaton.pdf");
        FileOutputStream outputStream = new FileOutputStream(pdffile);
        try {
            // Flag 2 is Base64.NO_WRAP; the decoded bytes are written as is.
            byte[] pdfAsBytes = Base64.decode(base64dest, 2);
            outputStream.write(pdfAsBytes);
            outputStream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under a path that provider exposes, or getUriForFile throws
        // IllegalArgumentException.
        Uri targetUri = FileProvider.getUriForFile(context, "com.zalrorel.digitrac", pdffile);
        intent.setDataAndType(targetUri, "application/pdf");
        // The viewer is started only if some installed app handles PDFs; otherwise nothing happens
        // and no message is shown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public void bindNotification(final NotificationViewHolder userViewHolder, final int position) {
        // Each row shows the upload date, the client name after a localized "from" prefix and the
        // caption after a localized subject prefix.
        userViewHolder.dateText.setText(((LstMobileNotification) notifications.get(position)).getUploadedOn());
        TextView textView = userViewHolder.fromText;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getString(R.string.notification_from));
        stringBuilder.append(((LstMobileNotification) notifications.get(position)).getClientName());
        textView.setText(stringBuilder.toString());
        textView = userViewHolder.bodyText;
        stringBuilder = new StringBuilder();
        stringBuilder.append(context.getString(R.string.subject_aption));
        stringBuilder.append(((LstMobileNotification) notifications.get(position)).getCaption());
        textView.setText(stringBuilder.toString());
        userViewHolder.viewDetailsButton.setText(R.string.view_details);
        // The listener keeps the position from bind time and looks up the notification again at
        // click time to get its id.
        userViewHolder.viewDetailsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on View_Notification");
                Log.e(NotificationAdapter.this.logTag," notificationId : "+((LstMobileNotification) notifications.get(position)).getNotificationId());
               fetchNotificationDetails(((LstMobileNotification) notifications.get(position)).getNotificationId());
            }
        });
    }

    // Enables displaying each notification
    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View userView = inflater.inflate(R.layout.single_chat_layout, parent, false);
        return new NotificationViewHolder(userView);
    }

    // holds the view - display Notification details
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView fromText, bodyText;
        TextView viewDetailsButton;

        public NotificationViewHolder(View v) {
            super(v);
            this.dateText    = v.findViewById(R.id.text_date);
            // The details control is a TextView; it responds to clicks through the listener set in
            // bindNotification.
            this.viewDetailsButton    = v.findViewById(R.id.tv_lttime);
            this.fromText    = v.findViewById(R.id.leftText);
            this.bodyText    = v.findViewById(R.id.txt_body);
        }
    }

    // Gets the number of notifications in the list
    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder userViewHolder = (NotificationViewHolder) holder;
        bindNotification(userViewHolder,position);
    }
}
