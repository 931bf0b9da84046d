/*
 * Lists reimbursement bills fetched from the server, lets the user check bills, and turns a
 * checked set from one month into a voucher request or deletes a single bill. Checked bills are
 * tracked as ids in selectedIds, fed by the adapter's check callbacks, and the generate button is
 * visible only while that set is non-empty. Generation first passes validateSameMonth, which can
 * stop with a message or ask for confirmation. Every confirm dialog goes through showAlertDialog,
 * whose two flags decide whether Yes/OK generates, deletes, or reloads the list. Server replies
 * are shown in an OK-only dialog whose OK reloads the list, which also clears the selection.
 * Results from launched activities are handed to the presenter, which holds the picked file's
 * extension and path.
 */
package com.zalrorel.digitrac.ui.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.ui.model.DeleteReimbursementBillRequestModel;
import com.zalrorel.digitrac.ui.model.DeleteReimbursementBillResponseModel;
import com.zalrorel.digitrac.ui.model.GenerateVoucherRequestModel;
import com.zalrorel.digitrac.ui.model.GenerateVoucherResponseModel;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherRequest;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherResponse;
import com.zalrorel.digitrac.ui.model.NewReimbursementVoucherResponse.LstReimbdetailsforVoucherGen;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import app.adapters.ReimbursementAdapter2;
import api.ApiClient;
import app.ui.ProgressBaseActivity;
import databinding.ActivityNewReimbursementBinding;
import listener.ItemCheckListener;
import callback.ApiResponseCallback;
import presenter.ReimbursementPresenter;
import app.util.AlertHelper;
import app.util3.AppUtils;
import app.util3.LocaleUtils;
import app.util3.AppUtils2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

public final class NewReimbursementActivity extends ProgressBaseActivity implements ItemCheckListener {
   public static final NewReimbursementActivity.Companion Companion = new NewReimbursementActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set in onCreate; reads go through getBinding, which throws if it is still unset.
    */
   public ActivityNewReimbursementBinding binding;
   /**
    * Cleared and refilled in place rather than replaced, then the adapter built from it in
    * setupViews is notified.
    */
   private ArrayList<LstReimbdetailsforVoucherGen> bills = new ArrayList<>();
   private ReimbursementPresenter presenter = new ReimbursementPresenter();
   /**
    * A LinkedHashSet ignores a repeated id and keeps check order, which is the order the ids are
    * joined in for the voucher request.
    */
   private Set<String> selectedIds = new LinkedHashSet<>();
   /**
    * Id of the bill awaiting delete confirmation; written by onDeleteItem and read by deleteBill
    * only after the user taps Yes.
    */
   private String selectedId = "";
   private ActivityResultLauncher<Intent> refreshLauncher;
   private final ActivityResultLauncher<Intent> filePickerLauncher;

