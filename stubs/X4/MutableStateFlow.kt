// Shim: a second name of the decompiled code for kotlinx.coroutines.flow.MutableStateFlow; X4.X_2 implements it (Kotlin: Java cannot extend the generic suspend flow interfaces).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package X4

interface MutableStateFlow<T> : flows.ValueFlow<T>
