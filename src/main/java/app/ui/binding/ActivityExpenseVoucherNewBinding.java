/*
 * Gives typed, final references to the views of the activity_expense_voucher_new layout, so
 * callers can reach each form field, list, spinner and label without doing their own id lookups.
 * inflate builds the view tree, attaches it to the parent only when asked, and passes the root to
 * bind. bind looks up each required id in a fixed order and wraps the bottom bar and image chooser
 * sub-layouts in their own binding types. It calls the private constructor only when every view
 * was found; otherwise the first missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrorel.digitrac.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and set once, so a binding stays tied to the one view tree it was made
 * from.
 */
public final class ActivityExpenseVoucherNewBinding {
  /**
   * Outer view of the layout, kept private and exposed through getRoot. bind casts its argument to
   * RelativeLayout, so a root of any other class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included layout found under R.id.bottomBtn. It is bound before any
   * other view of this layout is looked up.
   */
  @NonNull
  public final BottomButtonsBinding bottomBar;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final Button uploadBillButton;

  @NonNull
  public final EditText baseAmountEdit;

  @NonNull
  public final EditText billDateEdit;

  @NonNull
  public final EditText billFromEdit;

  @NonNull
  public final EditText billNoEdit;

  @NonNull
  public final EditText billToEdit;

  @NonNull
  public final EditText claimDateEdit;

  @NonNull
  public final EditText conveyanceAmountEdit;

  @NonNull
  public final EditText dailyMileageAmountEdit;

  /**
   * Found under R.id.edtDummy and required like every other field, so removing that view from the
   * layout makes bind throw.
   */
  @NonNull
  public final EditText dummyEdit;

  @NonNull
  public final EditText grossAmountEdit;

  @NonNull
  public final EditText journeyFromEdit;

  @NonNull
  public final EditText journeyToEdit;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Found under R.id.edtNameOfPlace and paired with placeNameLayout, which comes from
   * R.id.llNameOfPlace.
   */
  @NonNull
  public final EditText placeNameEdit;

  @NonNull
  public final EditText taxAmountEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageView billImage;

  /**
   * Nested binding for the sub-layout at R.id.innovChooserLayout. It holds the binding object, not
   * the raw included view.
   */
  @NonNull
  public final ImagePickerBinding chooserLayout;

  /**
   * Found under R.id.lay.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Found under R.id.layAmount. This is a different view from amountRowLayout (R.id.llamount), and
   * both must be present.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final LinearLayout billNoLayout;

  @NonNull
  public final LinearLayout claimLayout;

  @NonNull
  public final LinearLayout fullReimbursementLayout;

  @NonNull
  public final LinearLayout journeyLayout;

  @NonNull
  public final LinearLayout mobileNoLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout travelsTypeLayout;

  /**
   * Found under R.id.layoutGrossAmount. grassAmountLayout comes from the separate id
   * R.id.llGrassAmount, so the two fields name distinct views and are not aliases.
   */
  @NonNull
  public final LinearLayout grossAmountLayout;

  @NonNull
  public final LinearLayout baseAmountLayout;

  @NonNull
  public final LinearLayout claimYearMonthLayout;

  @NonNull
  public final LinearLayout dailyMileageAmountLayout;

  @NonNull
  public final LinearLayout expenseTypeSubCategoryLayout;

  @NonNull
  public final LinearLayout grassAmountLayout;

  @NonNull
  public final LinearLayout placeNameLayout;

  /**
   * Found under R.id.llRCView. The RecyclerView itself is expenseList, which is found under
   * R.id.rcViewexpense.
   */
  @NonNull
  public final LinearLayout rcViewLayout;

  @NonNull
  public final LinearLayout amountRowLayout;

  @NonNull
  public final LinearLayout taxAmountLayout;

  /**
   * Found under R.id.rcViewexpense.
   */
  @NonNull
  public final RecyclerView expenseList;

  @NonNull
  public final Spinner claimMonthSpinner;

  @NonNull
  public final Spinner claimYearSpinner;

  @NonNull
  public final Spinner expenseTypeSpinner;

