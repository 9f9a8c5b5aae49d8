package com.dravaza.ai.security

/** A backup payload that cannot be encrypted, decrypted or read. */
class BackupCryptoException(message: String, cause: Throwable? = null) : Exception(message, cause)
