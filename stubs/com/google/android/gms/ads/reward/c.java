/** Stand-in for the ads SDK's RewardedVideoAd: its loads always fail, as offline, so it is never loaded and never shows. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.d_2;

public class c {
   private d listener;

   /** Made by {@link com.google.android.gms.ads.j#a(android.content.Context)}. */
   public c () {
   }

   /** Sets the listener told of later loads. */
   public void a (d listener) {
      this.listener = listener;
   }

   /** Loads a video for the ad unit id (any, null too): it fails at once, and the listener set now, if any, gets the error code 2 (network error). */
   public void a (String adUnitId, d_2 request) {
      if (listener != null) listener.a(2);
   }

   /** Whether a video is loaded: never. */
   public boolean a () {
      return false;
   }

   /** Shows the loaded video: there is none, so nothing happens. */
   public void b () {
   }
}
