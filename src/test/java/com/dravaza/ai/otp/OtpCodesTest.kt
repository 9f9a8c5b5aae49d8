/*
 * Checks the code generators against published test vectors: HOTP by counter, TOTP at 8 digits
 * with three hash algorithms, and the challenge code. `TotpGenerator` takes the mode and hash as
 * integers: otpType 2 is counter-based, and algorithm 1, 2 and 3 pair with the SHA-1, SHA-256 and
 * SHA-512 seeds in that order.
 */
package com.dravaza.ai.otp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Codes against the published vectors of RFC 4226 (HOTP), RFC 6238 (TOTP) and RFC 6287 (OCRA). */
class OtpCodesTest {
    // The RFCs' ASCII seeds "1234567890..." (20, 32 and 64 bytes) in Base32.
    private val sha1Seed = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    private val sha256Seed = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZA===="
    private val sha512Seed =
        "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQGEZDGNA="

    @Test
    fun hotpMatchesRfc4226() {
        val expected = listOf("755224", "287082", "359152", "969429", "338314", "254676", "287922", "162583", "399871", "520489")
        // The list index is the counter, 0 through 9. The timestamp is 0 because a counter-based
        // code does not use it.
        expected.forEachIndexed { counter, code ->
            assertEquals(code, TotpGenerator.generate(sha1Seed, otpType = 2, counter = counter.toLong(), timestampMillis = 0).code)
        }
    }

    @Test
    fun totpMatchesRfc6238() {
        val vectors = mapOf(
            59L to listOf("94287082", "46119246", "90693936"),
            1111111109L to listOf("07081804", "68084774", "25091201"),
            1234567890L to listOf("89005924", "91819424", "93441116"),
            2000000000L to listOf("69279037", "90698825", "38618901"),
            20000000000L to listOf("65353130", "77737706", "47863826"),
        )
        val seeds = listOf(sha1Seed, sha256Seed, sha512Seed)
        for ((seconds, codes) in vectors) {
            codes.forEachIndexed { i, code ->
                val result = TotpGenerator.generate(seeds[i], digits = 8, algorithm = i + 1, timestampMillis = seconds * 1000)
                assertEquals("t=$seconds alg=${i + 1}", code, result.code)
            }
        }
        // 59 s into a 30 s period leaves 1 s.
        assertEquals(1, TotpGenerator.generate(sha1Seed, timestampMillis = 59_000).remainingSeconds)
    }

    @Test
    fun challengeCodeFollowsOcra() {
        // OCRA-1:HOTP-SHA1-6:QN10 over the RFC 6287 20-byte seed.
        assertEquals("086548", ChallengeCodeGenerator.generateChallengeCode(sha1Seed, "1234567890"))
        // The same seed in lowercase still gives a code, so the Base32 input is read
        // case-insensitively.
        assertEquals("766487", ChallengeCodeGenerator.generateChallengeCode(sha1Seed.lowercase(), "123456"))
        // An empty seed and a challenge containing a non-digit both give null instead of a code.
        assertNull(ChallengeCodeGenerator.generateChallengeCode("", "123456"))
        assertNull(ChallengeCodeGenerator.generateChallengeCode(sha1Seed, "12a456"))
    }
}
