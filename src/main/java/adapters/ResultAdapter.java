/*
 * Shows a list of message Strings, one per row, in the platform's simple_list_item_1 layout. The
 * list is held by reference, so the owner must notify the adapter after adding messages.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the result message of each regularization request, one text row per message.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {
    private final ArrayList<String> messages;

    public ResultAdapter(ArrayList<String> messages) {
        this.messages = messages;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 is a platform layout whose TextView has the id android.R.id.text1,
        // which the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.message.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        final TextView message;

        public ResultViewHolder(View itemView) {
            super(itemView);
            message = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
