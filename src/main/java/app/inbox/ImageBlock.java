package app.inbox;

/** "image" block: it reads no fields, and shows the item's own image (imagePath). */
public final class ImageBlock implements PageBlock {
    public static final ImageBlock INSTANCE = new ImageBlock();

    private ImageBlock() {
    }

    public final String toString() {
        return "Image";
    }
}
