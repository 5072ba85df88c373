/** Stand-in for the ads SDK's MobileAds: initialising does nothing, as offline; hands out rewarded video ads that are never filled. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;

public class j {
   /** Initialises the ads with the app id (any, null too): nothing to set up offline. */
   public static void a (Context context, String appId) {
   }

   /** A new rewarded video ad for the context. */
   public static c a (Context context) {
      return new c();
   }
}
