/*
 * Holds two static strings that initialize fills: placeholder, and storeUrl built from the
 * caller's package name; both are null until then.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import android.content.Context;

public class GameConstants {
    public static String placeholder;
    public static String storeUrl;

    public static void initialize(Context context) {
        placeholder = "";
        storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
