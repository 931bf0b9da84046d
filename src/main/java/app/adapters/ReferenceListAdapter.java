/*
 * Lists reference contacts in a RecyclerView. Each row is inflated in onCreateViewHolder and held
 * by ReferenceViewHolder. It shows the reference's name, contact number, email, address and
 * category name. bindItem reads the entry at the bound position and writes each field straight
 * into its view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservice_api.response_api.LstReferenceDetail;

import java.util.List;

public class ReferenceListAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Read on every bind, so the list must still hold an entry for each position the RecyclerView
     * asks for.
     */
    List<LstReferenceDetail> items;

    public ReferenceListAdapter(Context context, List<LstReferenceDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder is created by onCreateViewHolder below.
        bindItem(((ReferenceViewHolder) holder), position);
    }

    public void bindItem(ReferenceViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        holder.contactText.setText(items.get(position).getContactNo());
        holder.emailText.setText(items.get(position).getEmailId());
        holder.addressText.setText(items.get(position).getAddress());
        // Appending "" turns the category value into a String; a null becomes the text "null"
        // rather than an empty field.
        holder.categoryText.setText(items.get(position).getReferenceCategoryName() + "");
    }

    @NonNull
    @Override
    public ReferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's stored context rather than the parent's.
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        View listItemLayout = layoutInflater.inflate(R.layout.row_paperless_view_references_details, parent, false);

        ReferenceViewHolder myViewHolder = new ReferenceViewHolder(listItemLayout);

        return myViewHolder;
    }

    public class ReferenceViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, contactText, emailText, addressText, categoryText;

        public ReferenceViewHolder(final View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.txtName);
            contactText = (TextView) itemView.findViewById(R.id.txtContactNo);
            emailText = (TextView) itemView.findViewById(R.id.txtEmailId);
            addressText = (TextView) itemView.findViewById(R.id.txtAddress);
            // The category name is shown in the view whose id is txtCandidateID.
            categoryText = (TextView) itemView.findViewById(R.id.txtCandidateID);


        }
    }
}
