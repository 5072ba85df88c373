/** Stand-in for the ads SDK's RewardItem: the reward of a fully watched video; never handed out, as no video is ever filled. */
package com.google.android.gms.ads.reward;

public interface b {
}
