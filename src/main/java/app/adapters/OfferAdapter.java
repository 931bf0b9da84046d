/*
 * Shows a list of offers and lets the user accept, reject or open each offer's letter. Binding
 * sets each row's buttons from the offer status. The click listeners hand control to
 * respondToOffer or, depending on candidate type, to downloadOffer or fetchOfferLetter. Both fetch
 * paths store the returned Base64 letter in the shared offerLetterImage field and pass it to
 * openOfferPdf, which writes it to the cache and starts a PDF viewer. The reject request later
 * sends whatever offerLetterImage holds at that moment, so its content depends on which letter any
 * row fetched last.
 */
package app.adapters;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.FailureLoggingCallback;

import app.ui.ProgressBaseActivity;
import logging.Logger;
import app.permissions.OfferLetterApi;
import app.permissions.Permissions;
import app.util3.AppUtils;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.module.offers.OfferListActivity;
import com.zalrorel.digitrac.modules.payslips.OfferLetterResponseModel;
import com.zalrorel.digitrac.ui.activities.OfferLatterSignatureActivity;
import com.zalrorel.digitrac.webservice_api.request_api.DownloadOfferRequest;
import com.zalrorel.digitrac.webservice_api.request_api.OfferLatterAcceptRejectRequest;
import com.zalrorel.digitrac.webservice_api.response_api.DownloadOfferLetterResponse;
import com.zalrorel.digitrac.webservice_api.response_api.Offer;
import com.zalrorel.digitrac.webservice_api.response_api.OfferLatterAcceptRejectResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OfferAdapter extends RecyclerView.Adapter {
    private final String tag = AppUtils.getTag(OfferAdapter.class);
    Activity activity;
    Context context;
    /**
     * Raw list. Every element is cast to Offer where it is read, so a non-Offer element throws
     * ClassCastException at bind or click time.
     */
    List offers;
    LinearLayout container;
    /**
     * Set by the accept or reject click just before respondToOffer, which receives it as an
     * argument; the field only keeps the last choice made.
     */
    boolean accepted;
    /**
     * Base64 letter from the latest successful download or fetch, shared by all rows and null
     * until one succeeds. The reject request copies it into its image document field.
     */
    String offerLetterImage;

    /**
     * The activity arrives as an OfferListActivity but is kept as a plain Activity. It is finished
     * after a successful reject and is used to check permissions and launch the PDF viewer.
     */
    public OfferAdapter(Context context, List offers, LinearLayout container, OfferListActivity activity) {
        this.context = context;
        this.offers = offers;
        this.activity = activity;
        this.container = container;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.offer_list_item, parent, false);
        OfferViewHolder holder = new OfferViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerHolder = (OfferViewHolder) holder;
        bindOffer(offerHolder, position);
    }

    /**
     * Reads the offer at the given position for each field and for the listeners. The listeners
     * capture this bind-time position, so a tap acts on whichever offer sat there when the row was
     * last bound.
     */
    public void bindOffer(@NonNull OfferViewHolder holder, int position) {

        holder.clientNameView.setText(((Offer) offers.get(position)).getClientName());
        holder.joiningDateView.setText(((Offer) offers.get(position)).getJoiningDate());
        holder.workLocationView.setText(((Offer) offers.get(position)).getWorkLocation());
        holder.designationView.setText(((Offer) offers.get(position)).getDesignation());

        // Status is compared ignoring case, so "accept" and "ACCEPT" both take this branch; a null
        // status throws NullPointerException here.
        if (((Offer) offers.get(position)).getOfferStatus().equalsIgnoreCase("Accept")) {
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.offerStatusLayout.setVisibility(View.VISIBLE);
            holder.offerStatusView.setText(R.string.accept);
            holder.acceptButton.setVisibility(View.GONE);
            holder.rejectButton.setVisibility(View.GONE);
        } else if (((Offer) offers.get(position)).getOfferStatus().equalsIgnoreCase("Reject")) {
            // INVISIBLE rather than GONE hides download for rejected offers while keeping its
            // space in the row layout.
            holder.downloadButton.setVisibility(View.INVISIBLE);
            holder.acceptButton.setVisibility(View.GONE);
            holder.rejectButton.setVisibility(View.GONE);
            holder.offerStatusLayout.setVisibility(View.VISIBLE);
            holder.offerStatusView.setText(R.string.reject);

        } else {
            // Any status other than "Accept" or "Reject" hides the status row and shows download.
            // The accept and reject buttons are shown so the offer can be answered.
            holder.offerStatusLayout.setVisibility(View.GONE);
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.rejectButton.setVisibility(View.VISIBLE);
        }

        // Accept and reject both go through respondToOffer; only the boolean passed differs.
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accepted = true;
                AppUtils.logClickEvent("Click on Accept");
                respondToOffer(accepted, position);
            }
        });
        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accepted = false;
                AppUtils.logClickEvent("Click on Reject");
                respondToOffer(accepted, position);
            }
        });
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logClickEvent("Click on Download");
                // Candidate types "S" and "T" use the onboarding download call, "M" uses
                // OfferLetterApi with the employee code, and any other type makes the tap do
                // nothing. A null candidate type throws here.
                String candidateType = ((Offer) offers.get(position)).getCandidateType();
                if (candidateType.equalsIgnoreCase("S") || candidateType.equalsIgnoreCase("T")) {
                    downloadOffer(position);
                } else if (candidateType.equalsIgnoreCase("M")) {
                    fetchOfferLetter(candidateType, ((Offer) offers.get(position)).getEmployeeCode(), position);
                }
            }
        });

    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        TextView clientNameView;
        TextView joiningDateView;
        TextView workLocationView;
        TextView designationView;
        LinearLayout offerStatusLayout;
        TextView offerStatusView;
        TextView downloadButton;
        TextView acceptButton;
        TextView rejectButton;

        public OfferViewHolder(View view) {
            super(view);
            clientNameView = view.findViewById(R.id.txtClientName);
            joiningDateView = view.findViewById(R.id.txtJoiningDate);
            workLocationView = view.findViewById(R.id.txtWorkLocation);
            designationView = view.findViewById(R.id.txtDesignation);
            offerStatusLayout = view.findViewById(R.id.llOfferStutus);
            offerStatusView = view.findViewById(R.id.txtOfferStutus);
            downloadButton = view.findViewById(R.id.btnDownload);
            acceptButton = view.findViewById(R.id.btnAccept);
            rejectButton = view.findViewById(R.id.btnReject);
        }
    }

    /**
     * Accepting makes no server call here; it opens the signature screen with the offer ID,
     * pattern ID and candidate type as extras. Rejecting sends the request directly and shows a
     * progress dialog until a callback arrives. It closes the activity only when the server
     * message is something other than "No data found".
     */
    private void respondToOffer(boolean accepted, int position) {
        if (accepted == true) {
            Intent intent = new Intent(context, OfferLatterSignatureActivity.class);
            intent.putExtra("offerId", ((Offer) offers.get(position)).getOfferID());
            intent.putExtra("offerPattrenid", ((Offer) offers.get(position)).getOfferPatternId());
            intent.putExtra("contentType", ((Offer) offers.get(position)).getCandidateType());
            context.startActivity(intent);
        } else {
            ProgressBaseActivity.showProgressDialog(context);
            OfferLatterAcceptRejectRequest offer = new OfferLatterAcceptRejectRequest();
            offer.setGNETAssociateID(AppUtils.getStringPreference(context, "GnetAssociateID"));
            offer.setOfferID(Integer.valueOf(((Offer) offers.get(position)).getOfferID()));
            offer.setOfferPatternID(Integer.valueOf(((Offer) offers.get(position)).getOfferPatternId()));
            offer.setOfferType(((Offer) offers.get(position)).getCandidateType());
            // Always "false" on this path, because this branch runs only when accepted is false.
            offer.setAcceptStatus(accepted + "");
            // Holds the letter from the latest fetch by any row, or null if none has succeeded
            // yet.
            offer.setImageDocArray(offerLetterImage);
            ProgressBaseActivity.showProgressDialog(context);
            // Both callbacks dismiss the shared progress dialog first, so it closes on network
            // failure and on an empty body alike.
            ApiClient.getOnboardingApi().offerLetterAcceptReject(offer).enqueue(new FailureLoggingCallback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    super.onFailure(call, t);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    ProgressBaseActivity.dismissSharedProgressDialog();
                    OfferLatterAcceptRejectResponse epfResponse = (OfferLatterAcceptRejectResponse) response.body();
                    // A null body, as Retrofit returns for a non-2xx response, is only logged and
                    // no dialog is shown.
                    if (epfResponse == null) {
                        Logger.logError("EPF response data is null, returning");
                        return;
                    }
                    // Both branches show the server message; only a message other than "No data
                    // found" also finishes the activity.
                    if (epfResponse.getMessage().equalsIgnoreCase("No data found")) {
                        AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                    } else {
                        AppUtils.showMessageDialog(context, epfResponse.getMessage().toString(), "S");
                        activity.finish();
                    }

                }
            });
        }
    }

    /**
     * Builds the request from the row's candidate type, IDs and the stored Innov_ID preference. On
     * a "Success" status it either reports that no file exists or opens the returned letter. Any
     * other status shows the same not-available message as a missing file.
     */
    private void downloadOffer(int postion) {
        DownloadOfferRequest downloadOffer = new DownloadOfferRequest();
        downloadOffer.setCandidateType(((Offer) offers.get(postion)).getCandidateType());
        downloadOffer.setInnovID(AppUtils.getStringPreference(context, "Innov_ID"));
        downloadOffer.setOfferId(((Offer) offers.get(postion)).getOfferID());
        downloadOffer.setOfferPatternId(((Offer) offers.get(postion)).getOfferPatternId());
        ProgressBaseActivity.showProgressDialog(context);
        ApiClient.getOnboardingApi().downloadOfferLetter(downloadOffer).enqueue(new FailureLoggingCallback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProgressBaseActivity.dismissSharedProgressDialog();
                DownloadOfferLetterResponse epfResponse = (DownloadOfferLetterResponse) response.body();
                if (epfResponse == null) {
                    Logger.logError("EPF response data is null, returning");
                    return;
                }
                if (((DownloadOfferLetterResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {

                    // Stored in the shared field before it is checked, so even the "No File"
                    // marker becomes what a later reject request sends.
                    offerLetterImage = ((DownloadOfferLetterResponse) response.body()).getOfferLetterImage();

                    // The server puts the literal "No File" in place of the Base64 data when no
                    // letter exists.
                    if (offerLetterImage.equalsIgnoreCase("No File")) {
                        AppUtils.showMessageDialog(context, context.getString(R.string.offer_letter_not_availabel), "S");
                    } else {
                        openOfferPdf(offerLetterImage, postion);
                    }
                } else {
                    AppUtils.showMessageDialog(context, context.getString(R.string.offer_letter_not_availabel), "S");
                }
            }
        });
    }

    /**
     * Used for candidate type "M". Asks OfferLetterApi for the letter by Innov_ID, candidate type
     * and employee code. On "Success", a non-empty letter is stored and opened, an empty one shows
     * a not-available message, and a null one returns with no message. Other statuses show the
     * no-offer-letter message.
     */
    private void fetchOfferLetter(String candiateType, String employeeCode, int position) {
        OfferLetterApi.getInstance().fetchOfferLetter(AppUtils.getStringPreference(context, "Innov_ID"),
                candiateType, employeeCode, new OfferLetterApi.OfferLetterCallback() {


                    @Override
                    public void onSuccess(OfferLetterResponseModel response) {
                        if (response != null) {
                            // Unlike the download path, this status test is case-sensitive, so
                            // "success" falls to the else branch.
                            if(response.getStatus().equals("Success")){
                                if (response.getOfferletterimage() == null) return;
                                offerLetterImage = response.getOfferletterimage();
                                // Null has already returned above, so only emptiness decides here:
                                // "" shows the message and any other string is opened.
                                if (offerLetterImage == null || !offerLetterImage.isEmpty()) {
                                    openOfferPdf(offerLetterImage, position);
                                } else {
                                    AppUtils.showMessageDialog(context, "Offer letter not available.", "S");
                                }
                            }else {
                                AppUtils.showMessageDialog(activity, context.getString(R.string.no_offer_letter), "S");
                            }

                        } else {
                            AppUtils.showMessageDialog(activity, "", "S");
                        }

                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }

    /**
     * Acts only when storage access is granted. Otherwise it requests media permissions and
     * returns without opening, so the user has to tap download again after granting.
     */
    private void openOfferPdf(String data, int postion) {
        if (Permissions.isContextStorageGranted(activity)) {
            try {
                // A fixed cache file name means each open replaces the previous letter; the false
                // append flag below truncates the file before writing.
                File file = new File(context.getCacheDir(), "OfferLetter.pdf");

                // let's read as base64 string
                byte[] pdfAsBytes = Base64.decode(data, 0);

                // Flag 0 in the decode above is Base64.DEFAULT. Invalid Base64 throws
                // IllegalArgumentException, which the generic catch below handles, and no viewer
                // is started.
                FileOutputStream os;
                os = new FileOutputStream(file, false);
                os.write(pdfAsBytes);
                os.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority must match a FileProvider declared for the app with the cache
                    // directory among its paths, or getUriForFile throws IllegalArgumentException.
                    Uri pdfFileUri = FileProvider.getUriForFile(activity, "com.zalrorel.digitrac", file);
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    target.setDataAndType(pdfFileUri, "application/pdf");
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(target);
                } else {
                    Uri pdfFileUri = Uri.fromFile(file);
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    target.setDataAndType(pdfFileUri, "application/pdf");
                    activity.startActivity(target);
                }
            } catch (FileNotFoundException e) {
                Log.e("PDFCreator", "DocumentException:" + e);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Permissions.requestMediaPermissions(activity);
        }

    }
}
