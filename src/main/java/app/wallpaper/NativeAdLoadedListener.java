/*
 * Fills an ad cell once a native ad loads: it inflates the big ad layout, binds the headline,
 * body, call-to-action and icon, and swaps the result into the holder's placeholder. The fragment
 * keeps only the most recent ad in nativeAd, shared by every ad cell. Each load therefore calls
 * a() on the previous ad before storing the new one. If AdFailedListener had hidden the
 * placeholder earlier, the card is shown again and the fallback layout is hidden.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import i.d.b.c.e.a.a5;

public class NativeAdLoadedListener implements i.d.b.c.a.u.k_2.a {
    public final WallpaperFragment.WallpaperAdapter.AdViewHolder holder;

    public NativeAdLoadedListener(WallpaperFragment.WallpaperAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void l(i.d.b.c.a.u.k_2 nativeAd) {


        if (holder.adapter.fragment.nativeAd != null) {
            holder.adapter.fragment.nativeAd.a();
        }
        holder.adapter.fragment.nativeAd = nativeAd;

        if (holder.adPlaceholder.getVisibility() == View.GONE) {
            holder.adCard.setVisibility(View.VISIBLE);
            holder.adPlaceholder.setVisibility(View.VISIBLE);
            holder.tempBigLayout.setVisibility(View.GONE);
        }
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(holder.adapter.context)
                .inflate(R.layout.google_big_adapter, null);

        // Set the native fields of the ad view.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams lay = mediaView.getLayoutParams();
        // Media height is a seventh of the screen height from Splash_Activity, e.g. 1920 px gives
        // 274 px.
        lay.height = Splash_Activity.screenHeight / 7;
        lay.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(lay);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        a5 ad = (a5) nativeAd;
        // A missing icon removes its view from the layout (GONE), while a missing body or call to
        // action below only hides its view (INVISIBLE) and keeps its space.
        if (ad.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.c.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // Fields are bound before setNativeAd, and the view is added last; removeAllViews drops
        // any ad view left from an earlier load into this holder.
        adView.setNativeAd(nativeAd);
        holder.adPlaceholder.removeAllViews();
        holder.adPlaceholder.addView(adView);
    }


}
