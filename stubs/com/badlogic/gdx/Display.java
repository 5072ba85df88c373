package com.badlogic.gdx;

import android.view.View;

/** Stand-in for libGDX's Graphics ({@code g.b}): the game view's size and the frame's delta time. */
public class Display {
   private final View view;
   private float delta;

   /** The graphics of the given game view. */
   public Display (View view) {
      this.view = view;
   }

   /** The width in pixels. */
   public int b () {
      return view.getWidth();
   }

   /** The height in pixels. */
   public int c () {
      return view.getHeight();
   }

   /** The time since the last frame, in seconds. */
   public float delta () {
      return delta;
   }

   /** Sets the time since the last frame, in seconds (by the backend). */
   public void setDelta (float delta) {
      this.delta = delta;
   }
}
