package com.badlogic.gdx.graphics.glutils;

/** Stand-in for libGDX's HdpiUtils. */
public class g {
   /** Would set the GL viewport; the renderer is not rebuilt, so it does nothing. */
   public static void b (int x, int y, int width, int height) {
   }
}
