package app.reimbursement;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFieldBinding;
import app.databinding.ItemValuesBinding;
import app.databinding.SpinnerRowBinding;
import app.util.DecimalInputFilter;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.webservices.response.ModeOfTravelDetail;
import com.zalrorel.digitrac.webservices.response.ReimbursementCategoryDetail;

import hc.Intrinsics;

import java.util.ArrayList;

import model.ReimbursementItem;
import model.ReimbursementSelectionType;
import model.ReimbursementViewType;

import textutil.StringUtils;

/**
 * Shows ReimbursementItem rows in three layouts: a category spinner, a travel mode with an amount,
 * and bill fields. The items list is kept by reference, so changes to it show up after the adapter
 * is notified.
 */
public final class ReimbursementAdapter extends RecyclerView.h_2 {

    private final ReimbursementActionListener listener;
    private final Context context;
    private final ArrayList items;
    public ReimbursementAdapter(Context context, ArrayList reimbursementDataList, ReimbursementActionListener onclickListener)  {
        Intrinsics.f(context, "context");
        Intrinsics.f(reimbursementDataList, "reimbursementDataList");
        Intrinsics.f(onclickListener,"onclickListener");

        this.context = context;
        this.items = reimbursementDataList;
        this.listener = onclickListener;


    }

    /**
     * Consumes every touch event on the first bill field, down and up alike, and reports each one
     * as firstField = true. The listener may therefore be called several times for one tap.
     */
    private static final boolean onFirstDateTouch(ReimbursementAdapter adapter, int position, View view, MotionEvent event) {
        Intrinsics.f(adapter, "this$0");
        adapter.listener.onDateFieldTouched(position,true);
        return true;
    }

    /**
     * Same as onFirstDateTouch, but for the second bill field, reporting firstField = false.
     */
    private static final boolean onSecondDateTouch(ReimbursementAdapter adapter, int position, View view, MotionEvent event) {
        Intrinsics.f(adapter, "this$0");
        adapter.listener.onDateFieldTouched(position,false);
        return true;
    }

