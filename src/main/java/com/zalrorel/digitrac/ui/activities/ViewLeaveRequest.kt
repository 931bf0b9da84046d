/*
 * Lists the leave requests the user has applied for. onCreate applies the saved language, styles
 * the toolbar and status bar, then calls loadLeaves. loadLeaves posts a JSON object with the user
 * ids from preferences and empty from and to dates through a Retrofit ApiService. The list is
 * filled only when the status is "Success" and the message is exactly "Data found successfully". A
 * "Success" status with any other message shows that message. Any other status or a missing body
 * shows nothing. A failed call shows a generic error.
 */
package com.zalrorel.digitrac.ui.activities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LeaveListAdapter as LeaveAdapter
import network.ApiService
import network.RetrofitClient
import app.ui.ProgressBaseActivity
import app.databinding.ActivityViewLeaveRequestBinding
import app.util.AlertHelper
import app.util3.AppUtils
import app.util3.AppUtils2 as ToolbarHelper
import com.google.gson.JsonObject
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservice_api.response_api.LstAppliedLeave
import com.zalrorel.digitrac.webservice_api.response_api.ViewLeaves
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewLeaveRequest : ProgressBaseActivity() {

    private val screenTag = AppUtils.getSimpleClassName(this)
    lateinit var binding: ActivityViewLeaveRequestBinding

    var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewLeaveRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        // Runs before the getString call for the toolbar title, so any locale change it makes can
        // affect that title.
        AppUtils.applySavedLanguage(this)
        setSupportActionBar(binding.lytToolbar)
        ToolbarHelper().setup(this, getString(R.string.viewleaverequest))

        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#5942bd")))

        val w: Window = window
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.statusBarColor = resources.getColor(R.color.colorpurple)

        loadLeaves()
    }


    /**
     * The progress dialog is shown here and dismissed in both callbacks.
     */
    private fun loadLeaves() {

        val apiService = RetrofitClient.getInstance().create(
            ApiService::class.java
        )

        val param = JsonObject()

        ProgressBaseActivity.showProgressDialog(context)

        try {
            param.addProperty("InnovID", AppUtils.getStringPreference(this, "Innov_ID"))
            param.addProperty("GNETAssociateID", AppUtils.getStringPreference(this, "empID").toString())
            // Empty from and to dates are sent, so no date range is put in the request.
            param.addProperty("FromDate", "")
            param.addProperty("ToDate", "")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val callbackCall: Call<ViewLeaves> = apiService.getAppliedLeaves(param)
        callbackCall.enqueue(object : Callback<ViewLeaves> {
            // Clears the dialog and shows a generic message, whatever the cause of the failure.
            override fun onFailure(call: Call<ViewLeaves?>, t: Throwable) {
                ProgressBaseActivity.dismissSharedProgressDialog()
                AlertHelper.showMessage(
                    this@ViewLeaveRequest, getString(
                        R.string.something_went_wrong_please_try_later
                    )
                )
            }

            override fun onResponse(
                call: Call<ViewLeaves?>,
                response: Response<ViewLeaves?>
            ) {
                ProgressBaseActivity.dismissSharedProgressDialog()
                Log.e(screenTag, "Responce : " + response.body())
                // Kotlin's nullable equals returns false for a null left side, so a missing body
                // or status falls through with nothing shown. The status is compared ignoring
                // case, while the message below must match exactly, including case.
                if (response.body()?.getStatus().equals("Success", ignoreCase = true)) {
                    if (response.body()?.getMessage().equals("Data found successfully")) {

                        var adapter: LeaveAdapter? = null
                        // The adapter is built only while context is non-null, and the list is
                        // cast to ArrayList, which it must be at runtime.
                        if (context != null) adapter = LeaveAdapter(
                            context!!,
                            response.body()?.getLstAppliedLeave() as ArrayList<LstAppliedLeave>
                        )


                        binding.recViewLeaveRequest.layoutManager = LinearLayoutManager(context)
                        binding.recViewLeaveRequest.setHasFixedSize(true)
                        binding.recViewLeaveRequest.addItemDecoration(
                            DividerItemDecoration(
                                binding.recViewLeaveRequest.context, DividerItemDecoration.VERTICAL
                            )
                        )
                        binding.recViewLeaveRequest.itemAnimator = DefaultItemAnimator()
                        binding.recViewLeaveRequest.adapter = adapter

                    } else {
                        // Shows the server's message when the status is "Success" but the message
                        // differs from the data-found text.
                        AppUtils.showMessageDialog(context, response.body()?.getMessage(), "S")
                    }

                }

            }

        })

    }


    /**
     * Up navigation finishes the activity, and true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return true
    }
}
