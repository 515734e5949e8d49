/*
 * Fills a banner-style native ad into HomeActivity once the SDK signals that
 * activity.nativeBannerAd has loaded. onAdLoaded clears the ad's earlier view registration and
 * inflates the nativebanner layout into native_banner_ad_container. It writes the ad's call to
 * action, advertiser name, social context and sponsored text, then registers the icon and
 * clickable views. The inflated view and its container land in the activity's adContainer and
 * nativeAdLayout fields, which HomeNativeAdListener also writes, so the last load to complete
 * wins. The remaining callbacks are empty.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.brabelor.guide.HomeActivity;
import com.brabelor.guide.R;

import java.util.ArrayList;

public class HomeBannerAdListener implements NativeAdListener {
    public final HomeActivity activity;

    public HomeBannerAdListener(HomeActivity activity) {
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

        // A result is ignored unless it is the exact ad instance the activity currently holds as
        // nativeBannerAd; a null field also ends the call here.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Native ad is loaded and ready to be displayed
        // Unregister last ad
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.adContainer =
                (LinearLayout) inflater.inflate(R.layout.nativebanner, activity.nativeAdLayout, false);
        // Inflation with attachToRoot false supplies layout params only, so the view is attached
        // explicitly; every accepted load appends a new child.
        activity.nativeAdLayout.addView(activity.adContainer);

        // In this layout the choices slot is a RelativeLayout; a different view type there makes
        // this assignment throw ClassCastException.
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        // Emptying the slot before inserting at index 0 leaves the options view as its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeIconView = activity.adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // When hasCallToAction is false the button becomes INVISIBLE, not GONE, so it still
        // occupies its space and the banner keeps its shape.
        nativeAdCallToAction.setVisibility(
                activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Clicks go through the title and the button only; the icon view is passed as its own
        // argument.
        activity.nativeBannerAd.registerViewForInteraction(
                activity.adContainer, nativeIconView, clickableViews);
    }
}
