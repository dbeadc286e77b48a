/*
 * Client side of a socket link to the game server, kept as one lazily made instance. Public
 * request methods build a payload, the Object[] form of send serializes it, and the byte[] form
 * frames it as command byte, short length and payload, reconnecting first when a link existed
 * before. connect starts a reader thread running run, which reads whole frames and passes each to
 * handle while holding the canvas's monitor; handle writes the answers into the hero, the world,
 * the character data and the screens. Nothing is sent until connect has supplied a host.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server. Each request is one message: byte command, short length,
 * payload. A reader thread applies the server's answers to the client's state.
 */
public final class kimle implements Runnable {
    /**
     * Request codes 20 to 49, sent from client to server.
     */
    public static final byte LOGIN = 20, SELECT_CHAR = 21, CHANGE_MAP = 22, MOVE = 23, USE_ITEM = 24, CAST = 25,
            CHAT = 26, SELL_ITEM = 27, BUY_TICKET = 28, REPAIR = 29, ITEM_SLOT = 30, ITEM_OPERATION = 31,
            COMMAND = 32, REVIVE = 33, COMBINE = 34, SEND_ITEM = 35, SPLIT = 36, REMOVE_ITEM = 37,
            USE_IN_SLOT = 38, LEARN_SKILL = 39, DISBAND = 40, TRANSFER = 41, REQUEST_ACTION = 42, SLOT = 43,
            SCENE = 44, MOUNT = 45, STOP = 46, BUY = 47, SLOGAN = 48, MEMBERS = 49;
    /**
     * Answer codes handle understands; any other code is read and ignored.
     */
    public static final byte CHAR_LIST = 100, ENTER_WORLD = 101, MAP = 102, TEMPLATES = 103, ITEMS = 104,
            STATS = 105, CAST_ANSWER = 106, MESSAGE = 107, SKILL = 108;

    private static kimle instance;
    /**
     * Remembered so send and reset can reconnect to the same server.
     */
    private String host;
    private int port;
    private StreamConnection connection;
    private DataOutputStream out;
    private DataInputStream in;

    public static kimle getInstance() {
        if (instance == null) {
            instance = new kimle();
        }
        return instance;
    }

    /**
     * On failure connection stays null and a message names the server; each successful call starts
     * another reader thread.
     */
    public final synchronized void connect(String host, int port) {
        this.host = host;
        this.port = port;
        try {
            connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            out = connection.openDataOutputStream();
            in = connection.openDataInputStream();
            // Started only after both streams exist, because run copies the input stream field
            // when it begins.
            new Thread(this).start();
        } catch (IOException e) {
            connection = null;
            GameState.showMessage("Không kết nối được máy chủ " + host + ":" + port);
        }
    }

    /**
     * Errors while closing are ignored; the in and out fields keep their old streams, and only
     * connection is cleared.
     */
    public final synchronized void close() {
        try {
            if (connection != null) {
                connection.close();
                in.close();
                out.close();
            }
        } catch (IOException e) {
        }
        connection = null;
    }

    /** Drops the connection and opens a new one to the same server, which wants a new log-in. */
    public final void reset() {
        // Closing first leaves connection null, so the old reader's failure sees it is no longer
        // current and does not reset a second time.
        close();
        LoginScreen.get().reset();
        connect(host, port);
    }

    /**
     * Synchronized so frames sent from different threads, such as a typed command's own thread,
     * never interleave. Example: useItem(7) writes command 24, length 4, then the four bytes of 7,
     * seven bytes in all.
     */
    private synchronized void send(int command, byte[] payload) {
        // Reconnects only if a host was given before; with no host the request is dropped
        // silently.
        if (connection == null && host != null) {
            connect(host, port);
        }
        if (connection == null) {
            return;
        }
        try {
            out.writeByte(command);
            out.writeShort(payload.length);
            out.write(payload);
            out.flush();
        } catch (IOException e) {
            // A failed write closes the link; the next send reconnects, since host is kept.
            close();
        }
    }

