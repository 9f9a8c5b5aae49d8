/*
 * Checks the otpauth URI parser on a full HOTP URI, the builder-to-parser round trip for a TOTP
 * and an HOTP account, and extracting share codes from a link, an app-scheme URI or typed text. It
 * runs under Robolectric with a plain Application.
 */
package com.dravaza.ai.otp

import com.dravaza.ai.database.entity.OtpAccountEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpUriTest {
    @Test
    fun parsesOtpauthUri() {
        val parsed = OtpAuthUriParser.parse(
            "otpauth://hotp/ACME%20Co:alice%40example.com?secret=JBFHX9CSUMMI2IFV&issuer=ACME%20Co&algorithm=SHA256&digits=8&counter=7"
        )!!
        assertEquals(
            OtpAuthUriParser.ParsedOtp("ACME Co", "alice@example.com", "JBFHX9CSUMMI2IFV", 2, 8, 2, 30, 7),
            parsed,
        )
        // A URI without a secret gives null.
        assertNull(OtpAuthUriParser.parse("otpauth://totp/x?issuer=NoSecret"))
    }

    @Test
    fun builtUriParsesBackToTheAccount() {
        // A space in the app name and a colon in the account test that the builder escapes label
        // text that would otherwise split the "issuer:account" label.
        val totp = OtpAccountEntity(appName = "Git Hub", account = "bob:dev@x.org", secret = "JBFHX9CSUMMI2IFV", algorithm = 3, period = 60)
        val hotp = totp.copy(otpType = 2, digits = 8, counter = 42, algorithm = 1)
        for (entity in listOf(totp, hotp)) {
            val parsed = OtpAuthUriParser.parse(OtpAuthUriBuilder.build(entity))!!
            assertEquals(
                listOf(entity.appName, entity.account, entity.secret, entity.otpType, entity.digits, entity.algorithm),
                listOf(parsed.appName, parsed.account, parsed.secret, parsed.otpType, parsed.digits, parsed.algorithm),
            )
            // Only the field that matters for the type is compared: the counter for HOTP and the
            // period for TOTP.
            if (entity.otpType == 2) assertEquals(42L, parsed.counter) else assertEquals(60, parsed.period)
        }
    }

    @Test
    fun shareCodeFromLinkSchemeOrBareCode() {
        // The code is uppercased and hyphens and spaces are dropped, so all three forms give the
        // same eight characters.
        assertEquals("AB12CD34", DravazaShareQrParser.extractShareCode("http://127.0.0.1:8086/s/ab12cd34"))
        assertEquals("AB12CD34", DravazaShareQrParser.extractShareCode("dravaza://share?code=AB12-CD34"))
        assertEquals("AB12CD34", DravazaShareQrParser.extractShareCode(" ab12 cd34 "))
        // A link without the share form, and text with characters other than letters and digits,
        // both give null.
        assertNull(DravazaShareQrParser.extractShareCode("https://example.org/about"))
        assertNull(DravazaShareQrParser.extractShareCode("AB!"))
    }
}
