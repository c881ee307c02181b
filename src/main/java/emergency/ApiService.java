package emergency;

/**
 * The launch gate's probe service over one ApiClient.
 */
public final class ApiService {
    public final ApiClient client;

    public ApiService(ApiClient client) {
        this.client = client;
    }
}
