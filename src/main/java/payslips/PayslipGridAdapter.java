/*
 * Adapter for a grid of month names. The constructor loads one year's months from PayslipDatabase
 * once, and getView shows each month in a one-line Android list item with a tap listener that
 * casts the hosting activity to PayslipClickListener. The activity must implement that interface,
 * or a tap throws ClassCastException. The month list is fixed at construction, so new rows need a
 * new adapter.
 */
package payslips;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import listeners.PayslipClickListener;

/**
 * Grid of the payslip months stored for one year. A tap on a month reports that month and the
 * year to the activity, which must be a PayslipClickListener.
 */
public class PayslipGridAdapter extends BaseAdapter {
    Activity activity;
    String year;
    /**
     * Raw List: getView casts each entry to String, so an entry of any other type throws there.
     */
    List months;

    public PayslipGridAdapter(Activity activity, int year) {
        this.activity = activity;
        this.year = String.valueOf(year);
        // The months come from the rows the payslip list response stored for this year.
        this.months = new PayslipDatabase(activity).getMonthsForYear(activity, this.year);
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public Object getItem(int position) {
        return months.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled views are reused as they are; only the text and the listener are reset
            // below, which is everything a row holds.
            convertView = View.inflate(activity, android.R.layout.simple_list_item_1, (ViewGroup) null);
        }
        final String month = (String) months.get(position);
        TextView monthText = (TextView) convertView.findViewById(android.R.id.text1);
        monthText.setText(month);
        // A new listener replaces the old one on every bind, so a recycled view reports its
        // current month, not the month it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PayslipClickListener) activity).onMonthClick(v, month, year);
            }
        });
        return convertView;
    }
}
