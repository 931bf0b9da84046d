/*
 * Drives a RecyclerView of reimbursement form rows, where each ReimbursementModel's type value
 * picks one of three layouts: a category spinner, a travel-mode spinner with an amount field, or a
 * bill row with two input fields. onCreateViewHolder inflates the layout and hooks text watchers
 * once per holder; bindItem then fills labels, spinner choices and input rules each time a row is
 * shown. The items list is shared: binding reads it, and the watchers write typed text back into
 * it. Touches on date fields and spinner picks go out through ReimbursementActionListener.
 */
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

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.reimbursement.form.ReimbursementModel;
import app.reimbursement.form.ReimbursementGroup;
import app.reimbursement.form.ReimbursementOfType;

import kotlin.text.StringsKt;

public final class ReimbursementAdapter extends RecyclerView.Adapter {

    /**
     * Receives date-field touches and spinner picks; the anonymous spinner listeners reach it
     * through getListener().
     */
    private final ReimbursementActionListener listener;
    private final Context context;
    /**
     * Holds ReimbursementModel rows by reference, so the watchers' writes land in the caller's
     * list, and any change to its size or order must be reported to the adapter before the next
     * layout.
     */
    private final ArrayList items;
    public ReimbursementAdapter(Context context, ArrayList reimbursementDataList, ReimbursementActionListener onclickListener)  {
        // Each argument is checked at once, so a null throws here rather than later during
        // binding.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reimbursementDataList, "reimbursementDataList");
        Intrinsics.checkNotNullParameter(onclickListener,"onclickListener");

        this.context = context;
        this.items = reimbursementDataList;
        this.listener = onclickListener;


    }

    /**
     * Static, so the touch lambda passes the adapter in explicitly. Returning true consumes the
     * touch, so the field's own touch handling does not run, and the listener gets the row
     * position with true for the first field.
     */
    private static final boolean onFirstDateTouch(ReimbursementAdapter adapter, int position, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onDateFieldTouched(position,true);
        return true;
    }

    /**
     * Same as onFirstDateTouch but reports false, meaning the second bill field.
     */
    private static final boolean onSecondDateTouch(ReimbursementAdapter adapter, int position, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onDateFieldTouched(position,false);
        return true;
    }

