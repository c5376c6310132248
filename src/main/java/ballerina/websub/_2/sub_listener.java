package ballerina.websub._2;

import ballerina.log._2.log;
import ballerina.websub._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

/**
 * The module functions of the listener: the http listener's configuration, the service annotation,
 * and the service path and callback URL a service is attached with.
 */
public class sub_listener {
    /**
     * Copies the fields the http listener takes, as commons.retrieveHttpClientConfig does for a client.
     */
    public static MapValue retrieveHttpListenerConfig(Strand __strand, MapValue config) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BString[] keys = { $_string_constants_0.$bString118, $_string_constants_0.$bString2,
                $_string_constants_0.$bString60, $_string_constants_0.$bString1, $_string_constants_0.$bString4,
                $_string_constants_0.$bString119, $_string_constants_0.$bString120 };
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keys.length];
        for (int i = 0; i < keys.length; i++) {
            Object value = config.get(keys[i]);
            // The timeout is converted to a decimal rather than copied as it stands.
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(keys[i],
                    keys[i] == $_string_constants_0.$bString4 ? TypeChecker.anyToDecimal(value) : value);
        }
        return (MapValue) ballerina.http._2.$_init.$typedesce$ListenerConfiguration.instantiate(__strand, entries);
    }

    /**
     * The SubscriberServiceConfig annotation on the service's type, or nil.
     */
    public static MapValue retrieveSubscriberServiceAnnotations(Strand __strand, BObject service) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return (MapValue) service.getType().getAnnotation($_string_constants_0.$bString121);
    }

    /**
     * True when no name is given and the callback, if any, is to get the service path appended.
     */
    public static boolean shouldUseGeneratedServicePath(Strand __strand, MapValue config, Object name) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        boolean noName = name == null || name instanceof BString && ((BString) name).getValue().isEmpty()
                || name instanceof ArrayValue && ((ArrayValue) name).size() == 0;
        return noName && (config.get($_string_constants_0.$bString14) == null
                || Boolean.TRUE.equals(config.get($_string_constants_0.$bString6)));
    }

    /**
     * A string name as it is, a string[] joined with "/"; a leading "/" is dropped.
     */
    public static BString retrieveCompleteServicePath(Strand __strand, Object name) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        String path;
        if (name instanceof ArrayValue) {
            StringBuilder joined = new StringBuilder();
            for (Object segment : ((ArrayValue) name).getValues()) {
                joined.append(joined.length() == 0 ? "" : $_string_constants_0.$bString122.getValue()).append(segment);
            }
            path = joined.toString();
        } else {
            path = name == null ? "" : ((BString) name).getValue();
        }
        return StringUtils.fromString(path.startsWith($_string_constants_0.$bString122.getValue())
                ? path.substring(1) : path);
    }

    /**
     * The configured callback (with the service path when appendServicePath), else one made from the
     * listener's scheme, host and port; a callback on a generated path is logged.
     */
    public static BString constructCallbackUrl(Strand __strand, MapValue config, long port, MapValue listenerConfig,
                                               BString servicePath, Boolean isGenerated) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BString callback = (BString) config.get($_string_constants_0.$bString14);
        if (callback != null) {
            if (Boolean.TRUE.equals(config.get($_string_constants_0.$bString6))) {
                callback = callback.concat($_string_constants_0.$bString122).concat(servicePath);
            }
        } else {
            BString host = listenerConfig == null ? null : (BString) listenerConfig.get($_string_constants_0.$bString118);
            boolean secure = listenerConfig != null && listenerConfig.get($_string_constants_0.$bString60) != null;
            callback = (secure ? $_string_constants_0.$bString126 : $_string_constants_0.$bString125)
                    .concat($_string_constants_0.$bString127)
                    .concat(host == null ? $_string_constants_0.$bString180 : host)
                    .concat($_string_constants_0.$bString128).concat(StringUtils.fromString(Long.toString(port)))
                    .concat($_string_constants_0.$bString122).concat(servicePath);
        }
        if (Boolean.TRUE.equals(isGenerated)) {
            log.printInfo($_string_constants_0.$bString123, $_string_constants_0.$bString124, callback);
        }
        return callback;
    }

    /** Default of attach's name parameter: nil. */
    public static Object $Listener_Listener_attach_name(Strand __strand, BObject service) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return null;
    }

    /** Default of attachWithConfig's name parameter: nil. */
    public static Object $Listener_Listener_attachWithConfig_name(Strand __strand, BObject service,
                                                                  MapValue configuration) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return null;
    }

    /** Default of executeAttach's name parameter: nil. */
    public static Object $Listener_Listener_executeAttach_name(Strand __strand, BObject service,
                                                               MapValue serviceConfig) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return null;
    }

    /**
     * The step of the reduce in isVerificationCompleted: whether every service so far has had its
     * unsubscription verified.
     */
    public static Boolean $lambda$_0(Strand __strand, Boolean verified, BObject service) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        return verified && (Boolean) service.call(__strand, "isUnsubscriptionVerified");
    }
}
