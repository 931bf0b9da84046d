/*
 * Lets the user pick a date range, fetch that range's attendance rows for the stored associate,
 * list them, and send one regularize request for each row they select, then show the outcome per
 * row. A touch on a date field opens a picker, and Search validates the dates before
 * fetchAttendance rebuilds the adapter. Quick Regularize copies the selected rows into
 * selectedDetails and fires regularizeEntry for each one in parallel. Each callback stores a
 * result in statusMap under the row's index and counts itself in completedCount. When the count
 * reaches selectedCount, onRequestFinished closes the shared progress dialog and opens the result
 * dialog.
 */
package com.zalrorel.digitrac.ui.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.ApiService
import network.RetrofitClient
import api.ApiClient
import databinding.ActivityViewAttendanceNewBinding
import app.ui.ProgressBaseActivity
import app.util.AlertHelper
import app.util3.AppUtils
import app.util3.LocaleUtils as LocaleHelper
import app.util3.AppUtils2 as ToolbarHelper
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservice_api.response_api.ExpenseResponse
import com.zalrorel.digitrac.webservices.request.ViewAttendanceListRequest
import com.zalrorel.digitrac.webservices.response.LSTAttendaceTimeAsheetDetail
import com.zalrorel.digitrac.webservices.response.ViewAttendenceListResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.api.ApiResponseCallback
import app.adapters.AttendanceAdapter
import adapters.ResultAdapter

/**
 * Uses the shared progress dialog helpers of ProgressBaseActivity around both network flows; the
 * Quick Regularize button stays hidden until a search returns status "Success".
 */
class ViewAttendanceNew : ProgressBaseActivity() {

    lateinit var binding: ActivityViewAttendanceNewBinding
    var context: Context? = null
    private var activity: Activity? = null
    var adapter: AttendanceAdapter? = null
    /**
     * Set to the size of the selected partition; onRequestFinished compares completedCount against
     * it to know that every request has returned.
     */
    private var selectedCount = 0 // total number selected
    /**
     * Incremented exactly once per regularize callback, whether it succeeds or fails, and later
     * used as the loop bound in buildResultMessages.
     */
    var completedCount = 0
    /**
     * Read and flipped only by dateSetListener to decide which of the two fields the next picked
     * date fills.
     */
    private var fromDateSet: Boolean? = false
    /**
     * Snapshot of the selected rows in adapter order; position i here is the same i used as the
     * key in statusMap, because regularizeAll passes the forEachIndexed index.
     */
    private var selectedDetails: ArrayList<LSTAttendaceTimeAsheetDetail> = arrayListOf()

