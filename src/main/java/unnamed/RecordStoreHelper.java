/*
 * Wraps MIDP record stores so that each named store keeps one value in record 1. writeRecord
 * creates the store if needed and either overwrites record 1 or adds it, while readRecord returns
 * record 1 or null on any failure. The string and single-byte helpers sit on these two. Quick
 * slots are saved as the hero's name followed by every slot in row order, so loading has to walk
 * the same grid shape.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordStoreHelper
{
  public static void deleteAll()
  {
    try
    {
      // Any exception ends the loop silently, so stores after a failing delete are left in place.
      String[] names = RecordStore.listRecordStores();
      if (names != null)
        for (int i = 0; i < names.length; i++)
          RecordStore.deleteRecordStore(names[i]);
    }
    catch (Exception e)
    {
    }
  }

  public static byte[] readRecord(String name)
  {
    try
    {
      RecordStore rs = RecordStore.openRecordStore(name, false);
      // writeRecord only fills record 1, so that is where each value lives; a missing store makes
      // open throw and the method return null.
      byte[] data = rs.getRecord(1);
      rs.closeRecordStore();
      return data;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public static void saveString(String name, String value)
  {
    try
    {
      writeRecord(name, value.getBytes("UTF-8"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void writeRecord(String name, byte[] data) throws RecordStoreException
  {
    RecordStore rs = RecordStore.openRecordStore(name, true);
    try
    {
      // A store that already has records is expected to hold record 1; on a newly created store
      // addRecord returns id 1.
      if (rs.getNumRecords() > 0)
        rs.setRecord(1, data, 0, data.length);
      else
      {
        rs.addRecord(data, 0, data.length);
      }
    }
    finally
    {
      // The store is closed even when writing throws, and the exception still reaches the caller.
      rs.closeRecordStore();
    }
  }

  public static String readString(String name)
  {
    byte[] data = readRecord(name);
    if (data == null)
      return null;
    try
    {
      return new String(data, "UTF-8");
    }
    catch (Exception e)
    {
    }
    // Falls back to the platform default encoding if UTF-8 decoding throws.
    return new String(data);
  }

  public static int readFirstByte(String name)
  {
    byte[] data = readRecord(name);
    if (data == null)
      return -1;
    // The byte comes back sign-extended: after saveByte(name, 200) this returns 200 - 256 = -56.
    return data[0];
  }

  public static void saveByte(String name, int value)
  {
    try
    {
      // Only the low 8 bits of value are kept.
      writeRecord(name, new byte[] { (byte)value });
    }
    catch (Exception e)
    {
    }
  }

  public static void saveQuickSlots()
  {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(output);
    try
    {
      dos.writeUTF(GameState.worldScreen.hero.name);
      // Each slot writes a type byte, then a one-byte skill id when the type is 2 or a four-byte
      // item id otherwise, then its enabled flag and the current GameUI.slotMode.
      for (int i = 0; i < QuickSlots.slots.length; i++)
        for (int j = 0; j < QuickSlots.slots[i].length; j++)
        {
          QuickSlot slot = QuickSlots.slots[i][j];
          dos.writeByte(slot.type);
          if (slot.type == 2)
            dos.writeByte(slot.getSkillId());
          else
            dos.writeInt(slot.getItemId());
          dos.writeBoolean(slot.enabled);
          // slotMode is repeated for every slot, so loading reads it that many times and keeps the
          // last value.
          dos.writeByte(GameUI.slotMode);
        }

      writeRecord("nqshQuickSlot", output.toByteArray());
      dos.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /** Reads back what saveQuickSlots wrote, when it was written for this hero. */
  public static void loadQuickSlots()
  {
    byte[] data = readRecord("nqshQuickSlot");
    if (data == null)
      return;
    DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
    try
    {
      // Data saved under another hero's name is ignored and the slots keep their current values.
      if (!dis.readUTF().equals(GameState.worldScreen.hero.name))
        return;
      for (int i = 0; i < QuickSlots.slots.length; i++)
        for (int j = 0; j < QuickSlots.slots[i].length; j++)
        {
          QuickSlot slot = QuickSlots.slots[i][j];
          slot.type = dis.readByte();
          // Mirrors the save layout: one byte for a skill slot of type 2, four bytes for any other
          // type.
          slot.id = slot.type == 2 ? dis.readByte() : dis.readInt();
          slot.enabled = dis.readBoolean();
          GameUI.slotMode = dis.readByte();
        }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
