/*
 * Parses the command line, brings up a WebSub subscriber listener and prints each callback it
 * receives. main splits off an optional secret, checks the remaining arguments and passes them to
 * start. start initialises the websub module, builds the listener and service configurations,
 * creates the Listener, attaches a SubscriberService and starts it. Any non-null result along that
 * path ends the program with exit code 1. The listener is kept in a static field so that the
 * shutdown hook's call to stop can reach it.
 */
package subscriber;

import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.constants.$_tuple_type_constants;
import ballerina.websub._2.constants.$_typeref_type_constants;
import ballerina.websub._2.creators.$_objects;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * An example subscriber program: the user's subscriber service and the host's part, which loads
 * the module, makes a Listener on the given port, attaches the service at "subscriber", starts it
 * and stops it gracefully when the JVM shuts down.
 * Arguments: PORT RESOURCE_URL | PORT HUB_URL TOPIC_URL, and optionally --secret SECRET.
 */
public class Main {
    /**
     * Owning module given to the SubscriberService type and to each of its remote method types.
     */
    private static final Module MODULE = new Module("example", "subscriber", "0");
    /**
     * Assigned in start and cleared in stop, so it is null before a start and after a stop.
     */
    private static BObject listener;

    public static void main(String[] args) {
        List<String> plain = new ArrayList<>();
        String secret = null;
        for (int i = 0; i < args.length; i++) {
            // A trailing "--secret" that has no value after it is kept as a plain argument.
            if (args[i].equals("--secret") && i + 1 < args.length) {
                secret = args[++i];
            } else {
                plain.add(args[i]);
            }
        }
        // The first plain argument must be all digits, and there must be two or three plain
        // arguments in total; anything else exits with status 2.
        if (plain.size() < 2 || plain.size() > 3 || !plain.get(0).matches("\\d+")) {
            System.err.println("usage: Main PORT (RESOURCE_URL | HUB_URL TOPIC_URL) [--secret SECRET]");
            System.exit(2);
        }
        // Two plain arguments give a single string target; three give a two-string tuple of the
        // second and third arguments.
        Object target = plain.size() == 2 ? str(plain.get(1))
                : new ArrayValueImpl($_tuple_type_constants.$tupleType1, str(plain.get(1)), str(plain.get(2)));
        Object error = start(Long.parseLong(plain.get(0)), target, secret);
        if (error != null) {
            // start returns null on success, so any value it returns is reported as an error and
            // the process exits with status 1.
            System.err.println("Could not start the subscriber: " + ((BError) error).getMessage());
            System.exit(1);
        }
        // The hook is registered only after a successful start, so a failed start never reaches
        // stop.
        Runtime.getRuntime().addShutdownHook(new Thread(Main::stop));
    }

    /** Loads the module, then makes, attaches and starts the listener; returns the error, if any. */
    static Object start(long port, Object target, String secret) {
        // One strand carries the whole start sequence: module init, module start, record
        // instantiation and the listener calls.
        Strand strand = new Strand("main", null, null, null, null, null);
        Object result = $_init.$moduleInit(strand);
        if (result == null) {
            // Module start runs only after module init has returned null.
            result = $_init.$moduleStart(strand);
        }
        if (result != null) {
            return result;
        }
        // The service configuration always holds the target and a true flag, and holds the secret
        // only when --secret was given.
        List<BMapInitialValueEntry> config = new ArrayList<>();
        config.add(new KeyValueEntry($_string_constants_0.$bString154, target));
        config.add(new KeyValueEntry($_string_constants_0.$bString7, true));
        if (secret != null) {
            config.add(new KeyValueEntry($_string_constants_0.$bString16, str(secret)));
        }
        // The listener configuration gets one explicit entry, the string "localhost"; its other
        // fields keep the defaults set by instantiate.
        Object listenerConfig = $_init.$typedesce$ListenerConfiguration.instantiate(strand,
                new BMapInitialValueEntry[] { new KeyValueEntry($_string_constants_0.$bString118, str("localhost")) });
        try {
            listener = $_objects.createObjectValue("Listener", null, strand, null, new Object[] { port, listenerConfig });
        } catch (BError e) {
            // A BError thrown while the Listener is created is returned to main instead of
            // propagating.
            return e;
        }
        BObject service = new SubscriberService((MapValue) $_init.$typedesce$SubscriberServiceConfiguration
                .instantiate(strand, config.toArray(new BMapInitialValueEntry[0])));
        // The service is attached under "subscriber", and the listener is started only when attach
        // returns null.
        result = listener.call(strand, "attach", service, str("subscriber"));
        return result != null ? result : listener.call(strand, "start");
    }

