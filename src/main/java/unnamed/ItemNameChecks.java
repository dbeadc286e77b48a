/*
 * Static predicates that test a name against fixed lists of literal strings or the constants in
 * PetNameConstants and NameConstants, returning true at the first equal entry. Only the first
 * comparison in each method lowercases the input; every later comparison is exact and
 * case-sensitive. The class holds no state. Passing null throws NullPointerException at the first
 * call on the name.
 */
package unnamed;

public class ItemNameChecks {

    public static boolean isTrustedName(String name) {
        // Only the first entry is matched case-insensitively, so "AlphaUser" passes while
        // "BetaUser" fails and only "betauser" passes.
        return name.toLowerCase().equals("alphauser") || name.equals("betauser") || name.equals("gammauser") || name.equals("deltauser") || name.equals("epsilonuser");
    }

    public static boolean isBabyName(String name) {
        return name.toLowerCase().equals("Baby") || name.equals("Baby");
    }

    public static boolean isPersonalHorseName(String name) {
        // Both names also appear in isRareItem, so any name passing here passes that check too.
        return name.equals("Ngựa ca nhan vàng") || name.equals("Ngựa ca nhan tím");
    }

    public static boolean isPetNameA(String name) {
        // Only the comparison with firstPetName lowercases the input; the other four constants
        // must match exactly.
        return name.toLowerCase().equals(PetNameConstants.firstPetName) || name.equals(PetNameConstants.secondPetName) || name.equals(PetNameConstants.thirdPetName) || name.equals(PetNameConstants.fourthPetName) || name.equals(PetNameConstants.fifthPetName);
    }

    public static boolean isPetNameB(String name) {
        // The same pattern as isPetNameA over nine NameConstants fields: lowercase for the first,
        // exact match for the rest.
        return name.toLowerCase().equals(NameConstants.firstName) || name.equals(NameConstants.secondName) || name.equals(NameConstants.thirdName) || name.equals(NameConstants.fourthName) || name.equals(NameConstants.fifthName) || name.equals(NameConstants.sixthName) || name.equals(NameConstants.seventhName) || name.equals(NameConstants.eighthName) || name.equals(NameConstants.ninthName);
    }

    public static boolean isRareItem(String name) {
        // Several names repeat the same text or differ only in the case of the first letter, so
        // both spellings match.
        return name.equals("Liên hoa trụ") || name.equals("Luyện kim dược 30") || name.equals("Luyện kim dược 35") || name.equals("Bí ngô") || name.equals("Bạch cốt tướng quân") || name.equals("Boss Gấu xám") || name.equals("Boss thỏ điên") || name.equals("Rắn chị") || name.equals("Rắn em") || name.equals("Dracula") || name.equals("đại bàng") || name.equals("Thằn lằn") || name.equals("Mắt quỷ") || name.equals("Mắt quỷ") || name.equals("Thuốc cường hóa siêu cấp") || name.equals("thuốc cường hóa siêu cấp") || name.equals("Ngựa ca nhan vàng") || name.equals("Ngựa ca nhan tím");
    }

    public static boolean isShopItem(String name) {
        // Covers every isRareItem name except the two horse names, plus a set of level-6
        // materials. The empty name and a single space also return true.
        return name.toLowerCase().equals("") || name.equals("Thuốc cường hóa siêu cấp") || name.equals("thuốc cường hóa siêu cấp") || name.equals(" ") || name.equals("Liên hoa trụ") || name.equals("Luyện kim dược 30") || name.equals("Luyện kim dược 35") || name.equals("Vải cấp 6") || name.equals("Ngọc cấp 6") || name.equals("Da mềm cấp 6") || name.equals("Gỗ thường cấp 6") || name.equals("Sắt cấp 6") || name.equals("Bí ngô") || name.equals("Bạch cốt tướng quân") || name.equals("Boss Gấu xám") || name.equals("Boss thỏ điên") || name.equals("Rắn chị") || name.equals("Rắn em") || name.equals("Dracula") || name.equals("Thủy tinh cấp 6") || name.equals("Tơ lụa cấp 6") || name.equals("Gỗ xưa cấp 6") || name.equals("Bạc cấp 6") || name.equals("Da cứng cấp 6") || name.equals("đại bàng") || name.equals("Thằn lằn") || name.equals("Mắt quỷ") || name.equals("Thuốc cường hóa siêu cấp") || name.equals("thuốc cường hóa siêu cấp") || name.equals(" ");
    }

    public static boolean isEmptyOrKnownName(String name) {
        // Case-sensitive throughout, unlike isTrustedName, so "AlphaUser" fails here. The listed
        // user names are those of isTrustedName plus "zetauser", and the empty name also returns
        // true.
        return name.equals("") || name.equals("alphauser") || name.equals("betauser") || name.equals("gammauser") || name.equals("deltauser") || name.equals("epsilonuser") || name.equals("zetauser") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("") || name.equals("");
    }
}
