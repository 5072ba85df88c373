package com.badlogic.gdx.graphics;

import com.badlogic.gdx.DataFile;

/** Stand-in for libGDX's Texture: its size is read from the image file's header (PNG or JPEG); no pixels are loaded. */
public class m {
   private final String path;
   private int width, height;

   /** Loads the internal (asset) file at the given path. */
   public m (String internalPath) {
      this(com.badlogic.gdx.g.e.b(internalPath));
   }

   /** Loads the given file. */
   public m (DataFile file) {
      this.path = file.path();
      byte[] data = file.bytes();
      if (data.length > 24 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
         // The IHDR chunk comes first: width and height follow the 8-byte signature, its length and its type.
         width = readInt(data, 16);
         height = readInt(data, 20);
      } else if (data.length > 4 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
         readJpegSize(data);
      } else {
         throw new RuntimeException("Not a PNG or JPEG file: " + path);
      }
   }

   private void readJpegSize (byte[] data) {
      int pos = 2;
      while (pos + 9 < data.length) {
         if ((data[pos] & 0xff) != 0xff) throw new RuntimeException("Bad JPEG marker in " + path);
         int marker = data[pos + 1] & 0xff;
         if (marker == 0xff) {
            // Fill byte.
            pos++;
            continue;
         }
         // Start-of-frame markers: C0 to CF, except C4 (DHT), C8 (JPG) and CC (DAC).
         if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
            height = readShort(data, pos + 5);
            width = readShort(data, pos + 7);
            return;
         }
         // Markers without a length: TEM, RST0 to RST7 and SOI.
         if (marker == 0x01 || (marker >= 0xd0 && marker <= 0xd8)) pos += 2;
         else pos += 2 + readShort(data, pos + 2);
      }
      throw new RuntimeException("No JPEG frame header in " + path);
   }

   private static int readShort (byte[] data, int pos) {
      return (data[pos] & 0xff) << 8 | (data[pos + 1] & 0xff);
   }

   private static int readInt (byte[] data, int pos) {
      return readShort(data, pos) << 16 | readShort(data, pos + 2);
   }

   /** The width in pixels. */
   public int a () {
      return width;
   }

   /** The height in pixels. */
   public int b () {
      return height;
   }

   /** Sets the minification and magnification filters; nothing is drawn, so this does nothing. */
   public void a (Texture.TextureFilter minFilter, Texture.TextureFilter magFilter) {
   }

   /** The path of the file it was loaded from. */
   public String getPath () {
      return path;
   }
}
