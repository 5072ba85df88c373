package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.i;

/** Stand-in for libGDX's Scaling: how a source size is scaled to a target size. */
public enum w {
   /** Keeps the aspect ratio and fits the whole source inside the target. */
   fit {
      @Override
      public i a (float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
         float scale = Math.min(targetWidth / sourceWidth, targetHeight / sourceHeight);
         return new i().a(sourceWidth * scale, sourceHeight * scale);
      }
   },
   /** Takes the target size, whatever the aspect ratio. */
   stretch {
      @Override
      public i a (float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
         return new i().a(targetWidth, targetHeight);
      }
   };

   /** Returns the scaled size as a new vector: x is the width, y the height. */
   public abstract i a (float sourceWidth, float sourceHeight, float targetWidth, float targetHeight);
}
