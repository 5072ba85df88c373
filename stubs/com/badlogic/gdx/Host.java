package com.badlogic.gdx;

import android.app.Activity;

/** Stand-in for libGDX's Application ({@code g.a}): the running game and its activity. */
public class Host {
   private final Activity activity;
   private final f_2 listener;

   /** The application of the given activity, running the given listener. */
   public Host (Activity activity, f_2 listener) {
      this.activity = activity;
      this.listener = listener;
   }

   /** The application listener. */
   public f_2 a () {
      return listener;
   }

   /** Exits: finishes the activity. */
   public void d () {
      activity.finish();
   }
}
