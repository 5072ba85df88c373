/*
 * Checks that a fresh launch ends on the main menu with one level row for each layout, background
 * music playing at half volume, and a view placed in the banner container.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void startsThroughTheLoadingBarToTheMainMenu() {
        GameDriver app = new GameDriver();

        assertTrue(app.screen() instanceof MainMenuScreen);
        // 21 rows, one for each of the layouts in LevelLayouts, levels 0 to 20.
        assertEquals(21, app.menu().levelList.getChildren().size());
        assertTrue(Assets.backgroundMusic.isPlaying());
        assertEquals(0.5f, Assets.backgroundMusic.getVolume(), 0);
        FrameLayout banner = app.activity.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.f_2);
    }
}
