/*
 * Tip menu screen. Buttons one to five record the chosen tip in the static selectedIndex and open
 * TipsActivity behind an interstitial, while six and seven share and rate the app. Each tip button
 * sets selectedIndex to a value from 0 to 4 and sets nextIntent, shows the loading dialog and
 * calls loadInterstitialAd. The listener shows the ad on load and starts nextIntent once it is
 * dismissed or fails. TipsActivity uses selectedIndex to index its five-entry title and text
 * arrays, and onCreate also places a banner and starts native and native banner loads.
 */
package com.brabelor.guide;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MainBannerAdListener;
import app.ads.MainNativeAdListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so TipsActivity can read it without intent extras. btn1 to btn5 set it to 0 to 4, and
     * it is 0 until one of them runs in this process.
     */
    public static int selectedIndex;

    public LinearLayout bannerLayout;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public NativeBannerAd nativeBannerAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    public ProgressDialog loadingDialog;
    public Intent nextIntent;
    public Context context;

    /**
     * btn1 to btn5 differ only in the stored index. For example, btn3 stores 2, so TipsActivity
     * shows title[2] and txt[2].
     */
    public void btn1(View view) {
        selectedIndex = 0;
        nextIntent = new Intent(this, TipsActivity.class);
        // The dialog is shown before the load so the user waits until a listener callback
        // dismisses it and navigates.
        loadingDialog.show();
        loadInterstitialAd();
    }

    public void btn2(View view) {
        selectedIndex = 1;
        nextIntent = new Intent(this, TipsActivity.class);
        loadingDialog.show();
        loadInterstitialAd();
    }

    public void btn3(View view) {
        selectedIndex = 2;
        nextIntent = new Intent(this, TipsActivity.class);
        loadingDialog.show();
        loadInterstitialAd();
    }

    public void btn4(View view) {
        selectedIndex = 3;
        nextIntent = new Intent(this, TipsActivity.class);
        loadingDialog.show();
        loadInterstitialAd();
    }

    public void btn5(View view) {
        selectedIndex = 4;
        nextIntent = new Intent(this, TipsActivity.class);
        loadingDialog.show();
        loadInterstitialAd();
    }

    public void btn6(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // Same share flow as the home screen, with different leading text before the store link.
        i.putExtra(Intent.EXTRA_TEXT, "Free Fire Information\n\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(i, "share Using"));
    }

    public void btn7(View view) {
        // Uses the market: scheme first and falls back to the web listing when no activity can
        // handle it.
        try {
            String applicationID = getPackageName();
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationID));
            startActivity(appStoreIntent);
        } catch (ActivityNotFoundException anfe) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(webIntent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView text1 = findViewById(R.id.text1);
        TextView text2 = findViewById(R.id.text2);
        context = this;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Ads Loading Please Wait....");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // A 50dp-high banner is created and added to banner_container before loadAd, so it fills
        // that slot once loaded.
        bannerAd = new AdView(this, getString(R.string.FB_Banner), AdSize.BANNER_HEIGHT_50);

        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);

        bannerAd.loadAd();
        loadNativeAd();
        loadNativeBannerAd();

    }

    /**
     * Each call replaces the interstitialAd field with a new ad. onAdLoaded shows whatever the
     * field holds at that moment.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial));
        interstitialAd.setAdListener(new MainInterstitialListener());
        interstitialAd.loadAd();
    }

    private class MainInterstitialListener implements InterstitialAdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            // On failure the user still moves on: a toast reports the SDK message, then the dialog
            // closes and nextIntent starts.
            Toast.makeText(context, "Interstitial ad failed to load: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            startActivity(nextIntent);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // This calls show through the field, not through the callback's ad argument.
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            // Navigation happens only after the shown interstitial is closed, so the tip screen
            // opens after the ad.
            startActivity(nextIntent);
        }
    }

    public void loadNativeAd(){
        nativeAd = new NativeAd(this, getString(R.string.FB_Native));
        NativeAdListener nativeAdListener = new MainNativeAdListener(this);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    public void loadNativeBannerAd(){
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.FB_NativeBanner));
        NativeAdListener nativeBannerAdListener = new MainBannerAdListener(this);
        nativeBannerAd.setAdListener(nativeBannerAdListener);
        nativeBannerAd.loadAd();
    }

}
