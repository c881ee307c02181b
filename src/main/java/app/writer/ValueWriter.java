/*
 * Declares a chainable writer in which each method pairs a PaymentStateValue with a double, long,
 * int, Object or boolean. Each method returns a ValueWriter so calls can follow one another, and
 * any of them may throw IOException.
 */
package app.writer;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeDouble(PaymentStateValue paymentStateValue, double value) throws IOException;

    ValueWriter writeLong(PaymentStateValue paymentStateValue, long value) throws IOException;

    ValueWriter writeInt(PaymentStateValue paymentStateValue, int value) throws IOException;

    ValueWriter writeObject(PaymentStateValue paymentStateValue, Object value) throws IOException;

    ValueWriter writeBoolean(PaymentStateValue paymentStateValue, boolean value) throws IOException;
}
