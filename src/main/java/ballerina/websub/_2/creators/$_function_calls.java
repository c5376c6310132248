/*
 * Dispatches a call by function name to static methods of the module's classes, so the runtime can
 * invoke them knowing only a string and an untyped argument array. Each case reads the array's
 * elements by fixed position and converts them to the parameter types the target expects. It
 * passes the strand first and returns the target's result. Cases that call a method without
 * producing a value return null. An unknown name ends in a thrown ErrorValue.
 */
package ballerina.websub._2.creators;

import ballerina.websub._2.$_init;
import ballerina.websub._2.commons;
import ballerina.websub._2.http_service;
import ballerina.websub._2.init;
import ballerina.websub._2.native_;
import ballerina.websub._2.request_processor;
import ballerina.websub._2.resource_discovery;
import ballerina.websub._2.sub_listener;
import ballerina.websub._2.subscriber_client;
import ballerina.websub._2.utils;
import ballerina.websub._2.websub;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * This class is generated to call functions for runtime.
 */
public class $_function_calls {

    /**
     * $strand is passed as the first argument of every target, so the callee runs on the caller's
     * strand. args must hold the target's parameters in order and in number, because each element
     * is read by fixed index and cast without checks. A short array or a wrong element type fails
     * with Java's index or class-cast exception, not with a Ballerina error.
     */
    public static Object call(Strand $strand, String functionName, Object[] args) {
        switch(functionName) {
            case "retrieveHttpListenerConfig":
                return sub_listener.retrieveHttpListenerConfig($strand, ((MapValue) (args[(int) 0L])));
            case "$gen$$0046$0060stop$0062":
                // The target yields nothing, so null is returned. A null result from call
                // therefore does not tell the caller whether the target has a return value.
                $_init.$gen$$0046$0060stop$0062($strand);
                return null;
            case "retrieveSubscriptionRequest":
                return utils.retrieveSubscriptionRequest($strand, ((BString) (args[(int) 0L])), ((MapValue) (args[(int) 1L])), ((BString) (args[(int) 2L])));
            case "processSubscriptionDenial":
                request_processor.processSubscriptionDenial($strand, ((BObject) (args[(int) 0L])), ((BObject) (args[(int) 1L])), ((MapValue) (args[(int) 2L])), ((BObject) (args[(int) 3L])));
                return null;
            case "$Listener_Listener_attach_name":
                return sub_listener.$Listener_Listener_attach_name($strand, ((BObject) (args[(int) 0L])));
            case "externInit":
                native_.externInit($strand, ((BObject) (args[(int) 0L])), ((BObject) (args[(int) 1L])));
                return null;
            case "$gen$$0046$0060start$0062":
                return $_init.$gen$$0046$0060start$0062($strand);
            case "$moduleInit":
                return $_init.$moduleInit($strand);
            case "respondToRequest":
                return utils.respondToRequest($strand, ((BObject) (args[(int) 0L])), ((BObject) (args[(int) 1L])));
            case "$moduleStart":
                return $_init.$moduleStart($strand);
            case "retrieveRequestHeaders":
                return utils.retrieveRequestHeaders($strand, ((BObject) (args[(int) 0L])));
            case "shouldUseGeneratedServicePath":
                // The second element is passed uncast as Object, so it reaches the target as it
                // is; only the first element is narrowed to MapValue.
                return sub_listener.shouldUseGeneratedServicePath($strand, ((MapValue) (args[(int) 0L])), (args[(int) 1L]));
            case "extractTopicAndHubUrls":
                return resource_discovery.extractTopicAndHubUrls($strand, ((BObject) (args[(int) 0L])));
            case "getSubscriberClient":
                return http_service.getSubscriberClient($strand, ((BString) (args[(int) 0L])), (args[(int) 1L]));
            case "retrieveHttpRequest":
                return native_.retrieveHttpRequest($strand, ((MapValue) (args[(int) 0L])));
            case "isSuccessStatusCode":
                // The status code goes through TypeChecker.anyToInt instead of a cast, so the
                // runtime's integer conversion is applied rather than requiring one exact Java box
                // type.
                return utils.isSuccessStatusCode($strand, TypeChecker.anyToInt(args[(int) 0L]));
            case "init":
                init.init($strand);
                return null;
            case "isMethodAvailable":
                return http_service.isMethodAvailable($strand, ((BString) (args[(int) 0L])), ((ArrayValue) (args[(int) 1L])));
            case "processEventNotification":
                return request_processor.processEventNotification($strand, ((BObject) (args[(int) 0L])), ((BObject) (args[(int) 1L])), ((BObject) (args[(int) 2L])), ((BObject) (args[(int) 3L])), ((BString) (args[(int) 4L])));
            // The next three case names differ only in their final digit 0, 1 and 2, and each
            // calls a distinct method on the websub class. A caller must supply the exact name,
            // including that digit.
            case "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620":
                return websub.$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620($strand);
            case "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621":
                return websub.$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621($strand);
            case "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622":
                return websub.$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622($strand);
            case "$moduleExecute":
                return $_init.$moduleExecute($strand);
            case "retrieveHttpClientConfig":
                return commons.retrieveHttpClientConfig($strand, ((MapValue) (args[(int) 0L])));
            case "$gen$$0046$0060init$0062":
                return $_init.$gen$$0046$0060init$0062($strand);
            case "setModule":
                init.setModule($strand);
                return null;
            case "updateResponseBody":
                // Only the first element is narrowed, to BObject; the other three are handed over
                // as plain Object. The call has no result, so this case returns null.
                utils.updateResponseBody($strand, ((BObject) (args[(int) 0L])), (args[(int) 1L]), (args[(int) 2L]), (args[(int) 3L]));
                return null;
            case "getHeader":
                return utils.getHeader($strand, ((MapValue) (args[(int) 0L])), ((BString) (args[(int) 1L])));
            case "subscribe":
                return http_service.subscribe($strand, ((MapValue) (args[(int) 0L])), ((BString) (args[(int) 1L])));
            case "retrieveSubscriberServiceAnnotations":
                return sub_listener.retrieveSubscriberServiceAnnotations($strand, ((BObject) (args[(int) 0L])));
            case "unsubscribe":
                return http_service.unsubscribe($strand, ((MapValue) (args[(int) 0L])), ((BString) (args[(int) 1L])));
            case "getDiscoveryClient":
                return http_service.getDiscoveryClient($strand, ((BString) (args[(int) 0L])), (args[(int) 1L]));
            case "retrieveHttpClient":
                return utils.retrieveHttpClient($strand, ((BString) (args[(int) 0L])), ((MapValue) (args[(int) 1L])));
            case "processUnsubscriptionVerification":
                request_processor.processUnsubscriptionVerification($strand, ((BObject) (args[(int) 0L])), ((BObject) (args[(int) 1L])), ((MapValue) (args[(int) 2L])), ((BObject) (args[(int) 3L])));
                return null;
            case "$Listener_Listener_executeAttach_name":
                // The second element must be a MapValue and the first a BObject; both are cast in
                // order before the target runs.
                return sub_listener.$Listener_Listener_executeAttach_name($strand, ((BObject) (args[(int) 0L])), ((MapValue) (args[(int) 1L])));
            case "retrieveCompleteServicePath":
                return sub_listener.retrieveCompleteServicePath($strand, (args[(int) 0L]));
            case "$updateResponseBody_reason":
                return utils.$updateResponseBody_reason($strand, ((BObject) (args[(int) 0L])), (args[(int) 1L]), (args[(int) 2L]));
            case "verifyContent":
                return utils.verifyContent($strand, ((BObject) (args[(int) 0L])), ((BString) (args[(int) 1L])), ((BString) (args[(int) 2L])));
            case "retrieveResourceDetails":
                return http_service.retrieveResourceDetails($strand, ((MapValue) (args[(int) 0L])));
            case "processSubscriptionVerification":
                request_processor.processSubscriptionVerification($strand, ((BObject) (args[(int) 0L])), ((BObject) (args[(int) 1L])), ((MapValue) (args[(int) 2L])), ((BObject) (args[(int) 3L])));
                return null;
            case "retrieveContentHash":
                return utils.retrieveContentHash($strand, ((BString) (args[(int) 0L])), ((BString) (args[(int) 1L])), ((BString) (args[(int) 2L])));
            case "buildSubscriptionPayload":
                return subscriber_client.buildSubscriptionPayload($strand, ((BString) (args[(int) 0L])), ((MapValue) (args[(int) 1L])));
            case "processHubResponse":
                return subscriber_client.processHubResponse($strand, ((BString) (args[(int) 0L])), ((BString) (args[(int) 1L])), ((BString) (args[(int) 2L])), (args[(int) 3L]));
            case "getHeaders":
                return utils.getHeaders($strand, ((MapValue) (args[(int) 0L])), ((BString) (args[(int) 1L])));
            case "constructCallbackUrl":
                // This case uses three kinds of conversion. The second element goes through
                // anyToInt, the fifth is cast to Boolean, and the rest are cast to MapValue or
                // BString. All five positions must be filled: with an array of length 4, reading
                // args[4] fails.
                return sub_listener.constructCallbackUrl($strand, ((MapValue) (args[(int) 0L])), TypeChecker.anyToInt(args[(int) 1L]), ((MapValue) (args[(int) 2L])), ((BString) (args[(int) 3L])), (Boolean) args[(int) 4L]);
            case "$Listener_Listener_attachWithConfig_name":
                return sub_listener.$Listener_Listener_attachWithConfig_name($strand, ((BObject) (args[(int) 0L])), ((MapValue) (args[(int) 1L])));
            case "$lambda$_0":
                // The lambda is looked up by its plain name like any other function. Its first
                // element must be a Boolean and its second a BObject.
                return sub_listener.$lambda$_0($strand, ((Boolean) args[(int) 0L]), ((BObject) (args[(int) 1L])));
            case "retrieveRequestQueryParams":
                return utils.retrieveRequestQueryParams($strand, ((BObject) (args[(int) 0L])));
        }
        // Reached only when the switch finds no case, because every case returns. The name is
        // reported in the thrown ErrorValue: "foo" throws "No such function: foo".
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }

}
