/*
 * Creates and manages three kinds of ad for an Android Activity: a banner placed in the
 * ad_view_container view of the given layout, an interstitial, and a rewarded video. The
 * constructor reads the unit ids and a test device id from string resources and passes the app id
 * to com.google.android.gms.ads.j.a. It then runs the setup methods in an order where each step
 * uses objects built by the step before. The banner is sized from the container width in dp, and
 * the rewarded-video listener updates rewardLoaded and rewardWatched. setBannerVisible,
 * showInterstitial, loadReward and showReward post their work through runOnUiThread.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;

public class AdManager {

    private Activity activity;
    private RelativeLayout layout;
    private String bannerAdUnitId;
    private String interstitialAdUnitId;
    private f_2 bannerAd;
    private String testDeviceId;
    private com.google.android.gms.ads.i interstitialAd;
    private com.google.android.gms.ads.reward.c rewardedVideoAd;
    /**
     * Assigned in loadBanner and read by getAdSize, so getAdSize must not run before loadBanner
     * has found the container.
     */
    private FrameLayout adContainer;
    private String rewardAdUnitId;
    /**
     * rewardLoaded and rewardWatched are written only by the listener set in setupRewardedAd. A
     * load sets rewardLoaded and clears rewardWatched, a failure clears both, and a full play sets
     * rewardWatched and clears rewardLoaded.
     */
    private boolean rewardLoaded;
    private boolean rewardWatched;

    /**
     * The order of calls below matters: requestInterstitial needs the object built by
     * loadInterstitial, and loadReward and showReward need rewardedVideoAd from setupRewardedAd.
     * showReward here only acts if rewardedVideoAd.a() already returns true.
     */
    public AdManager(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
        bannerAdUnitId = activity.getString(R.string.app_banner_id);
        interstitialAdUnitId = activity.getString(R.string.app_interstitial_id);
        rewardAdUnitId = activity.getString(R.string.app_reward_id);
        testDeviceId = activity.getString(R.string.app_test_device_id);
        // Passes the app id string before any ad object is built.
        com.google.android.gms.ads.j.a(activity, activity.getResources()
                .getString(R.string.app_id));
        loadBanner();
        loadInterstitial();
        requestInterstitial();
        setupRewardedAd();
        loadReward();
        showReward();
    }

    /**
     * If the container has no width yet, the screen width is used: 1080 px at density 2.75 gives
     * 392 dp, since the int cast drops the fraction.
     */
    private e_2 getAdSize() {
        // Determine the width to use for the ad: the container's, or the screen's if not laid out yet.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // getWidth returns 0 until the container has been laid out, which is why the screen width
        // is the fallback.
        float adWidth = adContainer.getWidth();
        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }

        int adWidthInDP = (int) (adWidth / density);

        // ad size for this width
        return e_2.a(activity, adWidthInDP);


    }


    private void setupRewardedAd() {
        // The reward unit id is passed first. rewardedVideoAd is then fetched and given its
        // listener, so callbacks are in place before the first load request.
        com.google.android.gms.ads.j.a(activity, rewardAdUnitId);
        rewardedVideoAd = com.google.android.gms.ads.j.a(activity);
        rewardedVideoAd.a(new com.google.android.gms.ads.reward.d() {
            @Override
            public void a() {
                System.out.println("reward loaded");
                rewardLoaded = true;
                rewardWatched = false;
            }

            @Override
            public void a(int errorCode) {
                System.out.println(" reward video rewarded failed to load ");
                rewardLoaded = false;
                rewardWatched = false;
            }

            @Override
            public void b() {
                System.out.println(" reward video opened");
            }

            @Override
            public void c() {
                System.out.println(" reward video started ");
            }

            @Override
            public void d() {
                System.out.println(" reward video closed ");
                // Requests the next video as soon as one is closed, so a later showReward can find
                // one ready.
                loadReward();
            }

            @Override
            public void a(com.google.android.gms.ads.reward.b rewardItem) {
                System.out.println("reward video played full ");
                rewardWatched = true;
                rewardLoaded = false;
            }

            @Override
            public void e() {
                System.out.println(" reward video left application ");
            }

            @Override
            public void f() {

            }
        });

        loadReward();
    }


    public void loadBanner() {
        // Each call builds a new f_2, and removeAllViews drops any earlier one, so repeated calls
        // leave a single banner in the container.
        bannerAd = new f_2(activity);

        adContainer = layout.findViewById(R.id.ad_view_container);
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        // Raises the container above its sibling views in the layout so the banner is not covered.
        adContainer.bringToFront();

        d_2.a builder = new d_2.a();
        // The request carries testDeviceId. It is passed to the banner only after the unit id and
        // the size from getAdSize are set.
        builder.b(testDeviceId);

        bannerAd.setAdUnitId(bannerAdUnitId);
        e_2 adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.a(builder.a());
        bannerAd.bringToFront();
        bannerAd.setAdListener(new b_2() {

            @Override
            public void a() {
                logEvent("banner loaded btm");

            }

            @Override
            public void a(int errorCode) {
                logEvent("banner failed to load");
            }

            @Override
            public void c() {


            }

        });

        setBannerVisible(true);


    }

    public void logEvent(String msg) {

    }

    /**
     * Uses INVISIBLE rather than GONE, so a hidden banner keeps its space in the layout.
     */
    public void setBannerVisible(final boolean visible) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible)
                    bannerAd.setVisibility(View.VISIBLE);
                else
                    bannerAd.setVisibility(View.INVISIBLE);
            }
        });

    }

    public void loadInterstitial() {
        // Builds the object and sets its unit id and listener but does not request anything;
        // requestInterstitial does that.
        interstitialAd = new com.google.android.gms.ads.i(activity);
        interstitialAd.a(interstitialAdUnitId);
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                logEvent("interstitial  loaded ");
            }

            @Override
            public void a(int errorCode) {
                logEvent("interstitial failed to load ");
            }

            @Override
            public void c() {
                // A new request is made right after close so the next showInterstitial has
                // something to show.
                requestInterstitial();
                logEvent("interstitial closed ");
            }
        });
    }

    /**
     * interstitialAd is null until loadInterstitial has run, so this must come after it.
     */
    public void requestInterstitial() {

        d_2 adRequest = new d_2.a()
                .b(testDeviceId).a();
        interstitialAd.a(adRequest);
    }

    public void showInterstitial() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When a() is false nothing is shown; a fresh request is made instead so a later
                // call can succeed.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else
                    requestInterstitial();
            }
        });
    }

    /**
     * Unlike the banner and interstitial requests, this request is built without testDeviceId.
     */
    public void loadReward() {
        System.out.println("load reward");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAd.a(rewardAdUnitId,
                        new d_2.a().a());
            }
        });
    }

    public void showReward() {
        System.out.println("show reawrd");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When a() is false nothing happens, and unlike showInterstitial no new request is
                // made here.
                if (rewardedVideoAd.a()) {
                    rewardedVideoAd.b();
                }
            }
        });
    }
}
