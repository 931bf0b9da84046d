/*
 * Binds attendance regularization entries to rows of a RecyclerView. onCreateViewHolder inflates
 * row_regrularisatin_list and wraps it in RegularizationItemBinding. onBindViewHolder passes the
 * entry at each position to the holder's bind, which writes the date, type, status, remarks and
 * approved date into the row's TextViews. Both dates show only the text before the first space.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrorel.digitrac.R
import com.zalrorel.digitrac.webservice_api.response_api.LstAttendanceRegularize
import app.ui.binding.RegularizationItemBinding

class RegularizationAdapter(appContext: Context, arrayList: ArrayList<LstAttendanceRegularize>) : RecyclerView.Adapter<RegularizationAdapter.RegularizationViewHolder?>() {
    private val model: ArrayList<LstAttendanceRegularize>
    private val context: Context
    public override fun getItemCount(): Int {
        return model.size
    }

    public override fun onBindViewHolder(holder: RegularizationViewHolder, position: Int) {
        // This local shadows the list field and holds only the entry for this position.
        val model = model[position]
        holder.bind(model)
    }

    class RegularizationViewHolder(private val binding: RegularizationItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(user: LstAttendanceRegularize) {
            // When the date is null or empty, this view is not written, so it keeps whatever text
            // it already had.
            if (!user.regularizationDate.isNullOrEmpty()) {
                // For example, a value "a b c" splits to [a, b, c] and index 0 gives "a". With no
                // space, the whole string is shown.
                val regDate = user.regularizationDate.split(" ")
                binding.txtRegularizationDate.setText(regDate.get(0))
                (itemView.findViewById<View>(R.id.txtRegularizationDate) as TextView).setText(regDate.get(0))
            }
            (itemView.findViewById<View>(R.id.txtRegularizationType) as TextView).apply {
                setText(user.regularizationType)
                setText(user.regularizationType)
            }
            (itemView.findViewById<View>(R.id.txtStatus) as TextView).apply {
                setText(user.status)
                setText(user.status)
            }
            (itemView.findViewById<View>(R.id.txtRemarks) as TextView).setText(user.remarks)
            // Same rule as the regularization date: the part before the first space, but cleared
            // when null or empty.
            if (!user.approvedDate.isNullOrEmpty()) {
                val approvedDate = user.approvedDate.split(" ")
                (itemView.findViewById<View>(R.id.txtApprovedDate) as TextView).apply {
                    setText(approvedDate.get(0))
                    setText(approvedDate.get(0))
                }
            } else {
                (itemView.findViewById<View>(R.id.txtApprovedDate) as TextView).setText("")
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegularizationViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.row_regrularisatin_list, parent, false)
        // bind attaches the binding to the view just inflated rather than inflating a second one.
        val binding: RegularizationItemBinding = RegularizationItemBinding.bind(v)
        return RegularizationViewHolder(binding)
    }

    /**
     * The item count and each bind read this same list, which is held by reference rather than
     * copied.
     */
    init {
        this.context = appContext
        this.model = arrayList
    }
}
