/** Stand-in for the ads SDK's InterstitialAd: its loads always fail, as offline, so it is never loaded and never shows. */
package com.google.android.gms.ads;

import android.content.Context;

public class i {
   private String adUnitId;
   private b_2 listener;

   public i (Context context) {
   }

   /** Sets the ad unit id (any, null too). */
   public void a (String adUnitId) {
      this.adUnitId = adUnitId;
   }

   /** Sets the listener told of later loads. */
   public void a (b_2 listener) {
      this.listener = listener;
   }

   /** Loads an ad: it fails at once, and the listener set now, if any, gets the error code 2 (network error). */
   public void a (d_2 request) {
      if (listener != null) listener.a(2);
   }

   /** Whether an ad is loaded: never. */
   public boolean a () {
      return false;
   }

   /** Shows the loaded ad: there is none, so nothing happens. */
   public void b () {
   }
}
