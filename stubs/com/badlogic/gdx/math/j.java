package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector3: public x ({@link #a}), y ({@link #b}) and z ({@link #c}). */
public class j {
   /** The x, y and z components. */
   public float a, b, c;

   /** Sets all three components.
    * @return this vector */
   public j a (float x, float y, float z) {
      this.a = x;
      this.b = y;
      this.c = z;
      return this;
   }
}