   /**
    * The throw call does not return, so the null return after it is never reached.
    */
   public final ActivityNewReimbursementBinding getBinding() {
      ActivityNewReimbursementBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final void setBinding(ActivityNewReimbursementBinding binding) {
      this.binding = binding;
   }

   public final ActivityResultLauncher<Intent> getRefreshLauncher() {
      return this.refreshLauncher;
   }

   public final ActivityResultLauncher<Intent> getFilePickerLauncher() {
      return this.filePickerLauncher;
   }

   /**
    * -1 is Activity.RESULT_OK; any other result leaves the presenter untouched. The file already
    * stored in the presenter is processed again.
    */
   private static final void handleRefreshResult(NewReimbursementActivity activity, ActivityResult result) {
      if (result.getResultCode() == -1) {
         ReimbursementPresenter presenter = activity.presenter;
         presenter.processFile(presenter.getExtension(), activity.presenter.getFilePath());
      }

   }

   /**
    * Missing data, missing extras or a missing key each fall back to an empty string; for example,
    * extras with only ext set give that extension and an empty path. The presenter's
    * isFileSelected then decides whether to process the file or reset it.
    */
   private static final void handleFilePickResult(NewReimbursementActivity activity, ActivityResult result) {
      Intent data = result.getData();
      String ext = "";
      String filePath = ext;
      Bundle b;
      if (data != null && (b = data.getExtras()) != null) {
         ext = b.getString("ext") != null ? b.getString("ext"): "";
         filePath = b.getString("filePath") != null ? b.getString("filePath"): "";
      }

      activity.presenter.setExtension(ext);
      activity.presenter.setFilePath(filePath);
      if (activity.presenter.isFileSelected()) {
         activity.presenter.processFile(ext, filePath);
      } else {
         activity.presenter.resetFile();
      }

   }

   /**
    * The adapter must be attached here, before onCreate calls fetchReimbursementList, because the
    * fetch only notifies an adapter that already exists.
    */
   private final void setupViews() {
      ActivityNewReimbursementBinding b = this.getBinding();
      b.addButton.setVisibility(View.VISIBLE);
      b.addButton.setOnClickListener(view -> onAddClicked(this, view));
      b.generateButton.setOnClickListener(view -> onGenerateClicked(this, view));
      ReimbursementAdapter2 adapter = new ReimbursementAdapter2(this, this, this.bills);
      b.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      b.recyclerView.setItemAnimator(new DefaultItemAnimator());
      b.recyclerView.setAdapter(adapter);
      this.setupToolbar();
      this.setupStatusBar();
   }

   private static final void onAddClicked(NewReimbursementActivity activity, View view) {
      activity.openAddReimbursement();
   }

   /**
    * validateSameMonth may show its own message or confirm dialog and return false; the voucher is
    * generated here only when it returns true.
    */
   private static final void onGenerateClicked(NewReimbursementActivity activity, View view) {
      if (activity.selectedIds.isEmpty()) {
         AlertHelper.Companion alertHelper = AlertHelper.Companion;
         String message = activity.getString(com.zalrorel.digitrac.R.string.please_select_at_least_one_bill_to_proceed);
         alertHelper.showMessage(activity, message);
      } else if (activity.validateSameMonth()) {
         activity.generateVoucher();
      }
   }

   /**
    * The window flags are changed before setStatusBarColor is called.
    */
   private final void setupStatusBar() {
      Window window = this.getWindow();
      window.addFlags(Integer.MIN_VALUE);
      window.clearFlags(67108864);
      window.setStatusBarColor(ContextCompat.getColor(this, com.zalrorel.digitrac.R.color.colorpurple));
   }

   private final void setupToolbar() {
      this.setSupportActionBar(this.getBinding().toolbar);
      (new AppUtils2()).setTitle(this, this.getString(com.zalrorel.digitrac.R.string.reimbursement1));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5942bd")));
      }

   }

   /**
    * The presenter is shown under the tag AddReimbursement and then asked to load its form.
    */
   private final void openAddReimbursement() {
      ReimbursementPresenter presenter = this.presenter;
      presenter.show(this.getSupportFragmentManager(), "AddReimbursement");
      presenter.loadForm();
   }

   /**
    * Sends the bill id saved by onDeleteItem together with two ids from stored preferences. A
    * reply body leads to an OK-only dialog whose OK reloads the list (both flags true); a null
    * body only shows a no-data message and does not reload.
    */
   private final void deleteBill() {
      this.showProgressDialog(this);
      String associateId = AppUtils.getStringPreference(this, "AssociateID");
      String billId = this.selectedId;
      String empId = AppUtils.getStringPreference(this, "empID");
      DeleteReimbursementBillRequestModel request = new DeleteReimbursementBillRequestModel(associateId, billId, empId);
      ApiClient.getService().deleteReimbursementBill(request).enqueue(new ApiResponseCallback() {
         @Override
         public void onResponse(Call call, Response response) {
            NewReimbursementActivity.this.dismissProgressDialog();
            if (response.body() != null) {
               DeleteReimbursementBillResponseModel model = (DeleteReimbursementBillResponseModel)response.body();
               String message;
               if (model == null || (message = model.getMessage()) == null) {
                  message = "";
               }
               NewReimbursementActivity.this.showAlertDialog(message, true, true);
            } else {
               AlertHelper.Companion alertHelper = AlertHelper.Companion;
               Context context = NewReimbursementActivity.this;
               String message = context.getString(com.zalrorel.digitrac.R.string.no_Data_Found);
               alertHelper.showMessage(context, message);
            }

         }

         @Override
         public void onFailure(Call call, Throwable t) {
            NewReimbursementActivity.this.dismissProgressDialog();
            // The progress dialog is dismissed first, then the base callback handles the failure.
            super.onFailure(call, t);
         }
      });
   }

