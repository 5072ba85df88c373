/** Stand-in for the ads SDK's AdSize: a banner's width and height in dp. */
package com.google.android.gms.ads;

import android.content.Context;

public class e_2 {
   /** Height in dp of every banner this stand-in sizes. */
   private static final int BANNER_HEIGHT = 50;

   private final int width;
   private final int height;

   private e_2 (int width, int height) {
      this.width = width;
      this.height = height;
   }

   /** A banner size for the given width in dp: that width, a fixed banner height. */
   public static e_2 a (Context context, int widthDp) {
      return new e_2(widthDp, BANNER_HEIGHT);
   }
}
