/*
 * Shows the current user's attendance regularisation records for today in a list. onCreate
 * inflates the layout, styles the toolbar and status bar, then calls
 * loadAttendanceRegularizations, which sends one request whose from and to dates are both today.
 * The response arrives later in the callback. The callback dismisses the progress dialog and
 * either stops: with a log line for a missing body, or with a dialog for a null or empty list.
 * Otherwise it builds a RegularisationAdapter and wires up the RecyclerView. The progress dialog
 * shown before the request is dismissed on both the response path and the failure path.
 */
package com.zalrorel.digitrac.ui.activities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RegularizationAdapter as RegularisationAdapter
import api.ApiClient
import app.api.ApiResponseCallback
import app.ui.ProgressBaseActivity
import app.databinding.ActivityViewAttendanceRegularisationListBinding
import app.util3.AppUtils
import logging.Logger
import app.util3.AppUtils2 as ToolbarHelper
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservice_api.response_api.LstAttendanceRegularize
import com.zalrorel.digitrac.webservice_api.response_api.ViewAttendanceRegularisationResponse
import com.zalrorel.digitrac.webservices.request.GetAttendanceRegularizationRequest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

class ViewAttendanceRegularisationListActivity : ProgressBaseActivity() {

    private val screenTag = AppUtils.getSimpleClassName(this)
    lateinit var binding: ActivityViewAttendanceRegularisationListBinding

    /**
     * Set to this activity in onCreate and read later by the network callback, which builds the
     * adapter only while this is non-null.
     */
    var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewAttendanceRegularisationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this

        setSupportActionBar(binding.lytToolbar)
        ToolbarHelper().setup(this, getString(R.string.attendance_regularization_list))

        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#5942bd")))

        // statusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flags are set before the colour.
        val w: Window = window
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.statusBarColor = resources.getColor(R.color.colorpurple)

        // Runs after setContentView because the callback writes into binding's RecyclerView.
        loadAttendanceRegularizations()
    }

    /**
     * Reads the user ids from string preferences, sends today's range and fills the list when the
     * response arrives.
     */
    private fun loadAttendanceRegularizations() {

        showProgressDialog(context)

        val attendanceReq = GetAttendanceRegularizationRequest()
        attendanceReq.innovId = AppUtils.getStringPreference(this, "Innov_ID")
        attendanceReq.gnetAssociateID = AppUtils.getStringPreference(this, "empID").toString()
        // The pattern gives a two-digit day, a three-letter month abbreviation and a four-digit
        // year, separated by slashes. Locale.ENGLISH keeps the month abbreviation in English
        // whatever the device language is.
        val sdf = SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())

        // Using the same value for both ends limits the request to the current day.
        attendanceReq.fromDate = currentDate
        attendanceReq.toDate = currentDate

        val service = ApiClient.apiService()
        val call = service.getAttendanceRegularizations(attendanceReq)
        call.enqueue(object :
            ApiResponseCallback<ViewAttendanceRegularisationResponse>() {
            override fun onResponse(
                call: Call<ViewAttendanceRegularisationResponse>,
                response: Response<ViewAttendanceRegularisationResponse>
            ) {
                // Dismissed before any check, so every early return below still clears the dialog.
                dismissSharedProgressDialog()
                if (response.body() == null) {
                    Logger.log("EPF response data is null, returning")
                    return
                }


            // A null list and an empty list are told apart and get different "no data" texts.
            // Either way the list is never set up.
            if (response.body()?.lstAttendanceRegularize == null) {
                    AppUtils.showMessageDialog(
                        this@ViewAttendanceRegularisationListActivity.context,
                        "No data found",
                        "S"
                    )
                    return
                }

                if (response.body() != null) {
                    val data = response.body()
                    if(data!!.lstAttendanceRegularize.isEmpty()){
                        AppUtils.showMessageDialog(
                            this@ViewAttendanceRegularisationListActivity.context,
                            "No Data Found....",
                            "S"
                        )
                        return
                    }
                }

                // If context is null the adapter stays null, and the RecyclerView is given no
                // adapter. The cast needs the list to be a java.util.ArrayList at runtime.
                var adapter: RegularisationAdapter? = null
                if (context != null) adapter =
                    RegularisationAdapter(
                        context!!,
                        response.body()?.lstAttendanceRegularize as ArrayList<LstAttendanceRegularize>
                    )


                binding.recviewRegularis.layoutManager =
                    LinearLayoutManager(this@ViewAttendanceRegularisationListActivity.context)
                binding.recviewRegularis.setHasFixedSize(true)
                // Each addItemDecoration call adds another divider. It runs once here because the
                // load happens once per onCreate.
                binding.recviewRegularis.addItemDecoration(
                    DividerItemDecoration(
                        binding.recviewRegularis.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                binding.recviewRegularis.itemAnimator = DefaultItemAnimator()
                binding.recviewRegularis.adapter = adapter
            }


            // Clears this screen's progress dialog, then leaves any further error handling to
            // ApiResponseCallback.
            override fun onFailure(call: Call<ViewAttendanceRegularisationResponse>, t: Throwable) {
                dismissSharedProgressDialog()
                super.onFailure(call, t)
            }
        })

    }


    /**
     * Up navigation closes the screen. The method returns true for every item, so no item is
     * passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return true
    }
}
