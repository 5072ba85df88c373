/*
 * Drives the main menu the way a user would: it reads the level rows, scrolls the list, taps a
 * row, toggles music and sound, opens the like, share and privacy pages and answers the exit
 * dialog.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.badlogic.gdx.f_2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts from its own
     * launch with the static flags reset.
     */
    private final GameDriver app = new GameDriver();

    /**
     * Label texts of one menu row, in tree order: the title, then label and value pairs for plays,
     * best score and time.
     */
    private List<String> row(int index) {
        return GameDriver.texts((com.badlogic.gdx.f.a.e) app.menu().levelList.getChildren().get(index));
    }

    @Test
    public void levelListShowsEachLevelWithDefaultRecords() {
        // A level never played shows 0 plays, "-/-" and "00:00". Titles count from 1, so level 0
        // reads "1.STANDARD".
        assertEquals(Arrays.asList("1.STANDARD", "Total Played:", "0", "Best Score:", "-/-", "Time Taken:", "00:00"), row(0));
        assertEquals("21.SHOWFLAKE", row(20).get(0));
    }

    @Test
    public void draggingTheListScrollsToTheLastRowWithoutOpeningALevel() {
        MainMenuScreen menu = app.menu();
        // Eight drags, each moving the finger from world y 320 to 1080, push the list past its
        // end; no drag may count as a tap that opens a level.
        for (int i = 0; i < 8; i++) {
            app.drag(menu.rootStage, 360, 320, 1080);
        }
        assertTrue(app.screen() instanceof MainMenuScreen);

        // Once the list is scrolled to its end, y 420 falls on the last row, so the tap opens
        // level 20.
        app.tap(menu.rootStage, 360, 420);

        assertTrue(app.screen() instanceof PegGameScreen);
        assertEquals(20, PegBoard.currentLevel);
    }

    @Test
    public void tappingARowAsksForAnAdClicksAndOpensThatLevel() {
        PlatformCallbacks launcher = MainGame.platform;
        int[] adsAsked = {0};
        // Wraps the launcher's callbacks so showAds calls are counted while every call still
        // passes through.
        MainGame.platform = new PlatformCallbacks() {
            public void showAds() { adsAsked[0]++; launcher.showAds(); }
            public String getStoreUrl() { return launcher.getStoreUrl(); }
            public void shareApp() { launcher.shareApp(); }
            public String getPrivacyPolicyUrl() { return launcher.getPrivacyPolicyUrl(); }
        };
        int clicks = Assets.buttonSound.getPlays();

        // Before any scrolling, y 950 falls on the first row, level 0.
        app.tap(app.menu().rootStage, 360, 950);

        assertEquals(1, adsAsked[0]);
        assertEquals(clicks + 1, Assets.buttonSound.getPlays());
        assertEquals(0, PegBoard.currentLevel);
        assertTrue(Arrays.deepEquals(new LevelLayouts().getLayout(0), app.game().grid));
    }

    @Test
    public void musicButtonPausesAndRestartsTheMusicAndTheChoiceHolds() {
        app.tap(app.menu().rootStage, app.menu().musicButton);
        assertFalse(Assets.backgroundMusic.isPlaying());
        assertEquals("mainpage/musicoff.png", app.menu().musicButton.getTexture().getPath());

        ((f_2) com.badlogic.gdx.g.a.a()).a(new MainMenuScreen());
        assertEquals("mainpage/musicoff.png", app.menu().musicButton.getTexture().getPath());

        app.tap(app.menu().rootStage, app.menu().musicButton);
        assertTrue(Assets.backgroundMusic.isPlaying());
        assertEquals(0.5f, Assets.backgroundMusic.getVolume(), 0);
        assertEquals("mainpage/musicon.png", app.menu().musicButton.getTexture().getPath());
    }

    @Test
    public void soundButtonTurnsTheGameSoundsOffAndOn() {
        MainMenuScreen menu = app.menu();
        app.tap(menu.rootStage, menu.soundButton);
        assertFalse(MainMenuScreen.soundEnabled);
        assertEquals("mainpage/soundoff.png", menu.soundButton.getTexture().getPath());
        // Counted while sound is off: the tap that turns it back on must play no click.
        int clicks = Assets.buttonSound.getPlays();

        app.tap(menu.rootStage, menu.soundButton);

        assertEquals(clicks, Assets.buttonSound.getPlays());
        assertTrue(MainMenuScreen.soundEnabled);
        assertEquals("mainpage/soundon.png", menu.soundButton.getTexture().getPath());
    }

    @Test
    public void likeShareAndPrivacyOpenTheirPages() {
        com.badlogic.gdx.f.a.h stage = app.menu().rootStage;
        // Each of the three buttons is 84 units square with its corner at the given x and y 148,
        // so adding 42 taps its centre.
        app.tap(stage, 317 + 42, 148 + 42);
        Intent like = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals(GameConstants.storeUrl, like.getDataString());

        app.tap(stage, 451 + 42, 148 + 42);
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(GameConstants.storeUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        app.tap(stage, 585 + 42, 148 + 42);
        Intent privacy = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.activity.getPrivacyPolicyUrl(), privacy.getDataString());
    }

    @Test
    public void backOpensOneExitDialogThatNoClosesAndYesEndsTheApp() {
        MainMenuScreen menu = app.menu();
        int shown = menu.rootStage.getRoot().getChildren().size();
        app.key(KeyEvent.KEYCODE_BACK);
        // A second back press while the dialog is up must not add another one.
        app.key(KeyEvent.KEYCODE_BACK);
        assertEquals(shown + 1, menu.rootStage.getRoot().getChildren().size());

        // No is 226 by 96 with its corner at (385, 488); it closes the dialog and the activity
        // keeps running.
        app.tap(menu.rootStage, 385 + 113, 488 + 48);
        assertEquals(shown, menu.rootStage.getRoot().getChildren().size());
        assertFalse(app.activity.isFinishing());

        app.key(KeyEvent.KEYCODE_BACK);
        // Yes, at x 118 on the same row, finishes the activity.
        app.tap(menu.rootStage, 118 + 113, 488 + 48);
        assertTrue(app.activity.isFinishing());
    }
}
