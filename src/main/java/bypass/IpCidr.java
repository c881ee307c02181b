/*
 * Value type for an IPv4 network, given as an address held in the low 32 bits of a long plus a
 * prefix length. Equality and hashing use both fields.
 */
package bypass;

public final class IpCidr {
    public final long address;
    public final int prefixLength;

    public IpCidr(long address, int prefixLength) {
        this.address = address;
        this.prefixLength = prefixLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpCidr)) {
            return false;
        }
        IpCidr ipCidr = (IpCidr) obj;
        return this.address == ipCidr.address && this.prefixLength == ipCidr.prefixLength;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.prefixLength) + (Long.hashCode(this.address) * 31);
    }

    @Override
    public final String toString() {
        long j = this.address;
        return ((j >> 24) & 255) + "." + ((j >> 16) & 255) + "." + ((j >> 8) & 255) + "." + (j & 255) + "/" + this.prefixLength;
    }
}
