/*
 * Computes the SHA-1 of the app's first signing certificate as colon-separated uppercase hex and
 * compares it with a given string. The hash is computed once and cached on success.
 */
package xyz.norrenix.intbee.utils

import android.content.Context
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * 签名验证器：校验应用签名的SHA1哈希是否与目标一致。
 */
class SignatureVerifier(val context: Context) {
    companion object {
        // 你的应用签名SHA1哈希
        const val SIGNATURE_HASH = "EF:99:6F:FB:03:0A:EE:0B:89:3E:46:F8:AE:5D:A6:CE:12:02:78:42"
    }

    // 计算签名的SHA1哈希
    private fun computeSignatureHash(): String? {
        val pm = context.packageManager
        val packageName = context.packageName
        try {
            // Only the first entry of the signatures array is hashed.
            val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES) ?: return null

            val rawCert  = packageInfo.signatures[0].toByteArray()
            val `in`  = ByteArrayInputStream(rawCert )
            val certFactory  = CertificateFactory.getInstance("X509") ?: return null
            val cert  = certFactory.generateCertificate(`in`)  as X509Certificate
            val md  = MessageDigest.getInstance("SHA1")
            // The digest covers the whole DER-encoded certificate, not only its public key.
            val publicKey = md.digest(cert.encoded)

            return bytesToHex(publicKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 字节数组转十六进制字符串
    private fun bytesToHex(bytes: ByteArray): String {
        val hexString = StringBuilder(2 * bytes.size)
        for ((i, b) in bytes.withIndex()) {
            // Negative bytes give sign-extended text, so only the last two hex digits are kept:
            // -17 gives ffffffef, then EF; 10 gives a, padded to 0A.
            var hex = Integer.toHexString(b.toInt())
            val len = hex.length
            if (len == 1) {
                hex = "0$hex"
            }
            if (len > 1) {
                hex = hex.substring(len - 2, len)
            }
            hexString.append(hex.uppercase())
            // Colons go between bytes only, so a 20-byte SHA-1 becomes 59 characters.
            if (i < bytes.size - 1)
                hexString.append(':')
        }
        return hexString.toString()
    }

    /**
     * Null here also follows a failed computation, so that case is retried on the next call.
     */
    private var cachedSignature: String? = null

    // 验证签名是否与预期一致
    fun matchesSignature(targetCer : String): Boolean {
        if (cachedSignature == null) {
            cachedSignature = computeSignatureHash()
        }
        // An exact string match, so the target must use uppercase hex and colons.
        return targetCer == cachedSignature
    }
}
