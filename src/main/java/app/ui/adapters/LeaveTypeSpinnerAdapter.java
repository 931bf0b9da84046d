/*
 * Feeds leave-type strings to a spinner through BaseAdapter: counts and items come from the held
 * List, every id is 0, and each row is a newly inflated ma_leavetype_adapter with txtleavetype set
 * from the list.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrorel.digitrac.R;

import java.util.List;

public class LeaveTypeSpinnerAdapter extends BaseAdapter {
   Activity activity;
   Context context;
   List items;

   public LeaveTypeSpinnerAdapter(Activity activity, Context context, List items) {
      this.activity = activity;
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
      return 0L;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      convertView = View.inflate(this.context, R.layout.ma_leavetype_adapter, (ViewGroup)null);
      TextView textView = (TextView)convertView.findViewById(R.id.txtleavetype);
      List list = this.items;
      // The whole list is copied into a String array per row; a non-String element makes toArray
      // throw ArrayStoreException.
      textView.setText(list.toArray(new String[list.size()])[position].toString());
      return convertView;
   }
}
