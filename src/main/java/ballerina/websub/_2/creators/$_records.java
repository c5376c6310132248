/*
 * Builds an empty record value for one of a fixed set of websub record type names.
 * createRecordValue passes the name straight to createRecordValue0, whose switch picks the
 * matching value class and constructs it with the type descriptor kept in $_init. It then runs
 * that class's static $init on the new value inside a freshly made Strand before returning it. Any
 * name outside the set raises an ErrorValue. The only state shared across calls is the static
 * strandMetadata, which every one of those strands reuses.
 */
package ballerina.websub._2.creators;

import ballerina.websub._2.$_init;
import ballerina.websub._2.$value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0;
import ballerina.websub._2.$value$Acknowledgement;
import ballerina.websub._2.$value$ClientConfiguration;
import ballerina.websub._2.$value$CommonResponse;
import ballerina.websub._2.$value$ContentDistributionMessage;
import ballerina.websub._2.$value$ListenerConfiguration;
import ballerina.websub._2.$value$RequestQueryParams;
import ballerina.websub._2.$value$SubscriberServiceConfiguration;
import ballerina.websub._2.$value$SubscriptionChangeRequest;
import ballerina.websub._2.$value$SubscriptionChangeResponse;
import ballerina.websub._2.$value$SubscriptionPayload;
import ballerina.websub._2.$value$SubscriptionVerification;
import ballerina.websub._2.$value$SubscriptionVerificationSuccess;
import ballerina.websub._2.$value$UnsubscriptionVerification;
import ballerina.websub._2.$value$UnsubscriptionVerificationSuccess;
import ballerina.websub._2.$value$_ballerina$0047websub$00582$0058Acknowledgement___readonly_;
import ballerina.websub._2.$value$_ballerina$0047websub$00582$0058CommonResponse___readonly_;
import ballerina.websub._2.$value$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_;
import ballerina.websub._2.$value$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {
    /**
     * Built once when the class loads and passed to every Strand created below, so each record's
     * $init runs under the same module labels and the function label createRecordValue.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "websub", "2", null, "createRecordValue");

    /**
     * Public entry point that adds nothing to createRecordValue0, so its results and its error for
     * unknown names are exactly those of the private switch.
     */
    public static MapValue<String, Object> createRecordValue(String recordName) {
        return createRecordValue0(recordName);
    }
    /**
     * Matching is exact and case-sensitive on the whole string. For example, "Acknowledgement"
     * yields a plain Acknowledgement value, "(ballerina/websub:2:Acknowledgement & readonly)"
     * yields the separate read-only class, and "acknowledgement" falls through to the default
     * error. A null recordName makes the String switch throw NullPointerException before any case
     * is compared.
     */
    private static MapValue<String, Object> createRecordValue0(String recordName) {
        switch (recordName) {
            case "ContentDistributionMessage": {
                // Every case repeats the same two steps: construct the value class bound to its
                // descriptor from $_init, then hand that same object to the class's $init. The
                // construction must come first because $init receives the value it works on as an
                // argument.
                $value$ContentDistributionMessage r = new $value$ContentDistributionMessage<>($_init.$type$ContentDistributionMessage);
                // A new Strand is made on each call, carrying only strandMetadata and null for
                // every other argument; it is not shared with the caller or with other calls.
                $value$ContentDistributionMessage.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // Like every case here, this one returns a new object on each call, so two requests
            // for the same name never share a value.
            case "SubscriptionChangeRequest": {
                $value$SubscriptionChangeRequest r = new $value$SubscriptionChangeRequest<>($_init.$type$SubscriptionChangeRequest);
                $value$SubscriptionChangeRequest.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "SubscriptionVerificationSuccess": {
                $value$SubscriptionVerificationSuccess r = new $value$SubscriptionVerificationSuccess<>($_init.$type$SubscriptionVerificationSuccess);
                $value$SubscriptionVerificationSuccess.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // This key is the complete text of an anonymous record type rather than a short name.
            // A caller must supply it character for character, including braces, bars, spaces and
            // the module reference inside it, or the lookup falls to the default error.
            case "record {| (string|string[]) accept?; (string|string[]) acceptLanguage?; ballerina/websub:2.10.0:ClientConfiguration httpConfig?; |}": {
                $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0 r = new $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0<>($_init.$type$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0);
                $value$$anonType$discoveryConfig$SubscriberServiceConfiguration$_0.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "ListenerConfiguration": {
                $value$ListenerConfiguration r = new $value$ListenerConfiguration<>($_init.$type$ListenerConfiguration);
                $value$ListenerConfiguration.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "SubscriptionChangeResponse": {
                $value$SubscriptionChangeResponse r = new $value$SubscriptionChangeResponse<>($_init.$type$SubscriptionChangeResponse);
                $value$SubscriptionChangeResponse.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // Read-only intersection names are keyed by their full "(... & readonly)" text and map
            // to a different value class and descriptor from the plain
            // SubscriptionVerificationSuccess case above.
            case "(ballerina/websub:2:SubscriptionVerificationSuccess & readonly)": {
                $value$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_ r = new $value$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_<>($_init.$type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_);
                $value$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "CommonResponse": {
                $value$CommonResponse r = new $value$CommonResponse<>($_init.$type$CommonResponse);
                $value$CommonResponse.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // Same pattern as the other read-only entries: the intersection text selects its own
            // value class, distinct from the plain UnsubscriptionVerificationSuccess one further
            // down.
            case "(ballerina/websub:2:UnsubscriptionVerificationSuccess & readonly)": {
                $value$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_ r = new $value$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_<>($_init.$type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_);
                $value$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "UnsubscriptionVerification": {
                $value$UnsubscriptionVerification r = new $value$UnsubscriptionVerification<>($_init.$type$UnsubscriptionVerification);
                $value$UnsubscriptionVerification.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // Read-only counterpart of the Acknowledgement case below; the two names never resolve
            // to the same class.
            case "(ballerina/websub:2:Acknowledgement & readonly)": {
                $value$_ballerina$0047websub$00582$0058Acknowledgement___readonly_ r = new $value$_ballerina$0047websub$00582$0058Acknowledgement___readonly_<>($_init.$type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_);
                $value$_ballerina$0047websub$00582$0058Acknowledgement___readonly_.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "SubscriptionVerification": {
                $value$SubscriptionVerification r = new $value$SubscriptionVerification<>($_init.$type$SubscriptionVerification);
                $value$SubscriptionVerification.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // The anonymous record case above has a name that mentions
            // SubscriberServiceConfiguration, but it is a separate key, so this plain name never
            // reaches that class.
            case "SubscriberServiceConfiguration": {
                $value$SubscriberServiceConfiguration r = new $value$SubscriberServiceConfiguration<>($_init.$type$SubscriberServiceConfiguration);
                $value$SubscriberServiceConfiguration.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "SubscriptionPayload": {
                $value$SubscriptionPayload r = new $value$SubscriptionPayload<>($_init.$type$SubscriptionPayload);
                $value$SubscriptionPayload.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "Acknowledgement": {
                $value$Acknowledgement r = new $value$Acknowledgement<>($_init.$type$Acknowledgement);
                $value$Acknowledgement.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "RequestQueryParams": {
                $value$RequestQueryParams r = new $value$RequestQueryParams<>($_init.$type$RequestQueryParams);
                $value$RequestQueryParams.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // Last of the four read-only intersections handled here:
            // SubscriptionVerificationSuccess, UnsubscriptionVerificationSuccess, Acknowledgement
            // and CommonResponse.
            case "(ballerina/websub:2:CommonResponse & readonly)": {
                $value$_ballerina$0047websub$00582$0058CommonResponse___readonly_ r = new $value$_ballerina$0047websub$00582$0058CommonResponse___readonly_<>($_init.$type$_ballerina$0047websub$00582$0058CommonResponse___readonly_);
                $value$_ballerina$0047websub$00582$0058CommonResponse___readonly_.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "ClientConfiguration": {
                $value$ClientConfiguration r = new $value$ClientConfiguration<>($_init.$type$ClientConfiguration);
                $value$ClientConfiguration.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            case "UnsubscriptionVerificationSuccess": {
                $value$UnsubscriptionVerificationSuccess r = new $value$UnsubscriptionVerificationSuccess<>($_init.$type$UnsubscriptionVerificationSuccess);
                $value$UnsubscriptionVerificationSuccess.$init(new Strand(null,strandMetadata,null,null,null, null), r);
                return r;
            }
            // Any name not listed above ends here. The ErrorValue message repeats the requested
            // name, so asking for "Foo" produces "No such record: Foo".
            default:
                throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
        }
    }
}
