/*
 * Holds the Vietnamese display strings for the menus, prompts and settings screens as static
 * fields, together with a separator character and a key name.
 */
package unnamed;

/**
 * Fields are public and non-final, so any code can replace a label at run time and every later
 * read sees the new text.
 */
public class MenuText {

    public static String vipTargetLabel = "Chỉ tiêu víp: ";
    public static String playerTargetLabel = "Chỉ người: ";
    public static String townAboveLabel = "Trên Thành: ";
    public static String resetVkLabel = "ReSet VK: ";
    public static String mineDigLabel = "Đào Mỏ: ";
    public static String bossCombinedLabel = "Boss+Tiêu Cùi+TyT: ";
    public static String loadMapLabel = "Load Map";
    /**
     * MenuNavAction picks between onLabel and offLabel by SettingsStore.autoChatEnabled, showing
     * the state a tap would switch to.
     */
    public static String onLabel = "Bật";
    public static String offLabel = "Tắt";
    public static String bossTargetLabel = "Chỉ boss: ";
    public static String bossTytX3Label = "Boss-TyT-X3: ";
    public static String sweepLabel = "Lia chổi: ";
    public static String contentLabel = "Nội dung";
    public static String brandTagA = "Namdo";
    public static String textLabel = "Văn bản";
    public static String brandTagB = "Namdo";
    public static String autoChatKey = "auto_chat";
    public static String separator = ",";
    /**
     * Built once when the class initialises, so assigning a new separator later leaves this hint
     * showing the old character.
     */
    public static String separatorHint = "Lưu ý: Văn bản ngăn cách nhau bằng dấu " + separator;
    public static String saveLabel = "Lưu";
    public static String cancelLabel = "Hủy";
    public static String autoChatLabel = "Auto chat";
    public static String authorLabel = "Tác giả";
    public static String logoutLabel = "Đăng xuất";
    public static String selectMenuLabel = "Select Menu";
    public static String bossHuntLabel = "Săn boss: ";
    public static String modeLabel = "Chế đồ";
    public static String arenaNpcLabel = "NPC đấu trường";
    public static String pillLabel = "No tiên đan: ";
    public static String brandTagC = "Namdo";
    public static String brandTagD = "Namdo";
    public static String chooseMenuLabel = "Chọn Menu Chức Năng";
    public static String menuRobHuntLabel = "Menu-Cướp tiêu, săn boss";
    public static String menuTownModeLabel = "Menu-Chế đồ trên thành";
    public static String menuDemonTrialLabel = "Menu-Trấn yêu trận";
    public static String menuQuickFlashLabel = "Menu-Nháy tiêu Nhanh";
    public static String menuSiegeLabel = "Menu-Đánh thành";
    public static String menuPkLabel = "Menu-Chỉ đầu-PK";
    public static String addLineLabel = "Thêm dòng";
    public static String forgeLabel = "Luyện đồ";
    public static String autoForgeLabel = "Luyện đồ tự động";
    public static String addStatLabel = "Cộng thuộc tính";
    public static String lockPetLabel = "Khóa đồ thú";
    public static String lockEquipLabel = "Khóa trang bị";
    public static String socketLabel = "Đục lỗ";
    public static String inlayLabel = "Khảm";
    public static String craftLabel = "Hợp thành";

}
