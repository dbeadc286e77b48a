package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollTextDialog extends PopupScreen {

private static ScrollTextDialog instance;
private int width = GameState.screenWidth - 100;
private int height = GameState.screenHeight - 40 - Screen.titleHeight;
private int left = 50;
private int top = 20;
private String[] lines;
private String title;
private static int scrollTarget;
private static int scrollY;
private static int scrollVelocity;
private static int scrollStep;
private static int maxScroll;
private static int lineCursor = 0;
private static int visibleLines = 0;

public static ScrollTextDialog getInstance() {
    if (instance == null) {
        instance = new ScrollTextDialog();
        return instance;
    }
    return instance;
}

public ScrollTextDialog() {
    super.closeButton = new MenuEntry("Đóng", new CloseDialogAction(this));
    visibleLines = (height - 30) / 2 / 14;
}

public final void show(String text, String title) {
    this.lines = Fonts.mainFont.wrap(text, this.width - 15);
    this.title = title;
    maxScroll = this.lines.length * 14 - (this.height - 25) + 15;
    if (maxScroll < 0) {
        maxScroll = 0;
    }
    scrollTarget = 0;
    scrollY = 0;
    lineCursor = visibleLines;
    GameState.activeDialog = this;
}

public final void paint(Graphics g) {
    GameState.render(g);
    Lookup.drawFrame(g, this.left, this.top, this.width, this.height);
    Fonts.titleFont.drawString(g, this.title, this.left + this.width / 2, this.top + 2, 2);
    g.translate(this.left, this.top + 25);
    g.setClip(0, 0, this.width, this.height - 30);
    g.translate(0, -scrollY);
    int firstLine = scrollY / 14;
    int lastLine = firstLine + this.height / 14 + 1;
    if (lastLine >= this.lines.length) {
        lastLine = this.lines.length;
    }
    for (int i = firstLine; i < lastLine; i++) {
        Fonts.mainFont.drawString(g, this.lines[i], 7, 5 + i * 14, 0);
    }
    super.paint(g);
}

public final void update() {
    boolean changed = false;
    if (GameState.keysHeld[2]) {
        lineCursor--;
        if (lineCursor < visibleLines) {
            lineCursor = visibleLines;
        }
        changed = true;
    } else if (GameState.keysHeld[8]) {
        changed = true;
        if (scrollY < maxScroll) {
            lineCursor++;
        }
        if (lineCursor > this.lines.length - visibleLines + 1) {
            lineCursor = this.lines.length - visibleLines + 1;
        }
    }
    if (changed) {
        scrollTarget = lineCursor * 14 - (this.height - 25) / 2;
        if (scrollTarget < 0) {
            scrollTarget = 0;
        }
        if (scrollTarget > maxScroll) {
            scrollTarget = maxScroll;
        }
    }
    // ease scrollY toward scrollTarget in 1/16 fixed-point steps
    if (scrollY != scrollTarget) {
        scrollStep = scrollTarget - scrollY << 2;
        scrollVelocity += scrollStep;
        scrollY += scrollVelocity >> 4;
        scrollVelocity &= 15;
    }
    super.updateBase();
}
}
