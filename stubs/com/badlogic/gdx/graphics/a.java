package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

/** Stand-in for libGDX's Camera: a position and a viewport size in world units, at zoom 1. */
public abstract class a {
   /** The position of the camera's centre in the world. */
   public final Vector3 a = new Vector3();
   /** The viewport width and height in world units. */
   public float j, k;

   /** Updates the camera. Nothing is drawn, so there are no matrices to compute. */
   public void a () {
   }

   /** Turns a screen point (in pixels, y down) into world coordinates, in place.
    * @param viewportX the viewport's left edge on the screen, in pixels
    * @param viewportY the viewport's bottom edge on the screen, in pixels (y up) */
   public Vector3 a (Vector3 screenCoords, float viewportX, float viewportY, float viewportWidth,
                    float viewportHeight) {
      float x = screenCoords.x - viewportX;
      float y = com.badlogic.gdx.g.b.c() - screenCoords.y - viewportY;
      screenCoords.x = a.x - j / 2 + x * j / viewportWidth;
      screenCoords.y = a.y - k / 2 + y * k / viewportHeight;
      return screenCoords;
   }
}
