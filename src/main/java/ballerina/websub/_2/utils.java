package ballerina.websub._2;

import ballerina.http._2.Client;
import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Helpers shared by the module's clients and services.
 */
public class utils {

    /**
     * An http Client for url, configured from the module's ClientConfiguration; its failure is an
     * Error that carries the client's error as the cause.
     */
    public static Object retrieveHttpClient(Strand __strand, BString url, MapValue config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        MapValue httpConfig = commons.retrieveHttpClientConfig(__strand, config);
        Object client = Client.create(url.getValue(), httpConfig);
        if (client instanceof BError) {
            return new ErrorValue($_init.$type$Error, $_string_constants_0.$bString104, (BError) client, null);
        }
        return client;
    }

    public static boolean isSuccessStatusCode(Strand __strand, long statusCode) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return statusCode >= 200 && statusCode < 300;
    }
}
