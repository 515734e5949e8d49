/*
 * Shows one tip whose title and text come from the string resources at MainActivity.selectedIndex
 * in the parallel title and txt arrays. On creation it initializes the ad SDK, adds and loads a
 * banner, and checks for a Wi-Fi or mobile connection. If neither is connected it shows an alert
 * whose buttons finish the activity or open wireless settings. A native ad is then loaded, and
 * TipsNativeAdListener fills its container through this activity's public fields.
 */
package com.brabelor.guide;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.TipsExitClickListener;
import app.ads.TipsNativeAdListener;
import app.ads.TipsSettingsClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class TipsActivity extends AppCompatActivity {

    public TextView tipTitle;
    public TextView tipText;
    public LinearLayout nativeAdView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public AdView bannerAd;
    /**
     * title and txt are parallel, with five entries each, indexed 0 to 4 by selectedIndex. An
     * index outside that range throws ArrayIndexOutOfBoundsException in onCreate.
     */
    public static int[] title = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee};
    public static int[] txt = {R.string.a, R.string.b, R.string.c, R.string.d, R.string.e};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        tipTitle = findViewById(R.id.txt);
        tipText = findViewById(R.id.ab);
        AudienceNetworkAds.initialize(this);

        bannerAd = new AdView(this, getString(R.string.FB_Banner), AdSize.BANNER_HEIGHT_50);

        // setSelected(true) is what lets a marquee-ellipsized TextView scroll, and it only has an
        // effect if the layout uses that mode.
        tipText.setSelected(true);
        final LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        boolean isWiFi = false;
        boolean isMobile = false;
        // Per-type state is checked only when some network is active. An active connection of
        // another type, such as Ethernet, leaves both flags false and still brings up the alert.
        if (isConnected) {
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            isMobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
            isWiFi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
        }
        if (!isMobile && !isWiFi) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("No Internet Connection");
            alert.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alert.setPositiveButton("Ok", new TipsExitClickListener(this));
            alert.setNegativeButton("Setting", new TipsSettingsClickListener(this));
            // The alert does not stop onCreate: the native ad load and the tip text below go ahead
            // while it is shown.
            alert.show();
        }

        // The load starts after nativeAd is assigned inside loadNativeAd, which the listener's
        // identity check depends on.
        loadNativeAd();
        // The value comes from a static set on the menu screen. If this activity starts without a
        // button press, the index is 0 and the first tip is shown.
        tipTitle.setText(title[MainActivity.selectedIndex]);
        tipText.setText(txt[MainActivity.selectedIndex]);

    }

    public void loadNativeAd(){
        nativeAd = new NativeAd(this, getString(R.string.FB_Native));
        NativeAdListener nativeAdListener = new TipsNativeAdListener(this);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }
}
