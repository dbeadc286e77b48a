/*
 * Exercises the skill shop, quick bar, targeting, clan, crafting and lottery after a fresh start
 * and enterWorld. Each request is checked through Client.next, and each message through shown(),
 * which also closes the message. Private fields (PopupScreen.text, CraftingStation.bar) are
 * reached by reflection. Tests undo the static state they change, such as the quick bar,
 * pendingTarget, guildDisbanded and rolling, so it does not leak into other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

public class ShopClanCraftTest {
    @Before
    public void enter() throws Exception {
        Client.start();
        GameState.worldScreen.monsters.removeAllElements();
        Client.enterWorld();
        Client.clear();
    }

    /** The text of the dialog on top, which is then closed. */
    private static String shown() throws Exception {
        // PopupScreen keeps its text as a String[]; joining the lines with single spaces lets a
        // test compare one sentence however it was wrapped.
        Field f = PopupScreen.class.getDeclaredField("text");
        f.setAccessible(true);
        String text = String.join(" ", (String[]) f.get(GameState.activeDialog));
        // Closing here means each call consumes the dialog, so the next choose acts on the screen
        // below.
        GameState.closeDialog();
        return text;
    }

    private static void clearQuickBar() {
        for (int j = 0; j < 24; j++) {
            // The 24 slots form two rows of 12: j / 12 picks the row and j % 12 the column, so j =
            // 13 is row 1, column 1.
            QuickSlots.slots[j / 12][j % 12].type = 0;
        }
        GameState.worldScreen.hero.quickSlots.removeAllElements();
        GameState.worldScreen.hero.items.removeAllElements();
        // Saves the cleared bar so the record read later starts from this state.
        RecordStoreHelper.saveQuickSlots();
    }

    @Test
    public void theShopLearnsUsesBuysPutsOnTheQuickBarAndTargets() throws Exception {
        Actor hero = GameState.worldScreen.hero;
        TypedCommand.run(".kynang");
        Client.choose("Học");
        assertEquals(0, Client.next(kimle.LEARN_SKILL).data.readByte());
        Client.answer(kimle.SKILL, (byte) 0, (byte) 1, (short) 4);
        // The answer sets skill 0 to level 1 with 4 points left, which hero.skillPoints must then
        // show.
        Client.await("the learned level", () -> CharacterData.skillLevels[0] == 1 && GameState.activeDialog == null);
        assertEquals(4, hero.skillPoints);
        Client.choose("Dùng");
        Client.Request cast = Client.next(kimle.CAST);
        assertEquals(7, cast.readInt());
        assertEquals(0, cast.readInt());
        Client.press(6);
        Client.choose("Mua Bình máu");
        Client.press(5);
        // After Mua Bình máu and 5, BUY must carry 1.
        assertEquals(1, Client.next(kimle.BUY).readInt());
        Client.choose("Dùng ô 0");
        assertEquals(0, Client.next(kimle.USE_IN_SLOT).readInt());
        long money = hero.money;
        // Trả phí is checked locally: money drops by exactly 10, and no request is read.
        Client.choose("Trả phí");
        assertEquals(money - 10, hero.money);

        clearQuickBar();
        Client.choose("Phím tắt: Bình máu");
        new AddItemAction(null, (Item) CharacterData.bagItems.elementAt(0)).perform();
        // The record read back holds the name, then a type byte and an int for the first slot; 11
        // * 7 + 2 bytes further on, type 1 with the bag's item 1002 must follow.
        DataInputStream saved = new DataInputStream(new ByteArrayInputStream(RecordStoreHelper.readRecord("nqshQuickSlot")));
        assertEquals("Hero", saved.readUTF());
        assertEquals(1, saved.readByte());
        assertEquals(0, saved.readInt());
        saved.skipBytes(11 * 7 + 2);
        assertEquals(1, saved.readByte());
        assertEquals(1002, saved.readInt());
        // Clears again so the saved bar does not carry into other tests.
        clearQuickBar();

        Client.choose("Mục tiêu");
        // Mục tiêu must make the first monster the pendingTarget and return to the world screen.
        assertSame(GameState.worldScreen.monsters.elementAt(0), GameState.pendingTarget);
        assertSame(GameState.worldScreen, GameState.currentScreen);
        GameState.pendingTarget = null;
    }

    @Test
    public void learningAndUsingStopWithTheirMessages() throws Exception {
        // Opens tab 2 directly; skillPoints 0 then makes Học stop with the first message.
        PanelManager.openTab(2);
        GameState.worldScreen.hero.skillPoints = 0;
        Client.choose("Học");
        assertEquals("Đã hết điểm kỹ năng để cộng. Xin đánh lên level để có điểm kỹ năng.", shown());
        GameState.worldScreen.hero.skillPoints = 5;
        // Three 8s move to a skill whose level requirement the hero does not meet, giving the
        // second message.
        Client.press(8);
        Client.press(8);
        Client.press(8);
        Client.choose("Học");
        assertEquals("Chưa đủ cấp độ để cộng. Xin đánh lên level yêu cầu để có thể cộng.", shown());
        Client.choose("Dùng");
        assertEquals("Chưa học kỹ năng này", shown());
        // stopAction is called on kimle's instance directly, and the next request of any command
        // must be STOP.
        kimle.getInstance().stopAction();
        assertEquals(kimle.STOP, Client.next().command);
        GameState.currentScreen.close();
    }

    @Test
    public void theSkillPanelCastsTheChosenSkill() throws Exception {
        Client.choose("Kỹ năng");
        Client.press(8);
        Client.choose("Dùng Lôi");
        Client.Request cast = Client.next(kimle.CAST);
        assertEquals(7, cast.readInt());
        assertEquals(1, cast.readInt());
        GameState.currentScreen.close();
    }

    @Test
    public void theClanListsMembersSetsTheSloganAndTransfersOnlyNumbers() throws Exception {
        Client.choose("Bang hội");
        Client.choose("Thành viên");
        Client.choose("Danh sách thành viên");
        Client.next(kimle.MEMBERS);
        Client.choose("Thành viên");
        Client.choose("Đặt slogan");
        InputDialog box = GameState.inputDialog;
        box.setString("Bang manh");
        box.onOk.perform();
        assertEquals("Bang manh", Client.next(kimle.SLOGAN).data.readUTF());
        // The box's commandAction with a null command is called after each use, before the next
        // menu step.
        box.commandAction(null, box);

        Client.press(6);
        Client.press(8);
        Client.choose("Chọn");
        box = GameState.inputDialog;
        // OK with the box still empty must neither send nor show anything. A non-number then gives
        // Bạn phải nhập số while ClanScreen stays, and 5000 is finally sent as an int.
        box.onOk.perform();
        assertNull(GameState.activeDialog);
        box.setString("năm");
        box.onOk.perform();
        assertEquals("Bạn phải nhập số", shown());
        assertTrue(GameState.currentScreen instanceof ClanScreen);
        box.setString("5000");
        box.onOk.perform();
        assertEquals(5000, Client.next(kimle.TRANSFER).readInt());
        assertEquals("Đã chuyển tiền thành công", shown());
        box.commandAction(null, box);

        Client.choose("Bang hội");
        Client.press(6);
        Client.choose("Chọn");
        Client.next(kimle.DISBAND);
        assertEquals("Đã giãi tán bang hội", shown());
        assertTrue(CharacterData.guildDisbanded);
        // Reset so later tests start with the clan intact.
        CharacterData.guildDisbanded = false;
        Client.choose("Bang hội");
        Client.press(6);
        Client.choose("Quay lại");
        assertSame(GameState.worldScreen, GameState.currentScreen);
    }

    @Test
    public void craftingRunsItsBarThenSendsTheCraft() throws Exception {
        Client.choose("Chế tạo");
        CraftingStation station = (CraftingStation) GameState.currentScreen;
        Client.choose("Bắt đầu");
        assertTrue(station.started);
        Field bar = CraftingStation.class.getDeclaredField("bar");
        bar.setAccessible(true);
        // Swaps the private bar for one ending 100 ms from now, so the craft is sent soon; the
        // swap is made under the canvas lock like the other writes.
        synchronized (GameState.canvas) {
            bar.set(station, new ProgressBar(System.currentTimeMillis() + 100, "Chế tạo"));
        }
        Client.Request craft = Client.next(kimle.ITEM_OPERATION);
        assertEquals(1002, craft.readInt());
        assertEquals(10, craft.readInt());
        GameState.closeDialog();
        station.close();
    }

    @Test
    public void quaysoSpinsTheLotteryAndSetsItsRewards() throws Exception {
        Lottery lottery = Lottery.getInstance();
        // Set to -1 first, so the check proves .quayso wrote moneyWon.
        lottery.moneyWon = -1;
        TypedCommand.run(".quayso");
        assertTrue(lottery.rolling);
        // Rewards follow result: result * 1000 money and result / 10 tickets, so result 37 gives
        // 37000 and 3.
        assertEquals(lottery.result * 1000, lottery.moneyWon);
        assertEquals(lottery.result / 10, lottery.ticketsWon);
        // Stops the roll so later tests do not see it running.
        Lottery.setRolling(lottery, false);
    }
}
