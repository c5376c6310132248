/*
 * Implements the client object that discovers a resource's hub and topic. $init stores the
 * resource URL and obtains an HTTP client from utils.retrieveHttpClient. discoverResourceUrls then
 * sends a GET with optional headers and turns a transport failure or a 406 into a discovery error.
 * Any other response goes to resource_discovery.extractTopicAndHubUrls. The runtime reaches both
 * methods and both fields by name through call, get and set.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.StringJoiner;

/**
 * The DiscoveryService client: finds the hub and topic of a resource URL from the Link headers of
 * its response.
 */
public class $value$DiscoveryService extends AbstractObjectValue {
    /**
     * This field is set by a successful $init or through set. discoverResourceUrls dereferences
     * it, so it needs that prior successful init.
     */
    public BObject discoveryClientEp;
    /**
     * The URL is stored before the client is created, so it is kept even when $init returns an
     * error. It is also quoted in the transport error message.
     */
    public BString resourceUrl;

    public $value$DiscoveryService(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                // The config argument is optional; a one-argument call passes null, which $init
                // replaces with defaults.
                return $init$(__strand, (BString) args[0], args.length > 1 ? (MapValue) args[1] : null);
            case "discoverResourceUrls":
                // Both header arguments are optional; a missing one becomes null and its header is
                // left out.
                return discoverResourceUrls(__strand, args.length > 0 ? args[0] : null, args.length > 1 ? args[1] : null);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    /**
     * Without a config the ClientConfiguration defaults are used.
     */
    public Object $init$(Strand __strand, BString url, MapValue config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        this.resourceUrl = url;
        if (config == null) {
            // Instantiating the descriptor with zero entries yields a ClientConfiguration that
            // holds just its init defaults.
            config = (MapValue) $_init.$typedesce$ClientConfiguration.instantiate(__strand, new BMapInitialValueEntry[0]);
        }
        Object client = utils.retrieveHttpClient(__strand, url, config);
        // A client-creation error becomes the method result, and discoveryClientEp keeps its
        // earlier value.
        if (client instanceof BError) {
            return client;
        }
        this.discoveryClientEp = (BObject) client;
        return null;
    }

    /**
     * GET on the resource URL with the Accept and Accept-Language headers given (a string[] is
     * joined with ", "); returns [hub, topic] or a ResourceDiscoveryFailedError.
     */
    public Object discoverResourceUrls(Strand __strand, Object expectedMediaTypes, Object expectedLanguageTypes) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // The map is typed map<string> and starts empty, so with both arguments null the GET
        // carries no extra headers.
        MapValue<BString, Object> headers = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING));
        if (expectedMediaTypes != null) {
            headers.put($_string_constants_0.$bString42, headerValue(expectedMediaTypes));
        }
        if (expectedLanguageTypes != null) {
            headers.put($_string_constants_0.$bString45, headerValue(expectedLanguageTypes));
        }
        Object result = discoveryClientEp.call(__strand, "get", $_string_constants_0.$bString12, headers);
        if (result instanceof BError) {
            // The message joins two constants, the resource URL and the cause's message, and the
            // original error is attached as the cause.
            BString message = $_string_constants_0.$bString48.concat(resourceUrl).concat($_string_constants_0.$bString50)
                    .concat(((BError) result).getErrorMessage());
            return resource_discovery.discoveryError(message, (BError) result);
        }
        BObject response = (BObject) result;
        // anyToInt converts the field read from the response; a 406 ends discovery with an error
        // that has no cause.
        if (TypeChecker.anyToInt(response.get($_string_constants_0.$bString20)) == 406) {
            return resource_discovery.discoveryError($_string_constants_0.$bString130, null);
        }
        return resource_discovery.extractTopicAndHubUrls(__strand, response);
    }

    /**
     * A non-array is cast to BString as it is. An array has each element's toString joined, so
     * ["text/html", "application/json"] becomes "text/html, application/json", and an empty array
     * gives an empty string.
     */
    private static BString headerValue(Object value) {
        if (!(value instanceof ArrayValue)) {
            return (BString) value;
        }
        StringJoiner joined = new StringJoiner($_string_constants_0.$bString44.getValue());
        for (Object v : ((ArrayValue) value).getValues()) {
            joined.add(v.toString());
        }
        return StringUtils.fromString(joined.toString());
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "discoveryClientEp":
                return discoveryClientEp;
            case "resourceUrl":
                return resourceUrl;
            default:
                return null;
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "discoveryClientEp":
                discoveryClientEp = (BObject) value;
                break;
            case "resourceUrl":
                resourceUrl = (BString) value;
                break;
            default:
                break;
        }
    }
}
