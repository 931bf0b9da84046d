/*
 * Spinner adapter that renders each AttendanceDropDownItem as its full name, with one row layout
 * for both the closed spinner and the drop-down list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrorel.digitrac.R;

import java.util.List;

import models.AttendanceDropDownItem;

public class SpinnerItemAdapter extends ArrayAdapter {

    List items;
    int resourceId;
    Context context;
    LayoutInflater inflater;

    public SpinnerItemAdapter(Context context, int resourceId, List objects) {
        // As with the date spinner, the zero text view id is bypassed because both view methods
        // below are overridden.
        super(context, resourceId,0, objects);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resourceId = resourceId;
        this.items = objects;
    }


    private View getItemView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row; the layout must hold a view with the txt_rowSpinnerDate
        // id, the same id the date spinner uses.
        View rowview = inflater.inflate(resourceId, parent,false);
        TextView txt_userName = rowview.findViewById(R.id.txt_rowSpinnerDate);


        txt_userName.setText(((AttendanceDropDownItem)items.get(position)).getFullName());

        return rowview;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}
