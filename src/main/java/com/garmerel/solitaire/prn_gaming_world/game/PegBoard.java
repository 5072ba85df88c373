package com.garmerel.solitaire.prn_gaming_world.game;

import java.util.ArrayList;

/**
 * pegImages holds the pegs in row-major order of the 1-cells. Holes go on boardGroup and pegs on
 * pegGroup.
 */
public class PegBoard {

    com.badlogic.gdx.f.a.e drawnPegGroup = null;
    com.badlogic.gdx.f.a.e drawnBoardGroup = null;
    com.badlogic.gdx.f.a.e boardGroup = new com.badlogic.gdx.f.a.e();
    com.badlogic.gdx.f.a.e pegGroup = new com.badlogic.gdx.f.a.e();

    public static int currentLevel;
    ArrayList<com.badlogic.gdx.f.a.b.b> pegImages = new ArrayList<com.badlogic.gdx.f.a.b.b>();

    /**
     * boardCoordinates must be at least 9x9, and currentLevel must be set first. Outside levels 0
     * to 20, images are added without a position set. Cells other than 0 or 1 add nothing.
     */
    public void drawBoard(int[][] boardCoordinates, int rowCount, int columnCount) {

        if (drawnPegGroup != null)
            drawnPegGroup.d();

        if (drawnBoardGroup != null)
            drawnBoardGroup.d();

        // From the second build on, both fields point to boardGroup and pegGroup, so d() is called
        // on them before new images are added.
        drawnBoardGroup = boardGroup;
        drawnPegGroup = pegGroup;

        if (!pegImages.isEmpty())
            pegImages.clear();

        float x, y;
        int pegNumber = 0;
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {

                final com.badlogic.gdx.f.a.b.b emptyPegImage = new com.badlogic.gdx.f.a.b.b(Assets.emptyPegTexture);
                final com.badlogic.gdx.f.a.b.b pegImage = new com.badlogic.gdx.f.a.b.b(Assets.pegTexture);
                emptyPegImage.b(75f, 75f);
                pegImage.b(75f, 75f);

                // 1 = hole with a peg, 0 = empty hole
                if (boardCoordinates[i][j] == 1) {

                    // levels 0-13: square grid
                    if (currentLevel >= 0 && currentLevel <= 13) {

                        if (columnCount % 2 != 0) {
                            // Columns are 80 apart (75 plus 5) and rows 95 apart (75 plus 20), so
                            // j = 2 gives x = 162.5 and i = 3 gives y = 602.5. An even
                            // columnCount moves the grid by -40 and -47.5.
                            x = j * 75f + 2.5f + j * 5f;
                            y = 887.5f - i * 75f - i * 20f;
                        } else {
                            x = j * 75f + 2.5f + j * 5f - 40f;
                            y = 887.5f - i * 75f - i * 20f - 47.5f;


                        }
                        emptyPegImage.a(x, y);
                        pegImage.a(x, y);
                    }

                    // levels 14-20: odd rows shifted left
                    if (currentLevel >= 14 && currentLevel <= 20) {

                        // For levels 14 to 20 both branches set the same values. An even
                        // rowCount raises the grid by 37, and odd rows move 37 to the
                        // left.
                        if (columnCount % 2 == 0) {
                            if (rowCount % 2 == 0)
                                y = 887.5f - i * 75f - i * 20f + 37f;
                            else
                                y = 887.5f - i * 75f - i * 20f;

                            if (i % 2 != 0)
                                x = j * 75f + 2.5f + j * 5f - 37f;
                            else
                                x = j * 75f + 2.5f + j * 5f;

                        } else {
                            if (rowCount % 2 == 0)
                                y = 887.5f - i * 75f - i * 20f + 37f;
                            else
                                y = 887.5f - i * 75f - i * 20f;

                            if (i % 2 != 0)
                                x = j * 75f + 2.5f + j * 5f - 37f;
                            else
                                x = j * 75f + 2.5f + j * 5f;


                        }
                        emptyPegImage.a(x, y);
                        pegImage.a(x, y);
                    }
                    boardGroup.b(emptyPegImage);

                   // pegNumber counts only 1-cells, so the name "pegN" matches index N in
                   // pegImages, and get(pegNumber) is the image just added.
                   pegImage.a("peg" + pegNumber);
                    pegImages.add(pegImage);
                    pegGroup.b(pegImages.get(pegNumber));
                    pegNumber++;
                } else if (boardCoordinates[i][j] == 0) {

                    if (currentLevel >= 0 && currentLevel <= 13) {

                        if (columnCount % 2 != 0) {
                            x = j * 75f + 2.5f + j * 5f;
                            y = 887.5f - i * 75f - i * 20;

                        } else {
                            x = j * 75f + 2.5f + j * 5f - 40;
                            y = 887.5f - i * 75f - i * 20f - 47.5f;

                        }

                        emptyPegImage.a(x, y);

                    } else if (currentLevel >= 14 && currentLevel <= 20) {

                        if (columnCount % 2 == 0) {
                            if (rowCount % 2 == 0)
                                y = 887.5f - i * 75f - i * 20f + 37f;
                            else
                                y = 887.5f - i * 75f - i * 20f;

                            if (i % 2 != 0)
                                x = j * 75f + 2.5f + j * 5f - 37f;
                            else
                                x = j * 75f + 2.5f + j * 5f;

                        } else {
                            if (rowCount % 2 == 0)
                                y = 887.5f - i * 75f - i * 20f + 37f;
                            else
                                y = 887.5f - i * 75f - i * 20f;

                            if (i % 2 != 0)
                                x = j * 75f + 2.5f + j * 5f - 37f;
                            else
                                x = j * 75f + 2.5f + j * 5f;

                        }


                        emptyPegImage.a(x, y);
                    }
                    boardGroup.b(emptyPegImage);
                }
            }
        }
    }
}
