/*
 * Holds three public byte arrays; it has no methods or behavior.
 */
package unnamed;

public final class ByteBundle {
    public byte[] dataMain, dataSub, dataExtra;
}
