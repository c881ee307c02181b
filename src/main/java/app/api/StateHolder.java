/*
 * Keeps _state and state, with state built around the same object stored in _state.
 */
package app.api;

public class StateHolder {

    public final X4.I_2 _state;
    public final X4.D state;


    public StateHolder() {
        X4.I_2 mutableFlow = X4.J_2.a(1, 1, 2);
        this._state = mutableFlow;
        this.state = new X4.D(mutableFlow);
    }
}
