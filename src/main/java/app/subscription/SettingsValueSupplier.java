package app.subscription;

import app.vpn2.ErrorReporter;
import com.drarirel.app.vpn.SmartConnectEngine;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;

/**
 * kind picks which value c() produces. Values 0 to 16 each have their own case; kinds 17, 18 and the
 * fallback stand in src/main/r8-merged (nothing builds them).
 */
public final class SettingsValueSupplier implements J4.a_2 {
   public final int kind;

   public SettingsValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object c() {
      try {
         switch(this.kind) {
         // Presets: kinds 0, 1 and 8 give null; 2 to 5 and 9 to 13 give false; 14 gives true; 6
         // and 7 give "yearly", which BillingPeriods.normalizePeriod returns unchanged.
         case 0:
            return J.d_2.J((Object)null, J.U_2.j);
         case 1:
            return J.d_2.J((Object)null, J.U_2.j);
         case 2:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 3:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 4:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 5:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 6:
            return J.d_2.J("yearly", J.U_2.j);
         case 7:
            return J.d_2.J("yearly", J.U_2.j);
         case 8:
            return J.d_2.J((Object)null, J.U_2.j);
         case 9:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 10:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 11:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 12:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 13:
            return J.d_2.J(Boolean.valueOf(false), J.U_2.j);
         case 14:
            return J.d_2.J(Boolean.valueOf(true), J.U_2.j);
         case 15:
            kotlin.Lazy reporter = ErrorReporter.reporter;
            return null;
         case 16:
            // DNS-over-HTTPS resolver with fixed bootstrap addresses
            e5.t_2 builder = new e5.t_2();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.b(4L, unit);
            builder.d(6L, unit);
            e5.u_2 client = new e5.u_2(builder);
            e5.p_2 urlBuilder = new e5.p_2();
            urlBuilder.d(null, "https://8.8.8.8/dns-query");
            e5.q_2 url = urlBuilder.b();
            // For a literal address, getByName only checks the format and does no lookup, yet it
            // declares UnknownHostException, which the catch rethrows unwrapped.
            List bootstrapHosts = ArraysKt.toList(new InetAddress[]{InetAddress.getByName("8.8.8.8"), InetAddress.getByName("8.8.4.4"), InetAddress.getByName("1.1.1.1")});
            e5.t_2 dohBuilder = client.a();
            e5.s_2 dns = f5.b_2.e;
            dohBuilder.c(new f5.a_2(url.d, bootstrapHosts));
            e5.u_2 dohClient = new e5.u_2(dohBuilder);
            return new f5.b_2(dohClient, url, false);
         default:
            // Any kind outside 0 to 16 throws here, and the catch rethrows this same
            // IllegalArgumentException.
            throw new IllegalArgumentException("kind " + this.kind);
         }
      } catch (Throwable thrown) {
         // The caught throwable is rethrown as is, not wrapped, so callers see its original type,
         // checked exceptions included.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Erasure makes the cast to T unchecked, so checked throwables escape c() without a throws
    * clause; the RuntimeException return type only lets callers write throw sneakyThrow(...) so
    * that the branch counts as ending.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
