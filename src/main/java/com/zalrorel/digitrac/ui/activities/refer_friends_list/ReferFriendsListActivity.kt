/*
 * onCreate colours the status bar, binds the empty referredList to ReferredFriendsAdapter and
 * calls loadReferredList. That call posts the "Innov_ID" preference and, when a non-empty list
 * comes back, refills referredList and notifies the adapter. The adapter was handed this very
 * ArrayList, so the list is cleared and refilled in place rather than replaced.
 */
package com.zalrorel.digitrac.ui.activities.refer_friends_list

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.referral.ReferredFriendsAdapter
import app.ui.ProgressBaseActivity
import app.util.WebApiService
import app.util3.AppUtils
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.ui.activities.refer_friends_list.model.ReferFriendsListRequestModel
import com.zalrorel.digitrac.ui.activities.refer_friends_list.model.ReferFriendsListResponseModel
import com.zalrorel.digitrac.ui.activities.refer_friends_list.model.ReferredDetails
import network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Friends the signed-in associate has referred (opened from JobsActivity). A row opens
 * ReferFriendDetailsActivity through ReferredFriendsAdapter.
 */
class ReferFriendsListActivity : AppCompatActivity() {

	private val referredList = ArrayList<ReferredDetails>()
	private lateinit var adapter: ReferredFriendsAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_refer_friends_list)
		val statusWindow: Window = getWindow()
		// statusBarColor takes effect only when the window draws the system bar backgrounds, which
		// this flag turns on.
		statusWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		statusWindow.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorpurple)
		AppUtils.applySavedLanguage(this)

		val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
		recyclerView.layoutManager = LinearLayoutManager(this)
		adapter = ReferredFriendsAdapter(this, referredList)
		recyclerView.adapter = adapter
		findViewById<View>(R.id.btnBack).setOnClickListener { finish() }

		loadReferredList()
	}

	private fun loadReferredList() {
		val service = RetrofitClient.getClient().create(WebApiService::class.java)
		ProgressBaseActivity.showProgressDialog(this)
		val request = ReferFriendsListRequestModel(AppUtils.getStringPreference(this, "Innov_ID"))

		service.getReferredList(request).enqueue(object : Callback<ReferFriendsListResponseModel> {
			override fun onResponse(
				call: Call<ReferFriendsListResponseModel>,
				response: Response<ReferFriendsListResponseModel>
			) {
				ProgressBaseActivity.dismissSharedProgressDialog()
				val list = response.body()?.LstreferredDetails
				// A missing body, a null list and an empty list all end here with the no-data
				// message, and any rows already shown stay.
				if (list.isNullOrEmpty()) {
					AppUtils.showMessageDialog(this@ReferFriendsListActivity, getString(R.string.no_Data_Found), "S")
					return
				}
				referredList.clear()
				referredList.addAll(list)
				adapter.notifyDataSetChanged()
			}

			override fun onFailure(call: Call<ReferFriendsListResponseModel>, t: Throwable) {
				// A network failure shows a generic message and leaves the list as it was.
				ProgressBaseActivity.dismissSharedProgressDialog()
				AppUtils.showMessageDialog(this@ReferFriendsListActivity, getString(R.string.something_went_wrong_please_try_later), "S")
			}
		})
	}
}
