package com.garmerel.solitaire.prn_gaming_world.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.f_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a person would and drives it through its game View: taps, drags, keys and the clock. */
class GameDriver {
    final ActivityController<AndroidLauncher> controller;
    final AndroidLauncher activity;
    final View gameView;

    /** A fresh process: the game's static flags as they start, then AndroidLauncher up to the main menu. */
    GameDriver() {
        MainMenuScreen.soundEnabled = true;
        MainMenuScreen.musicEnabled = true;
        MainMenuScreen.backKeyEnabled = true;
        PegGameScreen.undoHistory.clear();
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        ViewGroup add = activity.findViewById(R.id.add);
        View found = null;
        for (int i = 0; i < add.getChildCount(); i++) {
            if (add.getChildAt(i).getId() != R.id.ad_view_container) found = add.getChildAt(i);
        }
        gameView = found;
        idle(3000);
    }

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    Screen screen() {
        return ((f_2) com.badlogic.gdx.g.a.a()).getScreen();
    }

    MainMenuScreen menu() {
        return (MainMenuScreen) screen();
    }

    PegGameScreen game() {
        return (PegGameScreen) screen();
    }

    /** Screen pixels (y down) of a point in the stage's world. */
    float[] toScreen(h stage, float x, float y) {
        com.badlogic.gdx.utils.c.c vp = stage.g();
        float left = stage.j().a.x - vp.b() / 2;
        float bottom = stage.j().a.y - vp.c() / 2;
        float sx = vp.d() + (x - left) * vp.f() / vp.b();
        float sy = vp.e() + (y - bottom) * vp.g() / vp.c();
        return new float[] {sx, com.badlogic.gdx.g.b.c() - sy};
    }

    private void touch(int action, float[] p) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, p[0], p[1], 0);
        gameView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps a world point of the stage, then lets the button animations run. */
    void tap(h stage, float x, float y) {
        touch(MotionEvent.ACTION_DOWN, toScreen(stage, x, y));
        touch(MotionEvent.ACTION_UP, toScreen(stage, x, y));
        idle(400);
    }

    /** Taps the middle of an actor that sits directly in the stage's root or in a group at (0, 0). */
    void tap(h stage, b_2 actor) {
        tap(stage, actor.i() + actor.k() / 2, actor.j() + actor.l() / 2);
    }

    void drag(h stage, float x, float fromY, float toY) {
        touch(MotionEvent.ACTION_DOWN, toScreen(stage, x, fromY));
        for (int step = 1; step <= 10; step++) {
            touch(MotionEvent.ACTION_MOVE, toScreen(stage, x, fromY + (toY - fromY) * step / 10));
        }
        touch(MotionEvent.ACTION_UP, toScreen(stage, x, toY));
        idle(400);
    }

    void key(int keyCode) {
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle(400);
    }

    /** Every label text below the group, in tree order. */
    static List<String> texts(e group) {
        List<String> out = new ArrayList<>();
        for (b_2 child : group.getChildren()) {
            if (child instanceof com.badlogic.gdx.f.a.b.c) out.add(((com.badlogic.gdx.f.a.b.c) child).getText());
            if (child instanceof e) out.addAll(texts((e) child));
        }
        return out;
    }

    /** The images below the group that show the given texture. */
    static List<com.badlogic.gdx.f.a.b.b> images(e group, com.badlogic.gdx.graphics.m texture) {
        List<com.badlogic.gdx.f.a.b.b> out = new ArrayList<>();
        for (b_2 child : group.getChildren()) {
            if (child instanceof com.badlogic.gdx.f.a.b.b && ((com.badlogic.gdx.f.a.b.b) child).getTexture() == texture) {
                out.add((com.badlogic.gdx.f.a.b.b) child);
            }
        }
        return out;
    }

    /** Opens a level as a tapped menu row does. */
    PegGameScreen openLevel(int level) {
        PegBoard.currentLevel = level;
        ((f_2) com.badlogic.gdx.g.a.a()).a(new PegGameScreen());
        idle(100);
        return game();
    }

    /** Index of cell (row, col) among the cells of the grid holding one of the values, in row-major order. */
    private static int index(int[][] grid, int row, int col, boolean pegsOnly) {
        int index = 0;
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (r == row && c == col) return index;
                if (grid[r][c] == 1 || (!pegsOnly && grid[r][c] == 0)) index++;
            }
        }
        throw new AssertionError("no cell " + row + "," + col);
    }

    /** The hole image drawn for cell (row, col). */
    static com.badlogic.gdx.f.a.b.b hole(PegGameScreen game, int row, int col) {
        return images(game.board.boardGroup, Assets.emptyPegTexture).get(index(game.grid, row, col, false));
    }

    /** The peg image drawn for cell (row, col). */
    static com.badlogic.gdx.f.a.b.b peg(PegGameScreen game, int row, int col) {
        return game.board.pegImages.get(index(game.grid, row, col, true));
    }

    /** Taps the middle of the hole at (row, col): its peg, or the target circle over it. */
    void tapCell(PegGameScreen game, int row, int col) {
        com.badlogic.gdx.f.a.b.b hole = hole(game, row, col);
        tap(game.rootStage, hole.i() + 37.5f, hole.j() + 37.5f);
    }

    /** Taps the peg, then its target, then waits for the jump's animation to end. */
    void jump(PegGameScreen game, int fromRow, int fromCol, int toRow, int toCol) {
        tapCell(game, fromRow, fromCol);
        tapCell(game, toRow, toCol);
        idle(400);
    }

    /** Lays out a position on the open level the way Retry does: every hole empty but the given pegs. */
    static void arrange(PegGameScreen game, int[]... pegs) {
        for (int[] row : game.grid) {
            for (int c = 0; c < 9; c++) {
                row[c] = 0;
            }
        }
        for (int[] peg : pegs) {
            game.grid[peg[0]][peg[1]] = 1;
        }
        game.board.drawBoard(game.grid, game.rowCount, game.columnCount);
        game.registerPegListeners();
    }
}
