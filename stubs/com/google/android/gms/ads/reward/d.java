/** Stand-in for the ads SDK's RewardedVideoAdListener: callbacks of a rewarded video ad. */
package com.google.android.gms.ads.reward;

public interface d {
   /** The video loaded. */
   void a ();

   /** The video failed to load, with the error code. */
   void a (int errorCode);

   /** The video opened. */
   void b ();

   /** The video started. */
   void c ();

   /** The video closed. */
   void d ();

   /** The video played in full: the reward is due. */
   void a (b rewardItem);

   /** The user left the app from the video. */
   void e ();

   /** The video completed. */
   void f ();
}
