package com.zalrorel.digitrac.paperless.aadhaar

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AadhaarDataBinding
import app.util3.AppUtils
import app.util3.AppUtils2 as ToolbarHelper
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.paperless.aadhaar.model.Result

class AadhaarDataActivity : AppCompatActivity() {
    lateinit var binding: AadhaarDataBinding

    private var aadhaarDetailsList: ArrayList<Result> = ArrayList()

    private fun loadResponse() {
        val extras = intent.extras
        if (extras != null) {
            val responseWord = extras.getSerializable("response")
            // The "response" extra must hold a serializable ArrayList of Result. Any other type
            // throws ClassCastException here.
            aadhaarDetailsList = responseWord as ArrayList<Result>
            showAadhaarDetails()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAadhaarDetails() {
        // An empty list leaves every view at its layout default. Only the first entry is ever
        // shown.
        if (aadhaarDetailsList.size != 0) {
            binding.tvFullName.text = aadhaarDetailsList[0].userFullName
            binding.tvAadhaarNumber.text = aadhaarDetailsList[0].userAadhaarNumber
            binding.tvDob.text = aadhaarDetailsList[0].userDOB
            binding.tvGender.text = aadhaarDetailsList[0].userGender
            binding.tvCountry.text = aadhaarDetailsList[0].userAddressCountry
            binding.tvDistrict.text = aadhaarDetailsList[0].userAddressDist
            binding.tvState.text = aadhaarDetailsList[0].userAddressState
            binding.tvHouse.text = aadhaarDetailsList[0].userAddressHouse
            binding.tvStreet.text = aadhaarDetailsList[0].userAddressStreet
            // LOC and VTC are joined with no separator, so "A" and "B" display as "AB".
            binding.tvLocality.text =
                aadhaarDetailsList[0].userAddressLOC + aadhaarDetailsList[0].userAddressVTC
            binding.tvZip.text = aadhaarDetailsList[0].addressZip

            val imageString = aadhaarDetailsList[0].userImage
            val decodedImage = AppUtils.base64ToBitmap(imageString)

            binding.imgUser.setImageBitmap(decodedImage)
            binding.imgUser.setBorderColor(Color.parseColor("#d3d3d3"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AadhaarDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run after setContentView, because showAadhaarDetails writes into the bound
        // views.
        loadResponse()

        setSupportActionBar(binding.toolbar)
        ToolbarHelper()
            .setTitle(
                this@AadhaarDataActivity,
                getString(R.string.aadhaar_varification)
            )
    }
}