    /**
     * Keys are positions in selectedDetails; values are one of the four outcome strings written by
     * regularizeEntry's callbacks.
     */
    val statusMap = mutableMapOf<Int, String>() // index → status


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAttendanceNewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        context = this@ViewAttendanceNew
        activity = this@ViewAttendanceNew
        setSupportActionBar(binding.toolbar)
        ToolbarHelper().setupToolbar(this, getString(R.string.viewattendencenew))
        supportActionBar!!
            .setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor("#5942bd")
                )
            )

        val window = this@ViewAttendanceNew.window
        // The system-bar flag must be set, and the translucent flag cleared, for the
        // statusBarColor assignment below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.colorpurple)
        // Only wires up the listeners; nothing is fetched until Search is pressed.
        setupListeners()
    }

    /**
     * Opens a picker preset to today and writes the date unpadded as day-month-year, so dayOfMonth
     * 5 with month index 2 becomes "5-3-year", because the month index is zero-based.
     */
    private fun showDatePicker(editableText: EditText) {
        val c = Calendar.getInstance()
        val y = c[Calendar.YEAR]
        val m = c[Calendar.MONTH]
        val d = c[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(this, { view, year, month, dayOfMonth ->
            editableText.setText("$dayOfMonth-${month + 1}-$year")
        }, y, m, d)
        // Calls Calendar.set(year, month, day) with today's values, so maxDate below blocks any
        // day after today.
        c[y, m] = d
        val maxDateTime = c.timeInMillis
        dialog.datePicker.maxDate = maxDateTime
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun setupListeners() {
        binding.regularizeLayout.btnQuickRegularize.text="Quick Regularize"
        binding.regularizeLayout.btnQuickRegularize.visibility=View.GONE
        // The listener consumes every touch event, so the field never takes typed input and its
        // text only comes from the picker; the picker opens only on ACTION_DOWN, so one tap opens
        // one dialog.
        binding.edtFromDate.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                showDatePicker(binding.edtFromDate)
            }
            true
        }
        binding.edtToDate.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                showDatePicker(binding.edtToDate)
            }
            true
        }
        binding.btnSearch.setOnClickListener {
            // Validation must pass before any request is sent.
            if (!validateDates()) {
                return@setOnClickListener
            }
            fetchAttendance()
        }

        binding.regularizeLayout.btnQuickRegularize.setOnClickListener {
            // Copying the property into a local val lets the null check smart-cast it.
            val adapter  =  adapter
            if (adapter!=null){
                // Both counters are reset before each run so the completion check in
                // onRequestFinished starts from zero.
                selectedCount = 0
                completedCount=0
               val iterable= adapter.items
                val (selectedItems, pendingItems) =
                    iterable.partition { it.getSelected()==true }
                selectedCount=selectedItems.size
                if (selectedCount == 0) AlertHelper.showMessage(this,"Please Select First")
                else {
                    selectedDetails.clear()
                    selectedDetails.addAll(selectedItems)
                    // Shown once here for the whole batch and dismissed in onRequestFinished after
                    // the last callback.
                    ProgressBaseActivity.showProgressDialog(context)
                    regularizeAll(selectedDetails)
                }
            }
        }
    }

    private fun fetchAttendance() {
        showProgressDialog(context)
        // The associate ID comes from the "AssociateID" preference, and both field texts are
        // reformatted by formatDateWithShortMonth before sending.
        val request = ViewAttendanceListRequest().apply {
            associateId = AppUtils.getStringPreference(this@ViewAttendanceNew, "AssociateID")
            fromDate = AppUtils.formatDateWithShortMonth(binding.edtFromDate.text.toString())
            toDate = AppUtils.formatDateWithShortMonth(binding.edtToDate.text.toString())
            mappingId = ""
        }

        ApiClient.service().viewAttendanceList(request)
            .enqueue(object : ApiResponseCallback<ViewAttendenceListResponse>() {
                override fun onFailure(call: Call<ViewAttendenceListResponse>, t: Throwable) {
                    // The progress dialog is dismissed first in both callbacks, so every outcome
                    // clears it.
                    dismissSharedProgressDialog()
                    super.onFailure(call, t)
                }
                override fun onResponse(call: Call<ViewAttendenceListResponse>, response: Response<ViewAttendenceListResponse>) {
                    dismissSharedProgressDialog()
                    // Quick Regularize
                    if (response.body() == null) return
                    val responseTest =
                        response.body() as ViewAttendenceListResponse?
                    if (responseTest!=null){
                        // A "Failure" status, compared ignoring case, shows the server message and
                        // stops, keeping whatever list was shown before.
                        if (responseTest.status.toString().equals("Failure",true)){
                            AppUtils.showMessageDialog(
                                context,
                                responseTest.message,
                                "S"
                            )
                            return
                        }

                        // For either no-data message the button is hidden and an empty adapter
                        // replaces the old one, so stale rows disappear.
                        if (responseTest.message.toString().equals("No Data Found", ignoreCase = true) or responseTest.message.toString().equals("No records found", ignoreCase = true)) {
                            AppUtils.showMessageDialog(
                                context,
                                responseTest.message,
                                "S"
                            )
                            binding.regularizeLayout.btnQuickRegularize.visibility=View.GONE
                            adapter = context?.let { AttendanceAdapter(it, ArrayList<LSTAttendaceTimeAsheetDetail>(), 1) }
                            binding.rvAttendance.adapter = adapter
                            return
                        }else if (responseTest.status.toString().equals("Success")) {
                            AppUtils.showMessageDialog(
                                context,
                                responseTest.message,
                                "S"
                            )
                            binding.regularizeLayout.btnQuickRegularize.visibility=View.VISIBLE
                        }
                    }
                    // Quick Regularize

                    val responseArray =
                        response.body() as ViewAttendenceListResponse?
                    if (responseArray != null) run {
                        val list = responseArray.getLSTAttendaceTimeAsheetDetails()
                        // A null or empty list returns without touching the current adapter.
                        if (list == null || list.isEmpty()) {
                            return
                        }
                        adapter =
                            context?.let {
                                AttendanceAdapter(
                                    it,
                                    if (list.size == 1) list else list.reversed() as ArrayList<LSTAttendaceTimeAsheetDetail>, 1
                                )
                            }
                        binding.rvAttendance.layoutManager = LinearLayoutManager(context)
                        binding.rvAttendance.setHasFixedSize(true)
                        binding.rvAttendance.addItemDecoration(DividerItemDecoration(binding.rvAttendance.context, DividerItemDecoration.VERTICAL))
                        binding.rvAttendance.itemAnimator = DefaultItemAnimator()
                        binding.rvAttendance.adapter = adapter
                    }
                }
            })
    }

    /**
     * Checks run in order and stop at the first failure, each with its own message;
     * isDateOnOrBefore lets equal from and to dates pass.
     */
    private fun validateDates(): Boolean {
        if (binding.edtFromDate.text.toString().isEmpty()) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_valid_from_date), "S")
            return false
        }

        if (binding.edtToDate.text.toString().isEmpty()) {
            AppUtils.showMessageDialog(context, getString(R.string.enter_valid_to_date), "S")
            return false
        }

        if (!AppUtils.isDateOnOrBefore(binding.edtFromDate.text.toString(),binding.edtToDate.text.toString())) {
            AppUtils.showMessageDialog(context, getString(R.string.invalid_to_date), "S")
            return false
        }

        return true
    }

    /**
     * Only dialog id 999 produces a dialog; any other id returns null.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        DatePickerDialog(
            this, dateSetListener,
            mYear, mMonth, mDay
        )
        if (id == 999) {
            val currentDate = System.currentTimeMillis()
            // Limits picking to the window from three months before now up to the current moment,
            // with results going to dateSetListener.
            val datePickerDialog = DatePickerDialog(this, R.style.datepicker, dateSetListener, mYear, mMonth, mDay)
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            val date = Date()
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.MONTH, -3)
            datePickerDialog.datePicker.minDate = cal.timeInMillis
            return datePickerDialog
        }
        return null
    }

    // Fills the "from" date first, then the "to" date, alternating on each pick
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val fullDate = "$year/" + (month + 1) + "/$dayOfMonth"
            // The "year/M/d" string is parsed and re-formatted zero-padded, so year/3/5 becomes
            // "05-03-year", unlike the unpadded text from showDatePicker.
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            try {
                val cd = sdf.parse(fullDate)

                val sdf1 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                if (fromDateSet == false) {
                    binding.edtFromDate.setText(sdf1.format(cd).toString())
                    fromDateSet = true
                } else {
                    binding.edtToDate.setText(sdf1.format(cd).toString())
                    fromDateSet = false
                }
            } catch (e: ParseException) {
                // On a parse error neither field changes and the toggle is not flipped.
                e.printStackTrace()
            }
        }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        // Returns true for every item; only the home item finishes the screen.
        return true
    }

    /**
     * Fires every request at once without waiting; callbacks may arrive in any order, and the
     * index is what maps each result back to its row.
     */
    private fun regularizeAll(list: ArrayList<LSTAttendaceTimeAsheetDetail>) {
        list.forEachIndexed { index, item ->
            regularizeEntry(index, item)
        }
    }

    private fun regularizeEntry(index: Int, detail: LSTAttendaceTimeAsheetDetail) {
        val apiService = RetrofitClient.instance().create(ApiService::class.java)
        // Uses the "empID" preference, a different key from the "AssociateID" one used by
        // fetchAttendance.
        val associateId= AppUtils.getStringPreference(context, "empID")
        val attendanceDate= AppUtils.toIsoDate(AppUtils.parseSpacedMonthDate(detail.getAttendanceDate().toString().trim()))
        // An empty time becomes "00:00", and only the text before the first "." is kept, so
        // "09:30.000" is sent as "09:30".
        val inTime=detail.getInsTime().ifEmpty { "00:00" }.split(".")[0]
        val outTime=detail.getOutTime().ifEmpty { "00:00" }.split(".")[0]
        // rp_id is fixed at 2, remarks and reasonmaster are the literal text "null", and
        // current_date repeats the attendance date.
        val rp_id=2
        val remarks="null"
        val reasonmaster="null"
        val current_date=attendanceDate
        apiService.regularize(associateId, rp_id, attendanceDate, inTime, outTime, remarks, reasonmaster, current_date).enqueue(object : Callback<ExpenseResponse?> {
            override fun onResponse(call: Call<ExpenseResponse?>, response: Response<ExpenseResponse?>) {
                // Status "1" maps to Successful and "2" to Already Applied; anything else,
                // including a null body whose status string is "null", maps to Applied Failed.
                if (response.body()?.status.toString().equals("1",true)) {
                    statusMap[index] = "Successful"
                }
                else if (response.body()?.status.toString().equals("2",true)){
                    statusMap[index] = "Already Applied"
                }
                else {
                    statusMap[index] = "Applied Failed"
                }
                // The counter is incremented on every path so the completion check is always
                // reached.
                completedCount++
                onRequestFinished()
            }

            override fun onFailure(call: Call<ExpenseResponse?>, t: Throwable) {
                // A transport failure is recorded separately from a server-side rejection.
                statusMap[index] = "Failure"
                completedCount++
                onRequestFinished()
            }
        })
    }

    private fun onRequestFinished() {
        // Acts only when the last of the selected requests has returned, so the progress dialog
        // and the result dialog each appear once per batch.
        if (completedCount == selectedCount) {
            ProgressBaseActivity.dismissSharedProgressDialog()
            showResultDialog()
        }
    }

    private fun showResultDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_view_attendence)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // The dialog cannot be dismissed by back or an outside tap, so OK is the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val recycleView: RecyclerView = dialog.findViewById(R.id.recycleView)
        val btnOk: TextView = dialog.findViewById(R.id.btnSubmit)

        recycleView.adapter = ResultAdapter(buildResultMessages())

        btnOk.setOnClickListener {
            // OK unselects every adapter item and redraws the list, so the next run starts with
            // nothing selected.
            adapter?.let { adapter ->
                adapter.items.forEach { it.setSelected(false) }
                adapter.notifyDataSetChanged()
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun buildResultMessages(): ArrayList<String> {
        val list = ArrayList<String>()
        list.clear()
        // Called only once completedCount equals selectedCount, so i covers every selected row in
        // selection order, pairing selectedDetails[i] with statusMap[i] whatever order the replies
        // came in.
        for (i in 0 until completedCount) {
            list.add(
                "Attendance on ${selectedDetails[i].attendanceDate} is ${statusMap[i]}"
            )
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        val ctx = context
        // Reapplies the saved language each time the screen comes back to the front.
        if (ctx != null) applyLanguage(ctx)
    }

    fun applyLanguage(appContext: Context) {
        val prefs = appContext.getSharedPreferences("DefaultLang", Context.MODE_PRIVATE)
        // Reads "lang" from the "DefaultLang" preferences, with "en" as the default; only gu, hi
        // and mr are applied as stored, and every other value falls back to en.
        val defaultLang = prefs.getString("lang", "en") ?: "en"
        when (defaultLang) {
            "gu", "hi", "mr" -> LocaleHelper.setLocale(appContext, defaultLang)
            else -> LocaleHelper.setLocale(appContext, "en")
        }
    }
}
