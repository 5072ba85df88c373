/** Stand-in for the ads SDK's AdListener: callbacks of a banner or interstitial ad, each empty until overridden. */
package com.google.android.gms.ads;

public class b_2 {
   /** The ad loaded. */
   public void a () {
   }

   /** The ad failed to load, with the error code. */
   public void a (int errorCode) {
   }

   /** The ad was closed. */
   public void c () {
   }
}
