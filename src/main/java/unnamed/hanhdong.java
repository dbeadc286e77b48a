package unnamed;

import java.util.Vector;

public class hanhdong {

    public static void useQuickSlot(int slot)
    {
                  switch (slot) {
                case 1:
                    kimle.getInstance().sendAction(-34, (byte)0, 0);
                    return;
                case 2:
                    kimle.getInstance().sendAction(-34, (byte)0, 1);
                    return;
                case 3:
                    kimle.getInstance().sendAction(-34, (byte)0, 2);
                    return;
                case 4:
                    kimle.getInstance().sendAction(-34, (byte)0, 3);
                    return;
                case 5:
                    kimle.getInstance().sendAction(-34, (byte)0, 4);
                    return;
                case 6:
                    kimle.getInstance().sendAction(-34, (byte)0, 5);
                    return;
                case 7:
                    kimle.getInstance().sendAction(-34, (byte)0, 6);
                    return;
                case 8:
                    kimle.getInstance().sendAction(-34, (byte)0, 7);
                    return;
                case 9:
                    kimle.getInstance().sendAction(-34, (byte)0, 8);
                    return;
                case 10:
                    kimle.getInstance().sendAction(-34, (byte)0, 9);
                    return;
                case 11:
                    SettingsStore.sleep(850L);
                case 12:
                    SettingsStore.sleep(150L);
                    return;
            }
            return;
    }

    public static void npcAction(String NPC)
    {
     switch (NPC) {
                case "camkhe_npcloctri":
                    kimle.getInstance().sendAction(-47, (byte) 0, 2);
                    return;
                case "bachhac_npcloctri":
                    kimle.getInstance().sendAction(-47, (byte) 0, 3);
                    return;
                case "baothai_npcloctri":
                    kimle.getInstance().sendAction(-47, (byte) 0, 0);
                    return;
                case "hoiho_npcloctri":
                    kimle.getInstance().sendAction(-47, (byte) 0, 4);
                    return;
                case "hoatieu_npchoiho":
                    kimle.getInstance().sendAction(-19, (byte) 0, 4);
                    return; 
            }
    }
    
        public static void moveToMap(String map, int x, int y)
        {
              switch (map) {
                case "camkhe":
                    kimle.getInstance().changeMap(23, x, y);
                    return;
                case "dongcamkhe":
                    kimle.getInstance().changeMap(761, x, y);
                    return;
                case "taycamkhe":
                    kimle.getInstance().changeMap(762, x, y);
                    return;
                case "namcamkhe":
                    kimle.getInstance().changeMap(763, x, y);
                    return;
                case "baccamkhe":
                    kimle.getInstance().changeMap(764, x, y);
                    return;
                case "tratieu":
                    kimle.getInstance().changeMap(118, x, y);
                    return;
                case "bachhac":
                    kimle.getInstance().changeMap(18, x, y);
                    return;
                case "dongbachhac":
                    kimle.getInstance().changeMap(661, x, y);
                    return;
                case "taybachhac":
                    kimle.getInstance().changeMap(662, x, y);
                    return;
                case "nambachhac":
                    kimle.getInstance().changeMap(663, x, y);
                    return;
                case "bacbachhac":
                    kimle.getInstance().changeMap(664, x, y);
                    return;
                case "binhluc":
                    kimle.getInstance().changeMap(14, x, y);
                    return;
                case "tegiang":
                    kimle.getInstance().changeMap(19, x, y);
                    return;
                case "dongtegiang":
                    kimle.getInstance().changeMap(681, x, y);
                    return;
                case "taytegiang":
                    kimle.getInstance().changeMap(682, x, y);
                    return;
                case "namtegiang":
                    kimle.getInstance().changeMap(683, x, y);
                    return;
                case "bactegiang":
                    kimle.getInstance().changeMap(684, x, y);
                    return;
                case "sieuloai":
                    kimle.getInstance().changeMap(20, x, y);
                    return;
                case "dongsieuloai":
                    kimle.getInstance().changeMap(581, x, y);
                    return;
                case "baothai":
                    kimle.getInstance().changeMap(15, x, y);
                    return;
                case "hoiho":
                    kimle.getInstance().changeMap(114, x, y);
                    return;
                case "donghoiho":
                    kimle.getInstance().changeMap(2581, x, y);
                    return;
                case "tayhoiho":
                    kimle.getInstance().changeMap(2582, x, y);
                    return;
                case "namhoiho":
                    kimle.getInstance().changeMap(2583, x, y);
                    return;
                case "bachoiho":
                    kimle.getInstance().changeMap(2584, x, y);
                    return;
                case "loctri":
                    kimle.getInstance().changeMap(10, x, y);
                    return;
                case "sonlam":
                    kimle.getInstance().changeMap(11, x, y);
                    return;
                case "dongsonlam":
                    kimle.getInstance().changeMap(521, x, y);
                    return;
                case "taysonlam":
                    kimle.getInstance().changeMap(522, x, y);
                    return;
                case "namsonlam":
                    kimle.getInstance().changeMap(523, x, y);
                    return;
                case "bacsonlam":
                    kimle.getInstance().changeMap(524, x, y);
                    return;
                case "hamtoi":
                    kimle.getInstance().changeMap(113, x, y);
                    return;
                case "donghamtoi":
                    kimle.getInstance().changeMap(2581, x, y);
                    return;
                case "tayhamtoi":
                    kimle.getInstance().changeMap(2582, x, y);
                    return;
                case "namhamtoi":
                    kimle.getInstance().changeMap(2583, x, y);
                    return;
                case "bachamtoi":
                    kimle.getInstance().changeMap(2584, x, y);
                    return;
                case "maplang":
                    kimle.getInstance().changeMap(0, x, y);
                    return;
                case "tiendu":
                    kimle.getInstance().changeMap(3, x, y);
                    return;
                case "kybo":
                    kimle.getInstance().changeMap(4, x, y);
                    return;
                case "bentau":
                    kimle.getInstance().changeMap(106, x, y);
                    return;
            }
        }
        
