/*
 * Supplies rows for a ListView-style list of policies or trainings. A viewType of 0 picks the
 * policy row layout and any other value picks the training layout. Each row shows the text at its
 * position in items and, when urls is given, the text at the same position in urls. getCount
 * follows items alone.
 */
package app.policy;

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

public class PolicyAdapter extends BaseAdapter {
    ArrayList urls;

    ArrayList items;

    Context context;
    int viewType;

    public PolicyAdapter(Context context,int viewType, ArrayList items, ArrayList urls) {
        this.context = context;
        this.viewType=viewType;
        this.items = items;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View result;

        // A new row view is inflated on every call; convertView is not reused.
        if(viewType==0){
            result = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_policy,parent,false);

        }else {
            result = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_training,parent,false);

        }

        ImageView log = result.findViewById(R.id.iv_policy);
        TextView TProject_Name = result.findViewById(R.id.tv_policy);
        TextView TProject_Description = result.findViewById(R.id.tv_url);



        Log.e(Logger.TAG, "client Policy   : " + items.get(position));

        // Items must be Strings; a value equal to "null" in any case, such as "NULL", shows "No
        // Policy Available" instead.
        TProject_Name.setText(((String) items.get(position)).equalsIgnoreCase("null")?"No Policy Available":String.valueOf(items.get(position)));

        // When urls is non-null it needs at least as many entries as items, or get(position)
        // throws.
        if(urls!= null)
            TProject_Description.setText((CharSequence) urls.get(position));
        return result;
    }

}
