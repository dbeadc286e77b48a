package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ProgressBar {
    private long endTime;
    private int barWidth;
    public boolean finished;
    private String label = "";
    private int totalMillis;
    private int percent;

    /**
     * endTime must be later than construction time. Otherwise totalMillis is zero or negative, and
     * draw and update divide by it.
     */
    public ProgressBar(long endTime, String label) {
        this.label = label;
        this.endTime = endTime;
        this.barWidth = 60;
        this.totalMillis = (int) (this.endTime - System.currentTimeMillis());
    }

    public final void draw(Graphics g, int x, int y) {
        // With 10000 ms total and 2500 ms left: 60 - 2500 * 60 / 10000 = 45 px filled.
        int fillWidth = (int) (60L - ((this.endTime - System.currentTimeMillis()) * this.barWidth / this.totalMillis));
        g.drawRegion(GameUI.barImages[1], 0, 9, 62, 9, 0, x, y, 0);
        g.drawRegion(GameUI.barImages[0], 0, 7, fillWidth, 7, 0, x, y + 1, 0);
        // The label is drawn twice; the first pass is offset by 1 px as a shadow.
        Fonts.shadowFont.drawString(g, this.label, x + (this.barWidth / 2) + 1, (y - 10) + 1 - 3, 2);
        Fonts.mainFont.drawString(g, this.label, x + (this.barWidth / 2), (y - 10) - 3, 2);
        Fonts.mainFont.drawString(g, new StringBuffer(String.valueOf(this.percent)).append("%").toString(), x + (this.barWidth / 2), y, 2);
    }

    public final void update() {
        // With 2500 of 10000 ms left, percent is 75. After endTime it goes past 100.
        this.percent = (int) (100L - (((this.endTime - System.currentTimeMillis()) * 100) / this.totalMillis));
        if (this.endTime - System.currentTimeMillis() <= 0) {
            this.finished = true;
        }
    }
}
