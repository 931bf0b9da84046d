/*
 * Lists training items, each shown as an image decoded from base64 next to a play-video label.
 * onCreateViewHolder inflates a row with the stored context, and the holder gets its views through
 * ButterKnife. onBindViewHolder casts the holder and hands off to bindVideo. Tapping the label
 * reads the item's link at that moment: a non-empty link opens the full-screen video screen, and
 * an empty one shows a message instead.
 */
package com.zalrorel.digitrac.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.ViewFullScreenVideo;

import java.util.ArrayList;

import model.TrainingItem;

import app.util3.AppUtils;
public class RecyclerviewTrainingVideosAdapter extends RecyclerView.Adapter{

    Activity activity;
    ArrayList<TrainingItem> videos;
    Context context;

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewTrainingVideoViewHolder videoViewHolder = (ViewTrainingVideoViewHolder) holder;
        bindVideo(videoViewHolder, position);
    }

    public void bindVideo(ViewTrainingVideoViewHolder holder, final int position) {
        // The image is decoded from the item's base64 string on every bind, including when a
        // recycled holder is reused.
        holder.behavioural.setImageBitmap(AppUtils.decodeBase64Bitmap(videos.get(position).getTrainingTypeImageArr()));
        holder.txtVideo.setText(R.string.play_video);
        holder.txtVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.logClickEvent("Click on PlayVideo");
                // Uses the position captured at bind time, so the list must still hold an item at
                // that index when the label is tapped.
                String link = videos.get(position).getVideoLink();

                // Only an exactly empty string counts as missing, and the link must be non-null
                // for this call.
                if (link.equalsIgnoreCase("")) {
                    AppUtils.showMessageDialog(context, context.getString(R.string.video_link_not_availabel), "s");
                } else {
                    Intent i = new Intent(context, ViewFullScreenVideo.class);
                    i.putExtra("link", link);
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public ViewTrainingVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v=LayoutInflater.from(context).inflate(R.layout.traningvideo, parent, false);
        return new ViewTrainingVideoViewHolder(v);
    }

    /**
     * The raw list goes into a typed field without checks, so each element must be a TrainingItem
     * or binding fails with a cast error.
     */
    public RecyclerviewTrainingVideosAdapter(ArrayList videos, Activity activity, Context context) {
        this.activity = activity;
        this.context=context;
        this.videos = videos;
    }

    public class ViewTrainingVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_behavioural) ImageView behavioural;
        @BindView(R.id.txt_Video) TextView txtVideo;
        public ViewTrainingVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
