/*
 * Node subclass that adds one mutable holder field of type v0.n_2.
 */
package app.state;

import V.n_2;

import u0.l_2;

public final class ViewStateHolder extends n_2 implements l_2 {
    public v0.n_2 holder;
}
