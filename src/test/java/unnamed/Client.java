package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import game.GameMidlet;

/**
 * Starts the MIDlet once, in MicroEmulator's headless context, against a server socket that the
 * tests own: they read the client's requests and write the server's answers.
 */
final class Client {
    /** A request as it arrived: its command byte and payload. */
    static final class Request {
        /**
         * The command is read as a signed byte, so command values of 128 and up arrive negative.
         * TypedCommandTest expects -34, for example.
         */
        final int command;
        final DataInputStream data;
        final int length;

        Request(int command, byte[] payload) {
            this.command = command;
            // The length is the payload size at arrival and does not change as data is read.
            this.length = payload.length;
            this.data = new DataInputStream(new ByteArrayInputStream(payload));
        }

        /**
         * Reads the next four payload bytes as a big-endian int. It throws EOFException if fewer
         * than four remain.
         */
        int readInt() throws IOException {
            return data.readInt();
        }
    }

    /**
     * Set only once. start() returns early when this is set, so the MIDlet is launched at most
     * once per JVM.
     */
    private static ServerSocket server;
    /**
     * Written by the acceptor thread and read by test threads, hence volatile.
     */
    private static volatile Socket socket;
    private static volatile DataOutputStream out;
    /**
     * Filled by every reader thread and drained by next(). It is unbounded, so nothing is dropped
     * before a test reads it.
     */
    private static final LinkedBlockingQueue<Request> requests = new LinkedBlockingQueue<Request>();

