// Shim: the decompiled code's name for HasDefaultViewModelProviderFactory; h0_2.wrap gives an owner that has one this type.
package androidx.lifecycle;

public interface j_2 {
    /** getDefaultViewModelCreationExtras() */
    w1.c_2 a();

    /** getDefaultViewModelProviderFactory() */
    d0_2 g();
}
