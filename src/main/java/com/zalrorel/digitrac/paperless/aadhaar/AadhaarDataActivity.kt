/*
 * Shows the first identity record handed over in the launching Intent's "response" extra. onCreate
 * inflates the binding, and then loadResponse reads and casts the serialized list.
 * showAadhaarDetails then copies fields of element 0 into the views and decodes the base64 photo.
 * The toolbar is set up only after the data is shown.
 */
package com.zalrorel.digitrac.paperless.aadhaar

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AadhaarVerifiedBinding
import app.util3.AppUtils
import app.util3.AppUtils2 as ToolbarHelper
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.paperless.aadhaar.model.Result

class AadhaarDataActivity : AppCompatActivity() {
    lateinit var binding: AadhaarVerifiedBinding

    /**
     * Starts empty so that, with no extras, nothing is shown; loadResponse replaces it wholesale.
     */
    private var aadhaarDetailsList: ArrayList<Result> = ArrayList()

    private fun loadResponse() {
        val extras = intent.extras
        if (extras != null) {
            val responseWord = extras.getSerializable("response")
            // The extra under "response" is taken to be an ArrayList of Result.
            aadhaarDetailsList = responseWord as ArrayList<Result>
            showAadhaarDetails()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAadhaarDetails() {
        // Only index 0 is displayed; an empty list leaves every view at its layout default.
        if (aadhaarDetailsList.size != 0) {
            binding.txtName.text = aadhaarDetailsList[0].userFullName
            binding.txtAadhaarCardNo.text = aadhaarDetailsList[0].userAadhaarNumber
            binding.txtDob.text = aadhaarDetailsList[0].userDOB
            binding.txtGender.text = aadhaarDetailsList[0].userGender
            binding.txtCountry.text = aadhaarDetailsList[0].userAddressCountry
            binding.txtDistrict.text = aadhaarDetailsList[0].userAddressDist
            binding.txtState.text = aadhaarDetailsList[0].userAddressState
            binding.txtAddress1.text = aadhaarDetailsList[0].userAddressHouse
            binding.txtAddress2.text = aadhaarDetailsList[0].userAddressStreet
            binding.txtAddress3.text =
                aadhaarDetailsList[0].userAddressLOC + aadhaarDetailsList[0].userAddressVTC
            binding.txtPin.text = aadhaarDetailsList[0].addressZip

            val imageString = aadhaarDetailsList[0].userImage
            val decodedImage = AppUtils.decodeBase64Image(imageString)

            binding.ivProfile.setImageBitmap(decodedImage)
            binding.ivProfile.setBorderColor(Color.parseColor("#d3d3d3"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before loadResponse, because showAadhaarDetails writes to it and
        // reading an unset lateinit throws UninitializedPropertyAccessException.
        binding = AadhaarVerifiedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadResponse()

        setSupportActionBar(binding.toolbar)
        ToolbarHelper()
            .setTitle(
                this@AadhaarDataActivity,
                getString(R.string.aadhaar_varification)
            )
    }
}
