package semaphore;

import concurrent.Segment;

import context.ElementHolder;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A segment of the semaphore's queue.
 */
public final class SemaphoreSegment extends Segment {
    /** Slots of this segment; a cancelled slot holds {@link SemaphoreConstants#CANCELLED}. */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    /**
     * @param id       is a segment identifier.
     * @param prev     is a reference to the previous segment in this queue.
     * @param pointers initial amount of pointers to this segment
     */
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void setSlot(int index, ElementHolder element) {
        // Marks the slot as cancelled.
        slots.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
