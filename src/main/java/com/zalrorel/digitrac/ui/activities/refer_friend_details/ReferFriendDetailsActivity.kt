/*
 * Shows the details of one referred person, picked by position from a list handed in through the
 * launching intent. onCreate inflates the binding, colors the status bar and applies the saved
 * language. It then reads the extras before filling the views, because populateDetails indexes the
 * list and position that readIntentExtras sets. The back button only finishes the activity.
 */
package com.zalrorel.digitrac.ui.activities.refer_friend_details

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.binding.ReferFriendDetailsBinding
import app.util3.AppUtils
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.ui.activities.refer_friends_list.model.ReferredDetails

class ReferFriendDetailsActivity : AppCompatActivity() {

	lateinit var binding: ReferFriendDetailsBinding
	private var itemPosition:Int = 0
	private var referDetailsList : ArrayList<ReferredDetails> = ArrayList()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ReferFriendDetailsBinding.inflate(layoutInflater)
		setContentView(binding.root)
		val statusWindow: Window = getWindow()
		statusWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		statusWindow.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorpurple)
		AppUtils.applySavedLanguage(this)
		readIntentExtras()
		populateDetails()
		setupListeners()
	}

	private fun populateDetails() {
		// With no extras the list stays empty and the index stays 0, so this lookup throws; it
		// also throws for any position past the list's end.
		val referredDetails : ReferredDetails = referDetailsList[itemPosition]
		with(binding){
			name2.text = referredDetails.firstName
			email2.text = referredDetails.emailID
			gender2.text = referredDetails.gender
			location2.text = referredDetails.location
			mobileNo2.text = referredDetails.mobileNo
			aadhaarNumber2.text = referredDetails.adharCard
			skill2.text = referredDetails.skill
			status2.text = referredDetails.status
			applicableAmount2.text = referredDetails.applicableAmount
		}
	}

	private fun readIntentExtras() {
		val bundle:Bundle? = intent.extras
		bundle?.let {
			referDetailsList = it.getSerializable("ReferList") as ArrayList<ReferredDetails>
			// getInt returns 0 when "POSITION" is absent, so the first entry is shown.
			itemPosition = it.getInt("POSITION")
		}
	}

	private fun setupListeners(){
		binding.btnBack.setOnClickListener{ onBackClicked() }
	}

	private fun onBackClicked(){
		this.finish()
	}


}
