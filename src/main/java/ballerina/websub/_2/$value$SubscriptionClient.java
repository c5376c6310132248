/*
 * Holds a hub URL and an HTTP client, and turns each subscribe or unsubscribe call into one
 * form-encoded POST. The runtime enters through call, which dispatches by method name. $init must
 * run first, since it sets url and builds httpClient through utils.retrieveHttpClient. subscribe
 * and unsubscribe differ only in the mode constant they pass to changeSubscription, which builds
 * the payload, encodes it, posts it and hands the response to processHubResponse. get and set
 * expose the two fields by name.
 */
package ballerina.websub._2;

import ballerina.http._2.Request;
import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;

/**
 * The SubscriptionClient: sends subscribe and unsubscribe requests to a hub as
 * application/x-www-form-urlencoded posts.
 */
public class $value$SubscriptionClient extends AbstractObjectValue {
    public BString url;
    public BObject httpClient;

    public $value$SubscriptionClient(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                // The config argument is optional: with a single argument null is passed, and
                // $init swaps in a default ClientConfiguration.
                return $init$(__strand, (BString) args[0], args.length > 1 ? (MapValue) args[1] : null);
            case "subscribe":
                return subscribe(__strand, (MapValue) args[0]);
            case "unsubscribe":
                return unsubscribe(__strand, (MapValue) args[0]);
            default:
                // Any other name fails by throwing an error value rather than returning one.
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    /**
     * A nil config stands for the default `{}`.
     */
    public Object $init$(Strand __strand, BString url, MapValue config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        this.url = url;
        if (config == null) {
            config = (MapValue) $_init.$typedesce$ClientConfiguration.instantiate(__strand, new BMapInitialValueEntry[0]);
        }
        // A BError from the lookup is returned as the result, not thrown. By then url is already
        // set, while httpClient is assigned only on success.
        Object client = utils.retrieveHttpClient(__strand, url, config);
        if (client instanceof BError) {
            return client;
        }
        this.httpClient = (BObject) client;
        return null;
    }

    public Object subscribe(Strand __strand, MapValue subscriptionRequest) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return changeSubscription(__strand, $_string_constants_0.$bString25, subscriptionRequest);
    }

    public Object unsubscribe(Strand __strand, MapValue unsubscriptionRequest) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return changeSubscription(__strand, $_string_constants_0.$bString26, unsubscriptionRequest);
    }

    private Object changeSubscription(Strand __strand, BString mode, MapValue request) {
        MapValue<?, ?> payload = subscriber_client.buildSubscriptionPayload(__strand, mode, request);
        StringJoiner form = new StringJoiner($_string_constants_0.$bString100.getValue());
        // Each key and value is turned into a string with toString and URL-encoded as UTF-8, so a
        // value "a b&c" becomes "a+b%26c". The pairs follow the payload map's iteration order.
        for (Map.Entry<?, ?> entry : payload.entrySet()) {
            form.add(URLEncoder.encode(entry.getKey().toString(), StandardCharsets.UTF_8)
                    + $_string_constants_0.$bString92.getValue()
                    + URLEncoder.encode(entry.getValue().toString(), StandardCharsets.UTF_8));
        }
        Request message = new Request();
        message.call(__strand, "setTextPayload", StringUtils.fromString(form.toString()), $_string_constants_0.$bString69);
        // The post result, which may be an error value, is passed on unchecked. processHubResponse
        // also receives url, mode and a string field of the request.
        Object response = httpClient.call(__strand, "post", $_string_constants_0.$bString12, message,
                request.get($_string_constants_0.$bString68));
        return subscriber_client.processHubResponse(__strand, url, mode,
                (BString) request.get($_string_constants_0.$bString13), response);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "url":
                return url;
            case "httpClient":
                return httpClient;
            default:
                // Unknown names read as null, and set below ignores them.
                return null;
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "url":
                url = (BString) value;
                break;
            case "httpClient":
                httpClient = (BObject) value;
                break;
            default:
                break;
        }
    }
}
