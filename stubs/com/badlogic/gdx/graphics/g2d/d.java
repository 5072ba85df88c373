package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's GlyphLayout: the width of one line of text. */
public class d {
   /** The width of the text last laid out: the sum of its characters' advances. */
   public float b_3;

   /** Lays out the text in the given font. */
   public void a (b font, CharSequence text) {
      float width = 0;
      for (int k = 0; k < text.length(); k++)
         width += font.advance(text.charAt(k));
      b_3 = width;
   }
}
