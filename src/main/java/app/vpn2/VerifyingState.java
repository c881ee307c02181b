/*
 * Verifying status with no fields: every instance equals every other, so a fixed hash code and a
 * fixed text form suffice.
 */
package app.vpn2;

public final class VerifyingState extends VpnStatus {
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof VerifyingState;
    }
    
    @Override
    public int hashCode() {
        return -821175874;
    }
    
    @Override
    public String toString() {
        return "Verifying(message=Проверяем соединение...)";
    }
}
