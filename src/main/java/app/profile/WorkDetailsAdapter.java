/*
 * Shows a list of work-history entries in a RecyclerView, one row per WorkDetailModel.
 * onCreateViewHolder inflates a row layout, and the ViewHolder looks up its eight TextViews once.
 * onBindViewHolder then fills those views from the item at the given position. The list passed to
 * the constructor is held by reference, so its current size decides the row count.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

import app.model.WorkDetailModel;

public class WorkDetailsAdapter extends RecyclerView.Adapter<WorkDetailsAdapter.ViewHolder> {
    /**
     * Raw list whose elements are cast to WorkDetailModel at bind time, so an element of any other
     * type throws ClassCastException.
     */
    ArrayList items;
    Activity activity;
    Context context;


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView companyName;
        TextView isFresher;
        TextView joiningDate;
        TextView lastWorkingDate;
        TextView totalWorkExp;
        TextView relevantExperience;
        TextView companyDesignation;
        TextView companySalary;

        /**
         * Views are found once per holder, so binding, which repeats each time a row is reused
         * while scrolling, needs no lookups.
         */
        public ViewHolder(View view) {
            super(view);
            this.companyName = (TextView) view.findViewById(R.id.companyname);
            this.isFresher = (TextView) view.findViewById(R.id.isfresher);
            this.joiningDate = (TextView) view.findViewById(R.id.joiningdate);
            this.lastWorkingDate = (TextView) view.findViewById(R.id.lastworkingdate);
            this.totalWorkExp = (TextView) view.findViewById(R.id.totalworkexp);
            this.relevantExperience = (TextView) view.findViewById(R.id.relevantexpience);
            this.companyDesignation = (TextView) view.findViewById(R.id.companydesignation);
            this.companySalary = (TextView) view.findViewById(R.id.companysalary);
        }
    }


    public WorkDetailsAdapter(Context context, ArrayList arrayList, Activity activity) {
        this.context = context;
        this.items = arrayList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindDetails(viewHolder, i);
    }

    public void bindDetails(ViewHolder viewHolder, final int i) {

        viewHolder.companyName.setText(((WorkDetailModel) items.get(i)).getCompanyName());
        viewHolder.isFresher.setText(((WorkDetailModel) items.get(i)).getIsFresher());
        viewHolder.joiningDate.setText(((WorkDetailModel) items.get(i)).getJoiningDate());
        viewHolder.lastWorkingDate.setText(((WorkDetailModel) items.get(i)).getLastWorkingDate());
        // Years and months are joined with a dot, so 2 years and 10 months shows "2.10", which is
        // not a decimal fraction of years.
        viewHolder.totalWorkExp.setText(((WorkDetailModel) items.get(i)).getTotalExpYears() + "." + ((WorkDetailModel) items.get(i)).getTotalExpMonths());
        viewHolder.relevantExperience.setText(((WorkDetailModel) items.get(i)).getRelevantExpYears() + "." + ((WorkDetailModel) items.get(i)).getRelevantExpMonths());
        viewHolder.companyDesignation.setText(((WorkDetailModel) items.get(i)).getDesignation());
        viewHolder.companySalary.setText(((WorkDetailModel) items.get(i)).getSalary());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params resolve against it.
        View view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.row_paperless_view_work_details, viewGroup, false);
        return new ViewHolder(view);
    }
}
