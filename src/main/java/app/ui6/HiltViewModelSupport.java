/*
 * Static helpers that keep no state between calls: an index range check, a remembered boolean
 * composition state driven by an EventChannel, a Hilt ViewModel factory found by unwrapping the
 * context, reflective ViewModel creation, and socket stream wrappers that share one timeout
 * object.
 */
package app.ui6;

import J.U_2;
import J.a0_2;

import android.content.Context;
import android.content.ContextWrapper;

import V.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.h0_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import s5.y_2;

import v0.J_2;

public abstract class HiltViewModelSupport {
    public static void checkFromToRange(int fromIndex, int toIndexExclusive, int size) {
        // Bounds are checked before ordering, so fromIndex 6, toIndex 5, size 4 raises
        // IndexOutOfBoundsException rather than IllegalArgumentException; equal indices pass.
        if (fromIndex < 0 || toIndexExclusive > size) {
            StringBuilder sb = new StringBuilder("fromIndex: ");
            sb.append(fromIndex);
            sb.append(", toIndex: ");
            sb.append(toIndexExclusive);
            sb.append(", size: ");
            sb.append(size);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        if (fromIndex > toIndexExclusive) {
            throw new IllegalArgumentException(J_2.a(fromIndex, toIndexExclusive, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final a0_2 rememberFlowState(EventChannel flow, J.o_2 composer, int changed) {
        // When the slot value read from composer equals J.k_2.a, a state seeded with Boolean.FALSE
        // is built and handed to composer.f0; otherwise the earlier state is reused.
        Object value = composer.L();
        U_2 empty = J.k_2.a;
        if (value == empty) {
            value = J.d_2.J(Boolean.FALSE, U_2.j);
            composer.f0(value);
        }
        a0_2 state = (a0_2) value;
        // Traces: changed 4 gives true from the second test; changed 6 gives (6 ^ 6) = 0, so
        // composer.f is skipped and the result is false; changed 0 gives 6 > 4, so
        // composer.f(flow) decides.
        boolean invalid = ((changed & 0xe) ^ 6) > 4 && composer.f(flow) || (changed & 6) == 4;
        Object job = composer.L();
        // A new FirstCollectJob bound to the current flow and state replaces the read one when
        // invalid is set or nothing was stored.
        if (invalid || job == empty) {
            job = new FirstCollectJob(flow, state, null);
            composer.f0(job);
        }
        J.d_2.f(composer, (J4.e_2) job, flow);
        return state;
    }

    public static final d0_2 createHiltViewModelFactory(h0_2 viewModelStoreOwner, J.o_2 composer) {
        composer.W(1770922558);
        d0_2 factory;
        // Owners that are not androidx.lifecycle.j_2 get a null factory.
        if (viewModelStoreOwner instanceof androidx.lifecycle.j_2) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            d0_2 delegateFactory = ((androidx.lifecycle.j_2) viewModelStoreOwner).g();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            // Walks down ContextWrapper base contexts until one is a c.n_2; a context that is not
            // a wrapper ends the walk with IllegalStateException, and a null base context fails
            // the not-null check.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: "
                            + context);
                }
                if (context instanceof c.n_2) {
                    factory = HiltViewModelFactory.createInternal((c.n_2) context, delegateFactory);
                    Intrinsics.checkNotNullExpressionValue(factory, "createInternal(\n        \u2026 */ delegateFactory\n    )");
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "ctx.baseContext");
            }
        } else {
            factory = null;
        }
        composer.p(false);
        return factory;
    }

    public static b0_2 createViewModel(Class modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            try {
                // getDeclaredConstructor finds a no-argument constructor of any visibility, but
                // newInstance still needs access to it, otherwise IllegalAccessException.
                Object instance = modelClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                Intrinsics.checkNotNullExpressionValue(instance, "{\n            modelClass\u2026).newInstance()\n        }");
                return (b0_2) instance;
            } catch (NoSuchMethodException e) {
                // The three reflective lookup failures become RuntimeException naming the class;
                // anything else, such as an InvocationTargetException from a throwing constructor,
                // reaches the outer catch.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable t) {
            // Every Throwable, including the RuntimeExceptions built above, is rethrown unchanged
            // without declaring checked types.
            throw sneakyThrow(t);
        }
    }

    /**
     * True only when the error has a cause and a non-null message that StringsKt.contains matches against
     * "getsockname failed".
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        String string;
        Logger logger = s5.p_2.a;
        // The cause is checked first and the message is tested only when non-null, so contains
        // never sees null.
        return assertionError.getCause() != null && (string = assertionError.getMessage()) != null && StringsKt.contains(string, "getsockname failed", false);
    }

    public static final s5.e_2 createSocketSink(Socket socket) throws IOException {
        Logger logger = s5.p_2.a;
        // The inner s5.e_2 wraps the output stream with this timeout, and the outer one pairs the
        // same timeout with that inner sink.
        y_2 timeout = new y_2(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
        s5.e_2 sink = new s5.e_2(outputStream, timeout);
        return new s5.e_2(timeout, sink);
    }

    public static final s5.f_2 createSocketSource(Socket socket) throws IOException {
        Logger logger = s5.p_2.a;
        y_2 timeout = new y_2(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
        // Mirrors createSocketSink: the inner s5.f_2 wraps the input stream and the outer one
        // pairs the same timeout with it.
        s5.f_2 source = new s5.f_2(inputStream, 1, timeout);
        return new s5.f_2(timeout, 0, source);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the throwable leaves as-is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), though it never
        // returns.
        throw (T) thrown;
    }
}
