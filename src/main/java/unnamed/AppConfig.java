package unnamed;

/** The keyboard's settings that the Preview screen reads, and whether that screen is in front. */
public class AppConfig {

    public static boolean previewVisible;
    /** 1 is the bold system face; any other value uses fontFiles[fontIndex]. */
    public static int fontType;
    /**
     * Must be 0 or 1 to index fontFiles. It is read only when fontType is not 1.
     */
    public static int fontIndex;
    /** Font assets that ship with the app. */
    public static String[] fontFiles = {"rob.ttf", "POPPINS-SEMIBOLD.TTF"};
}
