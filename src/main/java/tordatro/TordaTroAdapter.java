/*
 * Backs a RecyclerView. onCreateViewHolder inflates item_tordatro_summary and wraps its
 * MapMarkerBinding in a TordaTroViewHolder. onBindViewHolder delegates to bindItem, which fills
 * the date and the start and end addresses from the lstTordaTroList item at that position and
 * attaches a click handler. The adapter stores a reference to the list given to its constructor,
 * not a copy, so getItemCount, binding and the intent extras all read that same list.
 */
package tordatro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.map_route.TordaTroActivity;
import com.zalrorel.digitrac.ui.activities.map_route.model.lstTordaTroList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.binding.MapMarkerBinding;

/**
 * Lists geo-tracking summaries; tapping a row opens TordaTroActivity with the whole list and
 * that row's position.
 */
public final class TordaTroAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * putSerializable places this entire list in the intent. Its elements have to be Serializable
     * when the intent is delivered.
     */
    private final ArrayList items;

    public TordaTroAdapter(Context appContext, ArrayList tordaTroSummaryList) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(tordaTroSummaryList, "tordaTroSummaryList");
        context = appContext;
        items = tordaTroSummaryList;
    }

    /**
     * A static helper that takes the adapter explicitly. The whole list and the tapped index go
     * under the keys TordaTroList and POSITION, so the receiving activity can find the chosen item
     * within the full list.
     */
    private static final void openTordaTroActivity(TordaTroAdapter adapter, int position, View itemView) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intent intent = new Intent(adapter.context, TordaTroActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TordaTroList", adapter.items);
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }

    @Override
    public TordaTroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root's layout params are generated for it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tordatro_summary, parent, false);
        MapMarkerBinding binding = MapMarkerBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(v)");
        return new TordaTroViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size; an empty list shows no rows.
        return items.size();
    }

    public void bindItem(TordaTroViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "tordaTroSummaryList[position]");
        // Every element is cast to lstTordaTroList, and any other type throws
        // ClassCastException here.
        lstTordaTroList tordaTroItem = (lstTordaTroList) item;
        MapMarkerBinding binding = holder.getBinding();
        binding.tvTrackingDate.setText(tordaTroItem.getStartDateTime());
        binding.tvStartLocation.setText(tordaTroItem.getStartAddress());
        binding.tvEndLocation.setText(tordaTroItem.getEndAddress());

        // The lambda captures the position passed to this bind, so a tap sends the index from the
        // holder's most recent bind.
        holder.itemView.setOnClickListener(v -> openTordaTroActivity(this, position, v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TordaTroViewHolder instances.
        bindItem((TordaTroViewHolder) holder, position);
    }

    public static final class TordaTroViewHolder extends RecyclerView.ViewHolder {
        private final MapMarkerBinding binding;

        public TordaTroViewHolder(MapMarkerBinding binding) {
            // The binding's root view becomes itemView, which bindItem uses for the click
            // listener.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final MapMarkerBinding getBinding() {
            return binding;
        }
    }
}
