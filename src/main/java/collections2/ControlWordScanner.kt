package collections2

import cursor.ScanSink
import scanning.ScanConsumer

internal class ControlWordScanner(private val table: CreatePaymentLambda, private val sink: ScanSink) {
    suspend operator fun invoke(consumer: ScanConsumer) {
        val controlWords = this.table.controlWords
        // The final control word is never scanned; fewer than two words means nothing to visit.
        val lastIndex = controlWords.size - 2
        if (lastIndex < 0) {
            return
        }
        for (i in 0..lastIndex) {
            var slot = controlWords[i]
            // Skip words whose eight control bytes are all empty or deleted (mask is 0x8080808080808080)
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last word holds only seven usable control bytes
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A control byte below 0x80 marks a full slot
                    if ((slot and 0xFFL) < 0x80L) {
                        // Eight slots per word: word 2, byte 3 gives value index 19.
                        val index = (i shl 3) + j
                        sink.index = index
                        consumer.accept(table.values[index])
                    }
                    // Brings the next control byte into the low eight bits.
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return
                }
            }
        }
    }
}
