/*
 * Bundles unrelated single-argument callbacks in one class, with the integer mode fixed at
 * construction choosing the branch. Modes 0, 2, 3 and 4 draw on a canvas (diagonal hairlines, two
 * color-stop fills, a faint arc), and mode 1 handles an activity result. Modes 8 and 13 resolve a
 * host, 9 formats a server candidate, and 10 to 12 delegate to SmartConnectEngine and
 * DrariRelService. Every other mode, including 5 to 7 and anything above 13, parses an IPv4 CIDR
 * line. Drawing and result modes return Unit; the rest return the delegate's value or null.
 */
package app.ui.compose;

import app.embedded.NetworkFault;
import app.home.HomeViewModel;
import bypass.IpCidr;
import app.style.Palette;
import app.util.AppLog;

import X4.C;
import X4.X_2;

import androidx.lifecycle.T_2;

import com.drarirel.app.belledor.BelleDorVpnService;
import com.drarirel.app.vpn.ConnectionHealthChecker;
import com.drarirel.app.vpn.SmartConnectEngine;
import com.drarirel.app.vpn.DrariRelService;

import java.util.Arrays;
import java.util.List;

import app.vpn2.HostResolver;
import app.vpn2.VpnDebugInfo;
import app.vpn2.Candidate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VpnLambdas implements J4.c_2 {
    public final int mode;

    public VpnLambdas(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                e0.d_2 drawScope = (e0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long lineColor = c0.t_2.c(0.018f, c0.t_2.c);
                float fHeight = -b0.f_2.b(drawScope.e());
                // Starting x at minus the height makes the segments from (x, 0) to (x + height,
                // height) also cover the lower-left corner; x steps by 46 while it is below the
                // width. For example, width 100 and height 50 give x = −50, −4, 42, 88.
                while (fHeight < b0.f_2.d(drawScope.e())) {
                    e0.d_2.w(drawScope, lineColor, C2.b_2.f(fHeight, 0.0f), C2.b_2.f(b0.f_2.b(drawScope.e()) + fHeight, b0.f_2.b(drawScope.e())), 1.0f, 0, 480);
                    fHeight += 46.0f;
                }
                // The first fill has the accent color, passed through c0.t_2.c with 0.85, at stop
                // 0 and is transparent from 0.2 on. The second is transparent up to 0.78 and
                // reaches the accent color, passed through c0.t_2.c with 0.95, at 1.0, so color
                // appears only near both ends.
                long topColor = c0.t_2.c(0.85f, ConnectionComposables.accentColor);
                long transparent = c0.t_2.f;
                e0.d_2.M(drawScope, T_2.s(new Pair[]{new Pair(Float.valueOf(0.0f), new c0.t_2(topColor)), new Pair(Float.valueOf(0.2f), new c0.t_2(transparent)), new Pair(Float.valueOf(1.0f), new c0.t_2(transparent))}), 0L, 0L, 0.0f, null, 126);
                Pair firstStop = new Pair(Float.valueOf(0.0f), new c0.t_2(transparent));
                Pair secondStop = new Pair(Float.valueOf(0.78f), new c0.t_2(transparent));
                e0.d_2.M(drawScope, T_2.s(new Pair[]{firstStop, secondStop, new Pair(Float.valueOf(1.0f), new c0.t_2(c0.t_2.c(0.95f, ConnectionComposables.accentColor)))}), 0L, 0L, 0.0f, null, 126);
                break;
            case 1:
                f.a_2 activityResult = (f.a_2) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Only when field e equals −1, which is the value of Activity.RESULT_OK, is the
                // current value of DrariRelService._debugInfo replaced with a copy made by
                // VpnDebugInfo.copy. Any other result code leaves it untouched.
                if (activityResult.e == -1) {
                    DrariRelService.Companion.getClass();
                    C debugInfo = DrariRelService._debugInfo;
                    VpnDebugInfo value = (VpnDebugInfo) ((X_2) DrariRelService._debugInfo).getValue();
                    Intrinsics.checkNotNullParameter(value, "it");
                    VpnDebugInfo updated = VpnDebugInfo.copy(value, false, false, null, null, null, 27);
                    ((X_2) debugInfo).i(updated);
                }
                break;
            case 2:
                e0.d_2 drawScope2 = (e0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                long center = C2.b_2.f(b0.f_2.d(drawScope2.e()) / 2.0f, b0.f_2.b(drawScope2.e()) / 2.0f);
                // The arc radius is half the width. For example width 200 and height 300 give
                // center (100, 150), top-left (0, 50) and a square of side 200; the start is −155
                // and the sweep 58.
                float fWidth = b0.f_2.d(drawScope2.e()) / 2.0f;
                drawScope2.v0(c0.t_2.c(0.1f, c0.t_2.c), -155.0f, 58.0f, C2.b_2.f(b0.c_2.d(center) - fWidth, b0.c_2.e(center) - fWidth), N1.u_2.j(2 * fWidth, 2 * fWidth), 1.0f, new e0.h_2(drawScope2.N(1.2f), 0.0f, 1, 0, 26), null, 3);
                break;
            case 3:
                e0.d_2 drawScope3 = (e0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                // Draws the same hairline pattern as mode 0, without the two fills.
                long lineColor3 = c0.t_2.c(0.018f, c0.t_2.c);
                float fHeight2 = -b0.f_2.b(drawScope3.e());
                while (fHeight2 < b0.f_2.d(drawScope3.e())) {
                    e0.d_2.w(drawScope3, lineColor3, C2.b_2.f(fHeight2, 0.0f), C2.b_2.f(b0.f_2.b(drawScope3.e()) + fHeight2, b0.f_2.b(drawScope3.e())), 1.0f, 0, 480);
                    fHeight2 += 46.0f;
                }
                break;
            case 4:
                e0.d_2 drawScope4 = (e0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$Canvas");
                // Same stops as mode 0's first fill, but built from Palette.baseColor instead of
                // the accent color.
                e0.d_2.M(drawScope4, T_2.s(new Pair[]{new Pair(Float.valueOf(0.0f), new c0.t_2(c0.t_2.c(0.85f, Palette.baseColor))), new Pair(Float.valueOf(0.2f), new c0.t_2(c0.t_2.f)), new Pair(Float.valueOf(1.0f), new c0.t_2(c0.t_2.f))}), 0L, 0L, 0.0f, null, 126);
                break;
            case 8:
                String str2 = (String) obj;
                // Modes 8 and 13 behave the same: they require a non-null host and return
                // HostResolver.resolveHost's result.
                Intrinsics.checkNotNullParameter(str2, "host");
                return HostResolver.resolveHost(str2);
            case 9:
                Object[] objArr = new Object[1];
                Object[] objArr2 = new Object[1];
                Candidate candidate = (Candidate) obj;
                Intrinsics.checkNotNullParameter(candidate, "it");
                objArr2[0] = candidate.score;
                // The score is formatted with one decimal (7.26 → 7.3) and stabilityScore with
                // none (83.6 → 84). String.format uses the default locale, so the decimal
                // separator may be a comma.
                String str3 = String.format("%.1f", Arrays.copyOf(objArr2, 1));
                objArr[0] = candidate.stabilityScore;
                String str4 = String.format("%.0f", Arrays.copyOf(objArr, 1));
                StringBuilder sb = new StringBuilder();
                // AppLog.appendAll is passed the id, ':', the score text and '/st', and the
                // stability text is appended after that.
                AppLog.appendAll(sb, candidate.serverId, ":", str3, "/st");
                sb.append(str4);
                return sb.toString();
            case 10:
                // Modes 10 to 12 cast the argument without a null check and return the delegate's
                // result directly.
                return SmartConnectEngine.pickBucket((NetworkFault) obj);
            case 11:
                return DrariRelService.extractConfigKey((String) obj);
            case 12:
                return DrariRelService.parseConfig((String) obj);
            case 13:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "host");
                return HostResolver.resolveHost(str6);
            default:
                // parses an IPv4 CIDR line ("a.b.c.d/len"), skipping blanks and '#' comments
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "line");
                // Trimming first means indented comments such as '  # x' and whitespace-only lines
                // are skipped, and both return null at the end.
                String string = StringsKt.trim(str7).toString();
                if (string.length() != 0 && !StringsKt.startsWith(string, "#", false)) {
                    int slashIndex = S4.g_2.l0(string, '/', 0, false, 6);
                    // Without a '/', the line is rejected with null, so a bare address with no
                    // prefix length is not accepted.
                    if (slashIndex < 0) {
                        return null;
                    }
                    String strSubstring = string.substring(slashIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    // The prefix must parse as an integer from 0 to 32. Values such as '33' or 'x'
                    // return null, and out-of-range numbers are first mapped to −1 and then
                    // rejected by the next check.
                    Integer intOrNull = StringsKt.toIntOrNull(strSubstring);
                    if (intOrNull == null) {
                        return null;
                    }
                    int prefixLength = intOrNull.intValue();
                    if (prefixLength < 0 || prefixLength >= 33) {
                        prefixLength = -1;
                    }
                    if (prefixLength == -1) {
                        return null;
                    }
                    String strSubstring2 = string.substring(0, slashIndex);
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                    // Exactly four dot-separated parts are required, so '10.0.0/8' returns null.
                    // Kotlin's split with limit 0 keeps empty parts, so '10..0.1' has four parts,
                    // but the empty one fails toIntOrNull.
                    List octets = StringsKt.split(strSubstring2, new char[]{'.'}, false, 0);
                    if (octets.size() != 4) {
                        return null;
                    }
                    // mask stays 0 for prefix 0, so /0 covers every address. The guard is needed
                    // because Java masks an int shift count to five bits, so −1 << 32 would equal
                    // −1 and give a full mask.
                    long mask = 0;
                    long address = 0;
                    for (String octet : (List<String>) octets) {
                        address <<= 8;
                        Integer intOrNull2 = StringsKt.toIntOrNull(octet);
                        if (intOrNull2 == null) {
                            return null;
                        }
                        int octetValue = intOrNull2.intValue();
                        // Octets outside 0 to 255 become −1 and make the whole line return null.
                        if (octetValue < 0 || octetValue >= 256) {
                            octetValue = -1;
                        }
                        if (octetValue == -1) {
                            return null;
                        }
                        address |= octetValue;
                    }
                    if (prefixLength != 0) {
                        mask = ((-1) << (32 - prefixLength)) & 4294967295L;
                    }
                    return new IpCidr(address & mask, prefixLength);
                }
                return null;
        }
        return unit;
    }

    public VpnLambdas(HomeViewModel homeViewModel) {
        // This constructor always sets mode 1, the activity-result branch.
        this.mode = 1;
    }
}
