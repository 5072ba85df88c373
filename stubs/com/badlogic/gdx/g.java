package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** Stand-in for libGDX's Gdx: the engine's services, set by the backend ({@link com.badlogic.gdx.backends.android.a_2}). */
public class g {
   /** The application. */
   public static Host a;
   /** The screen size and the frame's delta time. */
   public static Display b;
   /** Sounds and music. */
   public static Speaker c;
   /** Input settings and the input processor. */
   public static Controls d;
   /** Files. */
   public static Storage e;
   /** The network (here: opening urls). */
   public static Browser f;
   /** OpenGL; the renderer is not rebuilt, so every call does nothing. */
   public static GL20 g;
}
