package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreUtil {

    /**
     * Returns null when the store does not exist (it is opened without create) or the read fails;
     * errors are only printed.
     */
    public static byte[] readRecord(String recordName, int index) {
        byte[] rec = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(recordName, false);
            rec = rs.getRecord(index);
            rs.closeRecordStore();
        } catch (RecordStoreException rse) {
        	 System.out.println(rse);
        }
        return rec;
    }

    public static void writeRecord(String recordName, int index, byte[] data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(recordName, true);
            try {
                // Adds a one-byte placeholder so setRecord has an id to overwrite. This covers an
                // index at most one past the count, such as 1 in an empty store.
                if(rs.getNumRecords() < index) {
                	byte[] rec = new byte[1];
                	rs.addRecord(rec, 0, 1);
                }
                rs.setRecord(index, data, 0, data.length);
            } finally {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException rse) {
        	System.out.println(rse);
        }
    }
}
