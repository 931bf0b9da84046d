/*
 * Binds each DocumentItem into a row_kyc view: it sets the name, decodes the Base64 picture into
 * imgDocument, then lets the file path's extension choose the PDF icon or the image as the one
 * visible, clickable view. Clicks pass the bind-time position and a literal flag, and the selected
 * field keeps the flag of the latest click. The documents list is kept by reference and read on
 * each count and bind.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.KycActivity;

import java.io.File;
import java.util.ArrayList;

import models.DocumentItem;

import listeners.DocumentClickListener;

import app.util3.AppUtils;
/**
 * Lists documents for KycActivity, showing either a PDF icon or a decoded image for each item.
 * Taps go to DocumentClickListener together with a PDF flag.
 */
public class KycAdapter extends RecyclerView.Adapter {
    private String logTag = AppUtils.getSimpleClassName(this);
    Context context;
    ArrayList<DocumentItem> documents;
    DocumentClickListener listener;
    /**
     * Shared by all rows and written on each click, but the listener receives its flag as a
     * literal, not from this field.
     */
    boolean selected;

    @Override
    public KycViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_kyc, parent, false);
        return new KycViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final KycViewHolder vh = (KycViewHolder) holder;
        bindDocument(vh, position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; a null one throws NullPointerException.
        return documents.size();
    }

    /**
     * Typed as KycActivity, so that activity must implement DocumentClickListener to be stored in the
     * listener field.
     */
    public KycAdapter(Context context, ArrayList<DocumentItem> documents, KycActivity listener) {
        this.context = context;
        this.documents = documents;
        this.listener = listener;
    }

    public void bindDocument(final KycViewHolder holder, final int position) {
        holder.tvDocName.setText(documents.get(position).getDocName());
        holder.imgDocument.setImageBitmap(AppUtils.decodeBase64Image(documents.get(position).getPicture()));
        String path = documents.get(position).getFilePath();
        File file = new File(path);
        // For scan.jpeg this yields jpeg and the image branch; report.Pdf counts as PDF because
        // the match ignores case.
        String extension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1);
        if (extension.equalsIgnoreCase("pdf")) {
            // Each branch sets both visibilities because a recycled holder may carry the opposite
            // state from its previous item.
            holder.imgDocPdf.setVisibility(View.VISIBLE);
            holder.imgDocument.setVisibility(View.GONE);

            holder.imgDocPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.logClickEvent("Click on ImgDocPdf");
                    selected = true;
                    // The bind-time position can be stale if rows move without a rebind.
                    listener.onDocumentClick(v, position, true);
                }
            });
        } else {
            holder.imgDocPdf.setVisibility(View.GONE);
            holder.imgDocument.setVisibility(View.VISIBLE);

            holder.imgDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.logClickEvent("Click on ImgDocument");
                    selected = false;
                    listener.onDocumentClick(v, position, false);
                }
            });
        }
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class KycViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDocName)
        TextView tvDocName;
        @BindView(R.id.iv_Document)
        ImageView imgDocument;
        @BindView(R.id.iv_DocPdf)
        ImageView imgDocPdf;

        public KycViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
