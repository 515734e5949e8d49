/*
 * Opens this app's own store listing, using the running package name as the id. It first tries a
 * market: URI and falls back to the web store address.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabelor.guide.HomeActivity;

public class MarketLinkClickListener implements View.OnClickListener {
public final HomeActivity activity;

        public MarketLinkClickListener(HomeActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View view) {
final String packageName = activity.getPackageName();

        try {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
        // Reached only when no installed app handles the market: URI; the same package id then
        // goes to the store's web page.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("http://play.google.com/store/apps/details?id="+ packageName)));
        }
        }
        }
