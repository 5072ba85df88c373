package com.garmerel.solitaire.prn_gaming_world.game;

/**
 * Start layouts of levels 0 to 20, one for each name in PegGameScreen.levelNames. A cell is 1 for
 * a peg, 0 for an empty hole and -1 for no hole. Levels 0 to 13 lie on the square grid; levels 14 to 20
 * lie on offset rows, where odd rows sit half a cell left of even rows.
 */
public class LevelLayouts {

    // Nine rows of nine cells per level: 'o' a peg, '_' an empty hole, '.' no hole.
    private static final String[][] BOARDS = {
            // 0 STANDARD: the 33-hole English cross, centre empty
            {".........",
             "...ooo...",
             "...ooo...",
             ".ooooooo.",
             ".ooo_ooo.",
             ".ooooooo.",
             "...ooo...",
             "...ooo...",
             "........."},
            // 1 ASSYMETRIC: 39-hole cross with arms of 3, 3, 2 and 2 rows (down and right long)
            {"...ooo...",
             "...ooo...",
             ".oooooooo",
             ".oo_ooooo",
             ".oooooooo",
             "...ooo...",
             "...ooo...",
             "...ooo...",
             "........."},
            // 2 SQUARE: 7x7
            {".........",
             ".ooooooo.",
             ".ooooooo.",
             ".ooo_ooo.",
             ".ooooooo.",
             ".ooooooo.",
             ".ooooooo.",
             ".ooooooo.",
             "........."},
            // 3 EUROPEAN: the 37-hole French board
            {".........",
             "...ooo...",
             "..ooooo..",
             ".ooooooo.",
             ".oooo_oo.",
             ".ooooooo.",
             "..ooooo..",
             "...ooo...",
             "........."},
            // 4 GERMAN: the 45-hole cross, arms three long, centre empty
            {"...ooo...",
             "...ooo...",
             "...ooo...",
             "ooooooooo",
             "oooo_oooo",
             "ooooooooo",
             "...ooo...",
             "...ooo...",
             "...ooo..."},
            // 5 DIAMOND: 41 holes, rows of 1 to 9
            {"....o....",
             "...ooo...",
             "..oo_oo..",
             ".ooooooo.",
             "ooooooooo",
             ".ooooooo.",
             "..ooooo..",
             "...ooo...",
             "....o...."},
            // 6 HEART: 34 holes, two lobes over a point
            {".........",
             "..oo.oo..",
             ".ooooooo.",
             ".ooooooo.",
             ".ooo_ooo.",
             "..ooooo..",
             "...ooo...",
             "....o....",
             "........."},
            // 7 HERMARY: 48-hole cross with arms four wide
            {"...oooo..",
             "...oooo..",
             ".oooooooo",
             ".oo_ooooo",
             ".oooooooo",
             ".oooooooo",
             "...oooo..",
             "...oooo..",
             "........."},
            // 8 HUBER: 51-hole octagon
            {".........",
             "..ooooo..",
             ".ooooooo.",
             "oooo_oooo",
             "ooooooooo",
             "ooooooooo",
             ".ooooooo.",
             "..ooooo..",
             "........."},
            // 9 IQ: 6x6 with the corners cut, 32 holes
            {".........",
             "...oooo..",
             "..oooooo.",
             "..o_oooo.",
             "..oooooo.",
             "..oooooo.",
             "...oooo..",
             ".........",
             "........."},
            // 10 SQUARE 4x4
            {".........",
             ".........",
             "...o_oo..",
             "...oooo..",
             "...oooo..",
             "...oooo..",
             ".........",
             ".........",
             "........."},
            // 11 SQUARE 5x5
            {".........",
             ".........",
             "..ooooo..",
             "..oo_oo..",
             "..ooooo..",
             "..ooooo..",
             "..ooooo..",
             ".........",
             "........."},
            // 12 SQUARE 8x8
            {".oooooooo",
             ".oooooooo",
             ".oooooooo",
             ".oo_ooooo",
             ".oooooooo",
             ".oooooooo",
             ".oooooooo",
             ".oooooooo",
             "........."},
            // 13 SQUARE 9x9, centre empty
            {"ooooooooo",
             "ooooooooo",
             "ooooooooo",
             "ooooooooo",
             "oooo_oooo",
             "ooooooooo",
             "ooooooooo",
             "ooooooooo",
             "ooooooooo"},
            // 14 RHOMBUS: 25 holes, two triangles of side 5 base to base
            {"....o....",
             "....oo...",
             "...ooo...",
             "...oooo..",
             "..o_ooo..",
             "...oooo..",
             "...ooo...",
             "....oo...",
             "....o...."},
            // 15 STAR: 37-hole six-pointed star
            {"....o....",
             "....oo...",
             ".ooooooo.",
             "..oo_ooo.",
             "..ooooo..",
             "..oooooo.",
             ".ooooooo.",
             "....oo...",
             "....o...."},
            // 16 PYRAMID: triangle of six rows, 21 holes
            {".........",
             ".........",
             "....o....",
             "....oo...",
             "...o_o...",
             "...oooo..",
             "..ooooo..",
             "..oooooo.",
             "........."},
            // 17 TRAPEZOID: rows of 3 to 7, 25 holes
            {".........",
             ".........",
             "...ooo...",
             "...o_oo..",
             "..ooooo..",
             "..oooooo.",
             ".ooooooo.",
             ".........",
             "........."},
            // 18 HEXAGONAL: 37-hole hexagon, sides of 4
            {".........",
             "...oooo..",
             "..ooooo..",
             "..oooooo.",
             ".oo_oooo.",
             "..oooooo.",
             "..ooooo..",
             "...oooo..",
             "........."},
            // 19 TRIANGLE: five rows, 15 holes, top empty
            {".........",
             ".........",
             "...._....",
             "....oo...",
             "...ooo...",
             "...oooo..",
             "..ooooo..",
             ".........",
             "........."},
            // 20 SHOWFLAKE (snowflake): 31 holes, a hexagon with six two-hole spikes, centre empty
            {"..o...o..",
             "...o..o..",
             "...ooo...",
             "...oooo..",
             "oooo_oooo",
             "...oooo..",
             "...ooo...",
             "...o..o..",
             "..o...o.."}
    };

    /**
     * Returns a new 9x9 grid holding the start of the given level (0 to 20). The game writes its
     * moves into it, so every call builds a fresh one.
     */
    public int[][] getLayout(int level) {
        int[][] grid = new int[9][9];
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                char cell = BOARDS[level][i].charAt(j);
                grid[i][j] = cell == 'o' ? 1 : cell == '_' ? 0 : -1;
            }
        }
        return grid;
    }
}
