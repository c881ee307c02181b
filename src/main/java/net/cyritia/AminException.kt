package net.cyritia

/** A Cyritia session or access code the native library refused. */
class AminException(message: String) : Exception(message)
