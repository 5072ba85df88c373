package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidApplicationConfiguration: settings only, which the stand-in backend does not read. */
public class c {
   /** Boolean settings set by the launcher. */
   public boolean h, j, n, v, t;
   /** An integer setting set by the launcher. */
   public int g;
}
