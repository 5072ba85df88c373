package com.badlogic.gdx;

/** Stand-in for libGDX's Input ({@code g.d}): whether Back is caught, and the input processor. */
public class Controls {
   private boolean catchBack;
   private InputTarget target;

   /** Sets whether the Back key is caught (kept from the system). */
   public void a (boolean catchBack) {
      this.catchBack = catchBack;
   }

   /** Sets the input processor. */
   public void a (InputTarget target) {
      this.target = target;
   }

   /** Whether the Back key is caught. */
   public boolean isBackCaught () {
      return catchBack;
   }

   /** The input processor, or null. */
   public InputTarget target () {
      return target;
   }
}
