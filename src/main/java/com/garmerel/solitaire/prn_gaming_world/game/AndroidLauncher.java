/*
 * Hosts the game as an Android activity. onCreate builds a MainGame around this activity, adds the
 * view returned for it to the layout, then creates the AdManager and fills GameConstants, in that
 * order. The PlatformCallbacks methods read that state: showAds, getStoreUrl and
 * getPrivacyPolicyUrl do nothing or return null until adManager is set. onResume reapplies the
 * window's system UI flags each time the activity comes back.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.a_2;
import com.badlogic.gdx.backends.android.c;

public class AndroidLauncher extends a_2 implements PlatformCallbacks {
    RelativeLayout layout;
    AdManager adManager;

    /**
     * Only API levels from HONEYCOMB up set the decor view's system UI visibility flags; older
     * devices skip this step.
     */
    private void applyImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        c config = new c();
        config.h = false;
        config.j = false;
        config.n = true;
        config.v = true;
        config.g = 2;
        config.t = true;
        View gameView = a(new MainGame(this), config);
        this.layout = findViewById(R.id.add);
        this.layout.addView(gameView);
        // Until this assignment, showAds does nothing and both URL getters return null, because
        // each one tests adManager first.
        this.adManager = new AdManager(this, this.layout);
        // getStoreUrl returns storeUrl, which stays null until this runs.
        GameConstants.initialize(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the whole process right after the activity's own teardown, so static state such as
        // the menu's sound and music flags starts fresh on the next launch.
        System.exit(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyImmersiveMode();
    }

    @Override
    public void showAds() {
        if (this.adManager != null) {
            this.adManager.showInterstitial();
        }
    }

    @Override
    public String getStoreUrl() {
        if (this.adManager != null) {
            return GameConstants.storeUrl;
        }
        return null;
    }

    @Override
    public void shareApp() {
        // Opens a share chooser with the app's store link. The menu's share button calls it.
        String shareBody = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " (Open it in Google Play Store to Download the Application)");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public String getPrivacyPolicyUrl() {
        if (this.adManager != null) {
            return "http://www.sample-studio.example/privacy-policy/";
        }
        return null;
    }
}
