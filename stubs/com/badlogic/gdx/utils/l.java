package com.badlogic.gdx.utils;

/** Stand-in for libGDX's JsonWriter: only its output type enum is used. */
public class l {
   /** Stand-in for JsonWriter.OutputType: each constant hands on to the served gdx one. */
   public enum b {
      /** Plain JSON. */
      json(JsonWriter.OutputType.json);

      /** The served gdx output type. */
      final JsonWriter.OutputType a;

      b (JsonWriter.OutputType type) {
         this.a = type;
      }
   }
}
