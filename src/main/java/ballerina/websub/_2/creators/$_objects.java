/*
 * Builds a module object by name. Each case allocates the value with its type from the module's
 * init class and picks a strand to run on. It then runs the object's $init$ method with the given
 * arguments and returns the object once that call yields no error. All five cases follow the same
 * steps and differ only in the value class and type field. An unknown name throws an ErrorValue.
 */
package ballerina.websub._2.creators;

import ballerina.websub._2.$_init;
import ballerina.websub._2.$value$DiscoveryService;
import ballerina.websub._2.$value$HttpService;
import ballerina.websub._2.$value$HttpToWebsubAdaptor;
import ballerina.websub._2.$value$Listener;
import ballerina.websub._2.$value$SubscriptionClient;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

/**
 * This class is generated to create object values for packaged objects.
 */
public class $_objects {

    /**
     * Fixed metadata, labelled createObjectValue, that is shared by every strand created below.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "websub", "2", null, "createObjectValue");


    /**
     * Forwards all five arguments unchanged to createObjectValue0.
     */
    public static BObject createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map properties, Object[] args) {
        return createObjectValue0(objectName, scheduler, strand, properties, args);
    }

    public static BObject createObjectValue0(String objectName, Scheduler scheduler, Strand strand, Map properties, Object[] args) {
        switch(objectName) {
            case "DiscoveryService": {
                BObject value = new $value$DiscoveryService($_init.$type$DiscoveryService);

                Strand tmpStrand;
                // Without a caller strand, a new strand is built on the given scheduler with the
                // properties map, so $init$ still has a strand to run on. The fourth constructor
                // argument, strand, is always null in this branch.
                if (strand == null) {
                tmpStrand = new Strand(null, strandMetadata, scheduler, strand, properties, null);
                } else {
                tmpStrand = strand;
                }

                // $init$ runs before the object is handed back, so a caller never receives a value
                // whose init has not run. The same args array goes straight to $init$, so its
                // contents must suit that object's init.
                Object result = value.call(tmpStrand, "$init$", args);
                // An error from init is thrown, not returned. Any other result, including null,
                // counts as success, and the object itself is returned rather than that result.
                if (result instanceof BError) {
                throw (BError) result;
                }

                return value;
            }
            case "SubscriptionClient": {
                BObject value = new $value$SubscriptionClient($_init.$type$SubscriptionClient);

                Strand tmpStrand;
                if (strand == null) {
                tmpStrand = new Strand(null, strandMetadata, scheduler, strand, properties, null);
                } else {
                tmpStrand = strand;
                }

                // Same steps as DiscoveryService: init runs on the chosen strand, and an error
                // result becomes a thrown BError.
                Object result = value.call(tmpStrand, "$init$", args);
                if (result instanceof BError) {
                throw (BError) result;
                }

                return value;
            }
            case "HttpToWebsubAdaptor": {
                BObject value = new $value$HttpToWebsubAdaptor($_init.$type$HttpToWebsubAdaptor);

                Strand tmpStrand;
                if (strand == null) {
                tmpStrand = new Strand(null, strandMetadata, scheduler, strand, properties, null);
                } else {
                tmpStrand = strand;
                }

                Object result = value.call(tmpStrand, "$init$", args);
                if (result instanceof BError) {
                throw (BError) result;
                }

                return value;
            }
            case "HttpService": {
                BObject value = new $value$HttpService($_init.$type$HttpService);

                Strand tmpStrand;
                if (strand == null) {
                tmpStrand = new Strand(null, strandMetadata, scheduler, strand, properties, null);
                } else {
                tmpStrand = strand;
                }

                Object result = value.call(tmpStrand, "$init$", args);
                if (result instanceof BError) {
                throw (BError) result;
                }

                return value;
            }
            case "Listener": {
                BObject value = new $value$Listener($_init.$type$Listener);

                Strand tmpStrand;
                if (strand == null) {
                tmpStrand = new Strand(null, strandMetadata, scheduler, strand, properties, null);
                } else {
                tmpStrand = strand;
                }

                // The Listener is initialised the same way, so a failing listener init throws
                // before any Listener value leaves this method.
                Object result = value.call(tmpStrand, "$init$", args);
                if (result instanceof BError) {
                throw (BError) result;
                }

                return value;
            }
        }
        // Names are matched exactly, so only the five listed names build an object. Any other
        // name, such as "listener", throws "No such object: listener".
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }

}
