/*
 * When the ad request fails, this shows the ad cell's fallback layout and hides the ad placeholder
 * and card, so the fallback takes their place.
 */
package app.wallpaper;

import android.view.View;

public class AdFailedListener extends i.d.b.c.a.c {
    public final WallpaperFragment.WallpaperAdapter.AdViewHolder holder;

    public AdFailedListener(WallpaperFragment.WallpaperAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void s(int errorCode) {
        holder.tempBigLayout.setVisibility(View.VISIBLE);
        holder.adPlaceholder.setVisibility(View.GONE);
        holder.adCard.setVisibility(View.GONE);


    }
}
