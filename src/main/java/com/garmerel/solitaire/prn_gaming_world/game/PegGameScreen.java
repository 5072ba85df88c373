/*
 * Plays a peg-solitaire level on a 9 by 9 grid, where 1 marks a peg and 0 an empty hole, drawn
 * through PegBoard. show loads the layout for PegBoard.currentLevel, counts its rows and columns
 * and wires the undo button; registerPegListeners lets a tapped peg offer a target for each legal
 * jump. Tapping a target animates a peg, snapshots grid into undoHistory, writes the jump into
 * grid, redraws and asks checkMovesLeft whether play continues. Levels 0 to 13 jump straight in
 * four directions, levels 14 to 20 sideways and along diagonals set by row parity. With no jump
 * left a dialog opens and levelOver stops the clock.
 */
package com.garmerel.solitaire.prn_gaming_world.game;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.f_2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class PegGameScreen implements Screen {
    /**
     * Static, so the value outlives the screen. show sets it from board.pegImages.size() right
     * after the first drawBoard, so it is the level's starting peg count. The counter shows pegs
     * removed over this total: with 32 at the start and 30 still on the board it reads "02/32".
     */
    public static int totalPegs;
    /**
     * Count of grid rows and columns holding any 0 or 1 cell. They start at zero and are raised
     * only in show. They are handed unchanged to every drawBoard call, including those after an
     * undo or a retry of the same level.
     */
    int rowCount;
    int columnCount;
    /**
     * Grid cell of the selected peg, set by the labelled search in the peg tap handler. Every
     * target check and every jump finish reads these two fields. They must still name the same
     * cell when the finish writes the jump, which is why each jump handler stops pegs from taking
     * taps before the flight starts.
     */
    int currentRow;
    int currentCol;
    int searchRow;
    int searchCol;
    /**
     * pegIndex steps through board.pegImages during the tap search, and landedPegIndex counts pegs
     * during the undo scan. Each goes back to 0 after use, so the next search starts again from
     * the first peg.
     */
    int pegIndex = 0;
    int landedPegIndex = 0;
    /**
     * hasMoves is set to false when a target is tapped, and checkMovesLeft sets it to true on the
     * first legal jump it finds. levelOver stops the clock in render once a dialog ends play; on
     * this screen only retry sets it back to false.
     */
    boolean hasMoves;
    boolean levelOver;
    /**
     * Holds whichever target was made last. Each direction also keeps its own field below, so that
     * the next peg tap can call a() on every target made for the previous selection, whatever
     * order they were made in.
     */
    com.badlogic.gdx.f.a.b.b jumpTargetImage;
    com.badlogic.gdx.f.a.b.b selectedPeg;
    com.badlogic.gdx.f.a.b.b jumpTargetRight = null;
    com.badlogic.gdx.f.a.b.b jumpTargetLeft = null;
    com.badlogic.gdx.f.a.b.b jumpTargetDown = null;
    com.badlogic.gdx.f.a.b.b jumpTargetUp = null;
    /**
     * Diagonal targets for levels 14 to 20, one per direction and row parity, named by the parity
     * of the selected peg's row. Each is set only when its jump is legal, so a field can still
     * refer to a target from an earlier selection.
     */
    com.badlogic.gdx.f.a.b.b evenDownRightTarget = null;
    com.badlogic.gdx.f.a.b.b oddDownLeftTarget = null;
    com.badlogic.gdx.f.a.b.b oddDownRightTarget = null;
    com.badlogic.gdx.f.a.b.b evenDownLeftTarget = null;
    com.badlogic.gdx.f.a.b.b evenUpRightTarget = null;
    com.badlogic.gdx.f.a.b.b oddUpRightTarget = null;
    com.badlogic.gdx.f.a.b.b oddUpLeftTarget = null;
    com.badlogic.gdx.f.a.b.b evenUpLeftTarget = null;
    /**
     * The extra peg made for each jump's flight, created at the selected peg's spot and given the
     * same offset as the target it belongs to. The diagonal handlers share movedPegDiagonalDown
     * and movedPegDiagonalUp by vertical direction.
     */
    com.badlogic.gdx.f.a.b.b movedPegRight;
    com.badlogic.gdx.f.a.b.b movedPegBelow;
    com.badlogic.gdx.f.a.b.b movedPegLeft;
    com.badlogic.gdx.f.a.b.b movedPegAbove;
    com.badlogic.gdx.f.a.b.b movedPegDiagonalDown;
    com.badlogic.gdx.f.a.b.b movedPegDiagonalUp;
    com.badlogic.gdx.f.a.h rootStage;
    com.badlogic.gdx.f.a.h backgroundStage;
    com.badlogic.gdx.f.a.e noMovesDialog;
    com.badlogic.gdx.f.a.e levelCompleteDialog;
    com.badlogic.gdx.f.a.b.c.a labelStyle;
    com.badlogic.gdx.f.a.b.c moveCountLabel;
    com.badlogic.gdx.f.a.b.c timeLabel;
    /**
     * Written by the undo scan and read by the switch that picks the undo offsets. It is not
     * cleared between undos.
     */
    MoveDirection moveDirection;
    com.badlogic.gdx.f.a.b.b undoButton;
    /**
     * Both refer to the object made on the latest peg tap. The jump handlers call a() on
     * selectionHighlight, and the next peg tap does the same through selectionMarker.
     */
    com.badlogic.gdx.f.a.b.b selectionHighlight;
    com.badlogic.gdx.f.a.b.b selectionMarker = null;

    PegBoard board;
    LevelLayouts layouts;

    /**
     * Indexed [row][col]. show and retry take it from layouts.getLayout, an undo replaces it with
     * the newest snapshot from undoHistory, and the jump finishes change it in place. Values other
     * than 0 and 1 fail every peg and hole test here, so such cells take no part in play.
     */
    int[][] grid = new int[9][9];
    /**
     * Display names indexed by PegBoard.currentLevel, one for each level from 0 to 20. They are
     * shown as written in the no-moves and level-complete dialogs.
     */
    public static String[] levelNames = {"STANDARD", "ASSYMETRIC", "SQUARE", "EUROPEAN", "GERMAN", "DIAMOND", "HEART", "HERMARY", "HUBER", "IQ", "SQUAER 4x4", "SQUARE 5x5", "SQUARE 8x8", "SQUARE 9x9", "RHOMBUS", "STAR", "PYRAMID", "TRAPEZOID", "HEXAGONAL", "TRIANGLE", "SHOWFLAKE"};
    /**
     * Snapshots of grid taken just before each jump, newest last. saveUndoState keeps at most
     * three, so at most three jumps can be undone in a row. Because it is static it outlives the
     * screen, which is why every dialog button that leaves or restarts a level clears it.
     */
    public static ArrayList<int[][]> undoHistory = new ArrayList<>();
    /**
     * startTimeMillis is the wall-clock start of play, reset by retry. render turns the elapsed
     * time into minutes and seconds each frame until levelOver, and the pause dialog's yes button
     * passes the last values to saveResult.
     */
    long startTimeMillis = 0;
    long seconds = 0;
    long minutes = 0;
    /**
     * Set to false while any dialog from this screen is open, so ESCAPE or BACK does not add a
     * pause dialog over it. The dialog buttons set it back to true.
     */
    public boolean canPause = true;

    /**
     * Builds the level each time the screen is shown: stages, top panel, undo button with its undo
     * logic, the layout of PegBoard.currentLevel, the board, the key handler and the score and
     * time labels. PegBoard.currentLevel must already name the level, since the layout, the dialog
     * names and the icons are all read from it.
     */
    @Override
    public void show() {
        rootStage = new com.badlogic.gdx.f.a.h(new com.badlogic.gdx.utils.c.a(720f, 1280f));

        backgroundStage = new com.badlogic.gdx.f.a.h();
        // The background gets its own stage, which render draws before rootStage.
        MainGame.drawFullscreenBackground("background.jpg", backgroundStage);
        layouts = new LevelLayouts();

        board = new PegBoard();

        com.badlogic.gdx.f.a.b.b topPanel = new com.badlogic.gdx.f.a.b.b(Assets.topPanelTexture);
        topPanel.a(360f - topPanel.k() / 2f, 1136f);
        rootStage.b(topPanel);

        System.out.println("PegBoard.currentLevel=======================" + PegBoard.currentLevel);
        // The layout comes from the static PegBoard.currentLevel and is read when the screen is
        // shown, not when it is constructed.
        grid = layouts.getLayout(PegBoard.currentLevel);

        undoButton = new com.badlogic.gdx.f.a.b.b(Assets.undoTexture);
        undoButton.a(580f, 1163.6f, 90f, 90f);
        rootStage.b(undoButton);
        // The undo button starts with touch disabled because undoHistory is empty at the start.
        // saveUndoState is the one place here that enables it.
        undoButton.a(Touchable.disabled);
        undoButton.a(com.badlogic.gdx.f.a.a.a.a(0.25f, 0f));

        // The tap itself plays the sound and starts the press sequence. The undo work sits in the
        // Runnable passed as the last step of that sequence.
        undoButton.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }
                undoButton.c(45f, 45f);
                undoButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 0.1f),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                // With one snapshot left, this undo uses it up, so the button is
                                // disabled before the scan. Otherwise a later tap would read from
                                // an empty list.
                                if (undoHistory.size() == 1) {
                                    undoButton.a(Touchable.disabled);
                                    undoButton.a(com.badlogic.gdx.f.a.a.a.a(0.25f, 0.5f));
                                }

                                // The newest snapshot is grid as it stood before the last jump.
                                // That jump changed exactly three cells: the origin and the
                                // jumped-over cell went from 1 to 0 and the landing cell from 0 to
                                // 1. The landing cell is therefore the one cell that is 1 now and
                                // 0 in previousGrid.
                                int[][] previousGrid = undoHistory.get(undoHistory.size() - 1);
                                boolean found = false;
                                // Stops at the first peg that was empty in the previous state, counting the unchanged pegs before it
                                for (searchRow = 0; searchRow < 9 && !found; searchRow++) {
                                    for (searchCol = 0; searchCol < 9 && !found; searchCol++) {

                                        // Cells that hold a peg now and held one before add to
                                        // landedPegIndex. When the landing cell is reached, the
                                        // count equals the number of current pegs ahead of it in
                                        // row-major order. animatePegMove reads board.pegImages at
                                        // that count, so the scan relies on the list following the
                                        // same order.
                                        if (grid[searchRow][searchCol] == 1) {

                                            if (previousGrid[searchRow][searchCol] == 0) {
                                                // Each branch looks for the neighbour the jump
                                                // passed over: the cell next to the landing cell
                                                // that is empty now but held a peg before. Trace in
                                                // (row, column): a right jump from (3,1) over (3,2)
                                                // lands on (3,3). At (3,3), column 2 is 0 now and
                                                // was 1, so Left is chosen, and the undo moves the
                                                // peg 160 back.
                                                if (searchCol > 0 && grid[searchRow][searchCol - 1] == 0 && previousGrid[searchRow][searchCol - 1] == 1) {
                                                    moveDirection = MoveDirection.Left;
                                                } else if (searchCol < 8 && grid[searchRow][searchCol + 1] == 0 && previousGrid[searchRow][searchCol + 1] == 1) {
                                                    moveDirection = MoveDirection.Right;
                                                } else if (((PegBoard.currentLevel >= 0 && PegBoard.currentLevel <= 13) && (searchRow > 0 && grid[searchRow - 1][searchCol] == 0) && previousGrid[searchRow - 1][searchCol] == 1)) {
                                                    moveDirection = MoveDirection.Top;
                                                } else if (((PegBoard.currentLevel >= 0 && PegBoard.currentLevel <= 13) && (searchRow < 8 && grid[searchRow + 1][searchCol] == 0) && previousGrid[searchRow + 1][searchCol] == 1)) {
                                                    moveDirection = MoveDirection.Bottom;
                                                } else if ((searchRow % 2 == 0 && (searchRow - 1 >= 0 && searchCol + 1 <= 8) && grid[searchRow - 1][searchCol + 1] == 0) && previousGrid[searchRow - 1][searchCol + 1] == 1) {
                                                    moveDirection = MoveDirection.EvenRowLeftDiagonalwiseTopToBottom;
                                                } else if ((searchRow % 2 == 0 && (searchRow - 1 >= 0 && searchCol <= 8) && grid[searchRow - 1][searchCol] == 0) && previousGrid[searchRow - 1][searchCol] == 1) {
                                                    moveDirection = MoveDirection.EvenRowRightDiagonalwiseTopToBottom;
                                                } else if ((searchRow % 2 == 0 && (searchRow + 1 <= 8 && searchCol + 1 <= 8) && grid[searchRow + 1][searchCol + 1] == 0) && previousGrid[searchRow + 1][searchCol + 1] == 1) {
                                                    moveDirection = MoveDirection.EvenRowLeftDiagonalwiseBottomToTop;
                                                } else if ((searchRow % 2 == 0 && (searchRow + 1 <= 8 && searchCol <= 8) && grid[searchRow + 1][searchCol] == 0) && previousGrid[searchRow + 1][searchCol] == 1) {
                                                    moveDirection = MoveDirection.EvenRowRightDiagonalwiseBottomToTop;
                                                } else if ((searchRow % 2 != 0 && (searchRow - 1 >= 0 && searchCol <= 8) && grid[searchRow - 1][searchCol] == 0) && previousGrid[searchRow - 1][searchCol] == 1) {
                                                    moveDirection = MoveDirection.OddRowLeftDiagonalwiseTopToBottom;
                                                } else if ((searchRow % 2 != 0 && (searchRow - 1 >= 0 && searchCol - 1 >= 0) && grid[searchRow - 1][searchCol - 1] == 0) && previousGrid[searchRow - 1][searchCol - 1] == 1) {
                                                    moveDirection = MoveDirection.OddRowRightDiagonalwiseTopToBottom;
                                                } else if ((searchRow % 2 != 0 && (searchRow + 1 <= 8 && searchCol <= 8) && grid[searchRow + 1][searchCol] == 0) && previousGrid[searchRow + 1][searchCol] == 1) {
                                                    moveDirection = MoveDirection.OddRowLeftDiagonalwiseBottomToTop;
                                                } else if ((searchRow % 2 != 0 && (searchRow + 1 <= 8 && searchCol - 1 >= 0) && grid[searchRow + 1][searchCol - 1] == 0) && previousGrid[searchRow + 1][searchCol - 1] == 1) {
                                                    moveDirection = MoveDirection.OddRowRightDiagonalwiseBottomToTop;
                                                }
                                                found = true;
                                            } else {
                                                landedPegIndex++;
                                            }
                                        }
                                    }
                                }

                                // Each case moves the landing peg back along the jump toward where
                                // it came from: 160 for two columns, 190 for two rows, and 80 with
                                // 190 for a diagonal. These match the offsets used to place
                                // targets. For example, Top means the jumped-over cell was in the
                                // row before, so the peg gets 0 and 190, the same offset
                                // showUpJump gives its target.
                                switch (moveDirection) {
                                    case Left:
                                        animatePegMove(landedPegIndex, -160, 0);
                                        break;
                                    case Right:
                                        animatePegMove(landedPegIndex, 160, 0);
                                        break;
                                    case Top:
                                        animatePegMove(landedPegIndex, 0, 190);
                                        break;
                                    case Bottom:
                                        animatePegMove(landedPegIndex, 0, -190);
                                        break;
                                    case EvenRowLeftDiagonalwiseTopToBottom:
                                        animatePegMove(landedPegIndex, 80, 190);
                                        break;
                                    case EvenRowRightDiagonalwiseTopToBottom:
                                        animatePegMove(landedPegIndex, -80, 190);
                                        break;
                                    case EvenRowLeftDiagonalwiseBottomToTop:
                                        animatePegMove(landedPegIndex, 80, -190);
                                        break;
                                    case EvenRowRightDiagonalwiseBottomToTop:
                                        animatePegMove(landedPegIndex, -80, -190);
                                        break;
                                    case OddRowLeftDiagonalwiseTopToBottom:
                                        animatePegMove(landedPegIndex, 80, 190);
                                        break;
                                    case OddRowRightDiagonalwiseTopToBottom:
                                        animatePegMove(landedPegIndex, -80, 190);
                                        break;
                                    case OddRowLeftDiagonalwiseBottomToTop:
                                        animatePegMove(landedPegIndex, 80, -190);
                                        break;
                                    case OddRowRightDiagonalwiseBottomToTop:
                                        animatePegMove(landedPegIndex, -80, -190);
                                        break;
                                }
                                // Reset so the next undo counts from the first peg again.
                                landedPegIndex = 0;
                            }
                        })));
                return super.a(event, x, y, pointer, button);
            }
        });

        // Counts rows that contain at least one 0 or 1 cell; the break makes each row count once.
        // For example, seven rows with playable cells give rowCount 7. Both counts are taken once
        // here and passed to every later drawBoard of this level.
        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 9; col++) {
                if (grid[row][col] == 1 || grid[row][col] == 0) {
                    rowCount++;
                    break;
                }
            }
        }

        // Same count for columns: a column counts once if any row has a 0 or 1 in it. A layout
        // with playable cells in each of columns 1 to 7 and none in columns 0 and 8 gives
        // columnCount 7.
        for (int col = 0; col < 9; col++) {
            for (int row = 0; row < 9; row++) {
                if (grid[row][col] == 1 || grid[row][col] == 0) {
                    columnCount++;
                    break;
                }
            }
        }

        // Every drawBoard here is followed by registerPegListeners, because the tap handlers are
        // attached to the entries of board.pegImages that exist at that moment.
        board.drawBoard(grid, rowCount, columnCount);
        registerPegListeners();
        new LevelManager().addInfoButton(rootStage);

        com.badlogic.gdx.g.d.a(true);
        rootStage.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, int keycode) {
                // ESCAPE on desktop or BACK on Android opens the pause dialog, unless canPause is
                // false because a dialog is already up.
                if ((keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) && canPause) {
                    showPauseDialog();
                }
                return super.a(event, keycode);
            }
        });
        // boardGroup and pegGroup come from PegBoard. Target circles are later added to
        // boardGroup, while flying pegs and selection objects go into pegGroup.
        rootStage.b(board.boardGroup);
        rootStage.b(board.pegGroup);
        com.badlogic.gdx.g.d.a(rootStage);

        labelStyle = new com.badlogic.gdx.f.a.b.c.a();
        labelStyle.a = Assets.scoreTimeFont;
        // Read after the first drawBoard, so it counts the level's starting pegs. The counters in
        // checkMovesLeft and animatePegMove subtract the current list size from it.
        totalPegs = board.pegImages.size();
        LevelManager.addLabel(rootStage, "Score", Assets.scoreTimeFont, Color.WHITE, 100, 1248.6f, 1.4f);
        LevelManager.addLabel(rootStage, "Time", Assets.scoreTimeFont, Color.WHITE, 350f, 1248.6f, 1.4f);

        // Starts at "00/" because no peg has been removed yet. Later updates keep the two-digit
        // form by padding counts below 10.
        moveCountLabel = new com.badlogic.gdx.f.a.b.c("00/" + totalPegs, labelStyle);
        moveCountLabel.f(1.2f);
        moveCountLabel.a(95f, 1183.6f);
        moveCountLabel.c(Align.center);
        moveCountLabel.d(0.2f);
        rootStage.b(moveCountLabel);

        // The clock starts here, after the board is built. timeLabel is first made with the raw
        // millisecond number; render then passes it a formatted minutes and seconds string every
        // frame until levelOver.
        startTimeMillis = System.currentTimeMillis();

        timeLabel = new com.badlogic.gdx.f.a.b.c(startTimeMillis + "", labelStyle);
        timeLabel.f(1.2f);
        timeLabel.a(270f, 1183.6f);
        timeLabel.c(Align.center);
        timeLabel.d(0.2f);
        rootStage.b(timeLabel);
    }

    /**
     * Runs one undo step for the peg at moveIndex in board.pegImages, with the offset added to its
     * i() and j() values. finishAction then makes grid the newest snapshot, redraws, re-registers
     * the peg listeners, drops that snapshot from undoHistory and rewrites the counter. It is
     * private and is called only from the undo button's Runnable, with offsets chosen by its
     * switch.
     */
    private void animatePegMove(int moveIndex, int offsetX, int offsetY) {
        final com.badlogic.gdx.f.a.b.b peg = board.pegImages.get(moveIndex);
        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
            @Override
            protected void f() {
                // grid becomes the snapshot array itself, not a copy. That array is removed from
                // undoHistory right after, so no history entry shares the array the next jump will
                // change.
                grid = undoHistory.get(undoHistory.size() - 1);
                board.drawBoard(grid, rowCount, columnCount);
                registerPegListeners();
                undoHistory.remove(undoHistory.size() - 1);

                // Pegs removed is totalPegs minus the pegs left, with a leading 0 below 10. With
                // 32 total and 29 left it shows "03/32"; with 32 and 20 it shows "12/32".
                if (totalPegs - board.pegImages.size() < 10)
                    moveCountLabel.a("0" + (totalPegs - board.pegImages.size()) + "/" + totalPegs);
                else
                    moveCountLabel.a("" + (totalPegs - board.pegImages.size()) + "/" + totalPegs);
            }
        };
        finishAction.a(1.0f,1.0f);
        finishAction.d(0.25f);

        peg.c(37.5f, 37.5f);
        peg.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(peg.i() + offsetX, peg.j() + offsetY, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));
    }

    /**
     * Offers a rightward jump when column currentCol + 2 lies inside the grid, the cell between
     * holds a peg and the far cell is 0. The target sits 160 past the selected peg, 80 per column.
     * Tapping it runs the jump sequence every direction here shares: disable taps, fly a new peg
     * to the target, then in finishAction save undo, write the three cells, redraw and check for
     * moves. Both level ranges call it.
     */
    private void showRightJump() {
        if (currentCol + 2 <= 8 && grid[currentRow][currentCol + 1] == 1 && grid[currentRow][currentCol + 2] == 0) {
            jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
            jumpTargetRight = jumpTargetImage;
            jumpTargetImage.a(selectedPeg.i() + 160f, selectedPeg.j());
            board.boardGroup.b(jumpTargetImage);

            jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                @Override
                public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                    if (MainMenuScreen.soundEnabled) {
                        Assets.moveSound.a(1f);
                    }

                    // Cleared first because checkMovesLeft returns the field itself when it finds
                    // no jump. A true left from an earlier move would otherwise keep play going on
                    // a board with no jumps.
                    hasMoves = false;
                    com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                        @Override
                        protected void f() {
                            // The snapshot is taken before the three writes, so an undo restores
                            // the board exactly as it was before this jump.
                            saveUndoState();

                            // The jump itself: the moving peg leaves its cell, the jumped peg is
                            // removed and the landing cell fills, so the peg count drops by one.
                            grid[currentRow][currentCol] = 0;
                            grid[currentRow][currentCol + 1] = 0;
                            grid[currentRow][currentCol + 2] = 1;
                            board.drawBoard(grid, rowCount, columnCount);

                            // No jump left with more than one peg on the board is a loss; a single
                            // peg left completes the level. In both cases levelOver freezes the
                            // time shown.
                            hasMoves = checkMovesLeft();
                            if (!hasMoves) {
                                if (board.pegImages.size() > 1) {
                                    showNoMovesDialog();
                                } else {
                                    showLevelCompleteDialog();
                                }
                                levelOver = true;
                            }
                            // Called even when a dialog has opened, since it turns taps on
                            // pegGroup and boardGroup back on after the jump turned them off.
                            registerPegListeners();
                        }
                    };
                    finishAction.a(1.0f,1.0f);
                    finishAction.d(0.25f);

                    selectionHighlight.a();
                    selectedPeg.a(false);
                    // Pegs and targets take no taps until the jump's finish has run; registerPegListeners
                    // turns them on again.
                    board.pegGroup.a(Touchable.disabled);
                    board.boardGroup.a(Touchable.disabled);

                    // A fresh peg object makes the flight. It starts from selectedPeg's i() and
                    // j() values and uses the same 160 offset as the target. The board itself is
                    // rebuilt from grid when finishAction runs.
                    movedPegRight = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                    movedPegRight.a(selectedPeg.i(), selectedPeg.j());
                    movedPegRight.b(75f, 75f);
                    board.pegGroup.b(movedPegRight);
                    movedPegRight.c(37.5f, 37.5f);
                    movedPegRight.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() + 160f, selectedPeg.j(), 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));

                    return super.a(event, x, y, pointer, button);
                }
            });
        }
    }

    /**
     * Mirror of showRightJump for the cell two columns back, using -160 for the target and the
     * flight. Example: a peg at (3,4), a peg at (3,3) and a hole at (3,2) give a target 160 back.
     * Finishing the jump sets (3,4) and (3,3) to 0 and (3,2) to 1.
     */
    private void showLeftJump() {
        if (currentCol - 2 >= 0 && grid[currentRow][currentCol - 1] == 1 && grid[currentRow][currentCol - 2] == 0) {
            jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
            jumpTargetLeft = jumpTargetImage;
            jumpTargetImage.a(selectedPeg.i() - 160f, selectedPeg.j());
            board.boardGroup.b(jumpTargetImage);

            jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                @Override
                public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                    if (MainMenuScreen.soundEnabled) {
                        Assets.moveSound.a(1f);
                    }
                    hasMoves = false;
                    com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                        @Override
                        protected void f() {
                            saveUndoState();
                            grid[currentRow][currentCol] = 0;
                            grid[currentRow][currentCol - 1] = 0;
                            grid[currentRow][currentCol - 2] = 1;
                            board.drawBoard(grid, rowCount, columnCount);

                            hasMoves = checkMovesLeft();
                            if (!hasMoves) {
                                if (board.pegImages.size() > 1) {
                                    showNoMovesDialog();
                                } else {
                                    showLevelCompleteDialog();
                                }
                                levelOver = true;
                            }
                            registerPegListeners();
                        }
                    };
                    finishAction.a(1.0f,1.0f);
                    finishAction.d(0.25f);

                    selectionHighlight.a();
                    selectedPeg.a(false);
                    board.pegGroup.a(Touchable.disabled);
                    board.boardGroup.a(Touchable.disabled);

                    movedPegLeft = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                    movedPegLeft.a(selectedPeg.i(), selectedPeg.j());
                    movedPegLeft.b(75f, 75f);
                    board.pegGroup.b(movedPegLeft);
                    movedPegLeft.c(37.5f, 37.5f);
                    movedPegLeft.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() - 160f, selectedPeg.j(), 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));

                    return super.a(event, x, y, pointer, button);
                }
            });
        }
    }

    /**
     * Offers a jump to row currentRow + 2 in the same column; it is private and is called only for
     * levels 0 to 13. A larger row index pairs with a smaller second value, so the target and the
     * flight use -190 for two rows, 95 per row. A peg on row 7 or 8 gets no target here.
     */
    private void showDownJump() {
        if (currentRow + 2 <= 8 && grid[currentRow + 1][currentCol] == 1 && grid[currentRow + 2][currentCol] == 0) {
            jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
            jumpTargetDown = jumpTargetImage;
            jumpTargetImage.a(selectedPeg.i(), selectedPeg.j() - 190f);
            board.boardGroup.b(jumpTargetImage);

            jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                @Override
                public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                    if (MainMenuScreen.soundEnabled) {
                        Assets.moveSound.a(1f);
                    }
                    hasMoves = false;
                    com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                        @Override
                        protected void f() {
                            saveUndoState();

                            grid[currentRow][currentCol] = 0;
                            grid[currentRow + 1][currentCol] = 0;
                            grid[currentRow + 2][currentCol] = 1;
                            board.drawBoard(grid, rowCount, columnCount);

                            hasMoves = checkMovesLeft();
                            if (!hasMoves) {
                                if (board.pegImages.size() > 1) {
                                    showNoMovesDialog();
                                } else {
                                    showLevelCompleteDialog();
                                }
                                levelOver = true;
                            }
                            registerPegListeners();
                        }
                    };
                    finishAction.a(1.0f,1.0f);
                    finishAction.d(0.25f);

                    selectionHighlight.a();
                    selectedPeg.a(false);
                    board.pegGroup.a(Touchable.disabled);
                    board.boardGroup.a(Touchable.disabled);

                    movedPegBelow = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                    movedPegBelow.a(selectedPeg.i(), selectedPeg.j());
                    movedPegBelow.b(75f, 75f);
                    board.pegGroup.b(movedPegBelow);
                    movedPegBelow.c(37.5f, 37.5f);
                    movedPegBelow.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i(), selectedPeg.j() - 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));

                    return super.a(event, x, y, pointer, button);
                }
            });
        }
    }

    /**
     * Counterpart of showDownJump in the other vertical direction. It needs currentRow of at least
     * 2, a peg in the row before and a hole two rows before, and it uses +190 for the target and
     * the flight. It is called only for levels 0 to 13, where checkMovesLeft tests the same
     * condition.
     */
    private void showUpJump() {
        if (currentRow - 2 >= 0 && grid[currentRow - 1][currentCol] == 1 && grid[currentRow - 2][currentCol] == 0) {
            jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
            jumpTargetUp = jumpTargetImage;
            jumpTargetImage.a(selectedPeg.i(), selectedPeg.j() + 190f);
            board.boardGroup.b(jumpTargetImage);

            jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                @Override
                public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                    if (MainMenuScreen.soundEnabled) {
                        Assets.moveSound.a(1f);
                    }
                    hasMoves = false;
                    com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                        @Override
                        protected void f() {
                            saveUndoState();

                            grid[currentRow][currentCol] = 0;
                            grid[currentRow - 1][currentCol] = 0;
                            grid[currentRow - 2][currentCol] = 1;
                            board.drawBoard(grid, rowCount, columnCount);

                            hasMoves = checkMovesLeft();
                            if (!hasMoves) {
                                if (board.pegImages.size() > 1) {
                                    showNoMovesDialog();
                                } else {
                                    showLevelCompleteDialog();
                                }
                                levelOver = true;
                            }
                            registerPegListeners();
                        }
                    };
                    finishAction.a(1.0f,1.0f);
                    finishAction.d(0.25f);

                    selectionHighlight.a();
                    selectedPeg.a(false);
                    board.pegGroup.a(Touchable.disabled);
                    board.boardGroup.a(Touchable.disabled);

                    movedPegAbove = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                    movedPegAbove.a(selectedPeg.i(), selectedPeg.j());
                    movedPegAbove.b(75f, 75f);
                    board.pegGroup.b(movedPegAbove);
                    movedPegAbove.c(37.5f, 37.5f);
                    movedPegAbove.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i(), selectedPeg.j() + 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));
                    return super.a(event, x, y, pointer, button);
                }
            });
        }
    }

    /**
     * Each frame clears the screen, refreshes the clock unless levelOver is set, and then draws
     * the background stage and rootStage. The time is wall-clock, so it includes every moment
     * since startTimeMillis, time in the pause dialog among them.
     */
    @Override
    public void render(float delta) {
        // The clear colour is opaque red; both stages draw after it.
        com.badlogic.gdx.g.g.glClearColor(1, 0, 0, 1);
        com.badlogic.gdx.g.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (!levelOver) {
            // Whole seconds since the start, split into minutes and seconds. 754 s gives 12 and
            // 34, shown as "12:34"; 65 s gives 1 and 5, shown as "01:05". Minutes past 99 simply
            // grow to three digits.
            long totalSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000;
            seconds = totalSeconds % 60;
            minutes = totalSeconds / 60;
            if (minutes < 10 && seconds < 10)
                timeLabel.a("0" + minutes + ":0" + seconds);
            else if (minutes < 10 && seconds >= 10)
                timeLabel.a("0" + minutes + ":" + seconds);
            else if (minutes >= 10 && seconds < 10)
                timeLabel.a("" + minutes + ":0" + seconds);
            else
                timeLabel.a("" + minutes + ":" + seconds);
        }

        backgroundStage.a();
        // Drawn before acting: a dialog's action may switch the screen, which disposes both stages.
        rootStage.a();
        rootStage.b();
    }

    @Override
    public void resize(int width, int height) {
        rootStage.g().a(width, height);
        // 360 and 640 are half of the 720 by 1280 size the root stage was created with.
        rootStage.j().a.x = 360f;
        rootStage.j().a.y = 640f;
        rootStage.j().a();
        backgroundStage.j().a();
    }

    /**
     * Nothing is stopped on pause. Because the clock is measured from startTimeMillis, time spent
     * paused counts toward the time shown.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Both stages are disposed when the screen is hidden, so a screen that has been left is not
     * shown again; the next level gets a new PegGameScreen.
     */
    @Override
    public void hide() {
        disposeStages();
    }

    /**
     * Empty; the stages are released in hide through disposeStages.
     */
    @Override
    public void dispose() {
    }

    /**
     * Enables the undo button and pushes a copy of grid as it stands before a jump; each jump
     * finish calls it before writing the jump. When three snapshots are already held, the oldest
     * is dropped first: 3 becomes 2, and the new copy makes 3 again, so the list never holds more
     * than three.
     */
    void saveUndoState() {
        undoButton.a(Touchable.enabled);
        undoButton.a(com.badlogic.gdx.f.a.a.a.a(1.0f, 0.5f));

        if (undoHistory.size() > 2)
            undoHistory.remove(0);

        // A cell-by-cell copy is needed because the finish writes the jump into grid right after.
        // Storing grid itself would make the snapshot change along with it.
        int[][] last = new int[9][9];
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                last[i][j] = grid[i][j];
            }
        }
        undoHistory.add(last);
    }

    /**
     * Attaches a tap handler to every peg image currently in board.pegImages. A tap clears the
     * previous selection ring and the twelve target circles, marks the new peg, finds its grid
     * cell and shows a circle for each legal jump. It also lets pegs and targets take taps again
     * after a jump.
     */
    public void registerPegListeners() {
        board.pegGroup.a(Touchable.enabled);
        board.boardGroup.a(Touchable.enabled);
        for (int i = 0; i < board.pegImages.size(); i++) {
            // The index is captured per peg for its handler. It stays valid only while
            // board.pegImages is unchanged, which holds because each redraw here is followed by a
            // fresh registration.
            final int pegPosition = i;
            board.pegImages.get(i).a(new com.badlogic.gdx.f.a.c.c() {
                @Override
                public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                    if (MainMenuScreen.soundEnabled) {
                        Assets.moveSound.a(1f);
                    }
                    // The target fields keep their last object, even one from an earlier
                    // selection, and every field that is not null gets a() before new targets are
                    // made.
                    if (selectionMarker != null) {
                        selectionMarker.a();
                    }
                    if (jumpTargetRight != null) {
                        jumpTargetRight.a();
                    }
                    if (jumpTargetLeft != null) {
                        jumpTargetLeft.a();
                    }
                    if (jumpTargetDown != null) {
                        jumpTargetDown.a();
                    }
                    if (jumpTargetUp != null) {
                        jumpTargetUp.a();
                    }
                    if (evenDownRightTarget != null) {
                        evenDownRightTarget.a();
                    }
                    if (oddDownLeftTarget != null) {
                        oddDownLeftTarget.a();
                    }
                    if (oddDownRightTarget != null) {
                        oddDownRightTarget.a();
                    }
                    if (evenDownLeftTarget != null) {
                        evenDownLeftTarget.a();
                    }
                    if (evenUpRightTarget != null) {
                        evenUpRightTarget.a();
                    }
                    if (oddUpRightTarget != null) {
                        oddUpRightTarget.a();
                    }
                    if (oddUpLeftTarget != null) {
                        oddUpLeftTarget.a();
                    }
                    if (evenUpLeftTarget != null) {
                        evenUpLeftTarget.a();
                    }

                    System.out.println(board.pegImages.get(pegPosition).v());
                    selectedPeg = board.pegImages.get(pegPosition);
                    selectionHighlight = new com.badlogic.gdx.f.a.b.b(Assets.pointedPegTexture);
                    selectionMarker = selectionHighlight;

                    selectionHighlight.a(selectedPeg.i(), selectedPeg.j());
                    board.pegGroup.b(selectionHighlight);

                    // Locate the grid cell of the tapped peg
                    search:
                    for (currentRow = 0; currentRow < 9; currentRow++) {
                        for (currentCol = 0; currentCol < 9; currentCol++) {
                            if (grid[currentRow][currentCol] == 1) {
                                // pegIndex walks board.pegImages in step with the row-major scan
                                // of peg cells. When the v() value of the entry at pegIndex
                                // matches the tapped peg's, the labelled break leaves currentRow
                                // and currentCol on that cell. Example: if the tapped peg is the
                                // fifth entry, the break comes at the fifth cell holding 1.
                                if (board.pegImages.get(pegIndex).v() == selectedPeg.v())
                                    break search;
                                else
                                    pegIndex++;
                            }
                        }
                    }
                    pegIndex = 0;

                    // Levels 0 to 13 get the four straight jumps. checkMovesLeft splits its rules
                    // by the same level ranges and the same tests, so the targets offered here
                    // match the jumps that keep play going.
                    if ((PegBoard.currentLevel >= 0 && PegBoard.currentLevel <= 13)) {
                        showRightJump();
                        showLeftJump();
                        showDownJump();
                        showUpJump();
                    }

                    // Levels 14 to 20 keep the sideways jumps and replace straight vertical ones
                    // with two-row diagonals whose columns depend on the parity of currentRow.
                    // Each diagonal lands one column to either side, so at 80 per column its
                    // target is offset by 80 across and 190 vertically.
                    if (PegBoard.currentLevel >= 14 && PegBoard.currentLevel <= 20) {
                        showRightJump();
                        showLeftJump();

                        if (currentRow % 2 == 0) {

                            // Even row, first diagonal: over (r+1,c) to (r+2,c-1), with offsets
                            // -80 and -190. From (4,3) that is over (5,3) to (6,2). Column c-1
                            // must be 0 or more.
                            if (currentRow + 2 <= 8 && currentCol - 1 >= 0 && grid[currentRow + 1][currentCol] == 1 && grid[currentRow + 2][currentCol - 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                evenDownLeftTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() - 80f, selectedPeg.j() - 190f);
                                board.boardGroup.b(jumpTargetImage);

                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                // Same finish as the straight jumps, applied to this
                                                // diagonal's three cells.
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow + 1][currentCol] = 0;
                                                grid[currentRow + 2][currentCol - 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                    }
                                                    levelOver = true;
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalDown = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalDown.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalDown.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalDown);
                                        movedPegDiagonalDown.c(37.5f, 37.5f);
                                        movedPegDiagonalDown.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() - 80f, selectedPeg.j() - 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));

                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }

                            // Even row, over (r+1,c+1) to (r+2,c+1), with offsets +80 and -190.
                            // From (4,3) that is over (5,4) to (6,4).
                            if (currentRow + 2 <= 8 && currentCol + 1 <= 8 && grid[currentRow + 1][currentCol + 1] == 1 && grid[currentRow + 2][currentCol + 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                evenDownRightTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() + 80f, selectedPeg.j() - 190f);
                                board.boardGroup.b(jumpTargetImage);

                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow + 1][currentCol + 1] = 0;
                                                grid[currentRow + 2][currentCol + 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                    }
                                                    levelOver = true;
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalDown = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalDown.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalDown.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalDown);
                                        movedPegDiagonalDown.c(37.5f, 37.5f);
                                        movedPegDiagonalDown.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() + 80f, selectedPeg.j() - 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));

                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }

                            // Even row, over (r-1,c) to (r-2,c-1), with offsets -80 and +190. From
                            // (4,3) that is over (3,3) to (2,2).
                            if (currentRow - 2 >= 0 && currentCol - 1 >= 0 && grid[currentRow - 1][currentCol] == 1 && grid[currentRow - 2][currentCol - 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                evenUpLeftTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() - 80f, selectedPeg.j() + 190f);
                                board.boardGroup.b(jumpTargetImage);

                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow - 1][currentCol] = 0;
                                                grid[currentRow - 2][currentCol - 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                    }
                                                    levelOver = true;
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalUp = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalUp.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalUp.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalUp);
                                        movedPegDiagonalUp.c(37.5f, 37.5f);
                                        movedPegDiagonalUp.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() - 80f, selectedPeg.j() + 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));
                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }

                            // Even row, over (r-1,c+1) to (r-2,c+1), with offsets +80 and +190.
                            // From (4,3) that is over (3,4) to (2,4).
                            if (currentRow - 2 >= 0 && currentCol + 1 <= 8 && grid[currentRow - 1][currentCol + 1] == 1 && grid[currentRow - 2][currentCol + 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                evenUpRightTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() + 80f, selectedPeg.j() + 190f);
                                board.boardGroup.b(jumpTargetImage);

                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow - 1][currentCol + 1] = 0;
                                                grid[currentRow - 2][currentCol + 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                    }
                                                    levelOver = true;
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalUp = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalUp.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalUp.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalUp);
                                        movedPegDiagonalUp.c(37.5f, 37.5f);
                                        movedPegDiagonalUp.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() + 80f, selectedPeg.j() + 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));

                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }

                        } else {

                            // Odd row: its neighbours in the adjacent rows sit at c-1 and c. This
                            // one jumps over (r+1,c-1) to (r+2,c-1), with offsets -80 and -190.
                            // From (3,3) that is over (4,2) to (5,2).
                            if (currentRow + 2 <= 8 && currentCol - 1 >= 0 && grid[currentRow + 1][currentCol - 1] == 1 && grid[currentRow + 2][currentCol - 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                oddDownLeftTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() - 80f, selectedPeg.j() - 190f);
                                board.boardGroup.b(jumpTargetImage);

                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow + 1][currentCol - 1] = 0;
                                                grid[currentRow + 2][currentCol - 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                    }
                                                    levelOver = true;
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalDown = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalDown.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalDown.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalDown);
                                        movedPegDiagonalDown.c(37.5f, 37.5f);
                                        movedPegDiagonalDown.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() - 80f, selectedPeg.j() - 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));
                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }

                            // Odd row, over (r+1,c) to (r+2,c+1), with offsets +80 and -190. From
                            // (3,3) that is over (4,3) to (5,4).
                            if (currentRow + 2 <= 8 && currentCol + 1 <= 8 && grid[currentRow + 1][currentCol] == 1 && grid[currentRow + 2][currentCol + 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                oddDownRightTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() + 80f, selectedPeg.j() - 190f);
                                board.boardGroup.b(jumpTargetImage);
                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow + 1][currentCol] = 0;
                                                grid[currentRow + 2][currentCol + 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                    }
                                                    levelOver = true;
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalDown = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalDown.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalDown.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalDown);
                                        movedPegDiagonalDown.c(37.5f, 37.5f);
                                        movedPegDiagonalDown.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() + 80f, selectedPeg.j() - 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));
                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }

                            // Odd row, over (r-1,c) to (r-2,c+1), with offsets +80 and +190. From
                            // (3,3) that is over (2,3) to (1,4).
                            if (currentRow - 2 >= 0 && currentCol + 1 <= 8 && grid[currentRow - 1][currentCol] == 1 && grid[currentRow - 2][currentCol + 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                oddUpRightTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() + 80f, selectedPeg.j() + 190f);
                                board.boardGroup.b(jumpTargetImage);
                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow - 1][currentCol] = 0;
                                                grid[currentRow - 2][currentCol + 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        // Here levelOver is set before the dialog is built
                                                        // rather than after. Neither dialog method reads it,
                                                        // so the outcome is the same as in the other
                                                        // handlers.
                                                        levelOver = true;
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                        levelOver = true;
                                                    }
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalUp = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalUp.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalUp.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalUp);
                                        movedPegDiagonalUp.c(37.5f, 37.5f);
                                        movedPegDiagonalUp.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() + 80f, selectedPeg.j() + 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));

                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }

                            // Odd row, over (r-1,c-1) to (r-2,c-1), with offsets -80 and +190.
                            // From (3,3) that is over (2,2) to (1,2).
                            if (currentRow - 2 >= 0 && currentCol - 1 >= 0 && grid[currentRow - 1][currentCol - 1] == 1 && grid[currentRow - 2][currentCol - 1] == 0) {
                                jumpTargetImage = new com.badlogic.gdx.f.a.b.b(Assets.pointedPeg3Texture);
                                oddUpLeftTarget = jumpTargetImage;
                                jumpTargetImage.a(selectedPeg.i() - 80f, selectedPeg.j() + 190f);
                                board.boardGroup.b(jumpTargetImage);
                                jumpTargetImage.a(new com.badlogic.gdx.f.a.c.c() {
                                    @Override
                                    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                        if (MainMenuScreen.soundEnabled) {
                                            Assets.moveSound.a(1f);
                                        }
                                        hasMoves = false;
                                        com.badlogic.gdx.f.a.a.i finishAction = new com.badlogic.gdx.f.a.a.i() {
                                            @Override
                                            protected void f() {
                                                saveUndoState();
                                                grid[currentRow][currentCol] = 0;
                                                grid[currentRow - 1][currentCol - 1] = 0;
                                                grid[currentRow - 2][currentCol - 1] = 1;
                                                board.drawBoard(grid, rowCount, columnCount);

                                                hasMoves = checkMovesLeft();
                                                if (!hasMoves) {
                                                    if (board.pegImages.size() > 1) {
                                                        levelOver = true;
                                                        showNoMovesDialog();
                                                    } else {
                                                        showLevelCompleteDialog();
                                                        levelOver = true;
                                                    }
                                                }
                                                registerPegListeners();
                                            }
                                        };
                                        finishAction.a(1.0f,1.0f);
                                        finishAction.d(0.25f);

                                        selectionHighlight.a();
                                        selectedPeg.a(false);
                                        board.pegGroup.a(Touchable.disabled);
                                        board.boardGroup.a(Touchable.disabled);

                                        movedPegDiagonalUp = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                                        movedPegDiagonalUp.a(selectedPeg.i(), selectedPeg.j());
                                        movedPegDiagonalUp.b(75f, 75f);
                                        board.pegGroup.b(movedPegDiagonalUp);
                                        movedPegDiagonalUp.c(37.5f, 37.5f);
                                        movedPegDiagonalUp.a(new com.badlogic.gdx.f.a.a.f(com.badlogic.gdx.f.a.a.a.a(selectedPeg.i() - 80f, selectedPeg.j() + 190f, 0.5f), new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(1.5f, 1.5f, 0.25f), finishAction)));
                                        return super.a(event, x, y, pointer, button);
                                    }
                                });
                            }
                        }
                    }
                    return super.a(event, x, y, pointer, button);
                }
            });
        }
    }

    /**
     * Rewrites the removed-peg counter; every jump finish calls this right after redrawing. It
     * then scans the pegs in row-major order and returns true at the first legal jump, using the
     * same tests the tap handler uses to place targets for each level range. If none matches, it
     * returns the hasMoves field, which each caller here has set to false beforehand.
     */
    public boolean checkMovesLeft() {
        if (totalPegs - board.pegImages.size() < 10)
            moveCountLabel.a("0" + (totalPegs - board.pegImages.size()) + "/" + totalPegs);
        else
            moveCountLabel.a("" + (totalPegs - board.pegImages.size()) + "/" + totalPegs);

        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 9; col++) {
                if (grid[row][col] == 1) {
                    //RIGHT
                    if ((PegBoard.currentLevel >= 0 && PegBoard.currentLevel <= 13) && col + 2 <= 8 && grid[row][col + 1] == 1 && grid[row][col + 2] == 0) {
                        hasMoves = true;
                        return hasMoves;
                    }

                    //LEFT
                    if ((PegBoard.currentLevel >= 0 && PegBoard.currentLevel <= 13) && col - 2 >= 0 && grid[row][col - 1] == 1 && grid[row][col - 2] == 0) {
                        hasMoves = true;
                        return hasMoves;
                    }

                    //DOWN
                    if ((PegBoard.currentLevel >= 0 && PegBoard.currentLevel <= 13) && row + 2 <= 8 && grid[row + 1][col] == 1 && grid[row + 2][col] == 0) {
                        hasMoves = true;
                        return hasMoves;
                    }

                    //UP
                    if ((PegBoard.currentLevel >= 0 && PegBoard.currentLevel <= 13) && row - 2 >= 0 && grid[row - 1][col] == 1 && grid[row - 2][col] == 0) {
                        hasMoves = true;
                        return hasMoves;
                    }

                    if (PegBoard.currentLevel >= 14 && PegBoard.currentLevel <= 20) {

                        //RIGHT
                        if (col + 2 <= 8 && grid[row][col + 1] == 1 && grid[row][col + 2] == 0) {
                            hasMoves = true;
                            return hasMoves;
                        }

                        //LEFT
                        if (col - 2 >= 0 && grid[row][col - 1] == 1 && grid[row][col - 2] == 0) {
                            hasMoves = true;
                            return hasMoves;
                        }

                        // The parity of the peg's own row picks the neighbour columns, as in the
                        // tap handler: even rows use c and c+1 in the adjacent rows, odd rows c-1
                        // and c.
                        if (row % 2 == 0) {
                            if (row + 2 <= 8 && col - 1 >= 0 && grid[row + 1][col] == 1 && grid[row + 2][col - 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }

                            if (row + 2 <= 8 && col + 1 <= 8 && grid[row + 1][col + 1] == 1 && grid[row + 2][col + 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }

                            if (row - 2 >= 0 && col - 1 >= 0 && grid[row - 1][col] == 1 && grid[row - 2][col - 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }

                            if ((row - 2 >= 0 && col + 1 <= 8 && grid[row - 1][col + 1] == 1) && grid[row - 2][col + 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }

                        } else {

                            if (row + 2 <= 8 && col - 1 >= 0 && grid[row + 1][col - 1] == 1 && grid[row + 2][col - 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }

                            if (row + 2 <= 8 && col + 1 <= 8 && grid[row + 1][col] == 1 && grid[row + 2][col + 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }

                            if (row - 2 >= 0 && col + 1 <= 8 && grid[row - 1][col] == 1 && grid[row - 2][col + 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }

                            if ((row - 2 >= 0) && (col - 1 >= 0 && grid[row - 1][col - 1] == 1) && grid[row - 2][col - 1] == 0) {
                                hasMoves = true;
                                return hasMoves;
                            }
                        }
                    }
                }
            }
        }
        return hasMoves;
    }

    /**
     * Opens the loss overlay on rootStage. It plays the failure sound when sound is on, blocks the
     * pause key, shows the level's icon and name, the message and the pegs left, and offers home
     * and retry. Each text position is centred from stringWidth measured with panelFont.
     */
    public void showNoMovesDialog() {
        if (MainMenuScreen.soundEnabled) {
            Assets.failedSound.a(1f);
        }

        canPause = false;
        noMovesDialog = new com.badlogic.gdx.f.a.e();
        rootStage.b(noMovesDialog);

        LevelManager.addImage(noMovesDialog, "bgblack.png", 0f, 0f, 720f, 1280f);
        LevelManager.addImage(noMovesDialog, "scoreBoard.png", 25.5f, 0f + 279f, 669f, 658f);
        // Icon files are numbered from 1, so level 0 uses "menu icons/1.png" and level 20 uses
        // "menu icons/21.png".
        LevelManager.addImage(noMovesDialog, "menu icons/" + (PegBoard.currentLevel + 1) + ".png", 140f, 870f - 105f, 110f, 110f);

        com.badlogic.gdx.graphics.g2d.d glyphLayout = new com.badlogic.gdx.graphics.g2d.d();

        glyphLayout.a(Assets.panelFont, levelNames[PegBoard.currentLevel]);
        float stringWidth = glyphLayout.b_3;
        // Centres the name in a 390-wide span starting at 250. A name 200 wide gets x = (390 -
        // 200) / 2 + 250 = 345.
        float x = (390f - stringWidth) / 2f + 250f;
        LevelManager.addLabel(noMovesDialog, levelNames[PegBoard.currentLevel], Assets.panelFont, Color.WHITE, x, 840.0f, 1.5f);

        glyphLayout.a(Assets.panelFont,"No More Moves Are Left!");
        stringWidth = glyphLayout.b_3;
        // Centres within the 669-wide board image placed at 25.5. Text 300 wide gets x = 184.5 +
        // 25.5 = 210.
        x = (669f - stringWidth) / 2f + 25.5f;
        LevelManager.addLabel(noMovesDialog, "No More Moves Are Left", Assets.panelFont, Color.WHITE, x, 640.0f, 1.1f);

        glyphLayout.a(Assets.panelFont, "PEG LEFT : " + board.pegImages.size());
        stringWidth = glyphLayout.b_3;
        x = (669f - stringWidth) / 2f + 25.5f;
        LevelManager.addLabel(noMovesDialog, "PEG LEFT : " + board.pegImages.size(), Assets.panelFont, Color.WHITE, x, 600f, 1.5f);

        // Home clears the static undoHistory so nothing carries over, then creates a new
        // MainMenuScreen. Like the other dialog buttons, its work sits in the Runnable at the end
        // of its press sequence.
        final com.badlogic.gdx.f.a.b.b homeButton = LevelManager.addImage(noMovesDialog, "home.png", 115f, 497f - 97f, 227f, 97f);
        homeButton.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }

                homeButton.c(227f / 2, 97f / 2);
                homeButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        canPause = true;
                        undoHistory.clear();
                        noMovesDialog.a();
                        // An ad is requested through MainGame.platform on each exit from a dialog.
                        MainGame.platform.showAds();
                        ((f_2) com.badlogic.gdx.g.a.a()).a(new MainMenuScreen());
                    }
                })));
                return super.a(event, x, y, pointer, button);
            }
        });

        // Retry stays on this screen. It resets what show set at the start, keeps rowCount and
        // columnCount because the level is the same, and sets levelOver back to false so render
        // runs the clock again.
        final com.badlogic.gdx.f.a.b.b retryButton = LevelManager.addImage(noMovesDialog, "retry.png", 382f, 497f - 97f, 227f, 97f);
        retryButton.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }

                retryButton.c(227f / 2, 97f / 2);
                retryButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        canPause = true;
                        undoHistory.clear();
                        // The undo button goes back to its disabled starting state, as in show,
                        // because the history was just cleared.
                        undoButton.a(Touchable.disabled);
                        undoButton.a(com.badlogic.gdx.f.a.a.a.a(0.25f, 0.0f));
                        noMovesDialog.a();
                        MainGame.platform.showAds();
                        // Reloads the same level's layout, resets the counter and restarts the clock.
                        grid = layouts.getLayout(PegBoard.currentLevel);
                        board.drawBoard(grid, rowCount, columnCount);
                        registerPegListeners();
                        moveCountLabel.a("00/" + totalPegs);
                        startTimeMillis = System.currentTimeMillis();
                        levelOver = false;
                    }
                })));

                return super.a(event, x, y, pointer, button);
            }
        });
        com.badlogic.gdx.g.d.a(rootStage);
    }

    /**
     * Opens the win overlay, laid out like the no-moves one but with the win sound, a "LEVEL
     * COMPLETED" line and no peg count. It offers home, or continue to the next level.
     */
    public void showLevelCompleteDialog() {
        if (MainMenuScreen.soundEnabled) {
            Assets.winSound.a(1f);
        }
        canPause = false;
        levelCompleteDialog = new com.badlogic.gdx.f.a.e();
        rootStage.b(levelCompleteDialog);

        LevelManager.addImage(levelCompleteDialog, "bgblack.png", 0f, 0f, 720f, 1280f);
        LevelManager.addImage(levelCompleteDialog, "scoreBoard.png", 25.5f, 0f + 279f, 669f, 658f);
        LevelManager.addImage(levelCompleteDialog, "menu icons/" + (PegBoard.currentLevel + 1) + ".png", 140f, 870f - 105f, 110f, 110f);

        com.badlogic.gdx.graphics.g2d.d glyphLayout = new com.badlogic.gdx.graphics.g2d.d();
        glyphLayout.a(Assets.panelFont, levelNames[PegBoard.currentLevel]);
        float stringWidth = glyphLayout.b_3;
        float x = (390f - stringWidth) / 2f + 250f;
        LevelManager.addLabel(levelCompleteDialog, levelNames[PegBoard.currentLevel], Assets.panelFont, Color.WHITE, x, 840.0f, 1.5f);

        glyphLayout.a(Assets.panelFont, "LEVEL COMPLETED");
        stringWidth = glyphLayout.b_3;
        // The title's offset is 29 rather than the 25.5 used for the no-moves text, and its height
        // is 40 above that text's 640.
        x = (669f - stringWidth) / 2f + 29f;
        LevelManager.addLabel(levelCompleteDialog, "LEVEL COMPLETED", Assets.panelFont, Color.WHITE, x, 640.0f + 40, 2.0f);

        final com.badlogic.gdx.f.a.b.b homeButton = LevelManager.addImage(levelCompleteDialog, "home.png", 115f, 497f - 97f, 227f, 97f);
        homeButton.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }

                homeButton.c(227f / 2, 97f / 2);
                homeButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        canPause = true;
                        undoHistory.clear();
                        levelCompleteDialog.a();
                        MainGame.platform.showAds();
                        ((f_2) com.badlogic.gdx.g.a.a()).a(new MainMenuScreen());
                    }
                })));

                return super.a(event, x, y, pointer, button);
            }
        });

        final com.badlogic.gdx.f.a.b.b continueButton = LevelManager.addImage(levelCompleteDialog, "continue.png", 382f, 497f - 97f, 227f, 97f);
        continueButton.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }

                continueButton.c(227f / 2, 97f / 2);
                continueButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        // Continue resets the undo state as retry does, but then starts the next
                        // level through a new PegGameScreen instead of reusing this one.
                        canPause = true;
                        undoHistory.clear();
                        undoButton.a(Touchable.disabled);
                        undoButton.a(com.badlogic.gdx.f.a.a.a.a(0.25f, 0.0f));
                        levelCompleteDialog.a();
                        MainGame.platform.showAds();

                        // After the last level, 20, the next level is 0. It is set before the new
                        // PegGameScreen is constructed, as a menu row does.
                        if (PegBoard.currentLevel < 20) {
                            PegBoard.currentLevel++;
                        } else {
                            PegBoard.currentLevel = 0;
                        }
                        ((f_2) com.badlogic.gdx.g.a.a()).a(new PegGameScreen());
                    }
                })));

                return super.a(event, x, y, pointer, button);
            }
        });
        com.badlogic.gdx.g.d.a(rootStage);
    }

    /**
     * Called from hide once the screen has been left; it disposes rootStage and then
     * backgroundStage.
     */
    public void disposeStages() {
        rootStage.c();
        backgroundStage.c();
    }

    /**
     * Opens the quit confirmation over the running level. Play and the clock carry on underneath,
     * since levelOver is untouched. Yes saves the result and leaves for the menu; no lets the
     * pause key work again and calls d() on the dialog group.
     */
    public void showPauseDialog() {
        canPause = false;

        final com.badlogic.gdx.f.a.e dialogGroup = new com.badlogic.gdx.f.a.e();
        rootStage.b(dialogGroup);

        LevelManager.addImage(dialogGroup, "bgblack.png", 0f, 0f, 720f, 1280f);
        LevelManager.addImage(dialogGroup, "pause_panel.png", 25.5f, 0f + 331f, 669f, 618f);

        com.badlogic.gdx.graphics.g2d.d glyphLayout = new com.badlogic.gdx.graphics.g2d.d();

        glyphLayout.a(Assets.panelFont, "You will lose your progress.");
        float stringWidth = glyphLayout.b_3;
        // Centred across the whole 720 width plus 10, not within the panel. Text 400 wide gets x =
        // 160 + 10 = 170.
        float x = (720f - stringWidth) / 2f + 10f;
        LevelManager.addLabel(dialogGroup, "You will lose your progress.", Assets.panelFont, Color.WHITE, x, 698f, 1.1f);

        glyphLayout.a(Assets.panelFont, "Do you really want to quit?");
        stringWidth = glyphLayout.b_3;
        x = (720f - stringWidth) / 2f + 10f;
        LevelManager.addLabel(dialogGroup, "Do you really want to quit?", Assets.panelFont, Color.WHITE, x, 648f, 1f);

        final com.badlogic.gdx.f.a.b.b yesButton = LevelManager.addImage(dialogGroup, "yes.png", 118f, 585f - 97f, 227f, 97f);
        yesButton.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }

                yesButton.c(227f / 2, 97f / 2);
                yesButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        canPause = true;

                        // The minutes and seconds saved are the last values render computed from
                        // the live clock.
                        new LevelManager().saveResult(board, minutes, seconds);
                        MainGame.platform.showAds();

                        undoHistory.clear();
                        undoButton.a(Touchable.disabled);

                        ((f_2) com.badlogic.gdx.g.a.a()).a(new MainMenuScreen());
                    }
                })));

                return super.a(event, x, y, pointer, button);
            }
        });

        final com.badlogic.gdx.f.a.b.b noButton = LevelManager.addImage(dialogGroup, "no.png", 385f, 585f - 97f, 227f, 97f);
        noButton.a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                if (MainMenuScreen.soundEnabled) {
                    Assets.buttonSound.a(1f);
                }

                noButton.c(227f / 2, 97f / 2);
                noButton.a(new com.badlogic.gdx.f.a.a.j(com.badlogic.gdx.f.a.a.a.b(0.8f, 0.8f, 0.1f), com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 0.1f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        canPause = true;
                        // Besides resetting canPause, this is the only step. The level keeps its
                        // state, and the clock has kept running.
                        dialogGroup.d();
                    }
                })));

                return super.a(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Side of the landing cell where the jumped-over peg sat, as found by the undo scan; the undo
     * switch turns each value into the offset that moves the peg back. Left and Right are the
     * cells one column before and after, Top and Bottom one row before and after. The diagonal
     * names add the landing row's parity, and each pairs with an offset of 80 and 190.
     */
    public enum MoveDirection {
        Left(),
        Right(),
        Top(),
        Bottom(),
        EvenRowLeftDiagonalwiseTopToBottom(),
        EvenRowRightDiagonalwiseTopToBottom(),
        EvenRowLeftDiagonalwiseBottomToTop(),
        EvenRowRightDiagonalwiseBottomToTop(),
        OddRowLeftDiagonalwiseTopToBottom(),
        OddRowRightDiagonalwiseTopToBottom(),
        OddRowLeftDiagonalwiseBottomToTop(),
        OddRowRightDiagonalwiseBottomToTop(),
    }
}
