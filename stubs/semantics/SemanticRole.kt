// Shim: another name the decompiled code uses for the Role box (semantics.Role).
package semantics

class SemanticRole(value: Int) : Role(value)
