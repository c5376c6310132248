/*
 * Populates the fields of each record type held in $_init. Every field is described as a name,
 * type and required flag, so a record's field order is the order of its arguments. The shared
 * header-and-body shape of CommonResponse is reused by the success, acknowledgement and readonly
 * response records. Each of those records gets freshly built map types from its own call.
 */
package ballerina.websub._2.types;

import ballerina.websub._2.$_init;
import ballerina.websub._2.constants.$_array_type_constants;
import ballerina.websub._2.constants.$_tuple_type_constants;
import ballerina.websub._2.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives each record type of the module its fields. A field with a default counts as required, as
 * the record's init always sets it.
 */
public class $_record_types {

    /**
     * Reads the arguments as triples, so ("host", TYPE_STRING, false) yields an optional field
     * named host. An argument count that is not a multiple of three overruns the array. A null
     * flag fails when it is unboxed. A repeated name replaces the earlier field but keeps its
     * first position.
     */
    private static Map<String, BField> fields(Object... nameTypeRequired) {
        Map<String, BField> fields = new LinkedHashMap<>();
        for (int i = 0; i < nameTypeRequired.length; i += 3) {
            String name = (String) nameTypeRequired[i];
            fields.put(name, new BField((Type) nameTypeRequired[i + 1], name,
                    (Boolean) nameTypeRequired[i + 2] ? BField.REQUIRED : BField.OPTIONAL));
        }
        return fields;
    }

    /**
     * Headers map to a string or a string[], and body maps to strings; both fields are optional.
     * New map and union types are built on every call, so no two records share these instances.
     */
    private static Map<String, BField> commonResponseFields() {
        Type headersType = new BMapType(new BUnionType(PredefinedTypes.TYPE_STRING, $_array_type_constants.$arrayType3));
        return fields("headers", headersType, false, "body", new BMapType(PredefinedTypes.TYPE_STRING), false);
    }

    public static void $populate$type$ListenerConfiguration() {
        // Only httpVersion, timeout and gracefulShutdownPeriod are required. The nested http
        // settings are typed as plain maps, not as their own records.
        $_init.$type$ListenerConfiguration.setFields(fields(
                "host", PredefinedTypes.TYPE_STRING, false,
                "http1Settings", PredefinedTypes.TYPE_MAP, false,
                "secureSocket", PredefinedTypes.TYPE_MAP, false,
                "httpVersion", PredefinedTypes.TYPE_STRING, true,
                "timeout", PredefinedTypes.TYPE_DECIMAL, true,
                "server", PredefinedTypes.TYPE_STRING, false,
                "requestLimits", PredefinedTypes.TYPE_MAP, false,
                "gracefulShutdownPeriod", PredefinedTypes.TYPE_DECIMAL, true));
    }

    public static void $populate$type$ClientConfiguration() {
        // Only httpVersion and timeout are required; every other setting is an optional plain map.
        $_init.$type$ClientConfiguration.setFields(fields(
                "httpVersion", PredefinedTypes.TYPE_STRING, true,
                "http1Settings", PredefinedTypes.TYPE_MAP, false,
                "http2Settings", PredefinedTypes.TYPE_MAP, false,
                "timeout", PredefinedTypes.TYPE_DECIMAL, true,
                "followRedirects", PredefinedTypes.TYPE_MAP, false,
                "poolConfig", PredefinedTypes.TYPE_MAP, false,
                "auth", PredefinedTypes.TYPE_MAP, false,
                "retryConfig", PredefinedTypes.TYPE_MAP, false,
                "responseLimits", PredefinedTypes.TYPE_MAP, false,
                "secureSocket", PredefinedTypes.TYPE_MAP, false,
                "circuitBreaker", PredefinedTypes.TYPE_MAP, false));
    }

    public static void $populate$type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0() {
        // One union instance serves both accept and acceptLanguage, so each can be a single string
        // or a string[].
        Type stringOrArray = new BUnionType(PredefinedTypes.TYPE_STRING, $_array_type_constants.$arrayType3);
        $_init.$type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0.setFields(fields(
                "accept", stringOrArray, false,
                "acceptLanguage", stringOrArray, false,
                "httpConfig", $_typeref_type_constants.$typeRefType$ClientConfiguration, false));
    }

    public static void $populate$type$SubscriberServiceConfiguration() {
        // Target is a string or the tuple constant. Only appendServicePath and
        // unsubscribeOnShutdown are required, and all the other settings may be absent.
        $_init.$type$SubscriberServiceConfiguration.setFields(fields(
                "target", new BUnionType(PredefinedTypes.TYPE_STRING, $_tuple_type_constants.$tupleType1), false,
                "leaseSeconds", PredefinedTypes.TYPE_INT, false,
                "callback", PredefinedTypes.TYPE_STRING, false,
                "appendServicePath", PredefinedTypes.TYPE_BOOLEAN, true,
                "secret", PredefinedTypes.TYPE_STRING, false,
                "httpConfig", $_typeref_type_constants.$typeRefType$ClientConfiguration, false,
                "discoveryConfig",
                $_typeref_type_constants.$typeRefType$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0, false,
                "customParams", new BMapType(PredefinedTypes.TYPE_STRING), false,
                "customHeaders",
                new BMapType(new BUnionType(PredefinedTypes.TYPE_STRING, $_array_type_constants.$arrayType3)), false,
                "unsubscribeOnShutdown", PredefinedTypes.TYPE_BOOLEAN, true));
    }

