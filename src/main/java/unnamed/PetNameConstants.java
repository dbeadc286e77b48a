/*
 * Holds five static pet name strings, all starting out null.
 */
package unnamed;

public final class PetNameConstants {
    public static String firstPetName, secondPetName, thirdPetName, fourthPetName, fifthPetName;
}
