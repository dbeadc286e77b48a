/*
 * Persists settings as single records in named MIDP record stores and holds the auto-chat flag and
 * editor as statics. Building the instance starts an AutoChatSender thread. getInstance creates
 * the instance only while the field is null, so its first call is what starts that thread.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class SettingsStore
{
    public static SettingsStore instance;
    public static boolean autoChatEnabled = false;

    public static AutoChatEditor chatEditor = new AutoChatEditor();

    public static SettingsStore getInstance()
    {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public SettingsStore()
    {
        new Thread(new AutoChatSender()).start();
    }

    public static void sleep(long ms)
    {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when the store is missing or any record-store error occurs; only record 1 is
     * read.
     */
    public final byte[] readRecord(String recordName) {
        byte[] data = null;
        try {
            RecordStore store = RecordStore.openRecordStore(recordName, false);
            data = store.getRecord(1);
            store.closeRecordStore();
        } catch (RecordStoreException e) {
        }
        return data;
    }

    public final void writeRecord(String recordName, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(recordName, true);
            try {
                // setRecord needs record 1 to exist, so a new store first gets a one-byte record
                // that is then overwritten.
                if (store.getNumRecords() < 1) {
                    store.addRecord(new byte[1], 0, 1);
                }
                store.setRecord(1, data, 0, data.length);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
    }

    public final void saveString(String recordName, String value) {
        try {
            // Failures, including encoding errors, are swallowed with no report.
            writeRecord(recordName, value.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }

    public final String readString(String recordName) {
        if (readRecord(recordName) == null) {
            return null;
        }
        try
        {
            return new String(readRecord(recordName), "UTF-8");
        } catch (Exception e) {
            // If UTF-8 decoding fails, the bytes are decoded with the platform default charset.
            return new String(readRecord(recordName));
        }
    }
}
