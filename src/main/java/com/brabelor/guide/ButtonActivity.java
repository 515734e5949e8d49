/*
 * Intermediate screen that loads native and native banner ads on creation and puts an interstitial
 * in front of the move to MainActivity. go stores the target intent, shows a non-cancelable
 * loading dialog and starts an interstitial load. The inner listener shows the ad once it loads,
 * and after it is dismissed or fails it closes the dialog and starts the stored intent. onCreate
 * must have run before go, because go uses loadingDialog and the error toast uses context.
 */
package com.brabelor.guide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ButtonBannerAdListener;
import app.ads.ButtonNativeAdListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class ButtonActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;
    public Context context;
    public Intent nextIntent;
    public NativeBannerAd nativeBannerAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;

    public void go(View view) {
        nextIntent = new Intent(this,MainActivity.class);
        // The dialog goes up before loading begins. Because onCreate made it non-cancelable, only
        // the listener's dismiss calls take it down.
        loadingDialog.show();
        // Each press builds a fresh InterstitialAd, and the field then refers to the newest one,
        // which onAdLoaded shows.
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial));
        interstitialAd.setAdListener(new ButtonInterstitialListener());
        interstitialAd.loadAd();
    }

    /**
     * Navigation happens both after the ad is dismissed and after an error, so the user reaches
     * nextIntent whether or not an ad was shown.
     */
    private class ButtonInterstitialListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // The isShowing check keeps a dialog that is no longer displayed from being dismissed
            // again.
            if(loadingDialog.isShowing())
                loadingDialog.dismiss();
            startActivity(nextIntent);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Toast.makeText(context, "Interstitial ad failed to load: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            if(loadingDialog.isShowing())
                loadingDialog.dismiss();
            startActivity(nextIntent);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The ad is shown as soon as it loads. The loading dialog stays up underneath until
            // the dismissal callback.
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button);
        // Kept for the interstitial listener's Toast, which runs outside this method.
        context = this;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Ads Loading Please Wait....");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        // Both ad loads start at once, and each listener is handed this activity so it can reach
        // the public ad fields.
        loadNativeAd();
        loadNativeBannerAd();
    }

    public void loadNativeAd(){
        nativeAd = new NativeAd(this, getString(R.string.FB_Native));
        NativeAdListener nativeAdListener = new ButtonNativeAdListener(this);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    public void loadNativeBannerAd(){
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.FB_NativeBanner));
        NativeAdListener nativeBannerAdListener = new ButtonBannerAdListener(this);
        nativeBannerAd.setAdListener(nativeBannerAdListener);
        nativeBannerAd.loadAd();
    }

}
