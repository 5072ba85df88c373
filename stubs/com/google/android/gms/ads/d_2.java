/** Stand-in for the ads SDK's AdRequest: what a load asks for; made by its builder {@link d_2.a}. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
   /** Ids of the devices that should get test ads. */
   private final List<String> testDevices;

   private d_2 (List<String> testDevices) {
      this.testDevices = testDevices;
   }

   /** Stand-in for AdRequest.Builder. */
   public static class a {
      private final List<String> testDevices = new ArrayList<>();

      public a () {
      }

      /** Adds a test device id (null too); returns this builder. */
      public a b (String deviceId) {
         testDevices.add(deviceId);
         return this;
      }

      /** Builds the request. */
      public d_2 a () {
         return new d_2(new ArrayList<>(testDevices));
      }
   }
}
