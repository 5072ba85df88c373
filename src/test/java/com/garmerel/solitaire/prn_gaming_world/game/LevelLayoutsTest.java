/*
 * Opens every level in turn through the driver and checks that each start board draws one peg
 * image per peg cell, has at least one empty hole and offers a legal first move.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelLayoutsTest {

    @Test
    public void everyLevelOpensWithAFreshBoardAnEmptyHoleAndALegalFirstMove() {
        GameDriver app = new GameDriver();
        LevelLayouts layouts = new LevelLayouts();
        for (int level = 0; level < PegGameScreen.levelNames.length; level++) {
            // Each call must build its own array, because the game writes its moves into the grid
            // it receives; a shared array would carry one game's moves into the next opening.
            assertNotSame(layouts.getLayout(level), layouts.getLayout(level));
            PegGameScreen game = app.openLevel(level);
            int pegs = 0, holes = 0;
            for (int[] row : game.grid) {
                for (int cell : row) {
                    if (cell == 1) pegs++;
                    // Cells of -1 count as neither pegs nor holes.
                    if (cell == 0) holes++;
                }
            }
            assertEquals(PegGameScreen.levelNames[level], pegs, game.board.pegImages.size());
            assertTrue(PegGameScreen.levelNames[level], holes > 0);
            game.hasMoves = false;
            assertTrue(PegGameScreen.levelNames[level], game.checkMovesLeft());
        }
    }
}
