/*
 * Lets the user choose a from date and a to date, checks them, then requests the attendance list
 * for that range and shows it in a RecyclerView. Date entry is driven by the shared fromDateSet
 * flag. While it is false, only a touch on the from field opens the picker, and the picked date
 * goes to that field. The flag then turns true, so only the to field responds, and the next pick
 * turns it back to false. The picker is dialog id 999 and allows dates from three months ago up to
 * now. Nothing is requested until Submit passes validateDates. onResume reapplies the saved
 * language each time the screen comes back.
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
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AttendanceAdapter
import api.ApiClient
import app.api.ApiResponseCallback
import app.ui.ProgressBaseActivity
import app.databinding.ActivityViewAttendenceBinding
import app.util3.AppUtils
import app.util3.LocaleUtils as LocaleHelper
import app.util3.AppUtils2 as ToolbarHelper
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservices.request.ViewAttendanceListRequest
import com.zalrorel.digitrac.webservices.response.LSTAttendaceTimeAsheetDetail
import com.zalrorel.digitrac.webservices.response.ViewAttendenceListResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

class ViewAttendence : ProgressBaseActivity() {

    lateinit var binding: ActivityViewAttendenceBinding
    var context: Context? = null
    /**
     * Held only so that the date field listeners can hide the keyboard.
     */
    private var activity: Activity? = null
    // false while the next picked date goes to the "from" field, true for the "to" field
    private var fromDateSet: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewAttendenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        activity = this

        setSupportActionBar(binding.lytToolbar)
        ToolbarHelper().setup(this, getString(R.string.viewattendence))

        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#5942bd")))

        val w: Window = window
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.statusBarColor = resources.getColor(R.color.colorpurple)

        // Only wires the listeners. No data is requested until the user submits valid dates.
        setupListeners()

    }

    /**
     * Both fields hold dd-MM-yyyy text written by dateSetListener. Each is converted with
     * AppUtils.formatDateWithShortMonth before it is sent, together with the stored AssociateID
     * and an empty mappingId.
     */
    private fun loadAttendance() {

        showProgressDialog(context)

        val attendanceReq = ViewAttendanceListRequest()
        attendanceReq.associateId = AppUtils.getStringPreference(this, "AssociateID")

        attendanceReq.fromDate = AppUtils.formatDateWithShortMonth(binding.etFromDate.text.toString())

        attendanceReq.toDate = AppUtils.formatDateWithShortMonth(binding.etToDate.text.toString())

        attendanceReq.mappingId = ""

        val service = ApiClient.apiService()
        val call = service.getAttendanceList(attendanceReq)
        call.enqueue(object :
            ApiResponseCallback<ViewAttendenceListResponse>() {
            override fun onResponse(
                call: Call<ViewAttendenceListResponse>,
                response: Response<ViewAttendenceListResponse>
            ) {
                dismissSharedProgressDialog()
                // A missing body ends handling silently: the dialog is dismissed, but no message
                // is shown and the list is not touched.
                if (response.body() == null) return

                if (response.body() != null) {
                    val data = response.body()!!
                    // The checks run in order. A status of "Failure" in any case shows the message
                    // and stops. A message of "No Data Found" in any case also stops. An exact
                    // "Success" status shows the message and falls through to fill the list. Any
                    // other status falls through with no dialog.
                    if (data.getStatus().toString().equals("Failure", ignoreCase = true)) {
                        AppUtils.showMessageDialog(
                            this@ViewAttendence.context,
                            data.getMessage(),
                            "S"
                        )
                        return
                    } else if (data.getMessage().toString().equals("No Data Found", ignoreCase = true)) {
                        AppUtils.showMessageDialog(
                            this@ViewAttendence.context,
                            data.getMessage(),
                            "S"
                        )
                        binding.lytNoData.layoutEmptyView.visibility = View.GONE
                        return
                    } else if(data.getStatus().toString().equals("Success")){
                        AppUtils.showMessageDialog(
                            this@ViewAttendence.context,
                            data.getMessage(),
                            "S"
                        )
                    }


                }

                var adapter: AttendanceAdapter? = null
                // The list is cast to java.util.ArrayList, so the runtime list must be one. The
                // adapter stays null when context is null.
                if (context != null) adapter =
                    AttendanceAdapter(
                        context!!,
                        response.body()?.getLSTAttendaceTimeAsheetDetails() as ArrayList<LSTAttendaceTimeAsheetDetail>,
                        0
                    )


                binding.recViewAttendece.layoutManager =
                    LinearLayoutManager(this@ViewAttendence.context)
                binding.recViewAttendece.setHasFixedSize(true)
                binding.recViewAttendece.addItemDecoration(
                    DividerItemDecoration(
                        binding.recViewAttendece.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                binding.recViewAttendece.itemAnimator = DefaultItemAnimator()
                binding.recViewAttendece.adapter = adapter


            }


            override fun onFailure(call: Call<ViewAttendenceListResponse>, t: Throwable) {
                dismissSharedProgressDialog()
                super.onFailure(call, t)
            }
        })
    }

    private fun setupListeners() {
        binding.lytNoData.layoutEmptyView.visibility = View.GONE

        // Reacts only to ACTION_DOWN, and only while fromDateSet is false. It returns the view's
        // own onTouchEvent result, so normal EditText touch handling still runs, and true is
        // returned only when v is null.
        binding.etFromDate.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN && fromDateSet == false) {
                AppUtils.hideKeyboard(activity)
                // Activity.showDialog creates the dialog through onCreateDialog on first use and
                // reuses it for the same id afterwards. Its min and max dates are therefore fixed
                // when it is first shown.
                showDialog(999)
            }
            v?.onTouchEvent(event) ?: true
        }

        // Mirrors the from field but opens only once a from date has been picked, which is when
        // fromDateSet is true.
        binding.etToDate.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN && fromDateSet == true) {
                AppUtils.hideKeyboard(activity)
                showDialog(999)
            }
            v?.onTouchEvent(event) ?: true
        }

        binding.btnSubmit.setOnClickListener {
            if (validateDates()) {
                loadAttendance()
            }
        }
    }

    /**
     * Checks the from date for emptiness first, then the to date. If both are filled and
     * AppUtils.isDateOnOrBefore accepts from-then-to, the function returns true straight from
     * inside the when. Every other case shows the chosen message and returns false. For example,
     * an empty from field shows enter_valid_from_date, whatever the to field holds.
     */
    private fun validateDates(): Boolean {
        val messageRes = when {
            binding.etFromDate.text.toString().isEmpty() -> R.string.enter_valid_from_date
            binding.etToDate.text.toString().isEmpty() -> R.string.enter_valid_to_date
            AppUtils.isDateOnOrBefore(
                binding.etFromDate.text.toString(),
                binding.etToDate.text.toString()
            ) -> return true
            else -> R.string.invalid_to_date
        }
        AppUtils.showMessageDialog(context, getString(messageRes), "S")
        return false
    }

    /**
     * Builds the picker only for id 999, opened on today's date. Any other id returns null.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, dateSetListener, year, month, day)
        return if (id == 999) {
            val millis = System.currentTimeMillis()
            val dialog = DatePickerDialog(this, R.style.datepicker, dateSetListener, year, month, day)
            // Nothing later than the current moment can be picked.
            dialog.datePicker.maxDate = millis

            // Earliest selectable date is three months back
            val currentDate = Date()
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = currentDate
            // Calendar.add on MONTH keeps the day within the target month. For example, on the
            // 31st, when the month three back has 30 days, the minimum becomes that month's 30th.
            calendar.add(Calendar.MONTH, -3)
            val validateDate = calendar.timeInMillis
            dialog.datePicker.minDate = validateDate
            dialog
        } else null
    }

    private val dateSetListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val date = "$year" + "/" + (month + 1) + "/" + day
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            try {
                val c = sdf.parse(date)
                val sdf2 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                // Writing a field flips fromDateSet, so the picks alternate between from and to.
                // That in turn switches which field's touch listener opens the picker.
                if (fromDateSet == false) {
                    binding.etFromDate.setText(sdf2.format(c).toString())
                    fromDateSet = true
                } else {
                    binding.etToDate.setText(sdf2.format(c).toString())
                    fromDateSet = false
                }
            } catch (e: ParseException) {
                // On a parse failure neither field changes and fromDateSet keeps its value.
                e.printStackTrace()
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so a language chosen elsewhere takes effect when this screen
        // returns.
        context?.let { applyLanguage(it) }
    }

    /**
     * Reads "lang" from the "DefaultLang" preferences, with "en" as the default. "hi", "gu" and
     * "mr" are passed through to LocaleHelper.setLocale. Any other value, including a missing one,
     * falls back to "en".
     */
    fun applyLanguage(appContext: Context) {
        val prefs = appContext.getSharedPreferences("DefaultLang", Context.MODE_PRIVATE)
        val lang = prefs.getString("lang", "en")

        when (lang) {
            "hi" -> LocaleHelper.setLocale(appContext, "hi")
            "gu" -> LocaleHelper.setLocale(appContext, "gu")
            "mr" -> LocaleHelper.setLocale(appContext, "mr")
            else -> LocaleHelper.setLocale(appContext, "en")
        }
    }
}
