// Shim: another name the decompiled code uses for the composer (J.o_2); the wrapper with the real member names it calls.
package runtime;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

/** Reads the fields inserting and compoundKeyHash, kept current by sync(). The next alias is app.runtime.Composer. */
public class Composer extends J.Composer {
    /**
     * Both are public writable fields, unlike the read-only inserting and compoundKeyHash
     * properties of the Compose Composer, which report the live composition state on each read;
     * here they hold only what the last sync() copied, and any caller can overwrite them.
     */
    public boolean inserting;
    public int compoundKeyHash;

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = O;
        compoundKeyHash = P;
    }

    public composition.UiComposer startRestartGroup(int key) {
        X(key);
        return (composition.UiComposer) this;
    }

    public ScopeUpdateScope endRestartGroup() {
        return (ScopeUpdateScope) u();
    }

    public boolean isSkipping() {
        return real.getSkipping();
    }

    public void startReplaceGroup(int key) {
        V(key);
    }

    public void startReplaceableGroup(int key) {
        W(key);
    }

    /** The private ComposerImpl.startGroup(key): a replace group. */
    public void startGroup(int key) {
        V(key);
    }

    /** ComposerImpl.endGroup / end(isNode): endNode() or the end of a replace group. */
    public void endGroup(boolean node) {
        p(node);
    }

    public void end(boolean node) {
        p(node);
    }

    public void endReplaceGroup() {
        p(false);
    }

    public void endReplaceableGroup() {
        t();
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(double value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public Object rememberedValue() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        f0(value);
    }

    public Object consume(CompositionLocal local) {
        return k(local);
    }

    public Object consume(J.Z0_2 local) {
        return k(local);
    }

    public void startDefaults() {
        S();
    }

    public void endDefaults() {
        q();
    }

    public boolean getDefaultsInvalid() {
        return A();
    }

    public void startNode() {
        real.startNode();
        sync();
    }

    public void startReusableNode() {
        Z();
    }

    public void createNode(Function0 factory) {
        l(factory);
    }

    public void useNode() {
        i0();
    }

    public composition.LocalsMap getCurrentCompositionLocalMap() {
        return (composition.LocalsMap) m();
    }

    public composition.LocalsMap currentCompositionLocalMap() {
        return (composition.LocalsMap) m();
    }

    public composition.LocalsMap getCompositionLocalMap() {
        return (composition.LocalsMap) m();
    }
}
