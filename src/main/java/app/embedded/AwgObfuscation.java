/*
 * Holds eleven numeric settings as an immutable value: a junk count with its minimum and maximum,
 * four padding integers, and four long values h1 to h4. Equality, hashing and the printed form all
 * cover every field, so instances built from the same numbers act as one key in sets and maps.
 */
package app.embedded;

import hashing.HashSteps;
import outline.Outlines;

public final class AwgObfuscation {
    public final int junkCount;
    public final int junkMax;
    public final int junkMin;
    public final int padding1;
    public final int padding2;
    public final int padding3;
    public final int padding4;
    public final long h1;
    public final long h2;
    public final long h3;
    public final long h4;

    /**
     * Parameters arrive as count, min, max, but the fields declare junkMax before junkMin, so
     * positional callers must pass the minimum before the maximum; all values are stored as given.
     */
    public AwgObfuscation(int junkCount, int junkMin, int junkMax, int padding1, int padding2, int padding3, int padding4, long h1, long h2, long h3, long h4) {
        this.junkCount = junkCount;
        this.junkMin = junkMin;
        this.junkMax = junkMax;
        this.padding1 = padding1;
        this.padding2 = padding2;
        this.padding3 = padding3;
        this.padding4 = padding4;
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwgObfuscation)) {
            return false;
        }
        AwgObfuscation awgObfuscation = (AwgObfuscation) obj;
        // All eleven fields are compared with plain !=, which for the long fields h1 to h4 is
        // exact numeric equality.
        if (this.junkCount != awgObfuscation.junkCount || this.junkMin != awgObfuscation.junkMin || this.junkMax != awgObfuscation.junkMax || this.padding1 != awgObfuscation.padding1 || this.padding2 != awgObfuscation.padding2 || this.padding3 != awgObfuscation.padding3 || this.padding4 != awgObfuscation.padding4 || this.h1 != awgObfuscation.h1 || this.h2 != awgObfuscation.h2 || this.h3 != awgObfuscation.h3 || this.h4 != awgObfuscation.h4) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: junkCount times 31 seeds the chain, the int
        // fields pass through HashSteps.hashWithInt, h1 to h3 pass through Outlines.hashWithLong,
        // and Long.hashCode(h4) is added last.
        return Long.hashCode(this.h4) + Outlines.hashWithLong(Outlines.hashWithLong(Outlines.hashWithLong(HashSteps.hashWithInt(this.padding4, HashSteps.hashWithInt(this.padding3, HashSteps.hashWithInt(this.padding2, HashSteps.hashWithInt(this.padding1, HashSteps.hashWithInt(this.junkMax, HashSteps.hashWithInt(this.junkMin, Integer.hashCode(this.junkCount) * 31, 31), 31), 31), 31), 31), 31), 31, this.h1), 31, this.h2), 31, this.h3);
    }

    @Override
    public final String toString() {
        // The labels are short forms: jc, jmin and jmax for the junk fields, and s1 to s4 for
        // padding1 to padding4.
        StringBuilder sb = new StringBuilder("AwgObfuscation(jc=");
        sb.append(this.junkCount);
        sb.append(", jmin=");
        sb.append(this.junkMin);
        sb.append(", jmax=");
        sb.append(this.junkMax);
        sb.append(", s1=");
        sb.append(this.padding1);
        sb.append(", s2=");
        sb.append(this.padding2);
        sb.append(", s3=");
        sb.append(this.padding3);
        sb.append(", s4=");
        sb.append(this.padding4);
        sb.append(", h1=");
        sb.append(this.h1);
        sb.append(", h2=");
        sb.append(this.h2);
        sb.append(", h3=");
        sb.append(this.h3);
        sb.append(", h4=");
        sb.append(this.h4);
        sb.append(")");
        return sb.toString();
    }
}
