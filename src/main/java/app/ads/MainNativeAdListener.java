/*
 * Renders a full native ad into MainActivity once the SDK signals that activity.nativeAd has
 * loaded. onAdLoaded drops the ad's earlier view registration and inflates the nativeads layout
 * into native_ad_container. The inflated view is stored in the activity's bannerLayout field, the
 * same field MainBannerAdListener uses, and nativeAdLayout is shared with it too. The method then
 * copies the ad's text into the layout and registers the media, icon and clickable views.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.brabelor.guide.MainActivity;
import com.brabelor.guide.R;

import java.util.ArrayList;

public class MainNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The method proceeds only when the loaded ad is the same instance held in
        // activity.nativeAd; otherwise it returns without changing any view.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Native ad is loaded and ready to be displayed
        // Unregister last ad
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.bannerLayout =
                (LinearLayout) inflater.inflate(R.layout.nativeads, activity.nativeAdLayout, false);
        // The view was inflated with attachToRoot false, so it is attached here; each accepted
        // callback adds a further child to native_ad_container.
        activity.nativeAdLayout.addView(activity.bannerLayout);

        // The choices slot must be a LinearLayout in the nativeads layout, or this generic lookup
        // throws ClassCastException.
        LinearLayout adChoicesContainer = activity.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Clearing the slot first keeps the options view as its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set up the Ad View.
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.bannerLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.bannerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.bannerLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.bannerLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bannerLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE instead of GONE keeps the button's space when the ad has no call to action, so
        // the layout does not move.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Clicks are registered only on the title and the call-to-action button; the media and
        // icon views are passed as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.bannerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
