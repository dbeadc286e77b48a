/*
 * Turns short command words into client actions, sent through kimle.getInstance(). moveAlongPath
 * places the hero on a start tile and then sends one move per tile along an L-shaped route.
 * sendMapCommand maps a place word to a fixed map id and forwards the caller's coordinates.
 * runNamedCommand runs inventory sweeps, disconnect and reset, auto-mode changes, selling, buying
 * and repair. Both dispatchers switch on hashCode and then confirm with equals. A word that is not
 * recognised does nothing.
 */
package unnamed;

import java.util.Vector;

public class MapCommands {

    /**
     * Tile coordinates are multiplied by 16 to get the pixel values sent to moveTo and stored in
     * worldX and worldY. The route runs along row startY first, then along column endX.
     */
    public static void moveAlongPath(int startX, int startY, int endX, int endY) {
        // The position is set before any move is sent.
        GameState.worldScreen.hero.worldX = (short) (startX * 16);
        GameState.worldScreen.hero.worldY = (short) (startY * 16);
        int currentX;
        // Both ends are included: from x=2 to x=5 it sends moves at pixel x 32, 48, 64 and 80, all
        // at pixel y startY*16.
        if (startX <= endX) {
            currentX = startX;
            while (currentX <= endX) {
                kimle.getInstance().moveTo(currentX * 16, startY * 16);
                currentX++;
            }
        } else if (startX >= endX) {
            currentX = startX;
            while (currentX >= endX) {
                kimle.getInstance().moveTo(currentX * 16, startY * 16);
                currentX--;
            }
        }
        // The vertical leg runs along the column where the horizontal leg stopped
        currentX = endX;
        int currentY;
        // The corner tile (endX, startY) is sent twice, once at the end of the horizontal leg and
        // once at the start of this leg. From (2,3) to (5,1), the horizontal leg covers (2,3) to
        // (5,3) and the vertical leg covers (5,3), (5,2), (5,1).
        if (startY <= endY) {
            currentY = startY;
            while (currentY <= endY) {
                kimle.getInstance().moveTo(currentX * 16, currentY * 16);
                currentY++;
            }
            // When startY equals endY the upward loop has already sent the single tile. Returning
            // here keeps the next branch from sending it again.
            return;
        }
        if (startY >= endY) {
            currentY = startY;
            while (currentY >= endY) {
                kimle.getInstance().moveTo(currentX * 16, currentY * 16);
                currentY--;
            }
        }
    }

