/*
 * An Action under another name, adding no methods of its own.
 */
package unnamed;

public interface Callback extends Action {
}
