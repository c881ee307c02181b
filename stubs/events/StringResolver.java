// Shim: another name the decompiled code uses for r5.c_2 (StringResources_androidKt, ViewModelKt, LifecycleEffectKt); its name for LifecycleEventEffect.
package events;

public class StringResolver extends r5.c_2 {
    protected StringResolver() {
    }

    /** LifecycleEventEffect(event, lifecycleOwner, onEvent); a null owner is left out. */
    public static void OnLifecycleEvent(Object event, Object lifecycleOwner, Object onEvent, J.o_2 composer, int changed) {
        a(event, lifecycleOwner, onEvent, composer, changed);
    }
}
