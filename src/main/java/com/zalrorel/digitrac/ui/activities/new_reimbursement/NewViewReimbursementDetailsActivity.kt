/*
 * Shows the line items of one reimbursement claim in a list and lets the user submit the claim for
 * approval, edit an item, view its stored bill, or attach a new bill as a camera photo, a picked
 * image or a PDF. onCreate reads the claim id and status from the launching intent, registers the
 * result launchers, binds an adapter to the shared reimbursementList and then fetches the items
 * from the server. Camera photos and picked images go through a crop step, compression, Base64
 * encoding and then upload, while picked PDFs are encoded and uploaded directly. encodedFile,
 * fileExtension and selectedUri carry the pending attachment between those steps, and every server
 * call shows the shared progress dialog before it is sent and dismisses it when its callback runs.
 */
package com.zalrorel.digitrac.ui.activities.new_reimbursement

import adapter.ReimbursementAdapter as ReimbursementListAdapter
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiCallback
import api.ApiClient
import app.ui.ProgressBaseActivity
import com.github.chrisbanes.photoview.PhotoView
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.ui.activities.UploadPDF
import com.zalrorel.digitrac.ui.activities.ViewReimbusmentListActivity
import com.zalrorel.digitrac.webservice_api.request_api.ReimbursementApprovalStatusRequest
import com.zalrorel.digitrac.webservice_api.response_api.ReimbursementApprovalStatusResponse
import com.zalrorel.digitrac.webservices.request.InsertReimbursementDocumentsRequest
import com.zalrorel.digitrac.webservices.request.ViewReimbursementDetailsRequest
import com.zalrorel.digitrac.webservices.request.ViewReimbursementDocumentsRequest
import com.zalrorel.digitrac.webservices.response.InsertReimbursementDocumentsResponse
import com.zalrorel.digitrac.webservices.response.ListOfAssociateReimbursement
import com.zalrorel.digitrac.webservices.response.ViewReimbursementDetailsResponse
import com.zalrorel.digitrac.webservices.response.ViewReimbursementDocumentsResponse
import com.yalantis.ucrop.UCrop
import app.databinding.ReimbursementDetailsBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util3.AppUtils
import app.util.ImageCompressor
import app.util3.AppUtils2 as ToolbarHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * Acts as the adapter's item-action listener and as the callback handed to
 * AppUtils.showDialogWithCallback after a successful approval request, which leads to onAction.
 */