        public static void performCommand(String command)
        {
          switch (command) {
                case "skill":
                    PanelManager.openTab(3);
                    SettingsStore.sleep(300L);
                    pressKey("-2");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-4");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-3");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-2");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-3");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-2");
                    SettingsStore.sleep(160L);
                    pressKey("-2");
                    SettingsStore.sleep(160L);
                    pressKey("-5");
                    SettingsStore.sleep(160L);
                    pressKey("-7");
                    SettingsStore.sleep(160L);
                    pressKey("-7");
                    SettingsStore.sleep(160L);
                    pressKey("p9");
                    SettingsStore.sleep(160L);
                    pressKey("p7");
                    SettingsStore.sleep(160L);
                    break;
                case "hopqua":
                    break;
                case "quayso":
                    Lottery.setRolling(Lottery.getInstance(), true);
                    GameState.keysTapped[5] = true;
                    GameState.keysHeld[5] = true;
                    Lottery.getInstance().spin();
                    Lottery.getInstance().spinning = false;
                    Lottery.getInstance().moneyWon = Lottery.moneyReward(Lottery.getInstance());
                    Lottery.getInstance().ticketsWon = Lottery.ticketReward(Lottery.getInstance());
                    return;
                    case "muave":
                        kimle.getInstance().buyTicket();
                    return;
                    case "lentau":
                        kimle.getInstance().toggleMount();
                    return;
                case "danh-bat":
                    AutoController.getInstance().setMode(2);
                    return;
                case "danh-tat":
                    AutoController.getInstance().setMode(3);
                    return;
                case "suado":
                    kimle.getInstance().repairItems(0);
                    GameState.refresh();
                    return;
                case "xaphu":
                    new Dismantler(GameState.worldScreen.hero).run();
                    return;
                case "hanhtrang":
                    PanelManager.openTab(0);
                    return;
                case "nlk":
                    PanelManager.openTab(0);
                    return;
                case "trangbi":
                    PanelManager.openTab(1);
                    return;
                case "kynang":
                    PanelManager.openTab(2);
                    return;
                case "velangnhanh":
                    GameState.worldScreen.hero.speedBoostStart = System.currentTimeMillis();
                    GameState.worldScreen.hero.speedBoostActive = true;
                    GameState.worldScreen.hero.speedBoostLevel = 4;
                    kimle.getInstance().useItem(19);
                    SettingsStore.sleep(500L);
                    kimle.getInstance().stopAction();
                    EffectPool.spawn(0, 0, GameState.worldScreen.hero.effectTarget);
                    GameUI.showChat = false;
                    GameUI.showMenu = false;
                    return;
                case "themuaban":
                    int counter = 0;
                    int size = CharacterData.bagItems.size();
                    for (int i = 0; i < size; i++) {
                        Item item = (Item) CharacterData.bagItems.elementAt(i);
                        new Vector().addElement(new ShopEntry("", new ShopEntryData(null, item, counter), item));
                        {
                            if (Lookup.getTemplate(item.templateId).name.indexOf("Thẻ mua bán") != -1) {

                                kimle.getInstance().useItem(item.itemId);
                            }
                            counter++;
                        }
                    }
                default:
                    return;
            }
            // "skill" and "hopqua" continue here
            kimle.getInstance().sendAction(-10, (byte) 0, 2);
            kimle.getInstance().sendAction(-10, (byte) 2, 1);
            kimle.getInstance().sendAction(-10, (byte) 3, 2);
            GameState.worldScreen.hero.status.setStat((byte) 2, (byte) 100);
        }
        
           public static void systemCommand(String command)
           {
            switch (command) {
                case "bando":
                        int counter = 0;
                        int size = CharacterData.bagItems.size();
                        for (int i = 0; i < size; i++) {
                            Item item = (Item) CharacterData.bagItems.elementAt(i);
                            new Vector().addElement(new ShopEntry("", new ShopEntryData(null, item, counter), item));
                            {
                                if (Lookup.getTemplate(item.templateId).name.indexOf("Nhạn Linh Kiếm") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Cung") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Búa") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Kiếm") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Đao") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Bút") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Ngọc") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Giày") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Dây") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Găng") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Nón") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Quần") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("nữ") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Áo") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("mao") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("bào") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("mão") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("nam") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("búa") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("cung") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("y") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("bút") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("đao") != -1 || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("nữ") != -1  || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Nhẫn") != -1  || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Vạn Hoa Kiếm") != -1  || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Vạn Linh Đao") != -1  || 
                                   Lookup.getTemplate(item.templateId).name.indexOf("Vu Điện kiếm") != -1) { //chỉnh tên tại đây

                                kimle.getInstance().sellItem(item.itemId);
                                GameState.showMessage("Đang bán..", true);
                                 
                                }
                              counter++;
                            }
                        }
                    break;
                case "nghienbot":
                    CraftingStation.items = Item.getItems();  
                        for (int i = 0; i < CraftingStation.items.size(); i++) {
                            CraftingStation.currentItem = (Item) CraftingStation.items.elementAt(i);  
                            kimle.getInstance().requestItemOperation(CraftingStation.currentItem.itemId, 4, 0, 0);
                        }
                    break;
                case "locdakham":
                    kimle.getInstance().requestItemSlot((short) 12, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 13, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 14, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 15, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 16, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 17, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 18, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 19, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 28, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 29, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 30, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 31, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 32, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 33, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 34, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 35, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 36, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 37, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 38, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 39, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 40, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 41, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 42, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 43, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 44, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 45, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 58, 0, (byte) 0);
                    kimle.getInstance().requestItemSlot((short) 59, 0, (byte) 0);
                    GameState.closeDialog();
                    break;
                case "bomhp1k":
                    kimle.getInstance().useItem(3);
                    break;
                case "dangxuat":
                    GameState.closeDialog();
                    kimle.getInstance().close();
                    Session.get().reset();
                    PlayerState.setState(0, null);
                    LoginScreen.get().reset();
                    break;
                case "matketnoi":
                    AutoLogin.startIfEnabled();
                    break;
            }
        }
           
        public static void pressKey(String key)
        {
            switch (key) {
                case "up":
                    GameState.keysPressed[2] = true;
                    GameState.keysHeld[2] = true;
                    return;
                case "down":
                    GameState.keysPressed[8] = true;
                    GameState.keysHeld[8] = true;
                    return;
                case "left":
                    GameState.keysPressed[4] = true;
                    GameState.keysHeld[4] = true;
                    return;
                case "right":
                    GameState.keysPressed[6] = true;
                    GameState.keysHeld[6] = true;
                    return;
                case "-1":
                    GameState.keysPressed[2] = true;
                    return;
                case "-2":
                    GameState.keysPressed[8] = true;
                    return;
                case "-3":
                    GameState.keysPressed[4] = true;
                    return;
                case "-4":
                    GameState.keysPressed[6] = true;
                    return;
                case "-5":
                    GameState.keysPressed[5] = true;
                    return;
                case "-6":
                    GameState.keysPressed[12] = true;
                    return;
                case "-7":
                    GameState.keysPressed[13] = true;
                    return;
                case "*":
                    GameState.keysPressed[10] = true;
                    GameState.keysHeld[10] = true;
                    return;
                case "#":
                    GameState.keysPressed[11] = true;
                    GameState.keysHeld[11] = true;
                    return;
                case "p0":
                    GameState.keysPressed[0] = true;
                    GameState.keysHeld[0] = true;
                    GameState.keysTapped[0] = true;
                    return;
                case "p1":
                    GameState.keysPressed[1] = true;
                    GameState.keysHeld[1] = true;
                    GameState.keysTapped[1] = true;
                    return;
                case "p2":
                    GameState.keysPressed[2] = true;
                    GameState.keysHeld[2] = true;
                    GameState.keysTapped[2] = true;
                    return;
                case "p3":
                    GameState.keysPressed[3] = true;
                    GameState.keysHeld[3] = true;
                    GameState.keysTapped[3] = true;
                    return;
                case "p4":
                    GameState.keysPressed[4] = true;
                    GameState.keysHeld[4] = true;
                    GameState.keysTapped[4] = true;
                    return;
                case "p5":
                    GameState.keysPressed[5] = true;
                    GameState.keysHeld[5] = true;
                    GameState.keysTapped[5] = true;
                    return;
                case "p6":
                    GameState.keysPressed[6] = true;
                    GameState.keysHeld[6] = true;
                    GameState.keysTapped[6] = true;
                    return;
                case "p7":
                    GameState.keysPressed[7] = true;
                    GameState.keysHeld[7] = true;
                    GameState.keysTapped[7] = true;
                    return;
                case "p8":
                    GameState.keysPressed[8] = true;
                    GameState.keysHeld[8] = true;
                    GameState.keysTapped[8] = true;
                    return;
                case "p9":
                     GameState.keysPressed[9] = true;
                     GameState.keysHeld[9] = true;
                     GameState.keysTapped[9] = true;
                     return;
            }
        }
     
     public static void openShopMenu(String menu) {
        switch (menu) {
                case "phuong":
                    kimle.getInstance().changeMap(109, 4, 4);
                    return;
                case "thoren":
                    kimle.getInstance().changeMap(103, 4, 4);
                    return;
                case "taphoa":
                    kimle.getInstance().changeMap(102, 4, 4);
                    return;
                case "thietbi":
                    kimle.getInstance().changeMap(104, 4, 4);
                    return;
                case "anhbay":
                    kimle.getInstance().changeMap(108, 4, 4);
                    return;
                case "nhatnguu":
                    kimle.getInstance().changeMap(94, 8, 4);
                    return;
                case "nhatgiap":
                    kimle.getInstance().changeMap(99, 4, 4);
                    return;
                case "nhigiap":
                    kimle.getInstance().changeMap(98, 4, 4);
                    return;
                case "tamgiap":
                    kimle.getInstance().changeMap(97, 4, 4);
                    return;
                case "tugiap":
                    kimle.getInstance().changeMap(96, 4, 4);
                    return;
                case "ngugiap":
                    kimle.getInstance().changeMap(95, 4, 4);
                    return;
                case "thosan":
                    kimle.getInstance().sendCommand(-16);
                    return;
                case "thorenthanbi":
                    kimle.getInstance().sendCommand(-8);
                    return;
                case "tongquan": 
                    kimle.getInstance().sendCommand(-10);
                    return;
                case "nlsc": 
                    kimle.getInstance().sendCommand(-11);
                    return;
                case "nlcc":
                    kimle.getInstance().sendCommand(-12);
                    return;
                case "taothu":
                    kimle.getInstance().sendCommand(-6);
                    return;
                case "thaynguhanh":
                    kimle.getInstance().sendCommand(-15);
                    return;
                case "dautruong":
                    kimle.getInstance().sendCommand(-31);
                    return;
                case "thantai":
                    kimle.getInstance().sendCommand(-24);
                    return;
                case "sukien":
                    kimle.getInstance().sendCommand(-35);
                    return;
        }
    }

        public static void move(String map, int x, int y)
        {
              switch (map) {
                case "camkhe":
                    kimle.getInstance().changeMap(23, x, y);
                    return;
                case "dongcamkhe":
                    kimle.getInstance().changeMap(761, x, y);
                    return;
                case "taycamkhe":
                    kimle.getInstance().changeMap(762, x, y);
                    return;
                case "namcamkhe":
                    kimle.getInstance().changeMap(763, x, y);
                    return;
                case "baccamkhe":
                    kimle.getInstance().changeMap(764, x, y);
                    return;
                case "bachhac":
                    kimle.getInstance().changeMap(18, x, y);
                    return;
                case "dongbachhac":
                    kimle.getInstance().changeMap(661, x, y);
                    return;
                case "taybachhac":
                    kimle.getInstance().changeMap(662, x, y);
                    return;
                case "nambachhac":
                    kimle.getInstance().changeMap(663, x, y);
                    return;
                case "bacbachhac":
                    kimle.getInstance().changeMap(664, x, y);
                    return;
                case "binhluc":
                    kimle.getInstance().changeMap(14, x, y);
                    return;
                case "tegiang":
                    kimle.getInstance().changeMap(19, x, y);
                    return;
                case "dongtegiang":
                    kimle.getInstance().changeMap(681, x, y);
                    return;
                case "taytegiang":
                    kimle.getInstance().changeMap(682, x, y);
                    return;
                case "namtegiang":
                    kimle.getInstance().changeMap(683, x, y);
                    return;
                case "bactegiang":
                    kimle.getInstance().changeMap(684, x, y);
                    return;
                case "sieuloai":
                    kimle.getInstance().changeMap(20, x, y);
                    return;
                case "dongsieuloai":
                    kimle.getInstance().changeMap(581, x, y);
                    return;
                case "baothai":
                    kimle.getInstance().changeMap(15, x, y);
                    return;
                case "sonlam":
                    kimle.getInstance().changeMap(11, x, y);
                    return;
                case "dongsonlam":
                    kimle.getInstance().changeMap(521, x, y);
                    return;
                case "taysonlam":
                    kimle.getInstance().changeMap(522, x, y);
                    return;
                case "namsonlam":
                    kimle.getInstance().changeMap(523, x, y);
                    return;
                case "bacsonlam":
                    kimle.getInstance().changeMap(524, x, y);
                    return;
                case "hamtoi":
                    kimle.getInstance().changeMap(113, x, y);
                    return;
                case "donghamtoi":
                    kimle.getInstance().changeMap(2581, x, y);
                    return;
                case "tayhamtoi":
                    kimle.getInstance().changeMap(2582, x, y);
                    return;
                case "namhamtoi":
                    kimle.getInstance().changeMap(2583, x, y);
                    return;
                case "bachamtoi":
                    kimle.getInstance().changeMap(2584, x, y);
                    return;
                case "maplang":
                    kimle.getInstance().changeMap(0, x, y);
                    return;
                case "tiendu":
                    kimle.getInstance().changeMap(3, x, y);
                    return;
                case "kybo":
                    kimle.getInstance().changeMap(4, x, y);
                    return;   
                case "phuong":
                    kimle.getInstance().changeMap(109, x, y);
                    return;
                case "bentau":
                    kimle.getInstance().changeMap(106, x, y);
                    return;
                case "thoren":
                    kimle.getInstance().changeMap(103, x, y);
                    return;
                case "thietbi":
                    kimle.getInstance().changeMap(104, x, y);
                    return;
            }
        }
        
        public static void next(int x, int y, int toX, int toY)
        {
                GameState.worldScreen.hero.worldX = (short) (x * 16);
                GameState.worldScreen.hero.worldY = (short) (y * 16);
                // walk tile by tile: first horizontally, then vertically
                if (x <= toX) {
                    for (; x <= toX; x++) {
                        kimle.getInstance().moveTo(x * 16, y * 16);
                    }
                } else {
                    for (; x >= toX; x--) {
                        kimle.getInstance().moveTo(x * 16, y * 16);
                    }
                }
                x = toX;
                if (y > toY) {
                    for (; y >= toY; y--) {
                        kimle.getInstance().moveTo(x * 16, y * 16);
                    }
                } else {
                    for (; y <= toY; y++) {
                        kimle.getInstance().moveTo(x * 16, y * 16);
                    }
                }
         }
}
