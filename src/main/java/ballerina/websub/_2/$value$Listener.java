/*
 * Puts subscriber services behind an HTTP listener. $init either creates an http Listener on a
 * port or adopts a given one. Attaching resolves a path and callback URL, wraps the service in an
 * HttpToWebsubAdaptor and an HttpService, attaches that HttpService to HTTP and registers both
 * with ListenerNatives. start launches HTTP and then subscribes the registered services.
 * gracefulStop unsubscribes where the config asks, waits for verification within the shutdown
 * period and stops HTTP. Failures are returned as ListenerError values, not thrown.
 */
package ballerina.websub._2;

import ballerina.log._2.log;
import ballerina.websub._2.constants.$_array_type_constants;
import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.creators.$_objects;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.websub.ListenerNatives;

import java.util.UUID;

/**
 * The Listener object: an http listener that serves the callbacks of the subscriber services attached
 * to it.
 */
public class $value$Listener extends AbstractObjectValue {
    /**
     * This is either created in $init or is the listener passed in; attach, detach and lifecycle
     * calls are forwarded to it.
     */
    public BObject httpListener;
    /**
     * For an adopted listener this holds whatever getConfig returns, possibly null; $init and
     * waitForVerification both handle the null case.
     */
    public MapValue listenerConfig;
    /**
     * The port is combined into callback URLs in executeAttach.
     */
    public long port;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand __strand, String funcName, Object... args) {
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        switch (funcName) {
            case "$init$":
                // The config is optional; null is replaced by ListenerConfiguration defaults
                // inside $init.
                return $init$(__strand, args[0], args.length > 1 ? (MapValue) args[1] : null);
            case "attach":
                // When the name is omitted, its default comes from a sub_listener function for
                // that method; attachWithConfig and executeAttach fill theirs the same way.
                return attach(__strand, (BObject) args[0], args.length > 1 ? args[1]
                        : sub_listener.$Listener_Listener_attach_name(__strand, (BObject) args[0]));
            case "attachWithConfig":
                return attachWithConfig(__strand, (BObject) args[0], (MapValue) args[1], args.length > 2 ? args[2]
                        : sub_listener.$Listener_Listener_attachWithConfig_name(__strand, (BObject) args[0],
                                (MapValue) args[1]));
            case "executeAttach":
                return executeAttach(__strand, (BObject) args[0], (MapValue) args[1], args.length > 2 ? args[2]
                        : sub_listener.$Listener_Listener_executeAttach_name(__strand, (BObject) args[0],
                                (MapValue) args[1]));
            case "retrieveGeneratedServicePath":
                return retrieveGeneratedServicePath(__strand, (MapValue) args[0]);
            case "externAttach":
                externAttach(__strand, (BString) args[0], (BObject) args[1], (BObject) args[2], (MapValue) args[3]);
                return null;
            case "detach":
                return detach(__strand, (BObject) args[0]);
            case "detachHttpService":
                return detachHttpService(__strand, (BObject) args[0]);
            case "start":
                return start(__strand);
            case "gracefulStop":
                return gracefulStop(__strand);
            case "retrieveAttachedServices":
                return retrieveAttachedServices(__strand);
            case "waitForVerification":
                waitForVerification(__strand, (ArrayValue) args[0]);
                return null;
            case "isVerificationCompleted":
                return isVerificationCompleted(__strand, (ArrayValue) args[0]);
            case "immediateStop":
                return immediateStop(__strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    /**
     * An int is the port of a new http listener; an http listener is used as it is.
     */
    private Object $init$(Strand __strand, Object listenTo, MapValue config) {
        if (config == null) {
            config = (MapValue) $_init.$typedesce$ListenerConfiguration.instantiate(__strand,
                    new BMapInitialValueEntry[0]);
        }
        // A port arrives as a Java Long; any other value is cast to an http listener object, and a
        // wrong type fails with ClassCastException.
        if (listenTo instanceof Long) {
            port = (Long) listenTo;
            // port and listenerConfig are assigned before the HTTP init runs, so they stay set
            // even if that init fails, while httpListener is left unchanged.
            listenerConfig = config;
            BObject listener = new ballerina.http._2.Listener();
            Object result = listener.call(__strand, "$init$", listenTo,
                    sub_listener.retrieveHttpListenerConfig(__strand, config));
            if (result instanceof BError) {
                return listenerError($_string_constants_0.$bString66, (BError) result);
            }
            httpListener = listener;
        } else {
            httpListener = (BObject) listenTo;
            port = (Long) httpListener.call(__strand, "getPort");
            listenerConfig = (MapValue) httpListener.call(__strand, "getConfig");
        }
        // A missing config or a missing $bString60 entry only logs a warning, and initialisation
        // still succeeds.
        if (listenerConfig == null || listenerConfig.get($_string_constants_0.$bString60) == null) {
            log.printWarn($_string_constants_0.$bString61);
        }
        return null;
    }

    private Object attach(Strand __strand, BObject service, Object name) {
        MapValue config = sub_listener.retrieveSubscriberServiceAnnotations(__strand, service);
        // Without annotation config the attach fails with a ListenerError, and nothing reaches
        // HTTP or the natives.
        if (config == null) {
            return listenerError($_string_constants_0.$bString52, null);
        }
        return executeAttach(__strand, service, config, name);
    }

    private Object attachWithConfig(Strand __strand, BObject service, MapValue configuration, Object name) {
        return executeAttach(__strand, service, configuration, name);
    }

    private Object executeAttach(Strand __strand, BObject service, MapValue serviceConfig, Object name) {
        // The config and the name decide between a random UUID path and a path built from the
        // given name.
        boolean generated = sub_listener.shouldUseGeneratedServicePath(__strand, serviceConfig, name);
        Object servicePath = generated ? retrieveGeneratedServicePath(__strand, serviceConfig)
                : sub_listener.retrieveCompleteServicePath(__strand, name);
        if (servicePath instanceof BError) {
            return listenerError($_string_constants_0.$bString53, (BError) servicePath);
        }
        BString path = (BString) servicePath;
        BString callback = sub_listener.constructCallbackUrl(__strand, serviceConfig, port, listenerConfig, path,
                generated);
        // The adaptor wraps the user service. The HttpService receives the adaptor, the callback
        // and the config's $bString16 entry as its secret argument.
        BObject adaptor = $_objects.createObjectValue("HttpToWebsubAdaptor", null, __strand, null,
                new Object[] { service });
        BObject httpService = $_objects.createObjectValue("HttpService", null, __strand, null,
                new Object[] { adaptor, callback, serviceConfig.get($_string_constants_0.$bString16) });
        // The HttpService, not the user service, is what HTTP serves at this path.
        Object result = httpListener.call(__strand, "attach", httpService, path);
        if (result instanceof BError) {
            return listenerError($_string_constants_0.$bString51.concat(((BError) result).getErrorMessage()),
                    (BError) result);
        }
        // Kept only once the http listener serves it, so a failed attach leaves no trace.
        externAttach(__strand, path, service, httpService, serviceConfig);
        return null;
    }

    /**
     * A fresh random path segment.
     */
    private Object retrieveGeneratedServicePath(Strand __strand, MapValue serviceConfig) {
        // Each call returns a new random UUID in 36-character 8-4-4-4-12 hex form.
        return StringUtils.fromString(UUID.randomUUID().toString());
    }

    private void externAttach(Strand __strand, BString servicePath, BObject subscriberService, BObject httpService,
                              MapValue config) {
        ListenerNatives.externAttach(this, servicePath, subscriberService, httpService, config);
    }

    private Object detach(Strand __strand, BObject service) {
        Object httpService = detachHttpService(__strand, service);
        // A null from ListenerNatives means no HttpService is known for this service; it becomes
        // an error before HTTP is called.
        if (httpService == null) {
            return listenerError($_string_constants_0.$bString57, null);
        }
        Object result = httpListener.call(__strand, "detach", httpService);
        if (result instanceof BError) {
            return listenerError($_string_constants_0.$bString59, (BError) result);
        }
        return null;
    }

    private Object detachHttpService(Strand __strand, BObject subscriberService) {
        return ListenerNatives.detachHttpService(this, subscriberService);
    }

    /**
     * Starts HTTP, then subscribes every attached service at its hub.
     */
    private Object start(Strand __strand) {
        // HTTP starts first so that the callback GET can answer the hub's intent verification that
        // subscribing triggers.
        Object result = httpListener.call(__strand, "start");
        if (result instanceof BError) {
            return listenerError($_string_constants_0.$bString62, (BError) result);
        }
        // Services are subscribed in the order retrieveAttachedServices returns them; the first
        // error stops the loop, which leaves later services unsubscribed while HTTP keeps running.
        for (Object service : ((ArrayValue) retrieveAttachedServices(__strand)).getValues()) {
            result = ((BObject) service).call(__strand, "initiateSubscription");
            if (result instanceof BError) {
                return listenerError($_string_constants_0.$bString63.concat(((BError) result).getErrorMessage()),
                        (BError) result);
            }
        }
        return null;
    }

    /**
     * Unsubscribes the services that ask for it, waits for the hub's verification of those that
     * have a target to unsubscribe from, then stops HTTP. An unsubscription that could not be
     * initiated is returned once HTTP has stopped.
     */
    private Object gracefulStop(Strand __strand) {
        // This list collects services whose unsubscription was sent and whose config has the
        // $bString154 entry; only these are waited on.
        ArrayValueImpl unsubscribing = new ArrayValueImpl($_array_type_constants.$arrayType4);
        ErrorValue unsubscriptionError = null;
        for (Object service : ((ArrayValue) retrieveAttachedServices(__strand)).getValues()) {
            MapValue config = (MapValue) ((BObject) service).call(__strand, "retrieveSubscriberConfig");
            // Boolean.TRUE.equals treats a missing or non-boolean $bString7 entry as false, which
            // skips the service.
            if (Boolean.TRUE.equals(config.get($_string_constants_0.$bString7))) {
                log.printInfo($_string_constants_0.$bString37);
                Object result = ((BObject) service).call(__strand, "initiateUnsubscription");
                if (result instanceof BError) {
                    // Only the latest failure is kept and the loop goes on, so other services
                    // still unsubscribe and HTTP still stops.
                    unsubscriptionError = listenerError($_string_constants_0.$bString64, (BError) result);
                } else if (config.get($_string_constants_0.$bString154) != null) {
                    unsubscribing.append(service);
                }
            }
        }
        // An empty list passes the first completion check at once, so no sleep happens.
        waitForVerification(__strand, unsubscribing);
        Object result = httpListener.call(__strand, "gracefulStop");
        if (result instanceof BError) {
            return listenerError($_string_constants_0.$bString65, (BError) result);
        }
        // The result is null when every unsubscription was initiated; an HTTP stop error is
        // returned instead of it.
        return unsubscriptionError;
    }

    /**
     * Polls until every given service is verified or the graceful shutdown period has passed.
     */
    private void waitForVerification(Strand __strand, ArrayValue availableServices) {
        // The period comes from listenerConfig, or from a freshly instantiated default
        // ListenerConfiguration when the config or its entry is absent.
        Object period = listenerConfig == null ? null : listenerConfig.get($_string_constants_0.$bString11);
        if (period == null) {
            period = ((MapValue) $_init.$typedesce$ListenerConfiguration.instantiate(__strand,
                    new BMapInitialValueEntry[0])).get($_string_constants_0.$bString11);
        }
        // The decimal period in seconds is shifted nine places into nanoseconds; for example, 1.5
        // becomes 1500000000, which is added to the current nanoTime.
        long deadline = System.nanoTime()
                + TypeChecker.anyToDecimal(period).value.movePointRight(9).longValue();
        // The loop polls every 50 ms; the deadline bounds the wait, and the final sleep can
        // overrun it by up to one interval.
        while (!isVerificationCompleted(__strand, availableServices) && System.nanoTime() < deadline) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt restores the thread's interrupt flag and ends the wait early, so
                // shutdown goes on without full verification.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private boolean isVerificationCompleted(Strand __strand, ArrayValue availableServices) {
        // The result starts true and is passed through sub_listener.$lambda$_0 once per service,
        // like a reduce; an empty array yields true.
        Boolean verified = true;
        for (Object service : availableServices.getValues()) {
            verified = sub_listener.$lambda$_0(__strand, verified, (BObject) service);
        }
        return verified;
    }

    private Object retrieveAttachedServices(Strand __strand) {
        return ListenerNatives.retrieveAttachedServices(this);
    }

    private Object immediateStop(Strand __strand) {
        Object result = httpListener.call(__strand, "immediateStop");
        if (result instanceof BError) {
            return listenerError($_string_constants_0.$bString65, (BError) result);
        }
        return null;
    }

    private static ErrorValue listenerError(BString message, BError cause) {
        // Every error from this listener is built here as a ListenerError carrying the given
        // message and an optional cause.
        return new ErrorValue($_init.$type$ListenerError, message, cause, null);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "httpListener":
                return httpListener;
            case "listenerConfig":
                return listenerConfig;
            case "port":
                return port;
            default:
                return null;
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "httpListener":
                httpListener = (BObject) value;
                break;
            case "listenerConfig":
                listenerConfig = (MapValue) value;
                break;
            case "port":
                // The port must arrive boxed as a Long; another numeric type fails the cast.
                port = (Long) value;
                break;
            default:
                break;
        }
    }
}
