package com.badlogic.gdx.f.a;

import com.badlogic.gdx.InputTarget;
import com.badlogic.gdx.f.a.c.c;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's Stage: a root group seen through a viewport. It is an input processor: a touch is mapped
 * through the viewport, hits the top-most visible, touchable actor and goes to its listeners, then to each parent's up
 * to the root; listeners that took the touch down get its drags and its up. Key presses go to the root's listeners. */
public class h implements InputTarget {
   /** A listener that took a touch down, with the actor it is on. */
   private static final class Taker {
      final c listener;
      final b_2 actor;
      final int pointer;

      Taker (c listener, b_2 actor, int pointer) {
         this.listener = listener;
         this.actor = actor;
         this.pointer = pointer;
      }
   }

   private final com.badlogic.gdx.utils.c.c viewport;
   private final e root = new e();
   private final com.badlogic.gdx.graphics.g2d.a batch = new com.badlogic.gdx.graphics.g2d.a();
   private final List<Taker> takers = new ArrayList<>();
   private boolean disposed;

   /** A stage whose world is the screen size, stretched over the screen, with a new camera. */
   public h () {
      this(new com.badlogic.gdx.utils.c.b(Scaling.stretch, com.badlogic.gdx.g.b.b(), com.badlogic.gdx.g.b.c(), new com.badlogic.gdx.graphics.j()));
   }

   /** A stage seen through the given viewport, which is updated to the screen size with its camera centred. */
   public h (com.badlogic.gdx.utils.c.c viewport) {
      this.viewport = viewport;
      root.stage = this;
      viewport.a(com.badlogic.gdx.g.b.b(), com.badlogic.gdx.g.b.c(), true);
   }

   /** The viewport. */
   public com.badlogic.gdx.utils.c.c g () {
      return viewport;
   }

   /** The viewport's camera. */
   public com.badlogic.gdx.graphics.a j () {
      return viewport.a();
   }

   /** The root group. */
   public e getRoot () {
      return root;
   }

   /** Adds an actor to the root. */
   public void b (b_2 actor) {
      root.b(actor);
   }

   /** Adds a listener to the root. */
   public void a (c listener) {
      root.a(listener);
   }

   /** Acts the actors with the frame's delta time, at most 1/30 s. */
   public void b () {
      root.a(Math.min(com.badlogic.gdx.g.b.delta(), 1 / 30f));
   }

   /** Updates the camera, then draws each visible actor (nothing is drawn). A disposed stage's batch is gone, so drawing it fails. */
   public void a () {
      if (disposed) throw new IllegalStateException("Stage drawn after it was disposed");
      j().a();
      if (root.isVisible()) root.a(batch, 1);
   }

   /** Removes all actors. */
   public void e () {
      root.d();
   }

   /** Disposes the stage and its batch: clears it. */
   public void c () {
      e();
      disposed = true;
   }

   @Override
   public boolean touchDown (int screenX, int screenY, int pointer, int button) {
      takers.removeIf(taker -> taker.pointer == pointer);
      Vector2 point = toStage(screenX, screenY);
      b_2 target = root.hit(point.x - root.i(), point.y - root.j());
      if (target == null) return false;
      List<b_2> path = new ArrayList<>();
      for (b_2 actor = target; actor != null; actor = actor.getParent())
         path.add(actor);
      f event = new f(this);
      boolean handled = false;
      for (b_2 actor : path) {
         for (c listener : new ArrayList<>(actor.listeners)) {
            Vector2 local = toLocal(actor, point);
            event.setListenerActor(actor);
            if (listener.a(event, local.x, local.y, pointer, button)) {
               takers.add(new Taker(listener, actor, pointer));
               handled = true;
            }
         }
      }
      return handled;
   }

   @Override
   public boolean touchDragged (int screenX, int screenY, int pointer, int button) {
      Vector2 point = toStage(screenX, screenY);
      f event = new f(this);
      boolean handled = false;
      for (Taker taker : new ArrayList<>(takers)) {
         if (taker.pointer != pointer) continue;
         Vector2 local = toLocal(taker.actor, point);
         event.setListenerActor(taker.actor);
         taker.listener.touchDragged(event, local.x, local.y, pointer);
         handled = true;
      }
      return handled;
   }

   @Override
   public boolean touchUp (int screenX, int screenY, int pointer, int button) {
      Vector2 point = toStage(screenX, screenY);
      List<Taker> ups = new ArrayList<>();
      for (Taker taker : takers)
         if (taker.pointer == pointer) ups.add(taker);
      takers.removeAll(ups);
      f event = new f(this);
      for (Taker taker : ups) {
         Vector2 local = toLocal(taker.actor, point);
         event.setListenerActor(taker.actor);
         taker.listener.touchUp(event, local.x, local.y, pointer, button);
      }
      return !ups.isEmpty();
   }

   @Override
   public boolean keyDown (int keycode) {
      f event = new f(this);
      event.setListenerActor(root);
      boolean handled = false;
      for (c listener : new ArrayList<>(root.listeners))
         handled |= listener.a(event, keycode);
      return handled;
   }

   /** Cancels the pending clicks of the listeners that took the pointer's touch down, except the given one. */
   public void cancelOthers (c keep, int pointer) {
      for (Taker taker : new ArrayList<>(takers))
         if (taker.pointer == pointer && taker.listener != keep) taker.listener.cancel();
   }

   private Vector2 toStage (int screenX, int screenY) {
      return viewport.a(new Vector2(screenX, screenY));
   }

   /** The stage point in the actor's own coordinates (positions only; scale and rotation are ignored). */
   private static Vector2 toLocal (b_2 actor, Vector2 stagePoint) {
      float x = stagePoint.x, y = stagePoint.y;
      for (b_2 a = actor; a != null; a = a.getParent()) {
         x -= a.i();
         y -= a.j();
      }
      return new Vector2(x, y);
   }
}
