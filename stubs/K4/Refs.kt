// Shim: the decompiled code's name for kotlin.jvm.internal.Ref.LongRef, as Kotlin code names it in a parameter type.
package K4

typealias v_2 = kotlin.jvm.internal.Ref.LongRef
