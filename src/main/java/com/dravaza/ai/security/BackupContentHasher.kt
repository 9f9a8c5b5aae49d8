package com.dravaza.ai.security

import java.security.MessageDigest

/** Fingerprint of a downloaded backup payload: lowercase hex SHA-256 of its UTF-8 bytes. */
object BackupContentHasher {
    fun hash(payload: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(payload.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