    /**
     * Binds one row. Each branch uses only the binding its holder was created with, and a null
     * binding leaves the row untouched.
     */
    public void bindItem(ViewHolder holder, int position)
    {
        Intrinsics.f(holder, "holder");

        ReimbursementItem reimbursementItem = (ReimbursementItem)this.items.get(position);

        if (holder.l() == ReimbursementViewType.Category.getValue()) {

            SpinnerRowBinding categoryBinding = holder.getCategoryBinding();

            if (categoryBinding != null) {

                categoryBinding.spinnerTitle.setText(reimbursementItem.getTitle());

                if (StringUtils.contains(reimbursementItem.getTitle(),context.getString(R.string.expense_type),false,2,null)) {

                    ArrayList reimbursementCategory = reimbursementItem.getCategoryList();

                    // With no categories the spinner keeps whatever adapter it already had, but
                    // the selection listener is still attached.
                    if (reimbursementCategory != null && !reimbursementCategory.isEmpty()) {

                        // Names are copied in list order, so spinner position N is entry N of
                        // getCategoryList().
                        String[] category = new String[reimbursementCategory.size()];

                        int index = 0;

                        for(int count = reimbursementCategory.size(); index < count; ++index) {
                            category[index] = ((ReimbursementCategoryDetail)reimbursementCategory.get(index)).getReimbursementCategory();
                        }

                        ArrayAdapter spinnerAdapter = new ArrayAdapter(this.context, R.layout.spinner_item_expences_list, category);
                        spinnerAdapter.setDropDownViewResource(17367049);
                        categoryBinding.spinnerValue.setAdapter(spinnerAdapter);
                    }

                    // Reports the spinner position, not the adapter row; this position parameter
                    // hides the row position of bindItem.
                    categoryBinding.spinnerValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView parent, View view, int position, long id) {
                           getListener().onSpinnerItemSelected(position,ReimbursementSelectionType.REIMBURSEMENT_CATEGORY.getValue());
                        }

                        @Override
                        public void onNothingSelected(AdapterView parent) {
                        }
                    });
                }
            }

        } else if (holder.l() == ReimbursementViewType.BaseAmountTravelMode.getValue()) {

            ItemFieldBinding travelModeBinding = holder.getTravelBinding();

            if (travelModeBinding != null) {

                travelModeBinding.itemTitle1.setText(reimbursementItem.getFirstLabel());
                travelModeBinding.itemTitle2.setText(reimbursementItem.getSecondLabel());

                ArrayList modeList = reimbursementItem.getTravelModeList();
                boolean isEmptyList;
                if (modeList != null && !modeList.isEmpty()) {
                    isEmptyList = false;
                } else {
                    isEmptyList = true;
                }

                if (!isEmptyList) {
                    // Uses the same mapping as the category spinner: spinner position N is entry N
                    // of getTravelModeList().
                    String[] mode = new String[modeList.size()];
                    int index = 0;

                    for (int count = modeList.size(); index < count; ++index) {
                        mode[index] = ((ModeOfTravelDetail) modeList.get(index)).getModeOfTravle();
                    }

                    ArrayAdapter spinnerAdapter = new ArrayAdapter(context, R.layout.spinner_item_expences_list, mode);
                    spinnerAdapter.setDropDownViewResource(17367049);
                    travelModeBinding.itemValue1.setAdapter(spinnerAdapter);

                }

                travelModeBinding.itemValue1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView parent, View view, int position, long id) {
                        getListener().onSpinnerItemSelected(position,ReimbursementSelectionType.REIMBURSEMENT_TRAVEL_MODE.getValue());
                    }

                    @Override
                    public void onNothingSelected(AdapterView parent) {
                    }
                });

                // The amount field gets the same decimal filter as the number fields in bill rows.
                travelModeBinding.itemValue2.setFilters(new InputFilter[]{(InputFilter)(new DecimalInputFilter(9, 2))});
            }


        } else if (holder.l() == ReimbursementViewType.BillFromTo.getValue()) {

            ItemValuesBinding billValuesBinding = holder.getBillBinding();

            if (billValuesBinding != null) {

                Log.e("TAG", "inputType1 = " + reimbursementItem.getFirstValue());
                Log.e("TAG", "inputType2 = " + reimbursementItem.getSecondValue());

                billValuesBinding.tvItemTitle1.setText(reimbursementItem.getFirstLabel());
                billValuesBinding.tvItemTitle2.setText(reimbursementItem.getSecondLabel());

                // A bill-number label makes the first field editable text. The input-type checks
                // below run later and can still override this.
                if (StringUtils.contains(reimbursementItem.getSecondLabel(), context.getString(R.string.bill_number), false, 2, null)) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_TEXT);
                    billValuesBinding.etItemValue1.setFocusable(true);
                    billValuesBinding.etItemValue1.setFocusableInTouchMode(true);
                    billValuesBinding.etItemValue1.setClickable(true);
                }

                if (StringUtils.equals(reimbursementItem.getFirstInputType(), "Date", true)) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_DATETIME);

                    ReimbursementAdapter adapter = this;
                    // The row position is captured at bind time, so touches report the index this
                    // holder had when it was bound.
                    billValuesBinding.etItemValue1.setOnTouchListener((listner,event)->  onFirstDateTouch(adapter, position, listner, event));
                } else if (StringUtils.equals(reimbursementItem.getFirstInputType(), "text", true)) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_TEXT);
                    billValuesBinding.etItemValue1.setFocusable(true);
                    billValuesBinding.etItemValue1.setFocusableInTouchMode(true);
                    billValuesBinding.etItemValue1.setClickable(true);
                }

                if (StringUtils.equals(reimbursementItem.getSecondInputType(), "Date", true)) {
                    billValuesBinding.etItemValue2.setInputType(InputType.TYPE_CLASS_DATETIME);

                    ReimbursementAdapter adapter = this;
                    billValuesBinding.etItemValue2.setOnTouchListener((listner,event)->  onSecondDateTouch(adapter, position, listner, event));
                } else if (StringUtils.equals(reimbursementItem.getFirstInputType(), "text", true)) {
                    billValuesBinding.etItemValue2.setInputType(InputType.TYPE_CLASS_TEXT);
                    billValuesBinding.etItemValue2.setFocusable(true);
                    billValuesBinding.etItemValue2.setFocusableInTouchMode(true);
                    billValuesBinding.etItemValue2.setClickable(true);
                }

                // The number checks run last, so they override any input type set above. They also
                // allow only digits and '.' to be typed.
                if (Intrinsics.a(reimbursementItem.getFirstInputType(), "number")) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    billValuesBinding.etItemValue1.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    billValuesBinding.etItemValue1.setFilters(new InputFilter[]{(InputFilter)(new DecimalInputFilter(9, 2))});
                }

                if (Intrinsics.a(reimbursementItem.getSecondInputType(), "number")) {
                    billValuesBinding.etItemValue2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    billValuesBinding.etItemValue2.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    billValuesBinding.etItemValue2.setFilters(new InputFilter[]{(InputFilter)(new DecimalInputFilter(9, 2))});
                }

                // the second field is hidden only when its label is present but empty
                boolean hideSecondField = false;
                CharSequence secondLabel = reimbursementItem.getSecondLabel();
                if (secondLabel != null && secondLabel.length() == 0) {
                    hideSecondField = true;
                }

                // Both visibility states are set because holders are recycled and may still be
                // hidden from an earlier item.
                if (hideSecondField) {
                    billValuesBinding.tvItemTitle2.setVisibility(8);
                    billValuesBinding.etItemValue2.setVisibility(8);
                } else {
                    billValuesBinding.tvItemTitle2.setVisibility(0);
                    billValuesBinding.etItemValue2.setVisibility(0);
                }

                // Text is set on every bind so that a recycled holder shows this item's values,
                // not those of an earlier row.
                billValuesBinding.etItemValue2.setText(reimbursementItem.getSecondValue());
                billValuesBinding.etItemValue1.setText(reimbursementItem.getFirstValue());

            }
        }
    }


    @Override
    public ViewHolder o(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        ViewHolder holder1;

        //inflate spinner category
        if (viewType == ReimbursementViewType.Category.getValue()) {
            holder1 = new ViewHolder(SpinnerRowBinding.bind(LayoutInflater.from(context).inflate(R.layout.edit_reimbursement_spinner,parent,false)));
        }

        // inflate travel mode layout
        else if(viewType == ReimbursementViewType.BaseAmountTravelMode.getValue()){
            holder1 = new ViewHolder(ItemFieldBinding.bind(LayoutInflater.from(context).inflate(R.layout.edit_reimbursement_spineer_item,parent,false)));
        }
        //inflate bill detail layout
        else holder1 = new ViewHolder(ItemValuesBinding.bind(LayoutInflater.from(context).inflate(R.layout.edit_reimbursement_item,parent,false)));

        return holder1;
    }


    @Override
    public int d() {
        return items.size();
    }

    @Override
    public int f(int position) {
        // Every item must return a non-null view type. Rows of different kinds can share one list
        // because the type is read per item.
        return ((ReimbursementItem)items.get(position)).getViewType().getValue();
    }


    @Override
    public void m(RecyclerView.e0_2 holder, int position) {
        // The cast holds because o only creates ViewHolder instances.
        this.bindItem((ReimbursementAdapter.ViewHolder) holder,position);
    }


    public final ReimbursementAdapter.ReimbursementActionListener getListener() {
        return listener;
    }


    /**
     * Exactly one binding is non-null, depending on the constructor used; the getters return null
     * for the other two.
     */
    public static final class ViewHolder extends RecyclerView.e0_2 {

        private ItemFieldBinding travelBinding;
        private ItemValuesBinding billBinding;
        private SpinnerRowBinding categoryBinding;

        public ViewHolder(ItemFieldBinding binding) {
            super(binding.getRoot());
            Intrinsics.f(binding, "binding");
            travelBinding = binding;
        }

        public ViewHolder(ItemValuesBinding binding) {
            super(binding.getRoot());
            Intrinsics.f(binding, "binding");
            billBinding = binding;
        }

        /**
         * @param categoryBinding item spinner view
         * */

        public ViewHolder(SpinnerRowBinding categoryBinding) {
            super(categoryBinding.getRoot());
            Intrinsics.f(categoryBinding, "binding");
            this.categoryBinding = categoryBinding;
        }

        public final ItemFieldBinding getTravelBinding() {
            return travelBinding;
        }

        public final ItemValuesBinding getBillBinding() {
            return billBinding;
        }

        public final SpinnerRowBinding getCategoryBinding() {
            return categoryBinding;
        }
    }


    public interface ReimbursementActionListener {

        /**
         * firstField is true for the first bill value field and false for the second.
         */
        void onDateFieldTouched(int position, boolean firstField);

        /**
         * position is the spinner position, not the adapter row. viewType carries a
         * ReimbursementSelectionType value that tells which spinner fired.
         */
        void onSpinnerItemSelected(int position, int viewType);

    }
}
