/*
 * Declares four platform operations: showing ads, two URLs, and sharing the app.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

public interface PlatformCallbacks {


    void showAds();

    String getStoreUrl();

    void shareApp();
    String getPrivacyPolicyUrl();
}
