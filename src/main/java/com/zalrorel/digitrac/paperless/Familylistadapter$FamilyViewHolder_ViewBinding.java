/*
 * Wires a FamilyViewHolder's eleven TextView fields to the views inside one row and clears them
 * again later. The constructor looks up each id inside the given row view and stores the result on
 * the holder. unbind drops the holder reference and nulls every one of those fields. It can run
 * only after construction, and only once.
 */
package com.zalrorel.digitrac.paperless;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrorel.digitrac.R;

public class Familylistadapter$FamilyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private Familylistadapter.FamilyViewHolder target;

  public Familylistadapter$FamilyViewHolder_ViewBinding(Familylistadapter.FamilyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source. It throws if the id is missing or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.txtrelation = Utils.findRequiredViewAsType(source, R.id.txtrelation, "field 'txtrelation'", TextView.class);
    target.txtrelationname = Utils.findRequiredViewAsType(source, R.id.txtrelationname, "field 'txtrelationname'", TextView.class);
    target.txtrelationage = Utils.findRequiredViewAsType(source, R.id.txtrelationage, "field 'txtrelationage'", TextView.class);
    target.txtrelationoccupation = Utils.findRequiredViewAsType(source, R.id.txtrelationoccupation, "field 'txtrelationoccupation'", TextView.class);
    target.txtIsresiding = Utils.findRequiredViewAsType(source, R.id.txtIsresiding, "field 'txtIsresiding'", TextView.class);
    target.txtisnominee = Utils.findRequiredViewAsType(source, R.id.txtisnominee, "field 'txtisnominee'", TextView.class);
    target.txtpf = Utils.findRequiredViewAsType(source, R.id.txtpf, "field 'txtpf'", TextView.class);
    target.txtesic = Utils.findRequiredViewAsType(source, R.id.txtesic, "field 'txtesic'", TextView.class);
    target.txtinsurance = Utils.findRequiredViewAsType(source, R.id.txtinsurance, "field 'txtinsurance'", TextView.class);
    target.txtgraturity = Utils.findRequiredViewAsType(source, R.id.txtgraturity, "field 'txtgraturity'", TextView.class);
    target.txtrelationaddress = Utils.findRequiredViewAsType(source, R.id.txtrelationaddress, "field 'txtrelationaddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Familylistadapter.FamilyViewHolder target = this.target;
    // A second call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call stops at the check above.
    this.target = null;

    target.txtrelation = null;
    target.txtrelationname = null;
    target.txtrelationage = null;
    target.txtrelationoccupation = null;
    target.txtIsresiding = null;
    target.txtisnominee = null;
    target.txtpf = null;
    target.txtesic = null;
    target.txtinsurance = null;
    target.txtgraturity = null;
    target.txtrelationaddress = null;
  }
}
