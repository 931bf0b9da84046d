/*
 * Shows banners as pages of a ViewPager. Each page loads the banner image URL into an ImageView
 * with Picasso. A long press copies that URL to the clipboard, and a tap opens the banner's
 * hyperlink in BannerViewActivity with the stored Innov_ID preference appended. instantiateItem
 * adds each page view to the container and returns that same view as the page key. That is why
 * isViewFromObject compares by equality and destroyItem casts the key back to a View to remove it.
 */
package app.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrorel.digitrac.DigiMainActivity;
import com.zalrorel.digitrac.R;
import com.zalrorel.digitrac.ui.activities.BannerViewActivity;
import com.zalrorel.digitrac.webservice_api.response_api.LstBanner;
import com.squareup.picasso.Picasso;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import app.util3.AppUtils;
import logging.Logger;

public class BannerPagerAdapter extends PagerAdapter {

    private final String tag = AppUtils.getTag(BannerPagerAdapter.class);

    /**
     * Backing list for the page count and for every page; the positions the pager passes in index
     * into it.
     */
    List<LstBanner> items;
    private LayoutInflater inflater;
    Context context;
    Activity activity;

    public BannerPagerAdapter(Context context, List<LstBanner> items, DigiMainActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        // Inflated with attachToRoot false, so the page is added to the container explicitly
        // below.
        View banner = inflater.inflate(R.layout.image_slider_layout_item, view, false);
        ImageView bannerImage = (ImageView) banner.findViewById(R.id.iv_banner);
        bannerImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // position is captured when the page is created, so a long press copies that
                // page's banner URL under the clip label "Copy".
                ClipData clip = ClipData.newPlainText("Copy", items.get(position).getBannerUrl());
                clipboard.setPrimaryClip(clip);
                return true;
            }
        });

        // The help icon is shown until Picasso has the image ready.
        Picasso.get().load(items.get(position).getBannerUrl()).placeholder(R.drawable.ic_help).into(bannerImage);
        view.addView(banner, 0);
        bannerImage.setOnClickListener(v -> openBannerLink(position, v));

        return banner;
    }

    private void openBannerLink(int position, View view) {

        // An empty hyperlink shows the no-data message instead of opening anything.
        if (items.get(position).getHyperlink().isEmpty()) {
            AppUtils.showMessageDialog(context, context.getString(R.string.no_Data_Found), "S");
        } else {
            Intent intent = new Intent(context, BannerViewActivity.class);
            Logger.tag(tag).d("Hyper Link : " + items.get(position).getHyperlink() + "?innovid=" + AppUtils.getStringPreference(context, "Innov_ID"));
            // The query "?innovid=" plus the saved Innov_ID is appended to the link, so hyperlink
            // "h" with id "7" gives "h?innovid=7".
            intent.putExtra("bannerLink", items.get(position).getHyperlink() + "?innovid=" + AppUtils.getStringPreference(context, "Innov_ID"));
            context.startActivity(intent);
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null tells the pager there is no adapter state to save, so restoreState
        // receives nothing of its own.
        return null;
    }
}
