package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.e;

/** Stand-in for libGDX's ScrollPane: shows its widget clipped to its own bounds, top first. The widget sits at
 * y = paneHeight - widgetHeight + scrollY, where scrollY runs from 0 (top) to widgetHeight - paneHeight (bottom). A
 * vertical drag of more than a few units scrolls it and cancels the click of the other listeners that took the
 * touch. */
public class d extends e {
   /** How far a touch must move vertically before it scrolls. */
   private static final float DRAG_START = 10;

   private final b_2 widget;
   private float scrollY;

   /** A pane showing the given widget. */
   public d (b_2 widget) {
      this.widget = widget;
      b(widget);
      a(new com.badlogic.gdx.f.a.c.c() {
         private float startY, startScroll;
         private boolean dragging;

         @Override
         public boolean a (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            startY = y;
            startScroll = scrollY;
            dragging = false;
            return true;
         }

         @Override
         public void touchDragged (com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
            if (!dragging && Math.abs(y - startY) > DRAG_START) {
               dragging = true;
               event.getStage().cancelOthers(this, pointer);
            }
            if (dragging) scrollTo(startScroll + y - startY);
         }

         @Override
         public void touchUp (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
            dragging = false;
         }
      });
   }

   /** Sets the size and places the widget. */
   @Override
   public void b (float width, float height) {
      super.b(width, height);
      place();
   }

   /** Scrolls so that the rectangle (in the widget's coordinates) is shown; its top, when it is taller than the pane. */
   public void c (float x, float y, float width, float height) {
      float widgetHeight = widget.l();
      float top = widgetHeight - scrollY, bottom = top - l();
      if (height > l() || y + height > top) scrollTo(widgetHeight - (y + height));
      else if (y < bottom) scrollTo(widgetHeight - l() - y);
   }

   private void scrollTo (float scroll) {
      scrollY = Math.max(0, Math.min(scroll, widget.l() - l()));
      place();
   }

   private void place () {
      widget.a(0, l() - widget.l() + scrollY);
   }

   @Override
   public void a (float delta) {
      place();
      super.a(delta);
   }

   /** Hits the widget (in its shifted coordinates) or the pane itself, only inside the pane's bounds. */
   @Override
   public b_2 hit (float x, float y) {
      if (x < 0 || x >= k() || y < 0 || y >= l()) return null;
      place();
      return super.hit(x, y);
   }
}
