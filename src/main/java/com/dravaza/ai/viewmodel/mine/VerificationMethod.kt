/*
 * Enumerates the two verification choices: SMS and EMAIL.
 */
package com.dravaza.ai.viewmodel.mine

enum class VerificationMethod {
    SMS,
    EMAIL
}
