// Shim: the decompiled code's name for Compose's vector DrawCache (internal to ui-graphics); here only the type of a static field.
package drawing;

public final class DrawCache {
}
