/*
 * Runs the libGDX game inside an Android activity and lays an ad banner over it. onCreate sets up
 * a fullscreen window, builds the Zombie game with this activity as its Requers, stacks the game
 * view and a bottom banner in one RelativeLayout, and starts loading an interstitial. Through the
 * Requers methods, game code can show the interstitial and toggle the banner; the interstitial is
 * shown only once a load has finished.
 */
package com.zenderex.defender.zombievsvegetable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements Requers {
    Zombie game;
    View gameView;
    AdView adView;
    /**
     * Ad unit ID given to the bottom banner in onCreate.
     */
    public static String CODE_ADMOB = "ca-app-pub-0000000000000000/0000000000";

    public static String CODE_POPUP = "ca-app-pub-0000000000000000/1111111111";

    InterstitialAd interstitial;
    Handler handler;

    AdRequest adRequest;

    String packageUpdate;
    boolean update = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen Mode - 2
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Lets the game appear above the lock screen and dismiss a non-secure keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        if (game == null) {
            game = new Zombie(this);
            gameView = initializeForView(game, true);

        }
        // Định dạng admob
        RelativeLayout layout = new RelativeLayout(this);
        // The game view goes in first, so the banner added later draws on top of it.
        layout.addView(gameView);
        // Khởi tạo admob
        adView = new AdView(this);
        adView.setAdUnitId(CODE_ADMOB);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        // layout admib
        RelativeLayout.LayoutParams params = new
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // ALIGN_PARENT_BOTTOM fixes the vertical position, so this rule only centers the banner
        // horizontally along the bottom edge.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(adView, params);
        // Load quảng cáo pop up

        interstitial = new InterstitialAd(MainActivity.this);
        // set the ad unit ID
        interstitial.setAdUnitId(CODE_POPUP);
        // Loading starts early so that the first call to displayInterstitial can find the ad
        // ready.
        interstitial.loadAd(new AdRequest.Builder().build());
        setContentView(layout);

    }

    /**
     * Hàm show quảng cáo pop up
     */
    @Override
    public void showPopup() {
        // Posts the work to the UI thread, because ad views must be touched there and game code
        // may call this from the libGDX render thread.
        this.runOnUiThread(new Runnable() {
            public void run() {
                displayInterstitial();
            }
        });
    }
public  void  displayInterstitial(){
    // If no ad is ready, nothing is shown this time and a new load starts, so a later call can
    // show it.
    if (interstitial.isLoaded()) {
        interstitial.show();
    }else {
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
    /**
     * Ẩn quảng cáo.
     */
    @Override
    public void hideAdmob() {
        // INVISIBLE hides the banner but keeps its space in the layout.
        adView.setVisibility(View.INVISIBLE);
    }

    /**
     * Empty override, so the back key does not close the activity.
     */
    @Override
    public void onBackPressed() {
    }

    public void showAdmob() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean checkUpdate() {
        return update;
    }

    @Override
    public void showUpdate() {

    }

    @Override
    public String getPackageUpdate() {
        return null;
    }

    /**
     * Kiểm tra Apps đã cài đặt.
     */
    public static boolean isInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is absent, so
            // reaching the next line means the package is installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Mở link.
     */
    public void openDownload(String link) {
        // ACTION_VIEW lets the system pick an app that handles the link; if no app can,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }
}