class NewViewReimbursementDetailsActivity : ProgressBaseActivity(), ReimbursementListAdapter.OnItemActionListener,
    AppUtils.ActionCallback {

    /**
     * Inflated first in onCreate; every helper below reaches its views through this binding, so
     * none of them may run before it is assigned.
     */
    lateinit var binding: ReimbursementDetailsBinding


    /**
     * Replaced by setupAnimations on every panel toggle and null until the first toggle.
     */
    private var slideUpAnimation: Animation? = null
    /**
     * Loaded alongside slideUpAnimation and shares its listener; the click handlers start it to
     * hide the chooser panel.
     */
    private var slideDownAnimation: Animation? = null


    /**
     * Claim id sent with every request; set from the intent extra "id", replaced by the edit
     * screen's result and also reassigned in onItemAction.
     */
    private var reimbursementId: String? = null
    /**
     * Only the value "SendForApproval" (any case) makes the submit button visible; the adapter
     * receives this value once, at setup.
     */
    private var status: String? = null
    /**
     * Content URI the camera app writes its photo to; passed on as the crop source once the
     * capture returns OK.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Most recent image or PDF chosen for upload, set by the camera, crop and picker handlers.
     */
    private var selectedUri: Uri? = null
    /**
     * Temp file used as the crop destination for camera photos.
     */
    private var imageFile: File? = null
    /**
     * Absolute path of the latest file made by createImageFile.
     */
    private var imagePath = ""
    /**
     * Extension sent with the upload; camera photos reset it to ".jpg", while picked documents
     * take theirs from the picker result.
     */
    private var fileExtension = ".jpg"
    /**
     * Base64 of the pending attachment; filled just before uploadDocument and cleared when the
     * upload response arrives.
     */
    var encodedFile = ""
    /**
     * A single list instance shared with the adapter; loadReimbursementDetails refills it in place
     * so the adapter keeps seeing the same object, and the whole list is also passed to the edit
     * screen.
     */
    private var reimbursementList = ArrayList<ListOfAssociateReimbursement>()


    /**
     * The three lateinit launchers are assigned in registerLaunchers from onCreate, before the
     * activity is started, as the Activity Result API requires; using any of them earlier throws.
     */
    lateinit var takePictureLauncher: ActivityResultLauncher<Intent>
    lateinit var cropImageLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Registered through a property initializer at construction time, which the Activity Result
     * API also allows; every result goes to onEditResult.
     */
    private val editExpenseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onEditResult(result)
        }

    /* --------------------------------------------------------------- *
     *  Lifecycle
     * --------------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before any of the setup calls below, because each of them reads
        // views from it.
        binding = ReimbursementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Must run before setupRecyclerView and loadReimbursementDetails, since the adapter is
        // built with reimbursementId and status and the first request sends that id.
        readIntentExtras()
        // Registers the launchers and wires the button listeners; the chooser buttons are usable
        // from this point on.
        registerLaunchers()
        setupRecyclerView()
        // Starts the first fetch; until it answers, the list shows the empty shared list.
        loadReimbursementDetails()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is consumed by returning true, but only the Up arrow (android.R.id.home)
        // has an effect, which is to close the screen.
        if (item.itemId == android.R.id.home) finish()
        return true
    }
    /* --------------------------------------------------------------- *
     *  One-time initialisation
     * --------------------------------------------------------------- */

    private fun setupToolbar() {
        // The toolbar must become the action bar before supportActionBar is used below, or that
        // property would not refer to it.
        setSupportActionBar(binding.toolbar)
        ToolbarHelper().setToolbarTitle(
            this,
            getString(R.string.view_reimbursement_details)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupRecyclerView() {
        // The adapter captures status and reimbursementId as they are at this moment; onEditResult
        // later changes the fields but does not rebuild the adapter.
        val adapter = ReimbursementListAdapter(
            reimbursementList,
            status,
            reimbursementId,
            this
        )
        binding.reimbursementDetails.layoutManager =
            LinearLayoutManager(this)
        binding.reimbursementDetails.addItemDecoration(
            DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        )
        binding.reimbursementDetails.adapter = adapter
    }

    /* --------------------------------------------------------------- *
     *  Network calls
     * --------------------------------------------------------------- */

    private fun loadReimbursementDetails() {
        // Fetches the claim's items by id. When the status is success and the list is non-empty,
        // the rows are replaced and redrawn; any other status, or an empty list, shows the
        // server's message and leaves the current rows as they were.
        showProgressDialog(this)
        ApiClient
            .getApiService()
            .viewReimbursementDetails(ViewReimbursementDetailsRequest().apply {
                associateReimbursementId = reimbursementId
            })
            .enqueue(object : Callback<ViewReimbursementDetailsResponse?> {
                override fun onFailure(
                    call: Call<ViewReimbursementDetailsResponse?>,
                    t: Throwable
                ) {
                    // Transport failure: the dialog is dismissed first, then the throwable's
                    // message is shown.
                    dismissSharedProgressDialog()
                    AppUtils.showMessageDialog(
                        this@NewViewReimbursementDetailsActivity,
                        t.message, "S"
                    )
                }

                override fun onResponse(
                    call: Call<ViewReimbursementDetailsResponse?>,
                    response: Response<ViewReimbursementDetailsResponse?>
                ) {
                    dismissSharedProgressDialog()
                    // A response without a body, which Retrofit returns for non-2xx codes, ends
                    // the callback here with the no-data message.
                    val body = response.body() ?: run {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            getString(R.string.no_Data_Found),
                            "S"
                        ); return
                    }

                    // Both conditions must hold: "success" compared ignoring case, and a list that
                    // is non-null and non-empty; for example, "SUCCESS" with zero items falls
                    // through to the else branch.
                    if (body.status.equals("success", ignoreCase = true) &&
                        body.listOfAssociateReimbursement?.isNotEmpty() == true
                    ) {
                        // Clearing and then adding keeps the same list object that the adapter
                        // holds, so no new adapter is needed.
                        reimbursementList.apply {
                            clear()
                            addAll(body.listOfAssociateReimbursement)
                        }
                        // The whole contents may have changed, so the entire data set is marked
                        // changed instead of single rows.
                        binding.reimbursementDetails.adapter?.notifyDataSetChanged()
                    } else {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            body.message, "S"
                        )
                    }
                }
            })
    }

    /**
     * Submits the claim for approval. Only onResponse is overridden here; failures are left to
     * ApiCallback. On success the message dialog is given this activity as its callback, so
     * confirming it leads to onAction, while other statuses only show the message.
     */
    private fun requestApprovalStatus() {
        val request = ReimbursementApprovalStatusRequest()
            .apply {
                associateReimbursementId = reimbursementId
            }
        // The same shared progress dialog as the other calls, reached through the class qualifier.
        ProgressBaseActivity.showProgressDialog(this)

        ApiClient.getApiService().reimbursementApprovalStatus(request)
            .enqueue(object : ApiCallback<ReimbursementApprovalStatusResponse?>() {
                override fun onResponse(
                    call: Call<ReimbursementApprovalStatusResponse?>,
                    response: Response<ReimbursementApprovalStatusResponse?>
                ) {
                    ProgressBaseActivity.dismissSharedProgressDialog()
                    val body = response.body() ?: run {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            getString(R.string.no_Data_Found), "S"
                        ); return
                    }

                    if (body.status.equals("success", ignoreCase = true)) {
                        AppUtils.showDialogWithCallback(
                            this@NewViewReimbursementDetailsActivity,
                            body.message.toString(),
                            this@NewViewReimbursementDetailsActivity
                        )
                    } else {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            body.message, "S"
                        )
                    }
                }
            })
    }

    /**
     * Callers must fill encodedFile and fileExtension before calling; the request adds the
     * employee id read from the "empID" preference and the current claim id.
     */
    private fun uploadDocument() {
        val request = InsertReimbursementDocumentsRequest().apply {
            associateId = AppUtils.getStringPreference(this@NewViewReimbursementDetailsActivity, "empID")
            associateReimbursementId = reimbursementId
            extn = fileExtension
            filePath = encodedFile
        }

        showProgressDialog(this)
        ApiClient.getApiService().insertReimbursementDocuments(request)
            .enqueue(object : ApiCallback<InsertReimbursementDocumentsResponse?>() {
                override fun onResponse(
                    call: Call<InsertReimbursementDocumentsResponse?>,
                    response: Response<InsertReimbursementDocumentsResponse?>
                ) {
                    dismissSharedProgressDialog()
                    val body = response.body()
                    // Cleared as soon as any response with or without a body arrives, so the next
                    // attachment starts from an empty string.
                    encodedFile = ""

                    if (body == null) {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            getString(R.string.no_Data_Found), "S"
                        )
                        return
                    }

                    if (body.status.equals("Success", ignoreCase = true)) {
                    }
                    // The server's message is shown for every status once a body is present.
                    AppUtils.showMessageDialog(
                        this@NewViewReimbursementDetailsActivity,
                        body.message, "S"
                    )
                }
            })
    }

    /**
     * Loads the stored bills for the claim. The request carries only reimbursementId, so the
     * position argument does not change what is fetched.
     */
    private fun fetchDocuments(position: Int) {
        val request = ViewReimbursementDocumentsRequest().apply {
            associateReimbursementId = reimbursementId
        }

        showProgressDialog(this)
        ApiClient.getApiService().viewReimbursementDocuments(request)
            .enqueue(object : Callback<ViewReimbursementDocumentsResponse?> {
                override fun onFailure(
                    call: Call<ViewReimbursementDocumentsResponse?>,
                    t: Throwable
                ) {
                    dismissSharedProgressDialog()
                    AppUtils.showMessageDialog(
                        this@NewViewReimbursementDetailsActivity,
                        t.message, "S"
                    )
                }

                override fun onResponse(
                    call: Call<ViewReimbursementDocumentsResponse?>,
                    response: Response<ViewReimbursementDocumentsResponse?>
                ) {
                    dismissSharedProgressDialog()
                    val body = response.body() ?: run {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            getString(R.string.no_Data_Found), "S"
                        ); return
                    }

                    // A non-success status shows the server's message and stops before the file
                    // list is read.
                    if (!body.status.equals("success", ignoreCase = true)) {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            body.message, "S"
                        )
                        return
                    }

                    val fileList =
                        body.associateReimbursementFileList
                    // A null list and an empty list are treated alike and show the no-bill
                    // message.
                    if (fileList.isNullOrEmpty()) {
                        AppUtils.showMessageDialog(
                            this@NewViewReimbursementDetailsActivity,
                            getString(R.string.no_bill_found), "S"
                        ); return
                    }

                    // Only the first file is shown. An extension of ".pdf" in any case, for
                    // example ".PDF", takes the PDF path; anything else, such as ".png", is
                    // decoded as a Base64 image and shown in a dialog.
                    val extension = fileList[0].extension
                    if (extension.equals(".pdf", ignoreCase = true)) {
                        savePdfAndOpen(fileList[0].filePath.toString())
                    } else {
                        showKycImage(fileList[0].filePath.toString())
                    }
                }
            })
    }

    /* --------------------------------------------------------------- *
     *  UI helpers
     * --------------------------------------------------------------- */

    private fun readIntentExtras() {
        // Without extras, both fields stay null; a null status makes the nullable equals below
        // return false, so the button is hidden.
        intent.extras?.let {
            reimbursementId = it.getString("id")
            status = it.getString("status")
        }
        binding.btnSubmit.visibility =
            if (status.equals("SendForApproval", ignoreCase = true)) View.VISIBLE
            else View.GONE
    }

    /**
     * Hides the chooser panel at once, reloads both slide animations and gives them one listener.
     * Because the fields are replaced on every call, the identity checks in the listener match
     * only the animations from the latest call.
     */
    private fun setupAnimations() {
        AppUtils.hideKeyboard(this)

        // Set the initial state of the panel to be invisible
        val alpha = AlphaAnimation(1f, 0f).apply {
            duration = 0
            fillAfter = true
        }
        binding.chooserLayout.container.startAnimation(alpha)

        // Load the slide up animation
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)

        // Load the slide down animation
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)

        // Define the animation listener
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Identity (===) rather than equality is used, because the two animations are
                // separate objects loaded from different resources.
                if (animation === slideUpAnimation) {
                    // Show the panel
                    binding.chooserLayout.container.visibility = View.VISIBLE
                }
                if (animation === slideDownAnimation) {
                    // Hide the panel
                    binding.chooserLayout.container.visibility = View.GONE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                if (animation === slideUpAnimation) {
                    // Show the panel
                    binding.chooserLayout.container.visibility = View.VISIBLE
                }
                if (animation === slideDownAnimation) {
                    // Hide the panel
                    binding.chooserLayout.container.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }

        // Set the animation listeners
        slideUpAnimation?.setAnimationListener(animationListener)
        slideDownAnimation?.setAnimationListener(animationListener)

    }

    private fun toggleOptionsPanel() {
        setupAnimations()
        // GONE leads to slide up; VISIBLE or INVISIBLE leads to slide down. Visibility is also set
        // right after the animation starts, so the next toggle sees the new state even before the
        // animation ends.
        if (binding.chooserLayout.container.visibility == View.GONE) {
            binding.chooserLayout.container.startAnimation(slideUpAnimation)
            binding.chooserLayout.container.visibility = View.VISIBLE
        } else {
            binding.chooserLayout.container.startAnimation(slideDownAnimation)
            binding.chooserLayout.container.visibility = View.GONE
        }
    }

    /* --------------------------------------------------------------- *
     *  Activity-result handlers
     * --------------------------------------------------------------- */

    private fun onEditResult(result: ActivityResult) {
        // A cancelled edit, for example one closed with back, leaves the id, status and list
        // untouched.
        if (result.resultCode != RESULT_OK) return
        // On RESULT_OK the result must carry data, because !! throws otherwise; the new id and
        // status replace the current ones, the submit button is re-evaluated and the list is
        // reloaded.
        result.data!!.apply {
            reimbursementId = getStringExtra("id")
            status = getStringExtra("status")
            binding.btnSubmit.visibility =
                if (status.equals("SendForApproval", ignoreCase = true)) View.VISIBLE
                else View.GONE
        }
        loadReimbursementDetails()
    }

    /**
     * After a capture, the photo at cameraImageUri is cropped into a fresh temp file, and UCrop's
     * result then arrives at onImagePicked.
     */
    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        selectedUri = cameraImageUri
        fileExtension = ".jpg"

        try {
            // Each capture gets its own destination file, which also updates imagePath; if
            // creation throws, imageFile keeps its previous value.
            imageFile = createImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        selectedUri?.let { uri ->
            // Configure UCrop
            val destinationUri = Uri.fromFile(imageFile!!)

            val uCropIntent = UCrop.of(uri, destinationUri)
                .getIntent(this)

            cropImageLauncher.launch(uCropIntent)

        }
    }

    /**
     * Handles UCrop output for both camera photos and picked images: compress, encode to Base64,
     * upload. fileExtension is left as set earlier, ".jpg" for the camera or the picker's
     * extension for gallery images.
     */
    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return

        selectedUri = UCrop.getOutput(result.data!!)
        val compressed =   ImageCompressor().compressImage(selectedUri.toString(),this)
        encodedFile = AppUtils.fileToBase64(compressed,this)
        uploadDocument()
    }

    private fun onFilePicked(uri: Uri?) {
        // The document picker delivers null when the user cancels, so nothing happens in that
        // case.
        if (uri == null) return
        fileExtension = ToolbarHelper.getFileExtension(this, uri)

        // The check is a suffix match without a dot, so both ".pdf" and "pdf" qualify; a PDF skips
        // cropping and compression and is encoded whole.
        if (fileExtension.endsWith("pdf")) {
            selectedUri = uri
            try {
                val inputStream = contentResolver?.openInputStream(uri)
                val fileBytes: ByteArray? = inputStream?.readBytes()
                // The whole stream is read into memory before encoding, so the upload request
                // holds the entire document as Base64 text.
                encodedFile = Base64.encodeToString(fileBytes, Base64.DEFAULT)
                uploadDocument()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // Other picked files go through the crop step into the fixed cache file
            // "destinationFileName", which every gallery crop overwrites.
            cropImageLauncher.launch(
                UCrop.of(uri, Uri.fromFile(File(cacheDir, "destinationFileName")))
                    .getIntent(this)
            )
        }
    }

    /* --------------------------------------------------------------- *
     *  Other helpers
     * --------------------------------------------------------------- */

    private fun openCamera() {
        // This local shadows the field: the capture target made here is separate from the crop
        // destination created later in onCameraResult. If creation fails, no camera intent is
        // launched.
        var imageFile: File? = null
        try {
            imageFile = createImageFile()
        } catch (ignore: IOException) { /* handled below */
        }

        imageFile?.let {
            // The camera app gets a content URI under this authority, plus read and write grants,
            // so it can write into the app's own file.
            cameraImageUri = FileProvider.getUriForFile(
                this,
                "com.zalrorel.digitrac.fileprovider",
                it
            )
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }.also { takePictureLauncher.launch(it) }
        }
    }

    private fun createImageFile(): File {
        // The current epoch milliseconds form the name prefix, and createTempFile appends a random
        // part, so repeated captures never collide.
        val timeStamp = Calendar.getInstance().timeInMillis.toString()
        val storageDir =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file lives in the app-specific external pictures folder; if getExternalFilesDir
        // returns null, createTempFile uses the default temporary directory instead.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
            .also { imagePath = it.absolutePath }
    }

    private fun openGallery() {
        // OpenDocument with both MIME types lets the picker offer images and PDFs together; the
        // result goes to onFilePicked.
        galleryLauncher.launch(arrayOf("image/*", "application/pdf"))
    }

    private fun showKycImage(data: String) {
        // Shows the Base64 bill as a bitmap in a full-screen, zoomable PhotoView; the close button
        // logs the click and dismisses the dialog.
        val dialog = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        dialog.setContentView(R.layout.diague_kyc)
        val photo = dialog.findViewById<PhotoView>(R.id.iv_fullKyc)
        val close =
            dialog.findViewById<ImageView>(R.id.btn_close)
        photo.setImageBitmap(AppUtils.decodeBase64Image(data))
        close.setOnClickListener {
            AppUtils.logClickEvent("Click on Close")
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun savePdfAndOpen( data: String) {
        val file =
            File(this.cacheDir, "Reimbursement.pdf")
        // This local shadows the Base64 parameter with its decoded bytes.
        val data: ByteArray = Base64.decode(data, Base64.DEFAULT)
        try {
            val fos = FileOutputStream(file, false)
            fos.write(data)
            fos.close()

            Toast.makeText(
                this,
                getString(R.string.download_complete_successfully),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: FileNotFoundException) {
            Log.e("PDFCreator", "DocumentException:$e")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        /****************** Open file in external app */
        val path = Uri.fromFile(file)
        val pdfOpenintent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(
                this,
                "com.zalrorel.digitrac", file
            )
            pdfOpenintent =
                Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    setDataAndType(contentUri, "application/pdf")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
        } else {
            pdfOpenintent =
                Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    setDataAndType(
                        path,
                        "application/pdf"
                    )
                }
        }
        // If no installed app handles PDFs, the ActivityNotFoundException is caught and nothing
        // further is shown.
        try {
            startActivity(pdfOpenintent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this document.
        }
    }


    /* --------------------------------------------------------------- *
     *  Click listeners
     * --------------------------------------------------------------- */



    override fun onItemAction(
        position: Int,
        isUpload: Boolean,
        status: String?,
        associateReimbursementId: String?
    ) {
        reimbursementId = status

        // The upload flag takes precedence over the status; a status of "Edit" in any case opens
        // the edit screen, and every other status fetches the stored bill.
        when {
            isUpload -> showOptionsDialog()

            status.equals("Edit", ignoreCase = true) -> {
                Intent(this, NewUpdateExpenseVoucherActivity::class.java).apply {
                    putExtra("position", position)
                    putExtra(
                        "associateReimbursementId",
                        associateReimbursementId!!.toInt()
                    )
                    // The whole list is passed along with the tapped position.
                    putExtra("list", reimbursementList)
                }.also { editExpenseLauncher.launch(it) }
            }

            else -> fetchDocuments(position)
        }
    }

    private fun showOptionsDialog() {
        // Full-screen dialog with an image option and a PDF option; nothing happens until the
        // submit button is pressed.
        val dialogOTP = Dialog(
            this,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        dialogOTP.setContentView(R.layout.diague_openpdf)

        val rdbImage = dialogOTP.findViewById<RadioButton>(R.id.rdbImage)
        val radioPdf = dialogOTP.findViewById<RadioButton>(R.id.rdbPdf)
        val btnSubmit = dialogOTP.findViewById<Button>(R.id.btn_submit)

        dialogOTP.show()

        btnSubmit.setOnClickListener { onOptionSelected(rdbImage, radioPdf, dialogOTP, it) }
    }

    private fun onOptionSelected(
        rdbImage: RadioButton,
        radioPdf: RadioButton,
        dialogOTP: Dialog,
        view: View
    ) {
        // Image opens the camera/gallery chooser panel; PDF opens UploadPDF with the claim id
        // under "ID"; with neither checked, the dialog is only dismissed.
        if (rdbImage.isChecked) {
            toggleOptionsPanel()
        } else if (radioPdf.isChecked) {
            val intent = Intent(this, UploadPDF::class.java)
            intent.putExtra("ID", reimbursementId)
            startActivity(intent)
        }
        dialogOTP.dismiss()
    }

    /**
     * Opens the reimbursement list and closes this screen.
     */
    override fun onAction() {
        startActivity(Intent(this, ViewReimbusmentListActivity::class.java))
        // Finishing after the start removes this screen from the back stack, so back from the list
        // does not return here.
        finish()
    }

    private fun registerLaunchers() {
        // The camera and picker results both lead to cropLauncher, so image uploads always arrive
        // through onImagePicked.
        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onCameraResult(it) }

        cropImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onImagePicked(it) }

        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { onFilePicked(it) }

        binding.chooserLayout.btnCamera.setOnClickListener { onCameraClick(it) }
        binding.chooserLayout.btnGallery.setOnClickListener { onGalleryClick(it) }
        binding.chooserLayout.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnSubmit.setOnClickListener { onApprovalClick(it) }
    }

    private fun onCameraClick(view: View) {
        AppUtils.logClickEvent("Click on Camera")
        // Slides the panel down only when it is showing; the listener then sets it to GONE. The
        // camera opens without waiting for the animation to finish.
        if (binding.chooserLayout.container.visibility == View.VISIBLE) {
            binding.chooserLayout.container.startAnimation(slideDownAnimation)
        }
        openCamera()
    }

    private fun onGalleryClick(view: View) {
        AppUtils.logClickEvent("Click on Gallery")
        // Same hide step as the camera button; the document picker opens without waiting.
        if (binding.chooserLayout.container.visibility == View.VISIBLE) {
            binding.chooserLayout.container.startAnimation(slideDownAnimation)
        }
        openGallery()
    }

    private fun onCancelClick(view: View) {
        // Cancel only hides the panel and starts nothing else.
        AppUtils.logClickEvent("Click on Cancel")
        if (binding.chooserLayout.container.visibility == View.VISIBLE) {
            binding.chooserLayout.container.startAnimation(slideDownAnimation)
        }
    }

    private fun onApprovalClick(view: View) {
        // The submit button, shown only for "SendForApproval", sends the approval request for the
        // current claim id.
        requestApprovalStatus()
    }
}
