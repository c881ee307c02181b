// Shim: the decompiled code's name for kotlinx.coroutines.flow.MutableStateFlow; X4.X_2 implements it (Kotlin: Java cannot extend the generic suspend flow interfaces).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flows

interface ValueFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
