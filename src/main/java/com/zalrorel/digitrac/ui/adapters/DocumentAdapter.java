/*
 * Lists DocumentItem entries as row_document items, showing each name plus either a PDF icon or
 * the item's Base64 picture decoded to a bitmap. The file path's extension picks which of the two
 * image views is visible and clickable, and a tap passes the view, the bind-time position and a
 * PDF flag to the DocumentClickListener. The list object given to the constructor is kept, not
 * copied, and is read on every count and bind.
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
import com.zalrorel.digitrac.paperless.PaperlessViewDocumentActivity;

import java.io.File;
import java.util.ArrayList;

import models.DocumentItem;

import listeners.DocumentClickListener;

import app.util3.AppUtils;
public class DocumentAdapter extends RecyclerView.Adapter {
    private String logTag = AppUtils.getSimpleClassName(this);
    Context context;
    ArrayList<DocumentItem> documents;
    DocumentClickListener listener;
    /**
     * Holds the flag of the latest tap across all rows: true after a PDF icon, false after an
     * image.
     */
    boolean pdfSelected;

    @Override
    public DocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_document, parent, false);
        return new DocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final DocViewHolder vh = (DocViewHolder) holder;
        bindDocument(vh, position);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * The listener is typed as the activity, so only PaperlessViewDocumentActivity can build this
     * adapter, and it must implement DocumentClickListener.
     */
    public DocumentAdapter(Context context, ArrayList<DocumentItem> documents, PaperlessViewDocumentActivity listener) {
        this.context = context;
        this.documents = documents;
        this.listener = listener;
    }

    public void bindDocument(final DocViewHolder holder, final int position) {
        holder.tvDocName.setText(documents.get(position).getDocName());
        // The bitmap is set before the type check, so PDF rows also decode it even though
        // imgDocument is then hidden.
        holder.imgDocument.setImageBitmap(AppUtils.decodeBase64Image(documents.get(position).getPicture()));
        String path = documents.get(position).getFilePath();
        // A null file path makes new File throw NullPointerException.
        File file = new File(path);
        // Takes the text after the last dot: /docs/id.PDF gives PDF, which matches below because
        // the test ignores case. With no dot, lastIndexOf is -1, the whole path is taken, and the
        // item counts as an image.
        String extension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1);
        if (extension.equalsIgnoreCase("pdf")) {
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other state from its previous item.
            holder.imgDocPdf.setVisibility(View.VISIBLE);
            holder.imgDocument.setVisibility(View.GONE);

            holder.imgDocPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pdfSelected = true;
                    AppUtils.logClickEvent("Click on ImgDocPdf");
                    // position was captured at bind time, so it can be stale if items move without
                    // a rebind.
                    listener.onDocumentClick(v, position, pdfSelected);
                }
            });
        } else {
            holder.imgDocPdf.setVisibility(View.GONE);
            holder.imgDocument.setVisibility(View.VISIBLE);

            holder.imgDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pdfSelected = false;
                    AppUtils.logClickEvent("Click on ImgDocument");
                    listener.onDocumentClick(v, position, pdfSelected);
                }
            });
        }
    }

    public class DocViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDocName)
        TextView tvDocName;
        @BindView(R.id.iv_Document)
        ImageView imgDocument;
        @BindView(R.id.iv_DocPdf)
        ImageView imgDocPdf;

        public DocViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
