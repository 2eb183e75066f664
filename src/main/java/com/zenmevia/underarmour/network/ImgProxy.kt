package com.zenmevia.underarmour.network

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signed URLs of the image proxy: the proxy resizes the source image to fit width x height and
 * serves it only when the signature (HMAC-SHA256 of salt + path under the key) matches.
 */
class ImgProxy {
    companion object {
        fun getImageUrl(data: ImgProxyData, width: Int, height: Int, imgPath: String): String {
            val source = (data.imgResourceBaseUrl ?: "") + imgPath
            val extension = source.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
            val path = "/rs:fit:$width:$height:0/g:ce/" + encode(source.toByteArray()) +
                    "." + extension.ifEmpty { "jpg" }
            return data.imgProxyBaseUrl + "/" + sign(data.key, data.salt, path) + path
        }

        fun sign(key: ByteArray, salt: ByteArray, path: String): String {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key, "HmacSHA256"))
            mac.update(salt)
            return encode(mac.doFinal(path.toByteArray()))
        }

        private fun encode(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
