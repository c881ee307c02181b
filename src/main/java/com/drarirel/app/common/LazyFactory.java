package com.drarirel.app.common;

import com.drarirel.app.dns.DnsResolver;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of the app's lazy singletons, chosen by kind: 15 is the crash reporter (null when
 * it can't be had), 16 the DNS resolver that HostResolver asks first.
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                try {
                    return T2.c_2.getInstance();
                } catch (Exception e) {
                    return null;
                }
            case 16:
                return new DnsResolver();
            default:
                throw new AssertionError(this.kind);
        }
    }
}
