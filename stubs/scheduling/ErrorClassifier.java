// The app's err_class classifier, which R8 placed in the scheduling package; src/main/java/scheduling is a
// left-out library copy, so the class lives here.
package scheduling;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * The err_class label of a failed request (diagnostics log): the kind of network failure, else
 * "other".
 */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    public static String classify(Exception exception) {
        if (exception instanceof SocketTimeoutException || exception instanceof InterruptedIOException) {
            return "timeout";
        }
        if (exception instanceof UnknownHostException) {
            return "dns";
        }
        if (exception instanceof ConnectException) {
            return "refused";
        }
        if (exception instanceof SSLException) {
            return "tls";
        }
        if (exception instanceof IOException) {
            return "io";
        }
        return "other";
    }
}
