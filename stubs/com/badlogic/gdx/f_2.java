package com.badlogic.gdx;

/** Stand-in for libGDX's Game: the application listener, which passes its calls on to the current {@link Screen}. */
public class f_2 {
   private Screen screen;

   /** Called once when the game starts (create). Empty here; the game overrides it. */
   public void a () {
   }

   /** Sets the current screen: hides the old one, shows the new one and resizes it to the screen size. */
   public void a (Screen screen) {
      if (this.screen != null) this.screen.hide();
      this.screen = screen;
      if (screen != null) {
         screen.show();
         screen.resize(g.b.b(), g.b.c());
      }
   }

   /** The current screen, or null. */
   public Screen getScreen () {
      return screen;
   }

   /** Renders a frame of the current screen with the frame's delta time. */
   public void render () {
      if (screen != null) screen.render(g.b.delta());
   }

   /** Passes the new screen size on to the current screen. */
   public void resize (int width, int height) {
      if (screen != null) screen.resize(width, height);
   }

   /** Passes the pause on to the current screen. */
   public void pause () {
      if (screen != null) screen.pause();
   }

   /** Passes the resume on to the current screen. */
   public void resume () {
      if (screen != null) screen.resume();
   }
}
