// Stand-in for the crypto module: the HMAC functions, through javax.crypto.
package ballerina.crypto._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class crypto {
    public static Object hmacSha1(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA1", input, key);
    }

    public static Object hmacSha256(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA256", input, key);
    }

    public static Object hmacSha384(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA384", input, key);
    }

    public static Object hmacSha512(ArrayValue input, ArrayValue key) {
        return hmac("HmacSHA512", input, key);
    }

    private static Object hmac(String algorithm, ArrayValue input, ArrayValue key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(), algorithm));
            return new ArrayValueImpl(mac.doFinal(input.getBytes()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return new ErrorValue(StringUtils.fromString("Error occurred while calculating HMAC: " + e.getMessage()));
        }
    }
}
