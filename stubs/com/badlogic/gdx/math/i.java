package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2: a point or size with public x ({@link #d}) and y ({@link #e}). */
public class i {
   /** The x and y components. */
   public float d, e;

   /** Sets both components.
    * @return this vector */
   public i a (float x, float y) {
      this.d = x;
      this.e = y;
      return this;
   }
}
