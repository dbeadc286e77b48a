// A small stand-in for the game's server (the real server is not rebuilt), used to run and test
// the client. It speaks the client's wire protocol (every message: byte command, short length,
// payload, via DataInput/DataOutputStream), prints every request it receives as one line on
// stdout, and answers the few requests the client waits for, from a plain-text data file
// (learning a skill spends a skill point and answers the skill's new level).
//
//   java stubs/GameServer.java PORT DATAFILE      e.g.  java stubs/GameServer.java 19128 stubs/game-data.txt
//
// It listens on 127.0.0.1 only, one thread per client. Every connection gets its own fresh copy
// of the data file (characters' map, position, hp, mp, skill levels, bag, equipment and monsters'
// hp change as requests arrive; a changed bag or equipment is sent again), so a reconnecting client
// starts from the file again. Log-out (CODE cmd=-8) and disconnect (CODE cmd=6) end the session:
// it closes the connection, as a game server does. The file format is described at its top.
// Only notices (listening, connect, disconnect) go to stderr; stdout holds only the request lines.

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class GameServer {
    // Requests (client -> server) with their own constant.
    static final int LOGIN = 20, SELECT_CHAR = 21, CHANGE_MAP = 22, MOVE = 23, USE_ITEM = 24, CAST = 25,
            CHAT = 26, SELL_ITEM = 27, BUY_TICKET = 28, REPAIR = 29, ITEM_SLOT = 30, ITEM_OPERATION = 31,
            COMMAND = 32, REVIVE = 33, COMBINE = 34, SEND_ITEM = 35, SPLIT = 36, REMOVE_ITEM = 37,
            USE_IN_SLOT = 38, LEARN_SKILL = 39, DISBAND = 40, TRANSFER = 41, REQUEST_ACTION = 42, SLOT = 43,
            SCENE = 44, MOUNT = 45, STOP = 46, BUY = 47, SLOGAN = 48, MEMBERS = 49;
    // Answers (server -> client).
    static final int A_CHAR_LIST = 100, A_ENTER_WORLD = 101, A_MAP = 102, A_TEMPLATES = 103, A_ITEMS = 104,
            A_STATS = 105, A_CAST = 106, A_MESSAGE = 107, A_SKILL = 108;
    static final int TILE = 16;

    static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);

    static final class Char {
        String account, name; int id, level, x, y, map, hp, maxHp, mp, maxMp, skillPoints, clanRole; long money;
        final Map<Integer, Integer> skillLevels = new HashMap<>();   // raised by LEARN_SKILL
    }
    record Template(int id, String name, String gender, String info, int level, int category) {}
    record Item(int kind, int charId, int itemId, int templateId, int count, boolean locked) {}
    record Potion(int hp, int mp) {}
    static final class Monster { int map, id, x, y, hp, maxHp; String name; }
    record Place(int map, String name, int targetMap, int x, int y) {}

    /** Everything the data file holds; loaded anew for every connection. */
    static final class World {
        final Map<String, String> accounts = new LinkedHashMap<>();
        final List<Char> chars = new ArrayList<>();
        final List<Template> templates = new ArrayList<>();
        final List<Item> items = new ArrayList<>();
        final Map<Integer, Potion> potions = new HashMap<>();
        final Map<Integer, Integer> skills = new HashMap<>();
        final List<Monster> monsters = new ArrayList<>();
        final List<Place> places = new ArrayList<>();

        static World load(Path file) throws IOException {
            World w = new World();
            int lineNo = 0;
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                lineNo++;
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\|", -1);
                for (int i = 0; i < f.length; i++) f[i] = f[i].strip();
                try {
                    w.add(f);
                } catch (RuntimeException e) {
                    throw new IOException(file + ":" + lineNo + ": bad record '" + line + "' (" + e.getMessage() + ")");
                }
            }
            return w;
        }

        private void add(String[] f) {
            switch (f[0]) {
                case "account" -> { need(f, 3); accounts.put(f[1], f[2]); }
                case "char" -> {
                    need(f, 15);
                    Char c = new Char();
                    c.account = f[1]; c.id = num(f[2]); c.name = f[3]; c.level = num(f[4]);
                    c.x = num(f[5]) * TILE; c.y = num(f[6]) * TILE; c.map = num(f[7]);
                    c.hp = num(f[8]); c.maxHp = num(f[9]); c.mp = num(f[10]); c.maxMp = num(f[11]);
                    c.skillPoints = num(f[12]); c.money = Long.parseLong(f[13]); c.clanRole = num(f[14]);
                    chars.add(c);
                }
                case "template" -> { need(f, 7); templates.add(new Template(num(f[1]), f[2], f[3], f[4], num(f[5]), num(f[6]))); }
                case "bag", "equip" -> {
                    need(f, 6);
                    items.add(new Item(f[0].equals("bag") ? 0 : 1, num(f[1]), num(f[2]), num(f[3]), num(f[4]), bool(f[5])));
                }
                case "potion" -> { need(f, 4); potions.put(num(f[1]), new Potion(num(f[2]), num(f[3]))); }
                case "skill" -> { need(f, 3); skills.put(num(f[1]), num(f[2])); }
                case "monster" -> {
                    need(f, 8);
                    Monster m = new Monster();
                    m.map = num(f[1]); m.id = num(f[2]); m.name = f[3]; m.x = num(f[4]); m.y = num(f[5]);
                    m.hp = num(f[6]); m.maxHp = num(f[7]);
                    monsters.add(m);
                }
                case "place" -> { need(f, 6); places.add(new Place(num(f[1]), f[2], num(f[3]), num(f[4]), num(f[5]))); }
                default -> throw new IllegalArgumentException("unknown record type");
            }
        }

        static void need(String[] f, int n) {
            if (f.length != n) throw new IllegalArgumentException("expected " + n + " fields, found " + f.length);
        }
        static int num(String s) { return Integer.parseInt(s); }
        static boolean bool(String s) {
            if (!s.equals("true") && !s.equals("false")) throw new IllegalArgumentException("not true/false: " + s);
            return s.equals("true");
        }
    }

    interface Payload { void write(DataOutputStream out) throws IOException; }

    /** One connected client: reads requests in a loop, prints them, answers some. */
    static final class Session implements Runnable {
        final Socket socket; final World world;
        DataOutputStream out;
        DataInputStream in;      // the payload of the request being handled
        String account;          // set by a matching LOGIN
        Char ch;                 // set by SELECT_CHAR

        Session(Socket socket, World world) { this.socket = socket; this.world = world; }

        public void run() {
            String who = socket.getRemoteSocketAddress().toString();
            System.err.println("client connected: " + who);
            try (socket) {
                DataInputStream din = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                while (true) {
                    int cmd = din.readByte();
                    byte[] payload = new byte[din.readShort() & 0xFFFF];
                    din.readFully(payload);
                    in = new DataInputStream(new ByteArrayInputStream(payload));
                    try {
                        handle(cmd, payload.length);
                    } catch (EOFException | UTFDataFormatException e) {   // payload shorter than its form, or bad UTF
                        OUT.println("MALFORMED cmd=" + cmd + " bytes=" + payload.length);
                    }
                    out.flush();
                }
            } catch (IOException e) {
                // EOF or reset: the client went away; end this thread quietly.
            }
            System.err.println("client disconnected: " + who);
        }

        /** Prints a request line; notes payload bytes the decoding left unread. */
        void log(String line) throws IOException {
            int left = in.available();
            OUT.println(left > 0 ? line + " unread=" + left : line);
        }

        void send(int cmd, Payload p) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            p.write(new DataOutputStream(buf));
            out.writeByte(cmd);
            out.writeShort(buf.size());
            buf.writeTo(out);
        }

        void message(String text) throws IOException { send(A_MESSAGE, o -> o.writeUTF(text)); }

        /** False (and a MESSAGE) when no character has been selected yet. */
        boolean hasChar() throws IOException {
            if (ch == null) message("Chưa chọn nhân vật (select a character first)");
            return ch != null;
        }

        void handle(int cmd, int len) throws IOException {
            switch (cmd) {
                case LOGIN -> {
                    String user = in.readUTF(), pass = in.readUTF();
                    log("LOGIN user=" + user + " pass=" + pass);
                    if (!pass.equals(world.accounts.get(user))) { message("Sai tên tài khoản hoặc mật khẩu"); return; }
                    account = user; ch = null;
                    List<Char> mine = world.chars.stream().filter(c -> c.account.equals(user)).toList();
                    send(A_CHAR_LIST, o -> {
                        o.writeByte(mine.size());
                        for (Char c : mine) {
                            o.writeInt(c.id); o.writeUTF(c.name); o.writeShort(c.level);
                            o.writeShort(c.x); o.writeShort(c.y); o.writeShort(c.map);
                        }
                    });
                }
                case SELECT_CHAR -> {
                    int id = in.readInt(), value = in.readInt();
                    if (ch != null && ch.id == id) { log("USE_ON char=" + id + " target=" + value); return; }   // UseOnTargetAction's form
                    log("SELECT_CHAR char=" + id + " value=" + value);
                    Char c = world.chars.stream().filter(x -> x.id == id && x.account.equals(account)).findFirst().orElse(null);
                    if (c == null) { message("Không có nhân vật " + id + " (no such character for this login)"); return; }
                    ch = c;
                    send(A_ENTER_WORLD, o -> {
                        o.writeInt(c.id); o.writeUTF(c.name); o.writeShort(c.level); o.writeShort(c.skillPoints);
                        o.writeLong(c.money); o.writeInt(c.hp); o.writeInt(c.maxHp); o.writeInt(c.mp); o.writeInt(c.maxMp); o.writeByte(c.clanRole);
                    });
                    send(A_TEMPLATES, o -> {
                        o.writeShort(world.templates.size());
                        for (Template t : world.templates) {
                            o.writeShort(t.id()); o.writeUTF(t.name()); o.writeUTF(t.gender()); o.writeUTF(t.info()); o.writeShort(t.level()); o.writeByte(t.category());
                        }
                    });
                    sendItems(0);
                    sendItems(1);
                    sendMap();
                    for (Map.Entry<Integer, Integer> e : c.skillLevels.entrySet()) {   // levels learned before on this connection
                        send(A_SKILL, o -> { o.writeByte(e.getKey()); o.writeByte(e.getValue()); o.writeShort(c.skillPoints); });
                    }
                }
                case CHANGE_MAP -> {
                    int map = in.readInt(), x = in.readInt(), y = in.readInt();
                    log("CHANGE_MAP map=" + map + " x=" + x + " y=" + y);
                    if (!hasChar()) return;
                    ch.map = map; ch.x = x * TILE; ch.y = y * TILE;
                    sendMap();
                }
                case MOVE -> {
                    int x = in.readInt(), y = in.readInt();
                    log("MOVE x=" + x + " y=" + y);
                    if (ch != null) { ch.x = x; ch.y = y; }   // MOVE has no answer, not even a MESSAGE
                }
                case USE_ITEM -> {
                    int id = in.readInt();
                    log("USE_ITEM id=" + id);
                    if (!hasChar()) return;
                    Potion p = world.potions.get(id);
                    if (p != null) {
                        ch.hp = Math.min(ch.maxHp, ch.hp + p.hp());
                        ch.mp = Math.min(ch.maxMp, ch.mp + p.mp());
                    }
                    sendStats();
                    Item used = world.items.stream().filter(i -> i.itemId() == id && i.charId() == ch.id).findFirst().orElse(null);
                    // A usable bag item is used up; bando sells equipment with this request.
                    if (used == null || used.kind() == 0 && world.templates.stream().noneMatch(t -> t.id() == used.templateId() && t.category() == 2)) return;
                    int at = world.items.indexOf(used);
                    if (used.kind() == 1 || used.count() <= 1) world.items.remove(at);
                    else world.items.set(at, new Item(0, ch.id, id, used.templateId(), used.count() - 1, used.locked()));
                    sendItems(used.kind());
                }
                case CAST -> {
                    int caster = in.readInt(), skill = in.readInt();
                    log("CAST caster=" + caster + " skill=" + skill);
                    if (!hasChar()) return;
                    Monster target = null;
                    long best = Long.MAX_VALUE;
                    for (Monster m : world.monsters) {
                        long dx = m.x - ch.x, dy = m.y - ch.y, d = dx * dx + dy * dy;
                        if (m.map == ch.map && m.hp > 0 && d < best) { best = d; target = m; }
                    }
                    int damage = target == null ? 0 : world.skills.getOrDefault(skill, ch.level * 10);
                    if (target != null) target.hp = Math.max(0, target.hp - damage);
                    Monster t = target;
                    send(A_CAST, o -> {
                        o.writeInt(caster); o.writeInt(t == null ? -1 : t.id); o.writeByte(skill);
                        o.writeInt(damage); o.writeInt(t == null ? 0 : t.hp);
                    });
                }
                case CHAT -> log("CHAT text=" + in.readUTF());
                case SELL_ITEM -> {
                    int id = in.readInt();
                    log("SELL_ITEM item=" + id);
                    if (world.items.removeIf(i -> i.itemId() == id && ch != null && i.charId() == ch.id)) { sendItems(0); sendItems(1); }
                }
                case BUY_TICKET -> log("BUY_TICKET");
                case REPAIR -> log("REPAIR arg=" + in.readInt());
                case ITEM_SLOT -> log("ITEM_SLOT slot=" + in.readShort() + " a=" + in.readInt() + " b=" + in.readByte());
                case ITEM_OPERATION -> log("ITEM_OPERATION item=" + in.readInt() + " op=" + in.readInt()
                        + " a=" + in.readInt() + " b=" + in.readInt());
                case COMMAND -> log("COMMAND b=" + in.readByte() + " value=" + in.readInt());
                case REVIVE -> {
                    log("REVIVE player=" + in.readInt() + " option=" + in.readByte() + " text=" + in.readUTF() + " value=" + in.readInt());
                    if (!hasChar()) return;
                    ch.hp = ch.maxHp;
                    sendStats();
                }
                case COMBINE -> {
                    StringBuilder s = new StringBuilder("COMBINE count=" + in.readShort() + " type=" + in.readByte());
                    int n = in.readShort();
                    s.append(" n=").append(n).append(" parts=[");
                    for (int i = 0; i < n; i++) {
                        byte[] part = new byte[in.readShort()];
                        in.readFully(part);
                        if (i > 0) s.append(',');
                        for (byte b : part) s.append(String.format("%02x", b));
                    }
                    log(s.append(']').toString());
                }
                case SEND_ITEM -> log("SEND_ITEM a=" + in.readInt() + " index=" + in.readInt());
                case SPLIT -> log("SPLIT index=" + in.readInt() + " a=" + in.readInt() + " b=" + in.readInt() + " c=" + in.readInt());
                case REMOVE_ITEM -> log("REMOVE_ITEM index=" + in.readInt());
                case USE_IN_SLOT -> log("USE_IN_SLOT id=" + in.readInt() + " a=" + in.readByte() + " slot=" + in.readByte() + " b=" + in.readShort());
                case LEARN_SKILL -> {
                    int skill = in.readByte();
                    log("LEARN_SKILL skill=" + skill);
                    if (!hasChar()) return;
                    if (ch.skillPoints <= 0) { message("Hết điểm kỹ năng"); return; }
                    ch.skillPoints--;
                    int level = ch.skillLevels.merge(skill, 1, Integer::sum);
                    send(A_SKILL, o -> { o.writeByte(skill); o.writeByte(level); o.writeShort(ch.skillPoints); });
                }
                case DISBAND -> log("DISBAND");
                case TRANSFER -> log("TRANSFER amount=" + in.readInt());
                case REQUEST_ACTION -> log("REQUEST_ACTION code=" + in.readByte());
                case SLOT -> log("SLOT slot=" + in.readInt() + " type=" + in.readByte() + " item=" + in.readInt());
                case SCENE -> log("SCENE scene=" + in.readInt());
                case MOUNT -> log("MOUNT");
                case STOP -> log("STOP");
                case BUY -> log("BUY item=" + in.readInt());
                case SLOGAN -> log("SLOGAN text=" + in.readUTF());
                case MEMBERS -> {
                    log("MEMBERS");
                    if (account == null) { message("Chưa đăng nhập (not logged in)"); return; }
                    StringJoiner names = new StringJoiner(", ");
                    for (Char c : world.chars) if (c.account.equals(account)) names.add(c.name);
                    message(names.toString());
                }
                // Caller-chosen command bytes: the payload size tells the forms apart.
                default -> {
                    if (len == 5) log("ACTION cmd=" + cmd + " sub=" + in.readByte() + " value=" + in.readInt());
                    else if (len == 0) {
                        log("CODE cmd=" + cmd);
                        if (cmd == -8 || cmd == 6) socket.close();   // log-out, disconnect: the session ends
                    }
                    else { in.skipBytes(len); log("CMD cmd=" + cmd + " bytes=" + len); }
                }
            }
        }

        void sendItems(int kind) throws IOException {
            List<Item> list = world.items.stream().filter(i -> i.kind() == kind && i.charId() == ch.id).toList();
            send(A_ITEMS, o -> {
                o.writeByte(kind);
                o.writeShort(list.size());
                for (Item i : list) {
                    o.writeInt(i.itemId()); o.writeShort(i.templateId()); o.writeByte(i.count()); o.writeBoolean(i.locked());
                }
            });
        }

        /** MAP for the character's current map: its pixel position, living monsters, places. */
        void sendMap() throws IOException {
            List<Monster> ms = world.monsters.stream().filter(m -> m.map == ch.map && m.hp > 0).toList();
            List<Place> ps = world.places.stream().filter(p -> p.map() == ch.map).toList();
            send(A_MAP, o -> {
                o.writeShort(ch.map); o.writeShort(ch.x); o.writeShort(ch.y);
                o.writeByte(ms.size());
                for (Monster m : ms) {
                    o.writeInt(m.id); o.writeUTF(m.name); o.writeShort(m.x); o.writeShort(m.y); o.writeInt(m.hp); o.writeInt(m.maxHp);
                }
                o.writeByte(ps.size());
                for (Place p : ps) { o.writeUTF(p.name()); o.writeShort(p.targetMap()); o.writeShort(p.x()); o.writeShort(p.y()); }
            });
        }

        void sendStats() throws IOException {
            send(A_STATS, o -> { o.writeInt(ch.hp); o.writeInt(ch.mp); });
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/GameServer.java PORT DATAFILE");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args[1]);
        try {
            World.load(data);   // check the file once at start; a bad line stops the server here
        } catch (IOException e) {
            System.err.println("cannot load data file: " + e.getMessage());
            System.exit(1);
        }
        try (ServerSocket server = new ServerSocket()) {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            System.err.println("GameServer listening on 127.0.0.1:" + port + " with " + data);
            while (true) {
                Socket s = server.accept();
                try {
                    new Thread(new Session(s, World.load(data)), "client-" + s.getPort()).start();
                } catch (IOException e) {
                    System.err.println(e.getMessage());
                    s.close();
                }
            }
        }
    }
}
