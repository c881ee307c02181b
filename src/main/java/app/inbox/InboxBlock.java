package app.inbox;

/**
 * A block of an inbox item's page, as the item screen iterates it (see PageBlock, which every block
 * kind implements).
 */
public interface InboxBlock {
}
