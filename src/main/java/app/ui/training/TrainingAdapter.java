/*
 * Lists training manuals from two parallel lists: policyNames sets the row count and the title
 * text, while urls, when given, supplies the text at the same index. Each getView inflates
 * single_item_training, logs the name, and replaces the literal string "null" with a fixed
 * message. getItem returns null and every id is 0.
 */
package app.ui.training;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import logging.Logger;

public class TrainingAdapter extends BaseAdapter {
   Context context;
   ArrayList policyNames;
   ArrayList urls;

   public TrainingAdapter(Context context, ArrayList policyNames, ArrayList urls) {
      this.context = context;
      this.policyNames = policyNames;
      this.urls = urls;
   }

   @Override
   public int getCount() {
      // The count comes only from policyNames, so a non-null urls list must be at least as long or
      // getView throws IndexOutOfBoundsException.
      return this.policyNames.size();
   }

   @Override
   public Object getItem(int position) {
      return null;
   }

   @Override
   public long getItemId(int position) {
      return 0L;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_training, parent, false);
      ImageView policyIcon = (ImageView)convertView.findViewById(R.id.iv_policy);
      TextView policyText = (TextView)convertView.findViewById(R.id.tv_policy);
      TextView urlText = (TextView)convertView.findViewById(R.id.tv_url);
      StringBuilder message = new StringBuilder();
      message.append("client  : ");
      message.append((String)this.policyNames.get(position));
      // Logs each row's name at error level under Logger.TAG every time a row is built.
      Log.e(Logger.TAG, message.toString());
      // A name equal to "null" in any letter case, e.g. "NULL", gets the fixed text instead of
      // being shown.
      if (((String)this.policyNames.get(position)).equalsIgnoreCase("null")) {
         policyText.setText("No Manual Available");
      } else {
         policyText.setText((CharSequence)this.policyNames.get(position));
      }

      // With urls null only the title is filled and the url view keeps its layout text.
      if (this.urls != null) {
         urlText.setText((CharSequence)this.urls.get(position));
      }

      return convertView;
   }
}
