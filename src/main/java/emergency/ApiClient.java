package emergency;

/**
 * The HTTP client the launch gate probes with: the app's OkHttp client and an optional base URL
 * (null: the caller gives full URLs).
 */
public final class ApiClient {
    public final e5.u_2 okHttpClient;
    public final String baseUrl;

    public ApiClient(e5.u_2 okHttpClient, String baseUrl) {
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }
}
