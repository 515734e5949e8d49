/*
 * Home screen that initializes the Audience Network SDK, loads native and native banner ads, and
 * offers start, share, rate and an exit dialog. Start goes to ButtonActivity through an
 * interstitial: load, show once loaded, then start nextIntent after dismissal or error while a
 * non-cancelable loading dialog covers the wait. Pressing back builds a custom exit dialog with
 * rate, finish and dismiss listeners, and loads a fresh native ad for HomeDialogAdListener
 * together with that dialog. The public fields are shared with the app.ads listeners that receive
 * this activity.
 */
package com.brabelor.guide;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DismissClickListener;
import app.ads.FinishClickListener;
import app.ads.HomeBannerAdListener;
import app.ads.HomeDialogAdListener;
import app.ads.HomeNativeAdListener;
import app.ads.MarketLinkClickListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class HomeActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;
    public Context context;
    public Intent nextIntent;
    public LinearLayout adContainer;
    public NativeBannerAd nativeBannerAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    /** The exit dialog's ad container, stored and read back by HomeDialogAdListener. */
    public LinearLayout dialogAdContainer;

    /**
     * The loading dialog is shown after loadAd is called here, while the other screens show it
     * first.
     */
    public void Start(View view){
        nextIntent = new Intent(this,ButtonActivity.class);
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial));
        interstitialAd.setAdListener(new HomeInterstitialListener());
        interstitialAd.loadAd();
        loadingDialog.show();
    }
    /**
     * The default back behaviour is replaced, so back does not finish the activity here. The
     * dialog is non-cancelable, so only its buttons' listeners act on it.
     */
    @Override
    public void onBackPressed(){
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog);

        Button yes = dialog.findViewById(R.id.yes1);
        Button rate = dialog.findViewById(R.id.rate);
        Button exit = dialog.findViewById(R.id.exit);
        LinearLayout adSize = dialog.findViewById(R.id.adsize);
        FrameLayout adPlaceholder = dialog.findViewById(R.id.fl_adplaceholder);
        dialog.show();

        // Listeners are attached after show, which is fine because clicks can only arrive once the
        // dialog is on screen.
        rate.setOnClickListener(new MarketLinkClickListener(this));
        yes.setOnClickListener(new FinishClickListener(this));
        exit.setOnClickListener(new DismissClickListener(this,dialog));

        // This reassigns the shared nativeAd field, so code that reads activity.nativeAd
        // afterwards sees this dialog ad instead of the one loaded in onCreate.
        nativeAd = new NativeAd(this, getString(R.string.FB_Native));
        NativeAdListener nativeAdListener = new HomeDialogAdListener(this, dialog);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    public void Share(View view){
        Intent i=new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // Sends a plain-text message with the store listing link built from this app's package
        // name, through a chooser so the user picks the receiving app.
        i.putExtra(Intent.EXTRA_TEXT,"Guide Information\n\nhttp://play.google.com/store/apps/details?id="+getPackageName());
        startActivity(Intent.createChooser(i,"share Using"));
    }

    public void rate(View view){
        // Tries the market: scheme first. If no installed activity handles it,
        // ActivityNotFoundException falls back to the web listing for the same package id.
        try {
            String applicationID = getPackageName();
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationID));
            startActivity(appStoreIntent);
        } catch (ActivityNotFoundException anfe) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(webIntent);
        }
    }

    private class HomeInterstitialListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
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
        setContentView(R.layout.activity_home);
        // The SDK is initialized before any ad object below is created.
        AudienceNetworkAds.initialize(this);

        context = this;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Ads Loading Please Wait....");
        // Neither back nor an outside touch closes the loading dialog, so it stays until the
        // interstitial listener dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        // Both loads start at creation. Their listeners get this activity to fill the public ad
        // fields.
        loadNativeAd();
        loadNativeBannerAd();
    }


    public void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.FB_Native));
        NativeAdListener nativeAdListener = new HomeNativeAdListener(this);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    public void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.FB_NativeBanner));
        NativeAdListener nativeBannerAdListener = new HomeBannerAdListener(this);
        nativeBannerAd.setAdListener(nativeBannerAdListener);
        nativeBannerAd.loadAd();
    }
}