    /** Builds a payload from ints, shorts, bytes, longs, booleans and strings in order. */
    private void send(int command, Object[] values) {
        // Values are written in order into memory; each Integer takes 4 bytes, Short 2, Byte and
        // Boolean 1, Long 8.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        try {
            for (int i = 0; i < values.length; i++) {
                Object v = values[i];
                if (v instanceof Integer) {
                    data.writeInt(((Integer) v).intValue());
                } else if (v instanceof Short) {
                    data.writeShort(((Short) v).shortValue());
                } else if (v instanceof Byte) {
                    data.writeByte(((Byte) v).byteValue());
                } else if (v instanceof Long) {
                    data.writeLong(((Long) v).longValue());
                } else if (v instanceof Boolean) {
                    data.writeBoolean(((Boolean) v).booleanValue());
                } else if (v instanceof byte[]) {
                    data.writeShort(((byte[]) v).length);
                    data.write((byte[]) v);
                } else {
                    // Anything else is cast to String and written as a 2-byte length plus modified
                    // UTF-8.
                    data.writeUTF((String) v);
                }
            }
        } catch (IOException e) {
        }
        send(command, bytes.toByteArray());
    }

    /**
     * Boxes the first count of the four values as Integers; count must be 0 to 4. Example: ints(5,
     * 6, 0, 0, 2) gives {5, 6}, an 8-byte payload.
     */
    private static Object[] ints(int a, int b, int c, int d, int count) {
        Object[] values = new Object[count];
        int[] all = {a, b, c, d};
        for (int i = 0; i < count; i++) {
            values[i] = new Integer(all[i]);
        }
        return values;
    }

    public final void login(String user, String pass) {
        send(LOGIN, new Object[] {user, pass});
    }

    public final void useItem(int id, int value) {
        // Sends two ints, id then value, under command 21.
        send(SELECT_CHAR, ints(id, value, 0, 0, 2));
    }

    public final void changeMap(int map, int x, int y) {
        // Three ints, a 12-byte payload.
        send(CHANGE_MAP, ints(map, x, y, 0, 3));
    }

    public final void moveTo(int x, int y) {
        send(MOVE, ints(x, y, 0, 0, 2));
    }

    public final void useItem(int id) {
        send(USE_ITEM, ints(id, 0, 0, 0, 1));
    }

    public final void sendCast(int casterId, int skill) {
        send(CAST, ints(casterId, skill, 0, 0, 2));
    }

    public final void sendChat(String text) {
        send(CHAT, new Object[] {text});
    }

    public final void sellItem(int itemId) {
        send(SELL_ITEM, ints(itemId, 0, 0, 0, 1));
    }

    public final void buyTicket() {
        // An empty payload makes a 3-byte frame: command and a zero length.
        send(BUY_TICKET, new byte[0]);
    }

    public final void repairItems(int arg) {
        send(REPAIR, ints(arg, 0, 0, 0, 1));
    }

    public final void requestItemSlot(short slot, int a, byte b) {
        // Payload is short, int, byte: 7 bytes.
        send(ITEM_SLOT, new Object[] {new Short(slot), new Integer(a), new Byte(b)});
    }

    public final void requestItemOperation(int itemId, int op, int a, int b) {
        send(ITEM_OPERATION, ints(itemId, op, a, b, 4));
    }

    /** A request whose command byte the caller gives: sub and value follow. */
    public final void sendAction(int command, byte sub, int value) {
        // Payload is a byte then an int: 5 bytes.
        send(command, new Object[] {new Byte(sub), new Integer(value)});
    }

    public final void sendCommand(byte sub, int value) {
        send(COMMAND, new Object[] {new Byte(sub), new Integer(value)});
    }

    public final void sendCommand(int command) {
        // Sends only the given code with a zero length.
        send(command, new byte[0]);
    }

    public final void revive(int playerId, byte option, String text, int value) {
        // Payload is int, byte, the text as length plus UTF-8, then int.
        send(REVIVE, new Object[] {new Integer(playerId), new Byte(option), text, new Integer(value)});
    }

    public final void sendItems(short count, byte type, byte[][] data) {
        // Count, type and the number of arrays come first, then each array with its own length.
        // Example: two 3-byte arrays give 2 + 1 + 2 + 2 * (2 + 3) = 15 bytes, sent under command
        // 34.
        Object[] values = new Object[data.length + 3];
        values[0] = new Short(count);
        values[1] = new Byte(type);
        values[2] = new Short((short) data.length);
        for (int i = 0; i < data.length; i++) {
            values[i + 3] = data[i];
        }
        send(COMBINE, values);
    }

    public final void sendItem(int a, int index) {
        send(SEND_ITEM, ints(a, index, 0, 0, 2));
    }

    public final void splitItem(int index, int a, int b, int c) {
        send(SPLIT, ints(index, a, b, c, 4));
    }

    public final void removeItem(int index) {
        send(REMOVE_ITEM, ints(index, 0, 0, 0, 1));
    }

    public final void useItemInSlot(int id, byte a, byte slot, short b) {
        // Payload is int, byte, byte, short: 8 bytes.
        send(USE_IN_SLOT, new Object[] {new Integer(id), new Byte(a), new Byte(slot), new Short(b)});
    }

    public final void learnSkill(byte skill) {
        send(LEARN_SKILL, new Object[] {new Byte(skill)});
    }

    public final void disbandGuild() {
        send(DISBAND, new byte[0]);
    }

    public final void transferMoney(int amount) {
        send(TRANSFER, ints(amount, 0, 0, 0, 1));
    }

    public final void requestAction(byte code) {
        send(REQUEST_ACTION, new Object[] {new Byte(code)});
    }

    public final void sendSlot(int slot, byte type, int item) {
        send(SLOT, new Object[] {new Integer(slot), new Byte(type), new Integer(item)});
    }

    public final void toggleScene(int scene) {
        send(SCENE, ints(scene, 0, 0, 0, 1));
    }

    public final void toggleMount() {
        send(MOUNT, new byte[0]);
    }

    public final void stopAction() {
        send(STOP, new byte[0]);
    }

    public final void buyItem(int itemId) {
        send(BUY, ints(itemId, 0, 0, 0, 1));
    }

    public final void setSlogan(String text) {
        send(SLOGAN, new Object[] {text});
    }

    public final void requestMembers() {
        send(MEMBERS, new byte[0]);
    }

    /** Reads the server's messages until the connection closes. */
    public void run() {
        // A local copy, so a reconnect that replaces the field cannot swap the stream under this
        // loop, and the failure path can tell whether this reader is still the current one.
        DataInputStream input = in;
        try {
            while (true) {
                byte command = input.readByte();
                // readFully waits for the whole payload, so each answer is parsed from its own
                // stream; a case that reads less than was sent, or an unknown code, leaves the
                // socket stream in step.
                byte[] payload = new byte[input.readShort()];
                input.readFully(payload);
                // Answers are applied holding the canvas's monitor, or this object's before a
                // canvas exists.
                synchronized (GameState.canvas != null ? (Object) GameState.canvas : this) {
                    handle(command, new DataInputStream(new java.io.ByteArrayInputStream(payload)));
                }
            }
        } catch (IOException e) {
            synchronized (GameState.canvas) {
                // The server ended the connection (the client's own close leaves no connection, or a new one).
                if (in == input && connection != null) {
                    // Clears the link, resets the login screen, then passes the word "matketnoi"
                    // to hanhdong.systemCommand.
                    close();
                    LoginScreen.get().reset();
                    hanhdong.systemCommand("matketnoi");
                }
            }
        }
    }

    final void handle(byte command, DataInputStream d) throws IOException {
        // World and hero are read once, so every case works on the objects current when the answer
        // arrived.
        GameUI world = GameState.worldScreen;
        Actor hero = world.hero;
        switch (command) {
            case CHAR_LIST:
                // A byte count, then per character an int id, a name and four shorts.
                ItemSlot[] slots = new ItemSlot[d.readByte()];
                for (int i = 0; i < slots.length; i++) {
                    slots[i] = new ItemSlot(d.readInt());
                    slots[i].name = d.readUTF();
                    slots[i].count = d.readShort();
                    slots[i].savedX = d.readShort();
                    slots[i].savedY = d.readShort();
                    slots[i].savedZ = d.readShort();
                }
                // The list is stored in the CharacterList instance before it is shown.
                GameState.closeDialog();
                CharacterList.get().slots = slots;
                CharacterList.get().show();
                break;
            case ENTER_WORLD:
                // One id fills id, playerId and serverId; the fields must follow in this order:
                // int, name, two shorts, long, four ints, byte.
                hero.id = d.readInt();
                hero.playerId = hero.id;
                hero.serverId = hero.id;
                hero.name = d.readUTF();
                hero.level = d.readShort();
                hero.skillPoints = d.readShort();
                hero.money = d.readLong();
                hero.hp = d.readInt();
                hero.maxHp = d.readInt();
                hero.mp = d.readInt();
                hero.maxMp = d.readInt();
                hero.clanRole = d.readByte();
                // One zero level per skill name, made before the quick bar is loaded from storage
                // and the world is shown.
                CharacterData.skillLevels = new byte[SkillTable.NAMES.length];
                RecordStoreHelper.loadQuickSlots();
                GameState.closeDialog();
                world.show();
                break;
            case MAP:
                // The first short is the map code kept by PlayerState; monsters are replaced
                // wholesale, each read as int, name, two shorts, two ints.
                PlayerState.setState(d.readShort(), null);
                hero.worldX = d.readShort();
                hero.worldY = d.readShort();
                world.monsters.removeAllElements();
                for (int n = d.readByte(); n > 0; n--) {
                    Actor monster = new Actor();
                    monster.id = d.readInt();
                    monster.npcId = monster.id;
                    monster.name = d.readUTF();
                    monster.worldX = d.readShort();
                    monster.worldY = d.readShort();
                    monster.hp = d.readInt();
                    monster.maxHp = d.readInt();
                    world.monsters.addElement(monster);
                }
                // Each place is a name and three shorts stored side by side at i * 3, which is the
                // layout WorldMap expects: 2 places give 6 shorts.
                int places = d.readByte();
                world.placeNames = new String[places];
                world.mapData = new short[places * 3];
                for (int i = 0; i < places; i++) {
                    world.placeNames[i] = d.readUTF();
                    world.mapData[i * 3] = d.readShort();
                    world.mapData[i * 3 + 1] = d.readShort();
                    world.mapData[i * 3 + 2] = d.readShort();
                }
                break;
            case TEMPLATES:
                // Java evaluates arguments left to right, so per template the stream holds short
                // id, three strings, a short, and then the byte read for Config. Both tables are
                // keyed by the full short id, while the template gets the id cut to a byte.
                for (int n = d.readShort(); n > 0; n--) {
                    short id = d.readShort();
                    ItemTemplate template = new ItemTemplate((byte) id, d.readUTF(), d.readUTF(), null, null, d.readUTF(), d.readShort(), 0);
                    Lookup.templates.put(new Integer(id), template);
                    Lookup.configs.put(new Integer(id), new Config(d.readByte(), id));
                }
                break;
            case ITEMS:
                // A first byte of 0 picks the bag, any other value the equipment; the chosen list
                // is emptied and refilled.
                Vector items = d.readByte() == 0 ? CharacterData.bagItems : CharacterData.equipItems;
                items.removeAllElements();
                for (int n = d.readShort(), i = 0; i < n; i++) {
                    // Each item gets its position in the list as its third argument.
                    Item item = new Item(d.readInt(), d.readShort(), i);
                    item.count = d.readByte();
                    item.locked = d.readBoolean();
                    items.addElement(item);
                }
                break;
            case STATS:
                // Only hp and mp change; the maxima stay as entry set them.
                hero.hp = d.readInt();
                hero.mp = d.readInt();
                break;
            case CAST_ANSWER:
                // Caster, target and skill are read first; when either actor is unknown the two
                // hit ints stay unread, which is harmless because the payload has its own stream.
                Actor caster = world.findActor(d.readInt());
                int target = d.readInt();
                byte skill = d.readByte();
                Actor victim = world.findActor(target);
                if (caster != null && victim != null) {
                    victim.hits.addElement(new int[] {d.readInt(), d.readInt()});
                    // damage shows the oldest queued hit, not necessarily the one just added.
                    victim.damage = ((int[]) victim.hits.elementAt(0))[0];
                    if (caster.castState != 0 && caster.castFrame <= 3) {
                        caster.castFrame = 3;   // the running cast's shot is not out yet: it leaves now
                        caster.skillEffect.update(caster);
                    }
                    // The low bit of the skill code picks the animation: skill 2 gives
                    // AttackAnimationSkill, skill 3 AttackAnimationSkillPlus.
                    caster.skillEffect = (skill & 1) == 0 ? (SkillEffect) new AttackAnimationSkill() : new AttackAnimationSkillPlus();
                    // The new cast starts at frame 0 in state 1, the start of the timeline
                    // SkillEffect.updatePose runs until frame 18.
                    caster.castTarget = target;
                    caster.castType = skill;
                    caster.castLevel = 1;
                    caster.castFrame = 0;
                    caster.castState = 1;
                }
                break;
            case SKILL:
                // A byte index into the skill levels, then the new level; the skill points are
                // replaced and any dialog is closed.
                byte learned = d.readByte();
                CharacterData.skillLevels[learned] = d.readByte();
                hero.skillPoints = d.readShort();
                GameState.closeDialog();
                break;
            case MESSAGE:
                GameState.showMessage(d.readUTF());
                break;
        }
    }
}
