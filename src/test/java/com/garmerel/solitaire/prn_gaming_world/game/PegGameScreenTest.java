/*
 * Plays levels through touches and keys and checks the board, move counter, clock, undo, end
 * dialogs, retry, continue, the quit dialog and the stored records. Positions are set up with
 * GameDriver.arrange. State is read straight from the game's fields: grid, pegImages, the labels
 * and the groups on the stage.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.f.a.b.b;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PegGameScreenTest {

    private final GameDriver app = new GameDriver();

    /**
     * Deep copy: cloning each row keeps later moves from changing the snapshot.
     */
    private static int[][] copy(int[][] grid) {
        int[][] copy = new int[9][];
        for (int r = 0; r < 9; r++) {
            copy[r] = grid[r].clone();
        }
        return copy;
    }

    private static String text(com.badlogic.gdx.f.a.b.c label) {
        return label.getText();
    }

    /** The dialog group on top of the game, or null when none is up. */
    private static com.badlogic.gdx.f.a.e dialog(PegGameScreen game) {
        List<com.badlogic.gdx.f.a.b_2> top = game.rootStage.getRoot().getChildren();
        com.badlogic.gdx.f.a.b_2 last = top.get(top.size() - 1);
        // The top actor counts as a dialog only when it is a non-empty group other than the peg
        // group.
        return last instanceof com.badlogic.gdx.f.a.e && !((com.badlogic.gdx.f.a.e) last).getChildren().isEmpty()
                && last != game.board.pegGroup ? (com.badlogic.gdx.f.a.e) last : null;
    }

    @Test
    public void openingALevelDrawsItsHolesPegsCounterAndClock() {
        PegGameScreen game = app.openLevel(0);

        // Level 0 is the 33-hole cross with its centre empty, so it has 33 hole images, 32 pegs,
        // and a counter of moves made over starting pegs.
        assertEquals(33, GameDriver.images(game.board.boardGroup, Assets.emptyPegTexture).size());
        assertEquals(32, game.board.pegImages.size());
        assertEquals("00/32", text(game.moveCountLabel));
        // Moving the start time back 61 seconds lets one idle frame show the clock as 01:01, in
        // minutes and seconds.
        game.startTimeMillis -= 61_000;
        app.idle(100);
        assertEquals("01:01", text(game.timeLabel));
    }

    @Test
    public void tappingAPegShowsItsRingAndOneTargetPerStraightJump() {
        PegGameScreen game = app.openLevel(0);
        // Peg (2, 4), at the top of the cross, has no hole beside it or above it, so its only jump
        // goes down over (3, 4) into the empty centre (4, 4).
        app.tapCell(game, 2, 4);

        b peg = GameDriver.peg(game, 2, 4);
        List<b> rings = GameDriver.images(game.board.pegGroup, Assets.pointedPegTexture);
        assertEquals(1, rings.size());
        assertEquals(peg.i(), rings.get(0).i(), 0);
        List<b> targets = GameDriver.images(game.board.boardGroup, Assets.pointedPeg3Texture);
        assertEquals(1, targets.size());
        assertEquals(GameDriver.hole(game, 4, 4).j(), targets.get(0).j(), 0);
    }

    @Test
    public void offsetRowLevelsOfferHorizontalAndDiagonalJumpsButNoVerticalOne() {
        PegGameScreen game = app.openLevel(14);
        // With odd rows half a cell left, (3, 4) and (3, 5) sit diagonally above (4, 4), and (5,
        // 4) and (5, 5) sit diagonally below it; (4, 5) is its right neighbour. Arrange turns
        // every cell into a hole, so each landing cell exists.
        GameDriver.arrange(game, new int[] {4, 4}, new int[] {4, 5}, new int[] {3, 4}, new int[] {3, 5},
                new int[] {5, 4}, new int[] {5, 5});
        app.tapCell(game, 4, 4);

        b peg = GameDriver.peg(game, 4, 4);
        List<b> targets = GameDriver.images(game.board.boardGroup, Assets.pointedPeg3Texture);
        // Two cells across is 160 and two rows is 190, so a cell is 80 wide and rows are 95 apart.
        // A diagonal jump moves one cell across over two rows, and the single horizontal jump goes
        // right over (4, 5).
        float[][] expected = {{160, 0}, {-80, -190}, {80, -190}, {-80, 190}, {80, 190}};
        assertEquals(expected.length, targets.size());
        for (float[] offset : expected) {
            boolean shown = false;
            for (b target : targets) {
                shown |= target.i() == peg.i() + offset[0] && target.j() == peg.j() + offset[1];
            }
            assertTrue(Arrays.toString(offset), shown);
        }
    }

    @Test
    public void tappingATargetJumpsRemovesThePegAndCountsTheMove() {
        PegGameScreen game = app.openLevel(0);
        app.tapCell(game, 2, 4);
        int moves = Assets.moveSound.getPlays();
        com.badlogic.gdx.graphics.m pegTexture = GameDriver.peg(game, 2, 4).getTexture();

        app.tapCell(game, 4, 4);
        // Another peg tapped while the jump still plays takes no part in it.
        app.tapCell(game, 3, 2);
        app.idle(400);

        assertEquals(0, game.grid[2][4]);
        assertEquals(0, game.grid[3][4]);
        assertEquals(1, game.grid[4][4]);
        assertEquals(1, game.grid[3][2]);
        assertEquals(31, game.board.pegImages.size());
        assertEquals(31, GameDriver.images(game.board.pegGroup, pegTexture).size());
        assertEquals("01/32", text(game.moveCountLabel));
        assertEquals(moves + 1, Assets.moveSound.getPlays());
    }

    /**
     * Waits out Undo's animation on top of the tap's own idle.
     */
    private void undo(PegGameScreen game) {
        app.tap(game.rootStage, game.undoButton);
        app.idle(400);
    }

    @Test
    public void undoPutsBackUpToThreeJumpsThenTurnsDisabled() {
        PegGameScreen game = app.openLevel(0);
        app.jump(game, 2, 4, 4, 4);
        int[][] afterFirst = copy(game.grid);
        // Each jump lands in a hole emptied by the jump before it, giving four moves on the
        // standard board.
        app.jump(game, 3, 2, 3, 4);
        app.jump(game, 1, 3, 3, 3);
        app.jump(game, 5, 2, 3, 2);
        assertEquals("04/32", text(game.moveCountLabel));

        // Three undos from four moves return the board to its state after the first jump. The
        // button is still enabled after the second undo, and it turns disabled after the third.
        undo(game);
        undo(game);
        assertEquals(Touchable.enabled, game.undoButton.getTouchable());
        undo(game);

        assertTrue(Arrays.deepEquals(afterFirst, game.grid));
        assertEquals(31, game.board.pegImages.size());
        assertEquals("01/32", text(game.moveCountLabel));
        assertEquals(Touchable.disabled, game.undoButton.getTouchable());
    }

    @Test
    public void undoingADiagonalJumpOnEitherRowParityRestoresTheBoard() {
        PegGameScreen game = app.openLevel(16);
        // The pair in row 0 keeps a horizontal jump open, so the level neither ends nor sticks
        // after the two test jumps.
        GameDriver.arrange(game, new int[] {2, 4}, new int[] {3, 4}, new int[] {5, 3}, new int[] {6, 3},
                new int[] {0, 0}, new int[] {0, 1});
        int[][] start = copy(game.grid);
        // Even row 2 down-left over (3, 4) to (4, 3), then odd row 5 down-right over (6, 3) to (7, 4).
        app.jump(game, 2, 4, 4, 3);
        app.jump(game, 5, 3, 7, 4);
        // Six pegs, less the two that were jumped.
        assertEquals(4, game.board.pegImages.size());

        undo(game);
        undo(game);

        assertTrue(Arrays.deepEquals(start, game.grid));
    }

    @Test
    public void noMoveLeftShowsTheDialogWhoseHomeGoesToTheMenu() {
        PegGameScreen game = app.openLevel(0);
        // After (4, 2) jumps over (4, 3) into (4, 4), the pegs left at (4, 4) and (1, 4) are three
        // rows apart with nothing between them, so no move remains and two pegs are left.
        GameDriver.arrange(game, new int[] {4, 2}, new int[] {4, 3}, new int[] {1, 4});
        int failed = Assets.failedSound.getPlays();
        app.jump(game, 4, 2, 4, 4);

        List<String> texts = GameDriver.texts(dialog(game));
        assertTrue(texts.toString(), texts.contains("STANDARD"));
        assertTrue(texts.toString(), texts.contains("PEG LEFT : 2"));
        assertEquals(failed + 1, Assets.failedSound.getPlays());

        // Home is 226 by 96 with its corner at (115, 400), so its centre is (228, 448).
        app.tap(game.rootStage, 115 + 113, 400 + 48);
        assertTrue(app.screen() instanceof MainMenuScreen);
    }

    @Test
    public void retryStartsTheSameLevelAgainWithTheClockRestarted() {
        PegGameScreen game = app.openLevel(0);
        int[][] start = copy(game.grid);
        // Retry brings back the level's start layout, not the arranged position, so the snapshot
        // is taken before arrange.
        GameDriver.arrange(game, new int[] {4, 2}, new int[] {4, 3}, new int[] {1, 4});
        app.jump(game, 4, 2, 4, 4);
        // Moving the clock back two minutes shows that Retry restarts it, because the start time
        // must then fall within the last minute.
        game.startTimeMillis -= 120_000;

        // Retry sits to the right of Home, with its centre at (495, 448).
        app.tap(game.rootStage, 382 + 113, 400 + 48);

        assertNull(dialog(game));
        assertTrue(Arrays.deepEquals(start, game.grid));
        assertEquals(32, game.board.pegImages.size());
        assertEquals("00/32", text(game.moveCountLabel));
        assertFalse(game.levelOver);
        assertTrue(System.currentTimeMillis() - game.startTimeMillis < 60_000);
    }

    @Test
    public void onePegLeftCompletesTheLevelWhoseHomeGoesToTheMenu() {
        PegGameScreen game = app.openLevel(0);
        // Two adjacent pegs: a single jump leaves one peg, which completes the level.
        GameDriver.arrange(game, new int[] {4, 2}, new int[] {4, 3});
        int wins = Assets.winSound.getPlays();
        app.jump(game, 4, 2, 4, 4);

        assertTrue(GameDriver.texts(dialog(game)).contains("LEVEL COMPLETED"));
        assertEquals(wins + 1, Assets.winSound.getPlays());
        app.tap(game.rootStage, 115 + 113, 400 + 48);
        assertTrue(app.screen() instanceof MainMenuScreen);
    }

    @Test
    public void continueLaysOutTheNextLevelAndAfterTheLastOneTheFirst() {
        // Level, next level, its pegs, and a first jump of the next level's own rules: a diagonal
        // one on the rhombus after square 13, a vertical one on the standard board after offset 20.
        int[][] cases = {{13, 14, 24, 2, 4, 4, 3}, {20, 0, 32, 2, 4, 4, 4}};
        // Each case wins its level, then taps the right-hand button of the win dialog, which
        // continues to the next level.
        for (int[] c : cases) {
            PegGameScreen game = app.openLevel(c[0]);
            GameDriver.arrange(game, new int[] {4, 2}, new int[] {4, 3});
            app.jump(game, 4, 2, 4, 4);

            app.tap(game.rootStage, 382 + 113, 400 + 48);

            game = app.game();
            assertEquals(c[1], PegBoard.currentLevel);
            assertNull(dialog(game));
            assertTrue(Arrays.deepEquals(new LevelLayouts().getLayout(c[1]), game.grid));
            assertFalse(game.levelOver);
            assertEquals("00/" + c[2], text(game.moveCountLabel));
            app.jump(game, c[3], c[4], c[5], c[6]);
            assertEquals(1, game.grid[c[5]][c[6]]);
            assertEquals("01/" + c[2], text(game.moveCountLabel));
        }
    }

    @Test
    public void backPausesNoPlaysOnYesStoresTheResultThatOutlivesARestart() {
        PegGameScreen game = app.openLevel(0);
        app.jump(game, 2, 4, 4, 4);
        // Back after one move opens the quit dialog; No closes it and play goes on from the same
        // board.
        app.key(KeyEvent.KEYCODE_BACK);
        assertTrue(GameDriver.texts(dialog(game)).contains("Do you really want to quit?"));

        app.tap(game.rootStage, 385 + 113, 488 + 48);
        assertNull(dialog(game));
        app.jump(game, 3, 2, 3, 4);
        assertEquals("02/32", text(game.moveCountLabel));

        app.key(KeyEvent.KEYCODE_BACK);
        // Yes records the unfinished game, so the first menu row shows one play and 02/32 as the
        // best.
        app.tap(game.rootStage, 118 + 113, 488 + 48);
        assertTrue(app.screen() instanceof MainMenuScreen);
        List<String> row = GameDriver.texts((com.badlogic.gdx.f.a.e) app.menu().levelList.getChildren().get(0));
        assertEquals(Arrays.asList("1.STANDARD", "Total Played:", "1", "Best Score:", "02/32"), row.subList(0, 5));

        // Stopping the activity and building a new driver launches the app again, and the first
        // row of the new launch must still show 02/32.
        app.controller.pause().stop();
        GameDriver again = new GameDriver();
        row = GameDriver.texts((com.badlogic.gdx.f.a.e) again.menu().levelList.getChildren().get(0));
        assertTrue(row.toString(), row.contains("02/32"));
    }

    @Test
    public void aWorseResultCountsAPlayButKeepsTheBest() {
        // Two moves then quit, then one move then quit, so the second result is the worse one.
        PegGameScreen game = app.openLevel(0);
        app.jump(game, 2, 4, 4, 4);
        app.jump(game, 3, 2, 3, 4);
        app.key(KeyEvent.KEYCODE_BACK);
        app.tap(game.rootStage, 118 + 113, 488 + 48);

        game = app.openLevel(0);
        app.jump(game, 2, 4, 4, 4);
        app.key(KeyEvent.KEYCODE_BACK);
        app.tap(game.rootStage, 118 + 113, 488 + 48);

        // After two plays getLabel reads "2", while getSoundPath keeps "02" from the two-move game
        // rather than "01" from the one-move game.
        StringRecord record = MainMenuScreen.scoreRecords.get(0);
        assertEquals("2", record.getLabel());
        assertEquals("02", record.getSoundPath());
    }

    @Test
    public void infoButtonShowsAPanelThatOkCloses() {
        PegGameScreen game = app.openLevel(0);
        int shown = game.rootStage.getRoot().getChildren().size();
        // The info button, 84 units square with its corner at (20, 1041), puts a panel on top and
        // turns the back key off while the panel is up.
        app.tap(game.rootStage, 20 + 42, 1041 + 42);
        com.badlogic.gdx.f.a.e panel = dialog(game);
        assertEquals(shown + 1, game.rootStage.getRoot().getChildren().size());
        assertFalse(MainMenuScreen.backKeyEnabled);

        // OK is taken as the panel's last child.
        com.badlogic.gdx.f.a.b_2 ok = panel.getChildren().get(panel.getChildren().size() - 1);
        app.tap(game.rootStage, ok);

        assertEquals(shown, game.rootStage.getRoot().getChildren().size());
        assertTrue(MainMenuScreen.backKeyEnabled);
    }
}
