/*
 * Fills the view fields of the reimbursement row holder by finding each view by id in the row view
 * and casting it to its declared widget type. ButterKnife.bind, called from the holder's
 * constructor, finds this class by reflection from the holder's binary class name with
 * _ViewBinding appended, which is why the name contains a dollar sign. Every lookup is required:
 * if the layout lacks an id or holds a different widget type there, construction fails with an
 * exception naming the field. The assignments write the holder's package-private fields directly,
 * so this class must stay in the same package.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrorel.digitrac.R;

import butterknife.internal.Utils;
public class ViewReimbursementDetailsAdapter$ViewRimbussmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled, kept as a reference after the constructor runs.
   */
  private ViewReimbursementDetailsAdapter.ViewRimbussmentViewHolder target;

  /**
   * The source is the row view passed to ButterKnife.bind; the lookups are independent of each
   * other, so their order does not matter.
   */
  public ViewReimbursementDetailsAdapter$ViewRimbussmentViewHolder_ViewBinding(ViewReimbursementDetailsAdapter.ViewRimbussmentViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when the id is missing or
    // the view has the wrong type.
    target.llTravelSource = Utils.findRequiredViewAsType(source,R.id.llTravelSource,"field 'llTravelSource'",LinearLayout.class);
    target.llTravelDestination = Utils.findRequiredViewAsType(source,R.id.llTravelDestination,"field 'llTravelDestination'",LinearLayout.class);
    target.llStartDate = Utils.findRequiredViewAsType(source,R.id.llStartDate,"field 'llStartDate'",LinearLayout.class);
    target.llEndDate = Utils.findRequiredViewAsType(source,R.id.llEndDate,"field 'llEndDate'",LinearLayout.class);
    target.llStartKm = Utils.findRequiredViewAsType(source,R.id.llStartKm,"field 'llStartKm'",LinearLayout.class);
    target.llEndKm = Utils.findRequiredViewAsType(source,R.id.llEndKm,"field 'llEndKm'",LinearLayout.class);
    // The layout id and the field name differ here; the id must match the holder's @BindView
    // annotation, and the field name does not need to match the id.
    target.llSubCategory = Utils.findRequiredViewAsType(source,R.id.llExpenseTypeSubCategory,"field 'llSubCategory'",LinearLayout.class);
    target.llTravelMode = Utils.findRequiredViewAsType(source,R.id.llTravelMode,"field 'llTravelMode'",LinearLayout.class);
    target.txt_reimburstmentid = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentid,"field 'txt_reimburstmentid'",TextView.class);
    target.txt_reimburstmentcategory = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentcategory,"field 'txt_reimburstmentcategory'",TextView.class);
    target.txt_reimburstmentbillno = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentbillno,"field 'txt_reimburstmentbillno'",TextView.class);
    target.txt_reimburstmentbilldate = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentbilldate,"field 'txt_reimburstmentbilldate'",TextView.class);
    target.txt_reimburstmentfromlocation = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentfromlocation,"field 'txt_reimburstmentfromlocation'",TextView.class);
    target.txt_reimburstmenttolocation = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmenttolocation,"field 'txt_reimburstmenttolocation'",TextView.class);
    target.txt_reimburstmentfromdate = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentfromdate,"field 'txt_reimburstmentfromdate'",TextView.class);
    target.txt_reimburstmenttodate = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmenttodate,"field 'txt_reimburstmenttodate'",TextView.class);
    target.txt_reimburstmentremark = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentremark,"field 'txt_reimburstmentremark'",TextView.class);
    target.txt_reimburstmentcreatedate = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentcreatedate,"field 'txt_reimburstmentcreatedate'",TextView.class);
    target.txt_reimburstmentamount = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentamount,"field 'txt_reimburstmentamount'",TextView.class);
    target.txt_taxAmount = Utils.findRequiredViewAsType(source,R.id.txt_taxAmount,"field 'txt_taxAmount'",TextView.class);
    // The id uses lowercase grossAmount while the field is txt_GrossAmount; renaming either side
    // means updating both this line and the holder's annotation.
    target.txt_GrossAmount = Utils.findRequiredViewAsType(source,R.id.txt_grossAmount,"field 'txt_GrossAmount'",TextView.class);
    target.tvStartKm = Utils.findRequiredViewAsType(source,R.id.txtStartKm,"field 'tvStartKm'",TextView.class);
    target.tvEndKm = Utils.findRequiredViewAsType(source,R.id.txtEndKm,"field 'tvEndKm'",TextView.class);
    target.tvSubCategory = Utils.findRequiredViewAsType(source,R.id.txtSubCategory,"field 'tvSubCategory'",TextView.class);
    target.tvTravelMode = Utils.findRequiredViewAsType(source,R.id.txtTravelMode,"field 'tvTravelMode'",TextView.class);
    target.txt_reimburstmentClaimMonth = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentClaimMonth,"field 'txt_reimburstmentClaimMonth'",TextView.class);
    target.txt_reimburstmentClaimYear = Utils.findRequiredViewAsType(source,R.id.txt_reimburstmentClaimYear,"field 'txt_reimburstmentClaimYear'",TextView.class);
    // The three buttons get their click listeners later in bindReimbursement, so these fields must
    // be set before any row is bound.
    target.btnUploadBill = Utils.findRequiredViewAsType(source,R.id.btn_upload_bill,"field 'btnUploadBill'",Button.class);
    target.btnViewBill = Utils.findRequiredViewAsType(source,R.id.btn_view_upload_bill,"field 'btnViewBill'",Button.class);
    target.btnEditDetails = Utils.findRequiredViewAsType(source,R.id.btn_edit_details,"field 'btnEditDetails'",Button.class);
  }

  /**
   * Clears nothing, so the holder keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
