// Kinds 5 to 7 of app/ui/compose/VpnLambdas.java, moved unchanged: lambdas R8 merged into that class from
// code no job builds (nothing constructs these kinds; app.endpoints.Endpoint exists nowhere). Not compiled.
import app.endpoints.Endpoint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

            case 5:
                Endpoint endpoint = (Endpoint) obj;
                Intrinsics.checkNotNullParameter(endpoint, "it");
                return endpoint.address.host + "/" + endpoint.port;
            case 6:
                String str = (String) obj;
                X_2 mutableStateFlow = BelleDorVpnService.connected;
                Intrinsics.checkNotNullParameter(str, "line");
                StringsKt.isBlank(str);
                return unit;
            case 7:
                return ConnectionHealthChecker.check((Pair) obj);
