/*
 * Subscribes or unsubscribes a callback at a WebSub hub. Both entry points run changeSubscription,
 * which gets the hub and topic from retrieveResourceDetails (a given pair, or discovery at a
 * resource URL), builds a hub client, sends the request from utils.retrieveSubscriptionRequest and
 * logs the result. Failures come back as returned error values; only strand cancellation throws.
 */
package ballerina.websub._2;

import ballerina.log._2.log;
import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.creators.$_objects;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The module functions of the HttpService.
 */
public class http_service {
    /**
     * Whether the subscriber service has the named method.
     */
    public static boolean isMethodAvailable(Strand __strand, BString methodName, ArrayValue methods) {
        // A cancelled strand throws here before any work is done; each public function in this
        // file begins the same way.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        for (Object name : methods.getValues()) {
            // Matches by equals on each element, so an empty array gives false.
            if (methodName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subscribes the callback at the hub the config's target names; nil when there is no target.
     */
    public static Object subscribe(Strand __strand, MapValue config, BString callback) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // The constants choose the client method to call, the warning logged when no target is
        // set, and the prefix of the success log.
        return changeSubscription(__strand, config, callback, $_string_constants_0.$bString25,
                $_string_constants_0.$bString147, $_string_constants_0.$bString149);
    }

    public static Object unsubscribe(Strand __strand, MapValue config, BString callback) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return changeSubscription(__strand, config, callback, $_string_constants_0.$bString26,
                $_string_constants_0.$bString152, $_string_constants_0.$bString153);
    }

    /**
     * The text of mode names the client method that is invoked; nil means done or skipped, and any
     * other result is an error.
     */
    private static Object changeSubscription(Strand __strand, MapValue config, BString callback, BString mode,
                                             BString notInitiated, BString sent) {
        // With no target, nothing is discovered or sent: a warning is logged and nil is returned,
        // not an error.
        if (config.get($_string_constants_0.$bString154) == null) {
            log.printWarn(notInitiated);
            return null;
        }
        Object details = retrieveResourceDetails(__strand, config);
        if (details instanceof BError) {
            return details;
        }
        // The casts expect a two-element array that holds the hub first and the topic second.
        BString hub = (BString) ((ArrayValue) details).get(0);
        BString topic = (BString) ((ArrayValue) details).get(1);
        // Passes the config's http client entry, the same key that getDiscoveryClient reads from
        // the discovery settings.
        Object client = getSubscriberClient(__strand, hub, config.get($_string_constants_0.$bString148));
        if (client instanceof BError) {
            return client;
        }
        MapValue request = utils.retrieveSubscriptionRequest(__strand, topic, config, callback);
        Object response = ((BObject) client).call(__strand, mode.getValue(), request);
        if (response instanceof BError) {
            return response;
        }
        log.printInfo(sent.concat(hub).concat($_string_constants_0.$bString150).concat(topic)
                .concat($_string_constants_0.$bString151).concat(callback).concat($_string_constants_0.$bString113));
        return null;
    }

    /**
     * [hub, topic]: the target tuple as it is, or found by discovery at the target resource URL.
     */
    public static Object retrieveResourceDetails(Strand __strand, MapValue config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        Object target = config.get($_string_constants_0.$bString154);
        // A non-string target, including nil, is returned unchanged; only a string URL starts
        // discovery.
        if (!(target instanceof BString)) {
            return target;
        }
        Object discoveryConfig = config.get($_string_constants_0.$bString155);
        Object client = getDiscoveryClient(__strand, (BString) target, discoveryConfig);
        if (client instanceof BError) {
            return client;
        }
        // With no discovery map, both discovery arguments are passed as nil; the discovery result
        // is returned unchanged.
        MapValue discovery = discoveryConfig instanceof MapValue ? (MapValue) discoveryConfig : null;
        return ((BObject) client).call(__strand, "discoverResourceUrls",
                discovery == null ? null : discovery.get($_string_constants_0.$bString156),
                discovery == null ? null : discovery.get($_string_constants_0.$bString157));
    }

    public static Object getSubscriberClient(Strand __strand, BString hubUrl, Object config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return newClient(__strand, "SubscriptionClient", hubUrl, config);
    }

    public static Object getDiscoveryClient(Strand __strand, BString resourceUrl, Object config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        Object httpConfig = config instanceof MapValue ? ((MapValue) config).get($_string_constants_0.$bString148) : null;
        return newClient(__strand, "DiscoveryService", resourceUrl, httpConfig);
    }

    /**
     * Builds the named client class with url and config as constructor arguments; a BError thrown
     * during construction is returned instead, so callers can test for it with instanceof.
     */
    private static Object newClient(Strand __strand, String name, BString url, Object config) {
        try {
            return $_objects.createObjectValue(name, null, __strand, null, new Object[] { url, config });
        } catch (BError error) {
            return error;
        }
    }
}
