package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.DataFile;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for libGDX's BitmapFont: reads a text-format .fnt file (line height, page file, each char's xadvance) and
 * its page texture from the same folder. The font's scale is 1. */
public class b {
   private static final Pattern NUMBER = Pattern.compile("(\\w+)=(-?\\d+)");
   private static final Pattern PAGE_FILE = Pattern.compile("file=\"([^\"]*)\"");

   private float lineHeight;
   private final Map<Integer, Float> advances = new HashMap<>();
   private e page;

   /** Reads the .fnt file and loads its page texture. */
   public b (DataFile fontFile) {
      for (String line : fontFile.m().split("\r?\n")) {
         if (line.startsWith("common ")) {
            Map<String, Integer> values = numbers(line);
            if (values.containsKey("lineHeight")) lineHeight = values.get("lineHeight");
         } else if (line.startsWith("page ")) {
            Matcher file = PAGE_FILE.matcher(line);
            if (file.find()) page = new e(new com.badlogic.gdx.graphics.m(fontFile.beside(file.group(1))));
         } else if (line.startsWith("char ")) {
            Map<String, Integer> values = numbers(line);
            if (values.containsKey("id") && values.containsKey("xadvance"))
               advances.put(values.get("id"), (float)values.get("xadvance"));
         }
      }
   }

   private static Map<String, Integer> numbers (String line) {
      Map<String, Integer> values = new HashMap<>();
      Matcher m = NUMBER.matcher(line);
      while (m.find())
         values.put(m.group(1), Integer.parseInt(m.group(2)));
      return values;
   }

   /** The font's page texture as a region. */
   public e e () {
      return page;
   }

   /** The distance between two lines of text. */
   public float lineHeight () {
      return lineHeight;
   }

   /** How far the pen moves after the given character; 0 for a character the font lacks. */
   public float advance (int character) {
      Float advance = advances.get(character);
      return advance == null ? 0 : advance;
   }
}
