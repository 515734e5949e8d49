/*
 * Shows a full native ad in HomeActivity when the SDK reports that activity.nativeAd has finished
 * loading. onAdLoaded unregisters the ad's old views and inflates the nativeads layout into
 * native_ad_container. It copies advertiser name, body, social context, sponsored label and call
 * to action into the layout, then registers the container with its media view, icon and clickable
 * views. Results go into the activity's adContainer and nativeAdLayout fields, which
 * HomeBannerAdListener overwrites on its own load.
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
import com.brabelor.guide.HomeActivity;
import com.brabelor.guide.R;

import java.util.ArrayList;

public class HomeNativeAdListener implements NativeAdListener {
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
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

        // Any ad other than the exact instance in activity.nativeAd, for example an earlier
        // request that was replaced, is ignored here.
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
        activity.adContainer =
                (LinearLayout) inflater.inflate(R.layout.nativeads, activity.nativeAdLayout, false);
        // attachToRoot was false, so attaching is done here; each accepted callback stacks one
        // more child in native_ad_container.
        activity.nativeAdLayout.addView(activity.adContainer);

        // The choices slot is looked up as a LinearLayout; if the layout declares another type,
        // this line throws ClassCastException.
        LinearLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Existing children are removed so the options view sits alone at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set up the Ad View.
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the hidden button's space, so the layout does not shift for ads without
        // a call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // The title and the call-to-action button are the clickable views; the body, social
        // context and sponsored label are not registered for clicks.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
