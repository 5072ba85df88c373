package com.badlogic.gdx;

/** Stand-in for libGDX's Screen: one screen of a {@link f_2}. */
public interface n {
   /** Called when the screen becomes the game's current one (show). */
   void a ();

   /** Renders a frame (render); delta is in seconds. */
   void a (float delta);

   /** Called with the screen size in pixels (resize). */
   void a (int width, int height);

   /** Called when the app is paused (pause). */
   void b ();

   /** Called when the app is resumed (resume). */
   void c ();

   /** Called when the screen stops being the game's current one (hide). */
   void d ();
}
