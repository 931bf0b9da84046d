/*
 * Stores the month id at the selected spinner position into the activity's month field for the
 * next voucher search.
 */
package com.zalrorel.digitrac.ui.activities.dummy_pending_reimburesement

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.zalrorel.digitrac.webservices.response.LstMonthDetail

class MonthSelectedListener internal constructor(
    private val monthList: List<LstMonthDetail>?,
    private val activity: DummyPendingReimbusmentListActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The position indexes monthList directly, so the spinner entries must come from this same
        // list in the same order.
        Log.e("month","month ->"+monthList!![position].getMonthId())
        activity.month = (monthList[position].getMonthId().toString())
    }
    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
