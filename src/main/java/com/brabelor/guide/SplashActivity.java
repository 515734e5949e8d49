/*
 * Full-screen splash that, in onCreate, posts SplashNavigateTask through a Handler to run after
 * splashDelay milliseconds, 2000 unless changed. It also offers a connectivity check that stores
 * its result in connected, and a network-error dialog whose Exit and Retry buttons use the Splash
 * listeners. onCreate calls none of these itself.
 */
package com.brabelor.guide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashExitClickListener;
import app.ads.SplashNavigateTask;
import app.ads.SplashRetryClickListener;

public class SplashActivity extends AppCompatActivity {

    public boolean connected = true;
    /**
     * Static and mutable, so a change applies to every later scheduleSplash call in the process.
     */
    public static int splashDelay = 2000;

    public void showNetworkError(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Network Error");
        builder.setMessage("No Internet Connectivity");
        builder.setNegativeButton("Exit", new SplashExitClickListener(this));
        builder.setPositiveButton("Retry", new SplashRetryClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void scheduleSplash() {
        // new Handler() binds to the calling thread's looper, here the main thread from onCreate,
        // so the task runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new SplashNavigateTask(this), splashDelay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is set before setContentView so the splash layout is drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        scheduleSplash();
    }

    /**
     * Returns the same value it stores in connected. For example, no active network gives false
     * and leaves connected false.
     */
    public boolean checkConnection(){
        if(isNetworkAvailable()){
            return connected = true;
        } else {
            return connected = false;
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo can return null when there is no default network, and that counts
        // as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