    /** Stops the listener gracefully, which unsubscribes the service first. */
    static Object stop() {
        // Makes stop a no-op when start never created a listener, or when stop has already run.
        if (listener == null) {
            return null;
        }
        // gracefulStop runs on a fresh strand named "shutdown", because this method is called from
        // the shutdown hook thread.
        Object result = listener.call(new Strand("shutdown", null, null, null, null, null), "gracefulStop");
        // Cleared whatever the result was, so a second call returns null at once.
        listener = null;
        if (result != null) {
            System.err.println("Could not stop the subscriber cleanly: " + ((BError) result).getMessage());
        }
        System.out.println("Subscriber stopped");
        return result;
    }

    private static BString str(String s) {
        return StringUtils.fromString(s);
    }

    /** The user's subscriber service: prints what it receives and accepts it. */
    static class SubscriberService extends AbstractObjectValue {

        /**
         * The runtime type, including its configuration annotation, is fixed when the object is
         * constructed.
         */
        SubscriberService(MapValue config) {
            super(serviceType(config));
        }

        /**
         * The four remote methods each take a single message argument of the given type, and
         * config is attached to the type as an annotation under a constant key.
         */
        private static BServiceType serviceType(MapValue config) {
            BServiceType type = new BServiceType("SubscriberService", MODULE, 0L);
            type.setMethods(new BMethodType[] {
                    remote(type, "onSubscriptionVerification", $_typeref_type_constants.$typeRefType$SubscriptionVerification),
                    remote(type, "onUnsubscriptionVerification",
                            $_typeref_type_constants.$typeRefType$UnsubscriptionVerification),
                    remote(type, "onSubscriptionValidationDenied", $_typeref_type_constants.$typeRefType$SubscriptionDeniedError),
                    remote(type, "onEventNotification", $_typeref_type_constants.$typeRefType$ContentDistributionMessage) });
            type.addAnnotation($_string_constants_0.$bString121.getValue(), config);
            return type;
        }

        /**
         * The function type has one parameter named "msg" whose type is paramType.
         */
        private static BMethodType remote(BServiceType parent, String name, Type paramType) {
            return new BRemoteMethodType(name, MODULE, parent, new BFunctionType(MODULE,
                    new Parameter[] { new Parameter("msg", false, null, paramType) }, null, null, 0L, name), 0L);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            switch (funcName) {
                case "onSubscriptionVerification":
                    System.out.println("Subscription verified: topic=" + field(args[0], $_string_constants_0.$bString28));
                    return $_init.SUBSCRIPTION_VERIFICATION_SUCCESS;
                case "onUnsubscriptionVerification":
                    System.out.println("Unsubscription verified: topic="
                            + field(args[0], $_string_constants_0.$bString28));
                    return $_init.UNSUBSCRIPTION_VERIFICATION_SUCCESS;
                case "onSubscriptionValidationDenied":
                    // For a denial, the reason is read from a record in the error's detail map;
                    // field returns null if that record is absent.
                    Object body = ((MapValue) ((ErrorValue) args[0]).getDetails()).get($_string_constants_0.$bString32);
                    System.out.println("Subscription denied: reason=" + field(body, $_string_constants_0.$bString89));
                    return $_init.ACKNOWLEDGEMENT;
                case "onEventNotification":
                    System.out.println("Event received: contentType=" + field(args[0], $_string_constants_0.$bString10)
                            + " content=" + field(args[0], $_string_constants_0.$bString141));
                    return $_init.ACKNOWLEDGEMENT;
                default:
                    throw new ErrorValue(str("No such method: " + funcName));
            }
        }

        private static Object field(Object record, BString key) {
            // A null record gives null instead of throwing; any other value must be a MapValue.
            return record == null ? null : ((MapValue) record).get(key);
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields, so every field read returns null.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