  @NonNull
  public final Spinner expenseTypeSubCategorySpinner;

  @NonNull
  public final Spinner travelModeSpinner;

  /**
   * This is the androidx.appcompat Toolbar class. A platform android.widget.Toolbar under the same
   * id is unrelated to this type and would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView baseAmountLabel;

  @NonNull
  public final TextView billDateLabel;

  @NonNull
  public final TextView billNumberLabel;

  @NonNull
  public final TextView conveyanceAmountLabel;

  @NonNull
  public final TextView dailyMileageAmountLabel;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView grossAmountLabel;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final TextView taxAmountLabel;

  private ActivityExpenseVoucherNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButtonsBinding bottomBar, @NonNull FloatingActionButton addButton,
      @NonNull Button uploadBillButton, @NonNull EditText baseAmountEdit,
      @NonNull EditText billDateEdit, @NonNull EditText billFromEdit, @NonNull EditText billNoEdit,
      @NonNull EditText billToEdit, @NonNull EditText claimDateEdit,
      @NonNull EditText conveyanceAmountEdit, @NonNull EditText dailyMileageAmountEdit,
      @NonNull EditText dummyEdit, @NonNull EditText grossAmountEdit,
      @NonNull EditText journeyFromEdit, @NonNull EditText journeyToEdit,
      @NonNull EditText mobileNumberEdit, @NonNull EditText nameEdit, @NonNull EditText placeNameEdit,
      @NonNull EditText taxAmountEdit, @NonNull EditText remarkEdit, @NonNull ImageView billImage,
      @NonNull ImagePickerBinding chooserLayout, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout amountLayout, @NonNull LinearLayout billLayout,
      @NonNull LinearLayout billNoLayout, @NonNull LinearLayout claimLayout,
      @NonNull LinearLayout fullReimbursementLayout, @NonNull LinearLayout journeyLayout,
      @NonNull LinearLayout mobileNoLayout, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout travelsTypeLayout, @NonNull LinearLayout grossAmountLayout,
      @NonNull LinearLayout baseAmountLayout, @NonNull LinearLayout claimYearMonthLayout,
      @NonNull LinearLayout dailyMileageAmountLayout,
      @NonNull LinearLayout expenseTypeSubCategoryLayout, @NonNull LinearLayout grassAmountLayout,
      @NonNull LinearLayout placeNameLayout, @NonNull LinearLayout rcViewLayout,
      @NonNull LinearLayout amountRowLayout, @NonNull LinearLayout taxAmountLayout,
      @NonNull RecyclerView expenseList, @NonNull Spinner claimMonthSpinner,
      @NonNull Spinner claimYearSpinner, @NonNull Spinner expenseTypeSpinner,
      @NonNull Spinner expenseTypeSubCategorySpinner, @NonNull Spinner travelModeSpinner,
      @NonNull Toolbar toolbar, @NonNull TextView baseAmountLabel, @NonNull TextView billDateLabel,
      @NonNull TextView billNumberLabel, @NonNull TextView conveyanceAmountLabel,
      @NonNull TextView dailyMileageAmountLabel, @NonNull TextView endDateLabel,
      @NonNull TextView grossAmountLabel, @NonNull TextView startDateLabel,
      @NonNull TextView taxAmountLabel) {
    // Plain assignments in parameter order. No view is configured here.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.addButton = addButton;
    this.uploadBillButton = uploadBillButton;
    this.baseAmountEdit = baseAmountEdit;
    this.billDateEdit = billDateEdit;
    this.billFromEdit = billFromEdit;
    this.billNoEdit = billNoEdit;
    this.billToEdit = billToEdit;
    this.claimDateEdit = claimDateEdit;
    this.conveyanceAmountEdit = conveyanceAmountEdit;
    this.dailyMileageAmountEdit = dailyMileageAmountEdit;
    this.dummyEdit = dummyEdit;
    this.grossAmountEdit = grossAmountEdit;
    this.journeyFromEdit = journeyFromEdit;
    this.journeyToEdit = journeyToEdit;
    this.mobileNumberEdit = mobileNumberEdit;
    this.nameEdit = nameEdit;
    this.placeNameEdit = placeNameEdit;
    this.taxAmountEdit = taxAmountEdit;
    this.remarkEdit = remarkEdit;
    this.billImage = billImage;
    // Stores the nested binding built in bind rather than the view found under
    // R.id.innovChooserLayout.
    this.chooserLayout = chooserLayout;
    this.containerLayout = containerLayout;
    this.amountLayout = amountLayout;
    this.billLayout = billLayout;
    this.billNoLayout = billNoLayout;
    this.claimLayout = claimLayout;
    this.fullReimbursementLayout = fullReimbursementLayout;
    this.journeyLayout = journeyLayout;
    this.mobileNoLayout = mobileNoLayout;
    this.nameLayout = nameLayout;
    this.travelsTypeLayout = travelsTypeLayout;
    this.grossAmountLayout = grossAmountLayout;
    this.baseAmountLayout = baseAmountLayout;
    this.claimYearMonthLayout = claimYearMonthLayout;
    this.dailyMileageAmountLayout = dailyMileageAmountLayout;
    this.expenseTypeSubCategoryLayout = expenseTypeSubCategoryLayout;
    this.grassAmountLayout = grassAmountLayout;
    this.placeNameLayout = placeNameLayout;
    this.rcViewLayout = rcViewLayout;
    this.amountRowLayout = amountRowLayout;
    this.taxAmountLayout = taxAmountLayout;
    this.expenseList = expenseList;
    this.claimMonthSpinner = claimMonthSpinner;
    this.claimYearSpinner = claimYearSpinner;
    this.expenseTypeSpinner = expenseTypeSpinner;
    this.expenseTypeSubCategorySpinner = expenseTypeSubCategorySpinner;
    this.travelModeSpinner = travelModeSpinner;
    this.toolbar = toolbar;
    this.baseAmountLabel = baseAmountLabel;
    this.billDateLabel = billDateLabel;
    this.billNumberLabel = billNumberLabel;
    this.conveyanceAmountLabel = conveyanceAmountLabel;
    this.dailyMileageAmountLabel = dailyMileageAmountLabel;
    this.endDateLabel = endDateLabel;
    this.grossAmountLabel = grossAmountLabel;
    this.startDateLabel = startDateLabel;
    this.taxAmountLabel = taxAmountLabel;
  }

  /**
   * Returns the same RelativeLayout that bind received. It is the top of the tree that holds every
   * other field.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ActivityExpenseVoucherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. When parent is given, the inflater
    // uses it only to build the root's layout params from the layout file.
    View root = inflater.inflate(R.layout.activity_expense_voucher_new, parent, false);
    // Attachment is done here by hand instead. With a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required view fails here
    // too.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout. On success every field is
   * filled; on the first missing view no instance is made and the method throws.
   */
  @NonNull
  public static ActivityExpenseVoucherNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A break out of this labeled block jumps past it to the throw at the end and skips
    // construction. The only normal exit is the return inside it.
    missingId: {
      // The bottom bar is looked up first, so its absence is reported ahead of any other missing
      // view.
      id = R.id.bottomBtn;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      // A null bottomBar skips the whole if body and falls out of the block with id still set to
      // R.id.bottomBtn, so it reaches the same throw as a break.
      if (bottomBar != null) {
        // Wraps the found sub-layout at once, so bottomBar is ready before the next lookup starts.
        BottomButtonsBinding binding_bottomBar = BottomButtonsBinding.bind(bottomBar);
        id = R.id.btnAdd;
        // findChildViewById is generic, so its result is cast to the declared type on assignment.
        // A view with this id but an unrelated class throws ClassCastException instead of taking
        // the missing-id path.
        FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
        if (addButton == null) {
          break missingId;
        }

        id = R.id.btn_upload_bill;
        // Worked example: if the layout lacks btn_upload_bill, id is left as R.id.btn_upload_bill
        // and the break skips the remaining lookups. The exception then names that id even if
        // later views such as edtBillDate are missing too.
        Button uploadBillButton = ViewBindings.findChildViewById(rootView, id);
        if (uploadBillButton == null) {
          break missingId;
        }

        id = R.id.edtBaseAmount;
        EditText baseAmountEdit = ViewBindings.findChildViewById(rootView, id);
        if (baseAmountEdit == null) {
          break missingId;
        }

        id = R.id.edtBillDate;
        EditText billDateEdit = ViewBindings.findChildViewById(rootView, id);
        if (billDateEdit == null) {
          break missingId;
        }

        id = R.id.edtBillFrom;
        EditText billFromEdit = ViewBindings.findChildViewById(rootView, id);
        if (billFromEdit == null) {
          break missingId;
        }

        id = R.id.edtBillNo;
        EditText billNoEdit = ViewBindings.findChildViewById(rootView, id);
        if (billNoEdit == null) {
          break missingId;
        }

        id = R.id.edtBillTo;
        EditText billToEdit = ViewBindings.findChildViewById(rootView, id);
        if (billToEdit == null) {
          break missingId;
        }

        id = R.id.edtClaimDate;
        EditText claimDateEdit = ViewBindings.findChildViewById(rootView, id);
        if (claimDateEdit == null) {
          break missingId;
        }

        id = R.id.edtConveyanceAmount;
        EditText conveyanceAmountEdit = ViewBindings.findChildViewById(rootView, id);
        if (conveyanceAmountEdit == null) {
          break missingId;
        }

        id = R.id.edtDailyMileageAmount;
        EditText dailyMileageAmountEdit = ViewBindings.findChildViewById(rootView, id);
        if (dailyMileageAmountEdit == null) {
          break missingId;
        }

        // Checked like any other view, so this edit field must exist in the layout even though it
        // is reached through a field of its own.
        id = R.id.edtDummy;
        EditText dummyEdit = ViewBindings.findChildViewById(rootView, id);
        if (dummyEdit == null) {
          break missingId;
        }

        id = R.id.edtGrossAmount;
        EditText grossAmountEdit = ViewBindings.findChildViewById(rootView, id);
        if (grossAmountEdit == null) {
          break missingId;
        }

        id = R.id.edtJourneyFrom;
        EditText journeyFromEdit = ViewBindings.findChildViewById(rootView, id);
        if (journeyFromEdit == null) {
          break missingId;
        }

        id = R.id.edtJourneyTo;
        EditText journeyToEdit = ViewBindings.findChildViewById(rootView, id);
        if (journeyToEdit == null) {
          break missingId;
        }

        id = R.id.edtMobileNumber;
        EditText mobileNumberEdit = ViewBindings.findChildViewById(rootView, id);
        if (mobileNumberEdit == null) {
          break missingId;
        }

        id = R.id.edtName;
        EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
        if (nameEdit == null) {
          break missingId;
        }

        id = R.id.edtNameOfPlace;
        EditText placeNameEdit = ViewBindings.findChildViewById(rootView, id);
        if (placeNameEdit == null) {
          break missingId;
        }

        id = R.id.edtTaxAmount;
        EditText taxAmountEdit = ViewBindings.findChildViewById(rootView, id);
        if (taxAmountEdit == null) {
          break missingId;
        }

        // The id is R.id.edtremark, all lower case after the prefix, and it is stored as
        // remarkEdit.
        id = R.id.edtremark;
        EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
        if (remarkEdit == null) {
          break missingId;
        }

        id = R.id.img_bill;
        ImageView billImage = ViewBindings.findChildViewById(rootView, id);
        if (billImage == null) {
          break missingId;
        }

        // Unlike the bottom bar, this sub-layout goes through the shared null check and break, so
        // a missing chooser is reported as R.id.innovChooserLayout.
        id = R.id.innovChooserLayout;
        View chooserView = ViewBindings.findChildViewById(rootView, id);
        if (chooserView == null) {
          break missingId;
        }
        // Binding happens only after the null check above, so ImagePickerBinding.bind always gets
        // a found view.
        ImagePickerBinding binding_chooserLayout = ImagePickerBinding.bind(chooserView);

        // The short id R.id.lay feeds containerLayout.
        id = R.id.lay;
        LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
          break missingId;
        }

        id = R.id.layAmount;
        LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
        if (amountLayout == null) {
          break missingId;
        }

        id = R.id.layBill;
        LinearLayout billLayout = ViewBindings.findChildViewById(rootView, id);
        if (billLayout == null) {
          break missingId;
        }

        id = R.id.layBillNo;
        LinearLayout billNoLayout = ViewBindings.findChildViewById(rootView, id);
        if (billNoLayout == null) {
          break missingId;
        }

        id = R.id.layClaim;
        LinearLayout claimLayout = ViewBindings.findChildViewById(rootView, id);
        if (claimLayout == null) {
          break missingId;
        }

        id = R.id.layFullReimbursement;
        LinearLayout fullReimbursementLayout = ViewBindings.findChildViewById(rootView, id);
        if (fullReimbursementLayout == null) {
          break missingId;
        }

        id = R.id.layJourney;
        LinearLayout journeyLayout = ViewBindings.findChildViewById(rootView, id);
        if (journeyLayout == null) {
          break missingId;
        }

        id = R.id.layMobileNo;
        LinearLayout mobileNoLayout = ViewBindings.findChildViewById(rootView, id);
        if (mobileNoLayout == null) {
          break missingId;
        }

        id = R.id.layName;
        LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
        if (nameLayout == null) {
          break missingId;
        }

        id = R.id.layTravelsType;
        LinearLayout travelsTypeLayout = ViewBindings.findChildViewById(rootView, id);
        if (travelsTypeLayout == null) {
          break missingId;
        }

        // Gross amount row: one of two separately required rows, the other being
        // R.id.llGrassAmount further down.
        id = R.id.layoutGrossAmount;
        LinearLayout grossAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (grossAmountLayout == null) {
          break missingId;
        }

        id = R.id.llBaseAmount;
        LinearLayout baseAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (baseAmountLayout == null) {
          break missingId;
        }

        id = R.id.llClaimYearMonth;
        LinearLayout claimYearMonthLayout = ViewBindings.findChildViewById(rootView, id);
        if (claimYearMonthLayout == null) {
          break missingId;
        }

        id = R.id.llDailyMileageAmount;
        LinearLayout dailyMileageAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (dailyMileageAmountLayout == null) {
          break missingId;
        }

        id = R.id.llExpenseTypeSubCategory;
        LinearLayout expenseTypeSubCategoryLayout = ViewBindings.findChildViewById(rootView, id);
        if (expenseTypeSubCategoryLayout == null) {
          break missingId;
        }

        // Distinct from R.id.layoutGrossAmount above. Each id is looked up and checked on its own.
        id = R.id.llGrassAmount;
        LinearLayout grassAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (grassAmountLayout == null) {
          break missingId;
        }

        id = R.id.llNameOfPlace;
        LinearLayout placeNameLayout = ViewBindings.findChildViewById(rootView, id);
        if (placeNameLayout == null) {
          break missingId;
        }

        id = R.id.llRCView;
        LinearLayout rcViewLayout = ViewBindings.findChildViewById(rootView, id);
        if (rcViewLayout == null) {
          break missingId;
        }

        id = R.id.llamount;
        LinearLayout amountRowLayout = ViewBindings.findChildViewById(rootView, id);
        if (amountRowLayout == null) {
          break missingId;
        }

        id = R.id.lltaxAmount;
        LinearLayout taxAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (taxAmountLayout == null) {
          break missingId;
        }

        // The RecyclerView is found here, while its enclosing row came from R.id.llRCView above.
        id = R.id.rcViewexpense;
        RecyclerView expenseList = ViewBindings.findChildViewById(rootView, id);
        if (expenseList == null) {
          break missingId;
        }

        id = R.id.spinner_ClaimMonth;
        Spinner claimMonthSpinner = ViewBindings.findChildViewById(rootView, id);
        if (claimMonthSpinner == null) {
          break missingId;
        }

        id = R.id.spinner_ClaimYear;
        Spinner claimYearSpinner = ViewBindings.findChildViewById(rootView, id);
        if (claimYearSpinner == null) {
          break missingId;
        }

        id = R.id.spinner_expenseType;
        Spinner expenseTypeSpinner = ViewBindings.findChildViewById(rootView, id);
        if (expenseTypeSpinner == null) {
          break missingId;
        }

        id = R.id.spinner_expenseTypeSubCategory;
        Spinner expenseTypeSubCategorySpinner = ViewBindings.findChildViewById(rootView, id);
        if (expenseTypeSubCategorySpinner == null) {
          break missingId;
        }

        id = R.id.spinner_travel_mode;
        Spinner travelModeSpinner = ViewBindings.findChildViewById(rootView, id);
        if (travelModeSpinner == null) {
          break missingId;
        }

        // Checked against the androidx.appcompat Toolbar type declared on the left.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.txtBaseAmount;
        TextView baseAmountLabel = ViewBindings.findChildViewById(rootView, id);
        if (baseAmountLabel == null) {
          break missingId;
        }

        id = R.id.txtBillDate;
        TextView billDateLabel = ViewBindings.findChildViewById(rootView, id);
        if (billDateLabel == null) {
          break missingId;
        }

        id = R.id.txtBillNumber;
        TextView billNumberLabel = ViewBindings.findChildViewById(rootView, id);
        if (billNumberLabel == null) {
          break missingId;
        }

        id = R.id.txtConveyanceAmount;
        TextView conveyanceAmountLabel = ViewBindings.findChildViewById(rootView, id);
        if (conveyanceAmountLabel == null) {
          break missingId;
        }

        id = R.id.txtDailyMileageAmount;
        TextView dailyMileageAmountLabel = ViewBindings.findChildViewById(rootView, id);
        if (dailyMileageAmountLabel == null) {
          break missingId;
        }

        id = R.id.txtEndDate;
        TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
        if (endDateLabel == null) {
          break missingId;
        }

        id = R.id.txtGrossAmount;
        TextView grossAmountLabel = ViewBindings.findChildViewById(rootView, id);
        if (grossAmountLabel == null) {
          break missingId;
        }

        id = R.id.txtStartDate;
        TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
        if (startDateLabel == null) {
          break missingId;
        }

        // Last lookup. Reaching the return below means all required views were found.
        id = R.id.txtTaxAmount;
        TextView taxAmountLabel = ViewBindings.findChildViewById(rootView, id);
        if (taxAmountLabel == null) {
          break missingId;
        }

        // The RelativeLayout cast runs only after every lookup succeeded, so a wrong root class
        // surfaces as ClassCastException here rather than as a missing-id error.
        return new ActivityExpenseVoucherNewBinding((RelativeLayout) rootView, binding_bottomBar,
            addButton, uploadBillButton, baseAmountEdit, billDateEdit, billFromEdit, billNoEdit,
            billToEdit, claimDateEdit, conveyanceAmountEdit, dailyMileageAmountEdit, dummyEdit,
            grossAmountEdit, journeyFromEdit, journeyToEdit, mobileNumberEdit, nameEdit,
            placeNameEdit, taxAmountEdit, remarkEdit, billImage, binding_chooserLayout,
            containerLayout, amountLayout, billLayout, billNoLayout, claimLayout,
            fullReimbursementLayout, journeyLayout, mobileNoLayout, nameLayout, travelsTypeLayout,
            grossAmountLayout, baseAmountLayout, claimYearMonthLayout, dailyMileageAmountLayout,
            expenseTypeSubCategoryLayout, grassAmountLayout, placeNameLayout, rcViewLayout,
            amountRowLayout, taxAmountLayout, expenseList, claimMonthSpinner, claimYearSpinner,
            expenseTypeSpinner, expenseTypeSubCategorySpinner, travelModeSpinner, toolbar,
            baseAmountLabel, billDateLabel, billNumberLabel, conveyanceAmountLabel,
            dailyMileageAmountLabel, endDateLabel, grossAmountLabel, startDateLabel, taxAmountLabel);
      }
    }
    // id holds the last value assigned before the break or fall-through, which is the first
    // required view that was not found. getResourceName turns it into the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message takes the form "Missing required view with ID: " followed by that resource name,
    // so callers see which layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
