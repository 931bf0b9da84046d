/*
 * Shows a list of plain title strings, one TextView row per entry.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;

import java.util.ArrayList;

public final class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {
    /**
     * Kept by reference rather than copied, so the caller's later edits show after a notify call.
     * Each element is cast to String on bind, and a non-String throws ClassCastException.
     */
    private final ArrayList titles;


    public TitleAdapter(ArrayList list) {
        this.titles = list;
    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull() TitleAdapter.TitleViewHolder holder, int position) {
        bindTitle(holder, position);
    }

    public void bindTitle(@NonNull() TitleAdapter.TitleViewHolder holder, int position) {
        Object item = this.titles.get(position);
        String title = (String) item;
        holder.getTitleView().setText((CharSequence) title);
    }

    @NonNull()
    @Override
    public TitleAdapter.TitleViewHolder onCreateViewHolder(@NonNull() ViewGroup parent, int viewType) {

        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without attaching it, which RecyclerView does itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
        return new TitleAdapter.TitleViewHolder(v);
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final TextView titleView;


        public TitleViewHolder(@NonNull() View itemView) {
            super(itemView);
            root = itemView;
            titleView = itemView.findViewById(R.id.tvTitle);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
