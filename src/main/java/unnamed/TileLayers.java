/*
 * Holds six int grids, each built as 4 arrays of 8 ints and starting at zero, plus one tile image.
 * Every field is public and set directly by other code.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TileLayers {

    public int[][] groundLayer = new int[4][8];
    public int[][] objectLayer = new int[4][8];
    public int[][] collisionLayer = new int[4][8];
    public int[][] decorLayer = new int[4][8];
    public int[][] overlayLayer = new int[4][8];
    public int[][] effectLayer = new int[4][8];
    public Image tileImage;
}
