package app.inbox;

/**
 * A version 1 page block built by InboxParser: HeadingBlock, TextBlock, BulletsBlock, ButtonBlock or
 * the shared ImageBlock.
 */
public interface PageBlock extends InboxBlock {
}
