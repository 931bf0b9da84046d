/*
 * Bounded ring buffer for one producer thread and one consumer thread, stored in the
 * AtomicReferenceArray it extends. A free slot holds null, so offer checks slots rather than
 * comparing indices. poll frees a slot by nulling it after advancing the consumer index. Both
 * indices grow without wrapping and are masked down to slot positions.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.math.Pow2Utils;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements PollableQueue<E> {

    /**
     * Read from an Integer system property, defaulting to 4096.
     */
    private static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    final int mask;

    final AtomicLong producerIndex;
    final AtomicLong consumerIndex;

    long lookAheadLimit;
    final int lookAheadStep;


    public SpscArrayQueue(final int capacity) {
        super(Pow2Utils.roundToPowerOfTwo(capacity));

        // Masking requires a power-of-two length: with length 8 the mask is 7, and index 9 maps to
        // slot 1.
        mask = length() - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        // Uses the requested capacity, not the rounded length. Below 4 the step is 0, so the
        // look-ahead inspects the current slot on every offer.
        lookAheadStep = Math.min(capacity / 4, maxLookAheadStep);
    }

    int toIndex(long index) {
        return (int) (index & mask);
    }

    int maskedIndex(long index, int mask) {
        return ((int) index & mask);
    }

    E loadElement(int index) {
        return get(index);
    }

    @Override
    public void clear() {
        // Polls until a null comes back and the indices match, so an element published between
        // those two checks is drained as well.
        while (poll() != null || !isEmpty()) {
        }
    }

    void setConsumerIndex(final long consumerIndex) {
        this.consumerIndex.lazySet(consumerIndex);
    }

    void storeElement(int index, E e) {
        lazySet(index, e);
    }

    void setProducerIndex(final long producerIndex) {
        this.producerIndex.lazySet(producerIndex);
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(final E value) {
        if (null == value) {
            throw new NullPointerException("Null is not a valid element");
        }

        int mask = this.mask;
        // A plain read followed by lazySet is not atomic, so offers from two threads at once could
        // claim the same slot.
        long producerIndex = this.producerIndex.get();
        int offset = maskedIndex(producerIndex, mask);

        // Check a slot further ahead so the full-queue check runs only once per step
        if (producerIndex >= lookAheadLimit) {
            int step = lookAheadStep;
            long lookAheadProducerIndex = producerIndex + step;
            // If the slot one step ahead is free, every slot before it is free too, because the
            // consumer empties slots in order. Offers up to that index then skip the check: with
            // step 4 at index 0, a free slot 4 lets indices 1 to 3 proceed unchecked.
            if (null == loadElement(maskedIndex(lookAheadProducerIndex, mask))) {
                lookAheadLimit = lookAheadProducerIndex;
            } else if (null != loadElement(offset)) {
                return false;
            }
        }

        // The element is written before the producer index advances, and lazySet keeps that store
        // order for readers of the index.
        storeElement(offset, value);
        setProducerIndex(producerIndex + 1);

        return true;
    }

    @Override
    public E poll() {
        final long consumerIndex = this.consumerIndex.get();
        final int offset = toIndex(consumerIndex);
        final E value = loadElement(offset);
        if (null == value) {
            return null;
        }
        // The index advances before the slot is nulled; the producer treats the null slot as free
        // again.
        setConsumerIndex(consumerIndex + 1);
        storeElement(offset, null);
        return value;
    }



}
