package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.f;

/** Stand-in for libGDX's ClickListener: takes every touch down, and reports a click when the touch comes up over its
 * actor, unless a drag (a scroll pane's) cancelled it. Positions are in the listener's actor's coordinates. */
public class c {
   private boolean pressed, cancelled;

   /** Touch down: takes the touch (returns true), so this listener gets its drags and its up. */
   public boolean a (f event, float x, float y, int pointer, int button) {
      pressed = true;
      cancelled = false;
      return true;
   }

   /** The touch taken on touch down moved. */
   public void touchDragged (f event, float x, float y, int pointer) {
   }

   /** The touch taken on touch down came up: a click if it is over the actor and was not cancelled. */
   public void touchUp (f event, float x, float y, int pointer, int button) {
      boolean click = pressed && !cancelled && event.getListenerActor().hit(x, y) != null;
      pressed = false;
      if (click) b(event, x, y);
   }

   /** Called on a click. Empty here. */
   public void b (f event, float x, float y) {
   }

   /** Key down, for listeners on a stage's root. Returns false. */
   public boolean a (f event, int keycode) {
      return false;
   }

   /** Cancels the pending click of the current touch. */
   public void cancel () {
      cancelled = true;
   }
}
