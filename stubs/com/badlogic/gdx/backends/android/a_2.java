/*
 * Unlike libGDX's AndroidApplication, which renders on its own GL thread and queues input until
 * the next frame, this runs frames and input on the main thread, so a touch reaches the processor
 * at once.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Browser;
import com.badlogic.gdx.Controls;
import com.badlogic.gdx.Display;
import com.badlogic.gdx.Host;
import com.badlogic.gdx.InputTarget;
import com.badlogic.gdx.Speaker;
import com.badlogic.gdx.Storage;
import com.badlogic.gdx.f_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;

/** Stand-in for libGDX's AndroidApplication: runs the game in a plain View. Once the View has a size the game is
 * created and resized; then frames are posted on the main looper about 60 times a second while the activity is
 * resumed. Touches and key presses on the View go to the input processor. Nothing is drawn. */
public class a_2 extends Activity {
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Runnable frame = this::frame;
   private f_2 listener;
   private boolean created, resumed, looping;
   private long lastFrame;

   /** Sets up {@link g}'s fields for the given listener and returns the View the game runs in. */
   public View a (f_2 listener, c config) {
      this.listener = listener;
      View view = new View(this) {
         @Override
         protected void onSizeChanged (int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            if (width == 0 || height == 0) return;
            if (!created) {
               created = true;
               a_2.this.listener.a();
            }
            a_2.this.listener.resize(width, height);
            if (resumed) startFrames();
         }

         @Override
         public boolean onTouchEvent (MotionEvent event) {
            InputTarget target = g.d.target();
            int x = (int)event.getX(), y = (int)event.getY();
            if (target != null) {
               switch (event.getActionMasked()) {
               case MotionEvent.ACTION_DOWN:
                  // The pointer is always 0 and extra fingers (ACTION_POINTER_DOWN/UP) are
                  // dropped, while libGDX reports each pointer.
                  target.touchDown(x, y, 0, 0);
                  break;
               case MotionEvent.ACTION_MOVE:
                  target.touchDragged(x, y, 0, 0);
                  break;
               case MotionEvent.ACTION_UP:
                  target.touchUp(x, y, 0, 0);
                  break;
               default:
               }
            }
            return true;
         }

         @Override
         public boolean onKeyDown (int keyCode, KeyEvent event) {
            InputTarget target = g.d.target();
            if (target != null) target.keyDown(keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK && g.d.isBackCaught()) return true;
            return super.onKeyDown(keyCode, event);
         }

         @Override
         public boolean onKeyUp (int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && g.d.isBackCaught()) return true;
            return super.onKeyUp(keyCode, event);
         }
      };
      view.setFocusable(true);
      view.setFocusableInTouchMode(true);
      view.requestFocus();

      g.a = new Host(this, listener);
      g.b = new Display(view);
      g.c = new Speaker();
      g.d = new Controls();
      g.e = new Storage(this);
      g.f = new Browser(this);
      // Each GL20 call does nothing and returns null, while libGDX's backend calls OpenGL ES.
      g.g = (GL20)Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
              (proxy, method, args) -> null);
      return view;
   }

   @Override
   protected void onResume () {
      super.onResume();
      resumed = true;
      if (created) {
         listener.resume();
         startFrames();
      }
   }

   @Override
   protected void onPause () {
      super.onPause();
      resumed = false;
      handler.removeCallbacks(frame);
      looping = false;
      if (created) listener.pause();
   }

   private void startFrames () {
      if (looping) return;
      looping = true;
      lastFrame = SystemClock.uptimeMillis();
      handler.postDelayed(frame, 16);
   }

   private void frame () {
      if (!resumed) {
         looping = false;
         return;
      }
      long now = SystemClock.uptimeMillis();
      g.b.setDelta((now - lastFrame) / 1000f);
      lastFrame = now;
      listener.render();
      handler.postDelayed(frame, 16);
   }
}
