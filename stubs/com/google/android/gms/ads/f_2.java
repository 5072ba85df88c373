/** Stand-in for the ads SDK's AdView: a banner view whose loads always fail, as offline, so it is never filled. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f_2 extends View {
   private String adUnitId;
   private e_2 adSize;
   private b_2 listener;

   public f_2 (Context context) {
      super(context);
   }

   /** Sets the ad unit id (any, null too). */
   public void setAdUnitId (String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void setAdSize (e_2 adSize) {
      this.adSize = adSize;
   }

   /** Sets the listener told of later loads. */
   public void setAdListener (b_2 listener) {
      this.listener = listener;
   }

   /** Loads an ad: it fails at once, and the listener set now, if any, gets the error code 2 (network error). */
   public void a (d_2 request) {
      if (listener != null) listener.a(2);
   }
}
