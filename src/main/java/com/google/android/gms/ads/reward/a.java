/*
 * One public method, n_, has an empty body, so calling it does nothing.
 */
package com.google.android.gms.ads.reward;

public class a {
    public void n_() {
    }
}
