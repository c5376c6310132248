/*
 * Pulls the hub and topic URLs out of a discovery response's Link headers. Every header value is
 * scanned link by link. A missing header, more than one self link, or a missing hub or self each
 * produce a ResourceDiscoveryFailedError value instead of a tuple.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

public class resource_discovery {
    /** Fails inside a "<>" URL, where a ">" comes before any "<". */
    private static final String INSIDE_URL = "(?![^<]*>)";

    /**
     * Reads the hub and topic URLs from the discovery response's Link headers: each value is split
     * on "," into links and each link on ";" into the URL in "<>" and its parameters. Returns
     * [first hub, self] or a ResourceDiscoveryFailedError.
     */
    public static Object extractTopicAndHubUrls(Strand __strand, BObject response) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BString linkHeader = $_string_constants_0.$bString129;
        // A response without the header fails with its own message before any parsing.
        if (!Boolean.TRUE.equals(response.call(__strand, "hasHeader", linkHeader))) {
            return discoveryError($_string_constants_0.$bString131, null);
        }
        String hub = null;
        String self = null;
        // self keeps the last URL seen, while selfCount counts every self link so that duplicates
        // can be rejected below.
        int selfCount = 0;
        for (Object headerValue : ((ArrayValue) response.call(__strand, "getHeaders", linkHeader)).getValues()) {
            // A "," or ";" inside a "<>" URL is part of the URL, not a separator.
            for (String link : headerValue.toString().split($_string_constants_0.$bString132.getValue() + INSIDE_URL)) {
                String[] parts = link.split($_string_constants_0.$bString133.getValue() + INSIDE_URL);
                String url = parts[0].trim();
                int start = url.indexOf($_string_constants_0.$bString134.getValue());
                int end = url.lastIndexOf($_string_constants_0.$bString135.getValue());
                // The delimiters are stripped only when the opening one comes before the closing
                // one; otherwise the trimmed text is taken as the URL.
                url = start >= 0 && end > start ? url.substring(start + 1, end) : url;
                // Every parameter is checked, so one link can mark both the hub and self; unknown
                // parameters are ignored.
                for (int i = 1; i < parts.length; i++) {
                    String param = parts[i].trim();
                    // Later hub links are ignored once one is found.
                    if (param.equals($_string_constants_0.$bString136.getValue()) && hub == null) {
                        hub = url;
                    } else if (param.equals($_string_constants_0.$bString137.getValue())) {
                        self = url;
                        selfCount++;
                    }
                }
            }
        }
        // Two self links are rejected even when they carry the same URL.
        if (selfCount > 1) {
            return discoveryError($_string_constants_0.$bString138, null);
        }
        if (hub == null || self == null) {
            return discoveryError($_string_constants_0.$bString139, null);
        }
        // The elements are in the order hub, then self.
        return new ArrayValueImpl($_tuple_type_constants.$tupleType1, StringUtils.fromString(hub),
                StringUtils.fromString(self));
    }

    /**
     * Builds the error with no detail and chains the cause when one is given.
     */
    static ErrorValue discoveryError(BString message, BError cause) {
        return new ErrorValue($_init.$type$ResourceDiscoveryFailedError, message, cause, null);
    }
}
