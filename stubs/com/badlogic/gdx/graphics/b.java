package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Color: only passed on, since nothing is drawn. */
public class b {
   /** White. */
   public static final b c = new b();
}
