package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.d;

/** Stand-in for libGDX's Label: an actor showing one line of text, sized to it: the text's width and the font's line
 * height, both times the font scale. */
public class c extends b_2 {
   /** Stand-in for Label.LabelStyle. */
   public static class a {
      /** The font. */
      public com.badlogic.gdx.graphics.g2d.b a;

      /** An empty style. */
      public a () {
      }

      /** A style with the given font and colour (the colour is not kept, since nothing is drawn). */
      public a (com.badlogic.gdx.graphics.g2d.b font, Color color) {
         this.a = font;
      }
   }

   private final a style;
   private String text;
   private float fontScale = 1;

   /** A label showing the text in the style's font. */
   public c (String text, a style) {
      this.style = style;
      a(text);
   }

   /** Sets the text (not the name) and resizes the label to it. */
   @Override
   public void a (String text) {
      this.text = text;
      resize();
   }

   /** The text. */
   public String getText () {
      return text;
   }

   /** Sets the alignment of the text in the label; nothing is drawn, so it has no effect. */
   public void c (int alignment) {
   }

   /** Sets the font scale and resizes the label to its text. */
   public void f (float fontScale) {
      this.fontScale = fontScale;
      resize();
   }

   private void resize () {
      if (style.a == null) {
         b(0, 0);
         return;
      }
      d layout = new d();
      layout.a(style.a, text);
      b(layout.b_3 * fontScale, style.a.lineHeight() * fontScale);
   }
}
