package unnamed;

/** One quote of the Quotes screen. */
public class Quote {

    /**
     * Set once in the constructor; a Quote never changes its text.
     */
    private final String text;

    public Quote(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** The list row shows this. */
    @Override
    public String toString() {
        return text;
    }
}