    /**
     * Synchronized, so two tests starting at once cannot open two servers. Every call after the
     * first returns at once.
     */
    static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        // Port 0 lets the system choose a free port, and binding to loopback keeps the socket on
        // this machine.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        final Socket accepted = server.accept();
                        // Each accepted connection replaces out and socket. Answers therefore
                        // always go to the newest connection, including one made after drop().
                        out = new DataOutputStream(accepted.getOutputStream());
                        socket = accepted;
                        new Thread(new Runnable() {
                            public void run() {
                                // One reader per connection. It ends when that connection closes
                                // or fails.
                                read(accepted);
                            }
                        }).start();
                    }
                } catch (IOException e) {
                }
            }
        });
        // Daemon, so the endless accept loop does not keep the test JVM alive.
        acceptor.setDaemon(true);
        acceptor.start();
        // Set before the MIDlet starts, because the property is how the chosen port is passed to
        // it.
        System.setProperty("server.port", String.valueOf(server.getLocalPort()));
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--quiet", "game.GameMidlet"});
        // Waits until the MIDlet exists and has connected, so answer() has a stream to write to.
        while (GameMidlet.instance == null || out == null) {
            Thread.sleep(20);
        }
    }

    private static void read(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                // Frame: one signed command byte, a two-byte length, then that many payload bytes.
                // For example, 05 00 08 is followed by eight bytes.
                int command = in.readByte();
                byte[] payload = new byte[in.readShort()];
                // Blocks until the whole payload is in, so a request is queued only when complete.
                in.readFully(payload);
                requests.add(new Request(command, payload));
            }
        } catch (IOException e) {
        }
    }

    /** The next request, waiting up to ten seconds. */
    static Request next() throws InterruptedException {
        // poll returns null on timeout, and that is turned into a test failure.
        Request request = requests.poll(10, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request arrived");
        }
        return request;
    }

    /** The next request with this command, skipping others. */
    static Request next(int command) throws InterruptedException {
        // Requests skipped here are consumed and cannot be read later.
        Request request = next();
        while (request.command != command) {
            request = next();
        }
        return request;
    }

    /** Closes the connection from the server's side, as a server ending the session does. */
    static void drop() throws IOException {
        // The client's side then sees its stream end, and the reader thread for this socket stops.
        socket.close();
    }

    static void clear() {
        // Drops requests left from earlier steps, so the next next() sees only newer ones.
        requests.clear();
    }

    /** Writes an answer built from ints, shorts, bytes, longs, booleans and strings. */
    static void answer(int command, Object... values) throws IOException {
        // The payload is built first so its length is known before the header is written.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        // Width follows the boxed type: Integer 4 bytes, Short 2, Byte 1, Long 8, Boolean 1. Plain
        // int literals box to Integer, so shorts and bytes need a cast. Any other type is cast to
        // String and fails if it is not one.
        for (Object v : values) {
            if (v instanceof Integer) {
                data.writeInt((Integer) v);
            } else if (v instanceof Short) {
                data.writeShort((Short) v);
            } else if (v instanceof Byte) {
                data.writeByte((Byte) v);
            } else if (v instanceof Long) {
                data.writeLong((Long) v);
            } else if (v instanceof Boolean) {
                data.writeBoolean((Boolean) v);
            } else {
                // writeUTF writes a two-byte length and then the bytes, so "Hero" takes 6 bytes.
                data.writeUTF((String) v);
            }
        }
        // Keeps the header and payload of answers from different threads from interleaving.
        synchronized (Client.class) {
            out.writeByte(command);
            // Only the low 16 bits of the size are written, so a payload must stay within that
            // range.
            out.writeShort(bytes.size());
            bytes.writeTo(out);
            out.flush();
        }
    }

    /** Waits up to ten seconds for the condition. */
    static void await(String what, Check check) throws Exception {
        // Measured on the wall clock. The check runs at least once, even when it is already true.
        long end = System.currentTimeMillis() + 10000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    interface Check {
        boolean ok();
    }

    /** Presses a key for one tick of the game loop: 2/8/4/6 arrows, 5 fire, 12/13 soft keys, 11 #. */
    static void press(int key) throws Exception {
        // Set under the canvas lock, the lock the game loop is taken to hold. The loop clears the
        // flag when it takes the key, which is what the wait below detects.
        synchronized (GameState.canvas) {
            GameState.keysPressed[key] = true;
        }
        await("key " + key + " taken", new Check() {
            public boolean ok() {
                return !GameState.keysPressed[key];
            }
        });
    }

    /** Opens the screen's menu with the left soft key, unless a menu is up, and confirms the first
     * entry whose label starts with label. */
    static void choose(String label) throws Exception {
        // Mode 0 is taken as no menu shown, so the soft key opens one. A menu already up is used
        // as it is.
        if (GameState.menu.mode == 0) {
            press(12);
        }
        MenuEntry[] entries = SelectMenu.getEntries(GameState.menu);
        int i = 0;
        // A label that matches no entry runs past the array and throws
        // ArrayIndexOutOfBoundsException.
        while (!entries[i].label.startsWith(label)) {
            i++;
        }
        GameState.menu.selectedIndex = i;
        press(5);
    }

    /**
     * Logs in as the program does and answers as a server would, up to the world screen: hero 7, a clan leader,
     * "Hero" at tile (34, 46) of map 0, with a monster 501 "Soi" beside it and a place to map 23.
     */
    static void enterWorld() throws Exception {
        start();
        // Resetting the session and showing the login screen each time lets tests call this again
        // after a logout or a dropped connection.
        Session.get().reset();
        LoginScreen.get().show();
        // Cleared before perform(), so the LOGIN awaited below is this log-in's request.
        clear();
        LoginScreen.get().perform();
        next(kimle.LOGIN);
        // 544 and 736 are pixels: tile 34 and tile 46 times 16.
        answer(kimle.CHAR_LIST, (byte) 1, 7, "Hero", (short) 12, (short) 544, (short) 736, (short) 0);
        await("the character list", new Check() {
            public boolean ok() {
                // Also waits for no dialog, so the fire key lands on the list itself.
                return GameState.currentScreen == CharacterList.get() && GameState.activeDialog == null;
            }
        });
        press(5);
        next(kimle.SELECT_CHAR);
        // LoginTest reads level 12, hp 500, max hp 1000 and mp 80 from these values.
        answer(kimle.ENTER_WORLD, 7, "Hero", (short) 12, (short) 5, 150000L, 500, 1000, 80, 200, (byte) 0);
        answer(kimle.TEMPLATES, (short) 2, (short) 0, "Nhạn Linh Kiếm", "Nam", "Vũ khí", (short) 10, (byte) 0,
                (short) 1, "Bình máu", "Chung", "Hồi máu", (short) 1, (byte) 2);
        answer(kimle.ITEMS, (byte) 0, (short) 1, 1002, (short) 1, (byte) 5, false);
        answer(kimle.ITEMS, (byte) 1, (short) 1, 2001, (short) 0, (byte) 1, false);
        // The monster is at x 560, which is 544 + 16, one tile east of the hero. The place entry
        // names map 23.
        answer(kimle.MAP, (short) 0, (short) 544, (short) 736, (byte) 1, 501, "Soi", (short) 560, (short) 736, 300, 300,
                (byte) 1, "Cam Khe", (short) 23, (short) 4, (short) 4);
        await("the world screen with its map", new Check() {
            public boolean ok() {
                // Waits for the map's monsters and place names as well, since the screen switch
                // alone does not mean the map has been applied.
                return GameState.currentScreen == GameState.worldScreen && GameState.worldScreen.monsters.size() == 1
                        && GameState.worldScreen.placeNames.length == 1;
            }
        });
    }
}