    /**
     * x and y are forwarded unchanged as the arrival position on the new map. Only the listed
     * words trigger a request.
     */
    public static void sendMapCommand(String command, int x, int y) {
        // Each case value is the hashCode of the word it checks. The equals test keeps a different
        // string with the same hash from changing map, and such a string just returns.
        switch (command.hashCode()) {
            case -1883427819:
                if (command.equals("dongbinhluc")) {
                    kimle.getInstance().changeMap(581, x, y);
                    return;
                }
                return;
            case -1392643267:
                if (command.equals("bentau")) {
                    kimle.getInstance().changeMap(106, x, y);
                    return;
                }
                return;
            case -1367746439:
                if (command.equals("camkhe")) {
                    kimle.getInstance().changeMap(23, x, y);
                    return;
                }
                return;
            case -1160880501:
                if (command.equals("namsieuloai")) {
                    kimle.getInstance().changeMap(703, x, y);
                    return;
                }
                return;
            case -988860469:
                if (command.equals("phuong")) {
                    kimle.getInstance().changeMap(109, x, y);
                    return;
                }
                return;
            case -874520000:
                if (command.equals("thoren")) {
                    kimle.getInstance().changeMap(103, x, y);
                    return;
                }
                return;
            case -676445291:
                if (command.equals("bacbinhluc")) {
                    kimle.getInstance().changeMap(584, x, y);
                    return;
                }
                return;
            case -347294938:
                if (command.equals("bachhac")) {
                    kimle.getInstance().changeMap(18, x, y);
                    return;
                }
                return;
            case -231599379:
                if (command.equals("taybinhluc")) {
                    kimle.getInstance().changeMap(582, x, y);
                    return;
                }
                return;
            case -177625227:
                if (command.equals("bacsieuloai")) {
                    kimle.getInstance().changeMap(704, x, y);
                    return;
                }
                return;
            case -108098535:
                if (command.equals("binhluc")) {
                    kimle.getInstance().changeMap(14, x, y);
                    return;
                }
                return;
            case 3699:
                if (command.equals("tg")) {
                    kimle.getInstance().changeMap(19, x, y);
                    return;
                }
                return;
            case 261255025:
                if (command.equals("sieuloai")) {
                    kimle.getInstance().changeMap(20, x, y);
                    return;
                }
                return;
            case 727696157:
                if (command.equals("taysieuloai")) {
                    kimle.getInstance().changeMap(702, x, y);
                    return;
                }
                return;
            case 837429578:
                if (command.equals("maplang")) {
                    kimle.getInstance().changeMap(0, x, y);
                    return;
                }
                return;
            case 1060622069:
                if (command.equals("dongsieuloai")) {
                    kimle.getInstance().changeMap(701, x, y);
                    return;
                }
                return;
            case 1508594111:
                if (command.equals("nambinhluc")) {
                    kimle.getInstance().changeMap(583, x, y);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static void runNamedCommand(String command) {
        switch (command.hashCode()) {
            case -1383508970:
                if (command.equals("bokham")) {
                    // Sends a request for every slot from 0 to 60, 61 requests in all, each with
                    // arguments 0 and (byte) 0. The dialog is closed after each request.
                    short slot = 0;
                    while (true) {
                        kimle.getInstance().requestItemSlot(slot, 0, (byte) 0);
                        GameState.closeDialog();
                        slot++;
                        if (slot > 60) {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case -1216843708:
                if (command.equals("nghienbot")) {
                    // Stores the list and the current element in static fields on CraftingStation.
                    // After the loop, currentItem holds the last item in the list. Each item gets
                    // operation code 4 with two zero arguments.
                    CraftingStation.items = Item.getItems();
                    int i = 0;
                    while (true) {
                        if (i < CraftingStation.items.size()) {
                            CraftingStation.currentItem = (Item) CraftingStation.items.elementAt(i);
                            kimle.getInstance().requestItemOperation(CraftingStation.currentItem.itemId, 4, 0, 0);
                            i++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case -839282174:
                // A match breaks out of the switch instead of returning, so control reaches the
                // map change after it.
                if (!command.equals("uotmap")) {
                    return;
                }
                break;
            case 3220:
                if (command.equals("dx")) {
                    // Runs in this order: close the dialog, close the kimle connection, reset the
                    // session, set player state 0 with null, and reset the login screen.
                    GameState.closeDialog();
                    kimle.getInstance().close();
                    Session.get().reset();
                    PlayerState.setState(0, null);
                    LoginScreen.get().reset();
                    return;
                }
                return;
            case 96913:
                if (command.equals("atd")) {
                    // "atd" selects mode 2 and "tatd" selects mode 3 on the same controller.
                    AutoController.getInstance().setMode(2);
                    return;
                }
                return;
            case 108176:
                if (command.equals("mkn")) {
                    // Whether anything starts is decided inside AutoLogin.startIfEnabled.
                    AutoLogin.startIfEnabled();
                    return;
                }
                return;
            case 3552669:
                if (command.equals("tatd")) {
                    AutoController.getInstance().setMode(3);
                    return;
                }
                return;
            case 32535911:
                if (command.equals("themuaban")) {
                    // Walks the bag by index. size is read once before the loop, so the loop bound
                    // is not rechecked after each useItem call.
                    int position = 0;
                    int size = CharacterData.bagItems.size();
                    while (true) {
                        if (position < size) {
                            Item item = (Item) CharacterData.bagItems.elementAt(position);
                            Vector entries = new Vector();
                            ShopEntry entry = new ShopEntry("", new ShopEntryData(null, item, position), item);
                            entries.addElement(entry);
                            // Any bag item whose template name contains this phrase anywhere is
                            // used, one request per match.
                            if (Lookup.getTemplate(item.templateId).name.indexOf("Thẻ mua bán") != -1) {
                                kimle.getInstance().useItem(item.itemId);
                            }
                            position++;
                        } else {
                            break;
                        }
                    }
                    // Breaking out, rather than returning, means this command also ends with the
                    // map change below the switch.
                    break;
                } else {
                    return;
                }
            case 93503706:
                if (command.equals("bando")) {
                    int position = 0;
                    // The same index walk as "themuaban", but over equipped items, and it returns
                    // at the end with no map change.
                    int size = CharacterData.equipItems.size();
                    while (true) {
                        if (position < size) {
                            Item item = (Item) CharacterData.equipItems.elementAt(position);
                            Vector entries = new Vector();
                            ShopEntry entry = new ShopEntry("", new ShopEntryData(null, item, position), item);
                            entries.addElement(entry);
                            // These are substring tests on the template name, so short entries
                            // such as "y" or "nam" match any name that contains those letters.
                            // Each matching item gets its own sell request and an on-screen
                            // message.
                            if (Lookup.getTemplate(item.templateId).name.indexOf("Nhạn Linh Kiếm") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Cung") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Búa") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Kiếm") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Đao") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Bút") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Ngọc") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Giày") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Dây") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Găng") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Nón") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Quần") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("nữ") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Áo") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("mao") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("bào") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("mão") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("nam") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("búa") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("cung") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("y") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("bút") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("đao") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("nữ") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Nhẫn") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Vạn Hoa Kiếm") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Vạn Linh Đao") != -1 || Lookup.getTemplate(item.templateId).name.indexOf("Vu Điện kiếm") != -1) {
                                kimle.getInstance().sellItem(item.itemId);
                                GameState.showMessage("Đang bán..", true);
                            }
                            position++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 104246312:
                if (command.equals("muave")) {
                    kimle.getInstance().buyTicket();
                    return;
                }
                return;
            case 109786890:
                if (command.equals("suado")) {
                    // Repairs with argument 0 and then refreshes the game state so the change
                    // shows.
                    kimle.getInstance().repairItems(0);
                    GameState.refresh();
                    return;
                }
                return;
            default:
                return;
        }
        // "uotmap" and "themuaban" end up here and move to map 23
        kimle.getInstance().changeMap(23, 4, 4);
    }
}
