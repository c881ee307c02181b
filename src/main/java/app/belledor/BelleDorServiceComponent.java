package app.belledor;

/**
 * Entry point through which BelleDorVpnService is injected (HiltVpnService). It declares nothing;
 * ServiceComponentImpl implements it.
 */
public interface BelleDorServiceComponent {
}
