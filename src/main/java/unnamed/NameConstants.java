/*
 * Holds nine static name strings, all starting out null.
 */
package unnamed;

public final class NameConstants {
    public static String firstName, secondName, thirdName, fourthName, fifthName, sixthName, seventhName, eighthName, ninthName;
}
