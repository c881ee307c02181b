package app.network;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import app.di.ApplicationComponentImpl;
import app.emergency.AddressBook;
import app.emergency.AddressBookStore;

import com.drarirel.app.DrariRelApp;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's DNS (SwitchingProvider: DoH, non-VPN network, system, with the address book first) on
 * names of this machine only. DoH refuses single-label names, so the chain's answer is the local one.
 */
@RunWith(RobolectricTestRunner.class)
public class FallbackDnsTest {
    private FallbackDns dns;
    private AddressBookStore book;

    @Before
    public void setUp() {
        DrariRelApp app = ApplicationProvider.getApplicationContext();
        ApplicationComponentImpl component = (ApplicationComponentImpl) app.generatedComponent();
        dns = (FallbackDns) component.dnsProvider.get();
        book = (AddressBookStore) component.addressBookStoreProvider.get();
    }

    /** A signed book can't be made here; this is the state an accepted one leaves. */
    private void installBook(String host, String... entries) {
        LinkedHashMap<String, List<String>> ips = new LinkedHashMap<>();
        ips.put(host, Arrays.asList(entries));
        book.current = new AddressBook(1L, 1, 1, "", "", Collections.emptyList(), ips, null,
                Collections.emptyList(), Collections.emptyList(), Collections.emptySet(), Collections.emptySet(), "");
    }

    @Test
    public void bookAddressesComeFirstThenTheChainsAnswer() throws Exception {
        List<InetAddress> chain = Arrays.asList(InetAddress.getAllByName("localhost"));
        assertEquals(chain, dns.a("localhost"));

        // Only literals of the book are used; a host name in it is never resolved.
        installBook("localhost", "127.0.0.2", "localhost");
        List<InetAddress> expected = new ArrayList<>();
        expected.add(InetAddress.getByName("127.0.0.2"));
        expected.addAll(chain);
        assertEquals(expected, dns.a("localhost"));
    }

    @Test
    public void aFailedChainLeavesTheBookAddresses() throws Exception {
        // A malformed literal: every step of the chain refuses it without asking a resolver.
        installBook("[::1", "127.0.0.2");
        assertEquals(Collections.singletonList(InetAddress.getByName("127.0.0.2")), dns.a("[::1"));
    }
}