   /**
    * Called either directly after validateSameMonth passes, or from the Yes button of the
    * pending-bills confirm dialog.
    */
   private final void generateVoucher() {
      this.showProgressDialog(this);
      String associateId = AppUtils.getStringPreference(this, "AssociateID");
      // Joins with commas and no prefix or postfix, and -1 means no limit, so nothing is
      // truncated; ids 12 and 15 give "12,15".
      String selectedIdsText = CollectionsKt.joinToString(this.selectedIds, ",", "", "", -1, "...", null);
      GenerateVoucherRequestModel request = new GenerateVoucherRequestModel(associateId, selectedIdsText, "");
      ApiClient.getService().generateVoucher(request).enqueue(new ApiResponseCallback() {
         @Override
         public void onResponse(Call call, Response response) {
            NewReimbursementActivity.this.dismissProgressDialog();
            if (response.body() != null) {
               GenerateVoucherResponseModel model = (GenerateVoucherResponseModel)response.body();
               String message;
               if (model == null || (message = model.getMessage()) == null) {
                  message = "";
               }
               // OK on this dialog reloads the list, which also empties selectedIds.
               NewReimbursementActivity.this.showAlertDialog(message, true, true);
               // The button comes back only when a later check change runs
               // updateFooterVisibility().
               NewReimbursementActivity.this.getBinding().generateButton.setVisibility(View.GONE);
            } else {
               AlertHelper.Companion alertHelper = AlertHelper.Companion;
               Context context = NewReimbursementActivity.this;
               String message = context.getString(com.zalrorel.digitrac.R.string.no_Data_Found);
               alertHelper.showMessage(context, message);
            }

         }

         @Override
         public void onFailure(Call call, Throwable t) {
            NewReimbursementActivity.this.dismissProgressDialog();
            super.onFailure(call, t);
         }
      });
   }

