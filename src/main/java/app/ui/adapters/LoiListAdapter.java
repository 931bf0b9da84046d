/*
 * Shows LstLous entries in a RecyclerView. onCreateViewHolder inflates row_paperless_loi_list and
 * LoiViewHolder looks its views up once; onBindViewHolder then fills each row from the item at
 * that position, the shared name and the stored Innov_ID preference. Tapping a row's view text
 * starts PaperlessLOIViewerActivity with that item's tracking id and client status as extras.
 * Every list element must be a LstLous, since each access casts to it.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.paperless.PaperlessLOIViewerActivity;
import com.zalrorel.digitrac.webservice_api.response_api.LstLous;

import java.util.List;

import app.util3.AppUtils;
public class LoiListAdapter extends RecyclerView.Adapter {
   Context context;
   List loiList;
   /**
    * Shown unchanged on every row, unlike the per-item fields taken from the list.
    */
   String name;

   public LoiListAdapter(Context context, String name, List loiList) {
      this.context = context;
      this.loiList = loiList;
      this.name = name;
   }

   @Override
   public int getItemCount() {
      return this.loiList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns LoiViewHolder instances.
      this.bindViewHolder((LoiListAdapter.LoiViewHolder)holder, position);
   }

   public void bindViewHolder(LoiListAdapter.LoiViewHolder holder, final int position) {
      holder.clientNameText.setText(((LstLous)this.loiList.get(position)).getClientName());
      holder.dateText.setText(((LstLous)this.loiList.get(position)).getDateofJoining());
      holder.nameText.setText(this.name);
      // Read from preferences again on each bind, so every row shows the same current value.
      holder.innovIdText.setText(AppUtils.getStringPreference(this.context, "Innov_ID"));
      holder.statusText.setText(((LstLous)this.loiList.get(position)).getClientstatus());
      // The listener keeps the position given at bind time; the click reads the list at that
      // index, so the list must still hold the same item there.
      holder.viewButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            AppUtils.logClickEvent("Click on View");
            Intent intent = new Intent(LoiListAdapter.this.context, PaperlessLOIViewerActivity.class);
            intent.putExtra("trackingId", ((LstLous)LoiListAdapter.this.loiList.get(position)).getLOITrackingID());
            intent.putExtra("candidatestatus", ((LstLous)LoiListAdapter.this.loiList.get(position)).getClientstatus());
            LoiListAdapter.this.context.startActivity(intent);
         }
      });
   }

   @Override
   public LoiListAdapter.LoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflating with parent but attach set to false gives the row its layout params while
      // leaving RecyclerView to add it.
      View view = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.row_paperless_loi_list, parent, false);
      return new LoiListAdapter.LoiViewHolder(view);
   }

   /**
    * Caches the row's views so binding does not repeat findViewById; mainLayout is looked up but
    * not used by the adapter.
    */
   public class LoiViewHolder extends RecyclerView.ViewHolder {
      TextView clientNameText;
      TextView dateText;
      TextView innovIdText;
      LinearLayout mainLayout;
      TextView nameText;
      TextView statusText;
      TextView viewButton;

      public LoiViewHolder(View itemView) {
         super(itemView);
         this.nameText = (TextView)itemView.findViewById(R.id.name);
         this.innovIdText = (TextView)itemView.findViewById(R.id.innovid);
         this.clientNameText = (TextView)itemView.findViewById(R.id.clientname);
         this.dateText = (TextView)itemView.findViewById(R.id.dateofjoining);
         this.mainLayout = (LinearLayout)itemView.findViewById(R.id.layoutmain);
         this.viewButton = (TextView)itemView.findViewById(R.id.txt_view);
         this.statusText = (TextView)itemView.findViewById(R.id.clientstatus);
      }
   }
}