    /**
     * Fills a holder for the row at position. Holders are recycled across rows, so touch
     * listeners, filters and visibility are assigned again on each bind instead of being left from
     * an earlier row.
     */
    public void bindItem(ViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The cast requires every item to be a ReimbursementModel.
        ReimbursementModel reimbursementItem = (ReimbursementModel)this.items.get(position);

        // Only one of the holder's three bindings is non-null, matching the constructor chosen in
        // onCreateViewHolder, and each branch still guards against null.
        if (holder.getItemViewType() == ReimbursementOfType.Category.getValue()) {

            SpinnerRowBinding categoryBinding = holder.getCategoryBinding();

            if (categoryBinding != null) {

                categoryBinding.spinnerTitle.setText(reimbursementItem.getTitle1());

                // The spinner is filled only when the title contains the expense_type string,
                // matched case-sensitively; rows with other titles show just the label.
                if (StringsKt.contains(reimbursementItem.getTitle1(),context.getString(R.string.expense_type), false)) {

                    ArrayList reimbursementCategory = reimbursementItem.getReimbursementCategoryData();

                    // A null or empty category list leaves the spinner's current adapter
                    // untouched.
                    if (reimbursementCategory != null && !reimbursementCategory.isEmpty()) {

                        // Names are copied in list order, so spinner index i is category i of the
                        // model's list.
                        String[] category = new String[reimbursementCategory.size()];

                        int index = 0;

                        for(int count = reimbursementCategory.size(); index < count; ++index) {
                            category[index] = ((ReimbursementCategoryDetail)reimbursementCategory.get(index)).getReimbursementCategory();
                        }

                        ArrayAdapter spinnerAdapter = new ArrayAdapter(this.context, R.layout.spinner_item_expences_list, category);
                        spinnerAdapter.setDropDownViewResource(17367049);
                        // A rebound row keeps the category picked before it scrolled away.
                        int selected = categoryBinding.spinnerValue.getSelectedItemPosition();
                        categoryBinding.spinnerValue.setAdapter(spinnerAdapter);
                        // getSelectedItemPosition gives -1 when nothing is selected, as on a fresh
                        // holder, and Math.max turns that into the first entry.
                        categoryBinding.spinnerValue.setSelection(Math.max(selected, 0));
                    }

                    // The position passed on is the spinner index, not the row position, tagged
                    // with the REIMBURSEMENT_CATEGORY group value; the new listener replaces the
                    // one from an earlier bind.
                    categoryBinding.spinnerValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView parent, View view, int position, long id) {
                           getListener().onSpinnerItemSelected(position,ReimbursementGroup.REIMBURSEMENT_CATEGORY.getValue());
                        }

                        @Override
                        public void onNothingSelected(AdapterView parent) {
                        }
                    });
                }
            }

        } else if (holder.getItemViewType() == ReimbursementOfType.BaseAmountTravelMode.getValue()) {

            ItemFieldBinding travelModeBinding = holder.getTravelBinding();

            if (travelModeBinding != null) {

                travelModeBinding.itemTitle1.setText(reimbursementItem.getTitle1());
                travelModeBinding.itemTitle2.setText(reimbursementItem.getTitle2());

                ArrayList modeList = reimbursementItem.getTravelModeData();
                boolean isEmptyList;
                // isEmptyList is true for a null list as well as an empty one; in both cases the
                // spinner keeps whatever adapter it already had.
                if (modeList != null && !modeList.isEmpty()) {
                    isEmptyList = false;
                } else {
                    isEmptyList = true;
                }

                if (!isEmptyList) {
                    String[] mode = new String[modeList.size()];
                    int index = 0;

                    // Mode names are copied in list order, so spinner index i is mode i of the
                    // model's list.
                    for (int count = modeList.size(); index < count; ++index) {
                        mode[index] = ((ModeOfTravelDetail) modeList.get(index)).getModeOfTravle();
                    }

                    ArrayAdapter spinnerAdapter = new ArrayAdapter(context, R.layout.spinner_item_expences_list, mode);
                    spinnerAdapter.setDropDownViewResource(17367049);
                    travelModeBinding.itemValue1.setAdapter(spinnerAdapter);

                }

                // Reports the spinner index tagged with the REIMBURSEMENT_TRAVEL_MODE group value.
                travelModeBinding.itemValue1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView parent, View view, int position, long id) {
                        getListener().onSpinnerItemSelected(position,ReimbursementGroup.REIMBURSEMENT_TRAVEL_MODE.getValue());
                    }

                    @Override
                    public void onNothingSelected(AdapterView parent) {
                    }
                });

                // The amount field gets the same DecimalInputFilter(9, 2) that number-type bill
                // fields use; its typed text reaches the model through the watcher added in
                // onCreateViewHolder.
                travelModeBinding.itemValue2.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
            }


        } else if (holder.getItemViewType() == ReimbursementOfType.BillFromTo.getValue()) {

            ItemValuesBinding billValuesBinding = holder.getBillBinding();

            if (billValuesBinding != null) {

                Log.e("TAG", "inputType1 = " + reimbursementItem.getInputValue1());
                Log.e("TAG", "inputType2 = " + reimbursementItem.getInputValue2());

                billValuesBinding.tvItemTitle1.setText(reimbursementItem.getTitle1());
                billValuesBinding.tvItemTitle2.setText(reimbursementItem.getTitle2());

                // Decided by the second title but applied to the first field: when title2 contains
                // the bill_number string, field one becomes a focusable plain-text field.
                if (StringsKt.contains(reimbursementItem.getTitle2(), context.getString(R.string.bill_number), false)) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_TEXT);
                    billValuesBinding.etItemValue1.setFocusable(true);
                    billValuesBinding.etItemValue1.setFocusableInTouchMode(true);
                    billValuesBinding.etItemValue1.setClickable(true);
                }

                // Clearing the listener first matters because the holder may come from a row whose
                // first field was a date; without this, a text field would still fire
                // onDateFieldTouched for that older row.
                billValuesBinding.etItemValue1.setOnTouchListener(null);
                // Date and text are matched ignoring case, so "date" or "TEXT" also qualify; a
                // date field reports the position this bind received.
                if (StringsKt.equals(reimbursementItem.getInputType1(), "Date", true)) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_DATETIME);

                    ReimbursementAdapter adapter = this;
                    billValuesBinding.etItemValue1.setOnTouchListener((listner,event)->  onFirstDateTouch(adapter, position, listner, event));
                } else if (StringsKt.equals(reimbursementItem.getInputType1(), "text", true)) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_TEXT);
                    // An empty filter array drops a decimal filter left on a recycled view by an
                    // earlier number binding.
                    billValuesBinding.etItemValue1.setFilters(new InputFilter[0]);
                    billValuesBinding.etItemValue1.setFocusable(true);
                    billValuesBinding.etItemValue1.setFocusableInTouchMode(true);
                    billValuesBinding.etItemValue1.setClickable(true);
                }

                // Cleared for the same reason as the first field's touch listener.
                billValuesBinding.etItemValue2.setOnTouchListener(null);
                if (StringsKt.equals(reimbursementItem.getInputType2(), "Date", true)) {
                    billValuesBinding.etItemValue2.setInputType(InputType.TYPE_CLASS_DATETIME);

                    ReimbursementAdapter adapter = this;
                    billValuesBinding.etItemValue2.setOnTouchListener((listner,event)->  onSecondDateTouch(adapter, position, listner, event));
                } else if (StringsKt.equals(reimbursementItem.getInputType2(), "text", true)) {
                    billValuesBinding.etItemValue2.setInputType(InputType.TYPE_CLASS_TEXT);
                    billValuesBinding.etItemValue2.setFilters(new InputFilter[0]);
                    billValuesBinding.etItemValue2.setFocusable(true);
                    billValuesBinding.etItemValue2.setFocusableInTouchMode(true);
                    billValuesBinding.etItemValue2.setClickable(true);
                }

                // Runs after the Date and text checks, so a number type overrides them. This check
                // needs exactly "number" in lowercase. The key listener allows only digits and
                // '.', and the DecimalInputFilter is applied on top.
                if (Intrinsics.areEqual(reimbursementItem.getInputType1(), "number")) {
                    billValuesBinding.etItemValue1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    billValuesBinding.etItemValue1.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    billValuesBinding.etItemValue1.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
                }

                // Same rules for the second field.
                if (Intrinsics.areEqual(reimbursementItem.getInputType2(), "number")) {
                    billValuesBinding.etItemValue2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    billValuesBinding.etItemValue2.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    billValuesBinding.etItemValue2.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
                }

                // the second field is hidden only when its label is present but empty
                boolean hideSecondField = false;
                CharSequence secondLabel = reimbursementItem.getTitle2();
                if (secondLabel != null && secondLabel.length() == 0) {
                    hideSecondField = true;
                }

                // Visibility is set both ways because a recycled holder may have been hidden while
                // it showed an earlier row.
                if (hideSecondField) {
                    billValuesBinding.tvItemTitle2.setVisibility(View.GONE);
                    billValuesBinding.etItemValue2.setVisibility(View.GONE);
                } else {
                    billValuesBinding.tvItemTitle2.setVisibility(View.VISIBLE);
                    billValuesBinding.etItemValue2.setVisibility(View.VISIBLE);
                }

                // setText also triggers the text watchers added in onCreateViewHolder; a null
                // model value shows as an empty field.
                billValuesBinding.etItemValue2.setText(reimbursementItem.getInputValue2());
                billValuesBinding.etItemValue1.setText(reimbursementItem.getInputValue1());

            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Category and BaseAmountTravelMode get their own spinner layouts; every other view type
        // value falls through to the bill layout.
        ViewHolder holder1;

        //inflate spinner category
        if (viewType == ReimbursementOfType.Category.getValue()) {
            holder1 = new ViewHolder(SpinnerRowBinding.bind(LayoutInflater.from(context).inflate(R.layout.edit_reimbursement_spinner,parent,false)));
        }

        // inflate travel mode layout
        else if(viewType == ReimbursementOfType.BaseAmountTravelMode.getValue()){
            holder1 = new ViewHolder(ItemFieldBinding.bind(LayoutInflater.from(context).inflate(R.layout.edit_reimbursement_spineer_item,parent,false)));
        }
        //inflate bill detail layout
        else holder1 = new ViewHolder(ItemValuesBinding.bind(LayoutInflater.from(context).inflate(R.layout.edit_reimbursement_item,parent,false)));

        // What is typed goes into the row's model, where the form's checks and submit read it
        if (holder1.getBillBinding() != null) {
            // Watchers are attached here, once per holder, rather than in bindItem, so rebinding
            // does not stack extra watchers on the same field.
            keepTyped(holder1, holder1.getBillBinding().etItemValue1, true);
            keepTyped(holder1, holder1.getBillBinding().etItemValue2, false);
        } else if (holder1.getTravelBinding() != null) {
            // Only the amount field of a travel row is watched, and its text goes into
            // inputValue2; the spinner choice is not written here but reported through the
            // listener.
            keepTyped(holder1, holder1.getTravelBinding().itemValue2, false);
        }
        return holder1;
    }

    /**
     * Writes the field's text into inputValue1 when first is true, else into inputValue2, of
     * whichever row the holder shows at the moment of the change.
     */
    private void keepTyped(ViewHolder holder, android.widget.EditText field, boolean first) {
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The position is read at change time, not captured at creation, because the
                // holder is reused for different rows; NO_POSITION, as for a holder already
                // removed, skips the write.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                ReimbursementModel row = (ReimbursementModel) items.get(position);
                if (first) row.setInputValue1(s.toString());
                else row.setInputValue2(s.toString());
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's ReimbursementOfType value, which onCreateViewHolder and bindItem
        // compare against the same enum values.
        return ((ReimbursementModel)items.get(position)).getReimbursementOfType().getValue();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        this.bindItem((ReimbursementAdapter.ViewHolder) holder,position);
    }


    public final ReimbursementAdapter.ReimbursementActionListener getListener() {
        return listener;
    }


    /**
     * Wraps exactly one of three view bindings, chosen by the constructor used; the other two
     * getters return null.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFieldBinding travelBinding;
        private ItemValuesBinding billBinding;
        private SpinnerRowBinding categoryBinding;

        public ViewHolder(ItemFieldBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            travelBinding = binding;
        }

        public ViewHolder(ItemValuesBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            billBinding = binding;
        }

        /**
         * @param categoryBinding item spinner view
         * */

        public ViewHolder(SpinnerRowBinding categoryBinding) {
            super(categoryBinding.getRoot());
            Intrinsics.checkNotNullParameter(categoryBinding, "binding");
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


    /**
     * Implemented by the host of the list to act on date-field touches and spinner picks.
     */
    public interface ReimbursementActionListener {

        /**
         * position is the row index; firstField is true for the bill's first input field and false
         * for the second.
         */
        void onDateFieldTouched(int position, boolean firstField);

        /**
         * position is the index within the spinner's choices, and the second argument receives a
         * ReimbursementGroup value, not a RecyclerView view type.
         */
        void onSpinnerItemSelected(int position, int viewType);

    }
}
