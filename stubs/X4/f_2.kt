// Shim: the decompiled code's name for kotlinx.coroutines.flow.Flow; the flow shims here implement it (Kotlin: Java cannot extend the generic suspend flow interfaces).
package X4

interface f_2<T> : kotlinx.coroutines.flow.Flow<T>
