package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.glutils.g;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * A viewport manages a camera to map between world coordinates and screen coordinates. See the various viewport
 * subclasses for different ways to manage the viewport.
 */
public abstract class c {
   /**
    * All projection and update calls assume this is non-null. Set it before any resize.
    */
   private com.badlogic.gdx.graphics.a camera;
   /**
    * World width and height, handed to the camera on every update.
    */
   private float worldWidth, worldHeight;
   /**
    * Screen x, y, width and height of the viewport, in pixels.
    */
   private int screenX, screenY, screenWidth, screenHeight;
   /**
    * Reused by every screen-to-world call so that no vector is allocated per call.
    */
   private final Vector3 tmp = new Vector3();

   /** Returns the camera used to project between world and screen coordinates. */
   public com.badlogic.gdx.graphics.a a () {
      return camera;
   }

   /** Transforms the specified screen coordinate to world coordinates.
    * @return The vector that was passed in, transformed to world coordinates. */
   public Vector2 a (Vector2 screenCoords) {
      // The passed vector is overwritten in place. Depth 1 goes in and only x and y are copied
      // back.
      tmp.set(screenCoords.x, screenCoords.y, 1);
      // Uses the bounds from the last resize. Calling this before a resize works with zero bounds.
      camera.a(tmp, screenX, screenY, screenWidth, screenHeight);
      screenCoords.set(tmp.x, tmp.y);
      return screenCoords;
   }

   /** Sets the viewport's world dimensions. If {@link #a(int, int)} is not called again, the camera's position, viewport,
    * etc. are not updated. */
   public void a (float worldWidth, float worldHeight) {
      this.worldWidth = worldWidth;
      this.worldHeight = worldHeight;
   }

   /** Calls {@link #a(int, int, boolean)} with false for centerCamera. */
   public final void a (int screenWidth, int screenHeight) {
      a(screenWidth, screenHeight, false);
   }

   /** Sets the viewport's position and size in screen coordinates. */
   public void a (int screenX, int screenY, int screenWidth, int screenHeight) {
      this.screenX = screenX;
      this.screenY = screenY;
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
   }

   /** Uses the specified screen width and height. The default implementation only calls {@link #a(boolean)}.
    * @param centerCamera Passed to {@link #a(boolean)}. */
   public void a (int screenWidth, int screenHeight, boolean centerCamera) {
      // The base version leaves the screen bounds as they were. Subclasses set them first.
      a(centerCamera);
   }

   /** Sets the camera used to transform between world and screen coordinates. */
   public void a (com.badlogic.gdx.graphics.a camera) {
      this.camera = camera;
   }

   /** Passes the camera and the screen bounds on to the scissor calculation.
    * @param scissorDst (output) the computed scissors */
   public void a (Matrix4 batchTransform, Rectangle scissorSrc, Rectangle scissorDst) {
      // Uses the current camera and bounds, so the result follows the latest resize.
      com.badlogic.gdx.f.a.c.h.a(camera, screenX, screenY, screenWidth, screenHeight, batchTransform, scissorSrc,
              scissorDst);
   }

   /** Applies the screen bounds, sets the camera's viewport to the world size and updates the camera. If centerCamera is
    * true, the camera position is first set to the world size / 2. */
   public void a (boolean centerCamera) {
      // Applies whatever bounds were last stored, without checking them.
      g.b(screenX, screenY, screenWidth, screenHeight);

      // The camera's j and k take the world size before the update reads them.
      camera.j = worldWidth;
      camera.k = worldHeight;

      // Example: a 720x1280 world puts the camera at (360, 640, 0).
      if (centerCamera) camera.a.set(worldWidth / 2, worldHeight / 2, 0);

      // Runs last, so the fields set above take effect in this update.
      camera.a();
   }

   /** The width in world coordinates. */
   public float b () {
      return worldWidth;
   }

   /** The height in world coordinates. */
   public float c () {
      return worldHeight;
   }

   /** The left gutter (x) in screen coordinates. */
   public int d () {
      return screenX;
   }

   /** The bottom gutter (y) in screen coordinates. */
   public int e () {
      return screenY;
   }

   /** The width in screen coordinates. */
   public int f () {
      return screenWidth;
   }

   /** The height in screen coordinates. */
   public int g () {
      return screenHeight;
   }
}
