/*
 * Shows a list of letter records in a RecyclerView, one row per entry, and opens a row's file in
 * an external PDF viewer when its View label is tapped. onCreateViewHolder inflates
 * row_other_latter_layout into a holder that caches four TextViews. onBindViewHolder fills the
 * type, date and remark from the entry at that position and sends the click to openDocument. An
 * empty filePath shows a message dialog instead of starting an intent.
 */
package app.adapters

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.ui.activities.OtherLatterActivity
import com.zalrorel.digitrac.webservice_api.response_api.AssociateAllLetters
import app.util3.AppUtils
class OtherLatterAdapter(appContext: Context, associateAllLettersList: List<AssociateAllLetters?>, otherLatterActivity: OtherLatterActivity) : RecyclerView.Adapter<OtherLatterAdapter.OtherLatterViewHolder?>() {
    private var context: Context
    private var activity: Activity
    private var associateAllLettersList: List<AssociateAllLetters?>
    private val TAG = AppUtils.getTag(OtherLatterAdapter::class.java)
    private var contents = ""
    /**
     * Reads filePath from the tapped entry. Entries must be non-null, because the !! throws
     * otherwise.
     */
    private fun openDocument(position: Int, view: View) {
        AppUtils.logClickEvent("Click on View")
        val fileUrl = associateAllLettersList[position]!!.filePath
        if (fileUrl.isEmpty()) {
            AppUtils.showMessageDialog(context, context.getString(R.string.no_documents_available), "S")
        } else {
            val target = Intent(Intent.ACTION_VIEW)
            // setDataAndType is used because setData and setType each clear the other's value. The
            // MIME type is fixed, so the URL is offered to PDF viewers whatever the file actually
            // is.
            target.setDataAndType(Uri.parse(fileUrl), "application/pdf")
            try {
                context.startActivity(target)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this document.
            }
        }
    }

    /**
     * Looks up the row's four TextViews once, when the holder is created, so each bind only
     * assigns text.
     */
    inner class OtherLatterViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        private var txtLatterName: TextView
        private var txtLatterDate: TextView
        private var txtRemark: TextView
        private var txtView: TextView

        init {
            txtLatterName = convertView.findViewById(R.id.txt_latterType)
            txtLatterDate = convertView.findViewById(R.id.txt_latterDate)
            txtRemark = convertView.findViewById(R.id.txt_remark)
            txtView = convertView.findViewById(R.id.txt_View)
        }

        val dateText: TextView
            get() = txtLatterDate
        val typeText: TextView
            get() = txtLatterName
        val remarkText: TextView
            get() = txtRemark
        val viewText: TextView
            get() = txtView
    }

    init {
        this.associateAllLettersList = associateAllLettersList
        this.context = appContext
        activity = otherLatterActivity
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherLatterViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing parent with attachToRoot false gives the row its layout params without adding
        // it, since RecyclerView attaches the row itself.
        val view: View = inflater.inflate(R.layout.row_other_latter_layout, parent, false)
        return OtherLatterViewHolder(view)
    }

    public override fun getItemCount(): Int {
        return associateAllLettersList.size
    }

    public override fun onBindViewHolder(viewHolder: OtherLatterViewHolder, position: Int) {
        viewHolder.typeText.text = associateAllLettersList[position]!!.letterType
        // The resource text and the date are joined with no separator, so any space between them
        // has to be in the string resource.
        viewHolder.dateText.text = context.getString(R.string.generated_on) + associateAllLettersList[position]!!.letterDate
        viewHolder.remarkText.text = context.getString(R.string._remark) + associateAllLettersList[position]!!.remarks
        viewHolder.viewText.setText(R.string.view)
        viewHolder.viewText.setOnClickListener { view -> openDocument(position, view) }
    }
}