    public static void $populate$type$SubscriptionVerification() {
        // All four fields are required. Lease seconds is anydata here, unlike the string form
        // found in RequestQueryParams.
        $_init.$type$SubscriptionVerification.setFields(fields(
                "hubMode", PredefinedTypes.TYPE_STRING, true,
                "hubTopic", PredefinedTypes.TYPE_STRING, true,
                "hubChallenge", PredefinedTypes.TYPE_STRING, true,
                "hubLeaseSeconds", PredefinedTypes.TYPE_ANYDATA, true));
    }

    public static void $populate$type$UnsubscriptionVerification() {
        // Has the same required fields as SubscriptionVerification except for the lease seconds.
        $_init.$type$UnsubscriptionVerification.setFields(fields(
                "hubMode", PredefinedTypes.TYPE_STRING, true,
                "hubTopic", PredefinedTypes.TYPE_STRING, true,
                "hubChallenge", PredefinedTypes.TYPE_STRING, true));
    }

    public static void $populate$type$ContentDistributionMessage() {
        // Only content is required, and it is one of json, xml or a byte array. The headers use
        // the same string-or-string[] shape as CommonResponse.
        $_init.$type$ContentDistributionMessage.setFields(fields(
                "headers", new BMapType(new BUnionType(PredefinedTypes.TYPE_STRING, $_array_type_constants.$arrayType3)),
                false,
                "contentType", PredefinedTypes.TYPE_STRING, false,
                "content", new BUnionType(PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_XML,
                        PredefinedTypes.TYPE_BYTE_ARRAY), true));
    }

    public static void $populate$type$CommonResponse() {
        $_init.$type$CommonResponse.setFields(commonResponseFields());
    }

    public static void $populate$type$_ballerina$0047websub$00582$0058CommonResponse___readonly_() {
        // The readonly counterpart gets the same two optional fields, built by a separate call.
        $_init.$type$_ballerina$0047websub$00582$0058CommonResponse___readonly_.setFields(commonResponseFields());
    }

    public static void $populate$type$SubscriptionVerificationSuccess() {
        $_init.$type$SubscriptionVerificationSuccess.setFields(commonResponseFields());
    }

    public static void $populate$type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_() {
        $_init.$type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_
                .setFields(commonResponseFields());
    }

    public static void $populate$type$UnsubscriptionVerificationSuccess() {
        $_init.$type$UnsubscriptionVerificationSuccess.setFields(commonResponseFields());
    }

    public static void $populate$type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_() {
        $_init.$type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_
                .setFields(commonResponseFields());
    }

    public static void $populate$type$Acknowledgement() {
        $_init.$type$Acknowledgement.setFields(commonResponseFields());
    }

    public static void $populate$type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_() {
        $_init.$type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_.setFields(commonResponseFields());
    }

    public static void $populate$type$SubscriptionChangeRequest() {
        // Topic and callback are required, which is why utils.retrieveSubscriptionRequest sets
        // them at instantiation. It copies the four optional fields only when the config has them.
        $_init.$type$SubscriptionChangeRequest.setFields(fields(
                "topic", PredefinedTypes.TYPE_STRING, true,
                "callback", PredefinedTypes.TYPE_STRING, true,
                "leaseSeconds", PredefinedTypes.TYPE_INT, false,
                "secret", PredefinedTypes.TYPE_STRING, false,
                "customParams", new BMapType(PredefinedTypes.TYPE_STRING), false,
                "customHeaders",
                new BMapType(new BUnionType(PredefinedTypes.TYPE_STRING, $_array_type_constants.$arrayType3)), false));
    }

    public static void $populate$type$SubscriptionChangeResponse() {
        // All three fields are required, and the response field refers to CommonResponse through
        // its typeref.
        $_init.$type$SubscriptionChangeResponse.setFields(fields(
                "hub", PredefinedTypes.TYPE_STRING, true,
                "topic", PredefinedTypes.TYPE_STRING, true,
                "response", $_typeref_type_constants.$typeRefType$CommonResponse, true));
    }

    public static void $populate$type$RequestQueryParams() {
        // Every field is an optional string, lease seconds included. This lets
        // retrieveRequestQueryParams build the record from whatever the request's query lookups
        // return.
        $_init.$type$RequestQueryParams.setFields(fields(
                "hubMode", PredefinedTypes.TYPE_STRING, false,
                "hubTopic", PredefinedTypes.TYPE_STRING, false,
                "hubChallenge", PredefinedTypes.TYPE_STRING, false,
                "hubLeaseSeconds", PredefinedTypes.TYPE_STRING, false,
                "hubReason", PredefinedTypes.TYPE_STRING, false));
    }

    public static void $populate$type$SubscriptionPayload() {
        // The field names carry dots. Mode, topic and callback are required, while secret and
        // lease_seconds are optional strings.
        $_init.$type$SubscriptionPayload.setFields(fields(
                "hub.mode", PredefinedTypes.TYPE_STRING, true,
                "hub.topic", PredefinedTypes.TYPE_STRING, true,
                "hub.callback", PredefinedTypes.TYPE_STRING, true,
                "hub.secret", PredefinedTypes.TYPE_STRING, false,
                "hub.lease_seconds", PredefinedTypes.TYPE_STRING, false));
    }
}
