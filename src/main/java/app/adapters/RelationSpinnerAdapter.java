/*
 * Adapts a list of relations to a spinner, showing each item's toString in the platform's
 * simple_spinner_dropdown_item row. BaseAdapter's getDropDownView falls back to getView, so the
 * closed spinner and its dropdown share this row.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the family relation Strings in a spinner, one text row per relation.
 */
public class RelationSpinnerAdapter extends BaseAdapter {
   Context context;
   List items;

   public RelationSpinnerAdapter(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The row position doubles as the item ID.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Inflates only when no recycled row is given. Otherwise the old row's text is overwritten.
      if (convertView == null) {
         convertView = View.inflate(this.context, android.R.layout.simple_spinner_dropdown_item, (ViewGroup) null);
      }
      TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
      textView.setText(this.items.get(position).toString());
      return convertView;
   }
}
