/*
 * Copies the year description, not an id, at the selected spinner position into the activity's
 * year field for the next voucher search.
 */
package com.zalrorel.digitrac.ui.activities.dummy_pending_reimburesement

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.zalrorel.digitrac.webservices.response.LstYearDetail

class YearSelectedListener internal constructor(
    private val lstYearDetails: List<LstYearDetail>?,
    private val activity: DummyPendingReimbusmentListActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The position indexes lstYearDetails directly, matching the order in which the year
        // spinner labels were built.
        Log.e("year","year ->"+lstYearDetails!![position].getYearDesc())
        activity.year = (lstYearDetails[position].getYearDesc())
    }
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

}
