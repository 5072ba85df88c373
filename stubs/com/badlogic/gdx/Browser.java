package com.badlogic.gdx;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for libGDX's Net ({@code g.f}): opens urls. */
public class Browser {
   private final Activity activity;

   /** Opens urls from the given activity. */
   public Browser (Activity activity) {
      this.activity = activity;
   }

   /** Opens the url (an ACTION_VIEW intent). */
   public void a (String url) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
   }
}
