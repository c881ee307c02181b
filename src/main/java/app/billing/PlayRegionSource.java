package app.billing;

public final class PlayRegionSource {
    public final PlayCountryFetcher client;

    /**
     * Wraps one PlayCountryFetcher in a final field fixed at construction.
     */
    public PlayRegionSource(PlayCountryFetcher client) { this.client = client; }
}