   /**
    * Reads the associate id from the GnetAssociateID preference, a different key from the one
    * deleteBill and generateVoucher use.
    */
   public final void fetchReimbursementList() {
      Log.e("ReimActivity", "GetReimbursementList");
      this.showProgressDialog(this);
      String associateId = AppUtils.getStringPreference(this, "GnetAssociateID");
      NewReimbursementVoucherRequest reimbursementListRequest = new NewReimbursementVoucherRequest(associateId);
      ApiClient.getService().getReimbursementList(reimbursementListRequest).enqueue(new ApiResponseCallback() {
         @Override
         public void onResponse(Call call, Response response) {
            NewReimbursementActivity.this.dismissProgressDialog();
            if (response.body() != null) {
               // Cleared before the new data is added, so a body without a list leaves the screen
               // empty instead of keeping old rows.
               NewReimbursementActivity.this.bills.clear();
               // The refilled bills come unselected: the selection starts again with them
               NewReimbursementActivity.this.selectedIds.clear();
               ArrayList<LstReimbdetailsforVoucherGen> bills = NewReimbursementActivity.this.bills;
               NewReimbursementVoucherResponse body = (NewReimbursementVoucherResponse)response.body();
               ArrayList<LstReimbdetailsforVoucherGen> received;
               if (body == null || (received = body.getLstReimbdetailsforVoucherGen()) == null) {
                  received = new ArrayList<>();
               }
               bills.addAll(received);
               RecyclerView.Adapter adapter = NewReimbursementActivity.this.getBinding().recyclerView.getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }

               // The server message is shown after every successful load, even when it is empty.
               AlertHelper.Companion alertHelper = AlertHelper.Companion;
               NewReimbursementVoucherResponse messageBody = (NewReimbursementVoucherResponse)response.body();
               String message;
               if (messageBody == null || (message = messageBody.getMessage()) == null) {
                  message = "";
               }
               alertHelper.showMessage(NewReimbursementActivity.this, message);
            } else {
               AlertHelper.Companion alertHelper = AlertHelper.Companion;
               Context context = NewReimbursementActivity.this;
               String message = context.getString(com.zalrorel.digitrac.R.string.no_Data_Found);
               alertHelper.showMessage(context, message);
            }

         }

         @Override
         public void onFailure(Call call, Throwable t) {
            NewReimbursementActivity.this.dismissProgressDialog();
            super.onFailure(call, t);
         }
      });
   }

   /**
    * isOkOnly picks OK or Yes and whether a No button appears; isNotGenerate, checked first in the
    * positive handler, picks generate when false. The combinations used are true,true to reload,
    * false,true to delete and false,false to generate. The dialog cannot be cancelled, so only a
    * button closes it.
    */
   private final void showAlertDialog(String message, boolean isOkOnly, boolean isNotGenerate) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(message);
      builder.setCancelable(false);
      builder.setPositiveButton(this.getString(isOkOnly ? com.zalrorel.digitrac.R.string.ok : com.zalrorel.digitrac.R.string.yes),
              (dialog, which) -> onAlertPositiveClicked(isNotGenerate, this, isOkOnly, dialog, which));
      if (!isOkOnly) {
         builder.setNegativeButton(this.getString(com.zalrorel.digitrac.R.string.no), (dialog, which) -> onAlertNegativeClicked(dialog, which));
      }

      builder.create().show();
   }

   // All selected bills must share one month; if other bills of that month are left unselected, ask before generating.
   private final boolean validateSameMonth() {
      try {
         // A 12-hour pattern with an AM/PM marker; Locale.ENGLISH keeps the marker parseable
         // whatever locale setAppLanguage sets.
         DateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
         Integer firstMonth = null;
         Integer firstYear = null;
         // The first selected bill fixes the month and year, and each later one must match it, or
         // a message is shown and false is returned.
         for (String id : this.selectedIds) {
            LstReimbdetailsforVoucherGen bill = null;
            for (LstReimbdetailsforVoucherGen candidate : this.bills) {
               if (Intrinsics.areEqual(candidate.getAssociateReimbursementDetailId(), id)) {
                  bill = candidate;
                  break;
               }
            }

            // A selected id with no matching bill, or a bill without a date, leaves the text
            // empty, and parsing that throws a ParseException that leaves this method.
            String billDateText = "";
            if (bill != null) {
               String billDate = bill.getBillDate();
               if (billDate != null) {
                  billDateText = billDate;
               }
            }

            Date date = dateFormatter.parse(billDateText);
            if (date == null) {
               date = new Date();
            }

            // getMonth is zero-based and getYear counts from 1900; the two are only compared with
            // each other, so the offsets cancel.
            int month = date.getMonth();
            int year = date.getYear();
            if (firstMonth != null && firstYear != null) {
               if (firstYear == year && firstMonth == month) {
                  continue;
               }

               AppUtils.showMessageDialog(this, this.getString(com.zalrorel.digitrac.R.string.please_select_same_month_voucher), "S");
               return false;
            }

            firstMonth = month;
            firstYear = year;
         }

         // Counts every listed bill in the month and year of the first selected bill, whether
         // selected or not.
         ArrayList<LstReimbdetailsforVoucherGen> sameMonthBills = new ArrayList<>();
         for (LstReimbdetailsforVoucherGen it : this.bills) {
            String billDate = it.getBillDate();
            if (billDate == null) {
               billDate = "";
            }

            Date date = dateFormatter.parse(billDate);
            if (date == null) {
               date = new Date();
            }

            int month = date.getMonth();
            int year = date.getYear();
            if (firstMonth != null && month == firstMonth && firstYear != null && year == firstYear) {
               sameMonthBills.add(it);
            }
         }

         // Every selected id already lies in that month, so the sizes differ only when some bills
         // of the month are unchecked; for example, 2 of 3 March bills checked gives 2 against 3
         // and asks.
         if (this.selectedIds.size() != sameMonthBills.size()) {
            String message = this.getString(com.zalrorel.digitrac.R.string.few_vouchers_of_this_month_is_still_pending_for_clubbing_do_you_wish_to_proceed);
            // Yes on this dialog generates the voucher anyway; false stops the caller from
            // generating at once.
            this.showAlertDialog(message, false, false);
            return false;
         } else {
            return true;
         }
      } catch (Throwable thrown) {
         // The checked ParseException is rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Positive action: generate the voucher, delete the chosen bill, or reload the list.
   private static final void onAlertPositiveClicked(boolean isNotGenerate, NewReimbursementActivity activity, boolean isOkOnly, DialogInterface dialog, int which) {
      // The dialog closes before any action runs, in every case.
      dialog.cancel();
      if (!isNotGenerate) {
         activity.generateVoucher();
      } else if (!isOkOnly) {
         activity.deleteBill();
      } else {
         activity.fetchReimbursementList();
      }

   }

   private static final void onAlertNegativeClicked(DialogInterface dialog, int which) {
      dialog.cancel();
   }

   /**
    * Reads the lang value from the DefaultLang preferences, defaulting to en; gu, hi and mr set
    * their own locale, and any other value, or null, sets en.
    */
   public final void setAppLanguage(Context appContext) {
      String language = appContext.getSharedPreferences("DefaultLang", Context.MODE_PRIVATE).getString("lang", "en");
      if (language != null) {
         switch (language) {
            case "gu":
               LocaleUtils.setLocale(appContext, "gu");
               return;
            case "hi":
               LocaleUtils.setLocale(appContext, "hi");
               return;
            case "mr":
               LocaleUtils.setLocale(appContext, "mr");
               return;
            default:
               break;
         }
      }

      LocaleUtils.setLocale(appContext, "en");
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The binding is inflated and set before setupViews and the fetch, since both read it
      // through getBinding.
      super.onCreate(savedInstanceState);
      ActivityNewReimbursementBinding inflated = ActivityNewReimbursementBinding.inflate(this.getLayoutInflater());
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      this.setupViews();
      this.fetchReimbursementList();
      Log.e("ReimActivity", "Oncreate");
   }

   @Override
   protected Dialog onCreateDialog(int id) {
      Calendar c = Calendar.getInstance();
      // The picker opens on today.
      int yy = c.get(Calendar.YEAR);
      int mm = c.get(Calendar.MONTH);
      int dd = c.get(Calendar.DAY_OF_MONTH);
      new DatePickerDialog(this, this.presenter.getDateSetListener(), yy, mm, dd);
      // Only dialog id 999 is handled here; other ids go to the base class.
      if (id == 999) {
         DatePickerDialog dialog = new DatePickerDialog(this, com.zalrorel.digitrac.R.style.TimePickerTheme, this.presenter.getDateSetListener(), yy, mm, dd);
         // The latest selectable date is the current moment.
         dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
         Date currentDate = new Date();
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(currentDate);
         // The subtraction rolls back across month and year ends. The
         // allowed range is MAX_BACK_DAYS before now up to now.
         calendar.add(Calendar.DAY_OF_MONTH, -app.util3.AppState.reimbursementAllowDays);
         // With an allowance of 30 days and today 10 March in a non-leap year, the earliest
         // selectable day is 8 February.
         dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
         return dialog;
      } else {
         return super.onCreateDialog(id);
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The home (up) item closes the screen; every item selection reports as handled.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return true;
   }

   @Override
   protected void onResume() {
      super.onResume();
      Log.e("ReimActivity", "OnResume");
      this.setAppLanguage(this);
   }

   /**
    * Called after each check or uncheck, so the button follows the selection size; a non-empty set
    * shows it.
    */
   private final void updateFooterVisibility() {
      if (!this.selectedIds.isEmpty()) {
         this.getBinding().generateButton.setVisibility(View.VISIBLE);
      } else {
         this.getBinding().generateButton.setVisibility(View.GONE);
      }

   }

   /**
    * The position indexes bills in adapter order; the model is flagged and its id added to the
    * set.
    */
   @Override
   public void onItemChecked(int position) {
      this.bills.get(position).setSelected(true);
      this.selectedIds.add(this.bills.get(position).getAssociateReimbursementDetailId());
      this.updateFooterVisibility();
   }

   @Override
   public void onItemUnchecked(int position) {
      // Removing an id that is not in the set changes nothing.
      this.bills.get(position).setSelected(false);
      this.selectedIds.remove(this.bills.get(position).getAssociateReimbursementDetailId());
      this.updateFooterVisibility();
   }

   @Override
   public void onDeleteItem(int position) {
      // Only the id is stored; deletion waits for Yes on the dialog below, which takes the delete
      // branch.
      this.selectedId = this.bills.get(position).getAssociateReimbursementDetailId();
      this.showAlertDialog("Do you want to delete this entry?", false, true);
   }

   /**
    * registerForActivityResult must be called before the activity is started, so both launchers
    * are registered here in the constructor.
    */
   public NewReimbursementActivity() {
      this.refreshLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
              result -> handleRefreshResult(this, result));
      this.filePickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
              result -> handleFilePickResult(this, result));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
