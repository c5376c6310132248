/*
 * Holds the module's fixed text as shared BString values. The values include record field names,
 * HTTP header and form-parameter names, media types, names of .bal source files, and the fragments
 * of log and error messages. A static block fills every field by calling $string_init once, when
 * the class loads, so readers share single instances. The fields are public, static and not final,
 * so the class itself never changes them after loading unless $string_init is called again.
 */
package ballerina.websub._2.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Has only static members, and the private constructor below blocks instances, so the class is
 * reached purely through its static fields.
 */
public class $_string_constants_0 {

    /**
     * Each field from $bString0 to $bString163, plus $bString180, is assigned exactly once per run
     * of $string_init. Before that run every field is null, but the static block runs it before
     * any outside read can happen.
     */
    public static BString $bString0;
    public static BString $bString1;
    public static BString $bString2;
    public static BString $bString3;
    public static BString $bString4;
    public static BString $bString5;
    public static BString $bString6;
    public static BString $bString7;
    public static BString $bString8;
    public static BString $bString9;
    public static BString $bString10;
    public static BString $bString11;
    public static BString $bString12;
    public static BString $bString13;
    public static BString $bString14;
    public static BString $bString15;
    public static BString $bString16;
    public static BString $bString17;
    public static BString $bString18;
    public static BString $bString19;
    public static BString $bString20;
    public static BString $bString21;
    public static BString $bString22;
    public static BString $bString23;
    public static BString $bString24;
    public static BString $bString25;
    public static BString $bString26;
    public static BString $bString27;
    public static BString $bString28;
    public static BString $bString29;
    public static BString $bString30;
    public static BString $bString31;
    public static BString $bString32;
    public static BString $bString33;
    public static BString $bString34;
    public static BString $bString35;
    public static BString $bString36;
    public static BString $bString37;
    public static BString $bString38;
    public static BString $bString39;
    public static BString $bString40;
    public static BString $bString41;
    public static BString $bString42;
    public static BString $bString43;
    public static BString $bString44;
    public static BString $bString45;
    public static BString $bString46;
    public static BString $bString47;
    public static BString $bString48;
    public static BString $bString49;
    public static BString $bString50;
    public static BString $bString51;
    public static BString $bString52;
    public static BString $bString53;
    public static BString $bString54;
    public static BString $bString55;
    public static BString $bString56;
    public static BString $bString57;
    public static BString $bString58;
    public static BString $bString59;
    public static BString $bString60;
    public static BString $bString61;
    public static BString $bString62;
    public static BString $bString63;
    public static BString $bString64;
    public static BString $bString65;
    public static BString $bString66;
    public static BString $bString67;
    public static BString $bString68;
    public static BString $bString69;
    public static BString $bString70;
    public static BString $bString71;
    public static BString $bString72;
    public static BString $bString73;
    public static BString $bString74;
    public static BString $bString75;
    public static BString $bString76;
    public static BString $bString77;
    public static BString $bString78;
    public static BString $bString79;
    public static BString $bString80;
    public static BString $bString81;
    public static BString $bString82;
    public static BString $bString83;
    public static BString $bString84;
    public static BString $bString85;
    public static BString $bString86;
    public static BString $bString87;
    public static BString $bString88;
    public static BString $bString89;
    public static BString $bString90;
    public static BString $bString91;
    public static BString $bString92;
    public static BString $bString93;
    public static BString $bString94;
    public static BString $bString95;
    public static BString $bString96;
    public static BString $bString97;
    public static BString $bString98;
    public static BString $bString99;
    public static BString $bString100;
    public static BString $bString101;
    public static BString $bString102;
    public static BString $bString103;
    public static BString $bString104;
    public static BString $bString105;
    public static BString $bString106;
    public static BString $bString107;
    public static BString $bString108;
    public static BString $bString109;
    public static BString $bString110;
    public static BString $bString111;
    public static BString $bString112;
    public static BString $bString113;
    public static BString $bString114;
    public static BString $bString115;
    public static BString $bString116;
    public static BString $bString117;
    public static BString $bString118;
    public static BString $bString119;
    public static BString $bString120;
    public static BString $bString121;
    public static BString $bString122;
    public static BString $bString123;
    public static BString $bString124;
    public static BString $bString125;
    public static BString $bString126;
    public static BString $bString127;
    public static BString $bString128;
    public static BString $bString129;
    public static BString $bString130;
    public static BString $bString131;
    public static BString $bString132;
    public static BString $bString133;
    public static BString $bString134;
    public static BString $bString135;
    public static BString $bString136;
    public static BString $bString137;
    public static BString $bString138;
    public static BString $bString139;
    public static BString $bString140;
    public static BString $bString141;
    public static BString $bString142;
    public static BString $bString143;
    public static BString $bString144;
    public static BString $bString145;
    public static BString $bString146;
    public static BString $bString147;
    public static BString $bString148;
    public static BString $bString149;
    public static BString $bString150;
    public static BString $bString151;
    public static BString $bString152;
    public static BString $bString153;
    public static BString $bString154;
    public static BString $bString155;
    public static BString $bString156;
    public static BString $bString157;
    public static BString $bString158;
    public static BString $bString159;
    public static BString $bString160;
    public static BString $bString161;
    public static BString $bString162;
    public static BString $bString163;
    /**
     * Set last in $string_init, like the fields above it, and read by its exact name rather than
     * by position in any sequence.
     */
    public static BString $bString180;

    static {
        // Runs during class initialization, which the JVM completes before the first outside read
        // of any static field here, so readers never see the null defaults.
        $string_init();
    }

    /**
     * Blocks construction, since every member is static.
     */
    private $_string_constants_0() {}

    /**
     * Builds a new BmpStringValue for each literal and stores it in its field. The method is
     * public, so a second call replaces every field with fresh objects, and code comparing by
     * reference against values read earlier would no longer match. Every literal here uses only
     * Basic Multilingual Plane characters, the case BmpStringValue is meant for.
     */
    public static void $string_init() {
        // One of three version-like literals, with 1.1 and 1.0 set near the end, next to the
        // httpVersion key that follows.
        $bString0 = new BmpStringValue("2.0");
        // The literals from here through $bString11 are camelCase field names for HTTP settings,
        // timeout, limits, service path, headers, content type and shutdown period, not text shown
        // to users.
        $bString1 = new BmpStringValue("httpVersion");
        $bString2 = new BmpStringValue("http1Settings");
        $bString3 = new BmpStringValue("http2Settings");
        $bString4 = new BmpStringValue("timeout");
        $bString5 = new BmpStringValue("responseLimits");
        $bString6 = new BmpStringValue("appendServicePath");
        $bString7 = new BmpStringValue("unsubscribeOnShutdown");
        $bString8 = new BmpStringValue("servicePath");
        $bString9 = new BmpStringValue("headers");
        $bString10 = new BmpStringValue("contentType");
        $bString11 = new BmpStringValue("gracefulShutdownPeriod");
        $bString12 = new BmpStringValue("");
        // topic, callback, leaseSeconds, secret and hub are camelCase field names. Their dotted
        // protocol forms are separate constants: hub.topic at $bString86, hub.lease_seconds at
        // $bString88, hub.callback at $bString105 and hub.secret at $bString106. Changing one
        // spelling therefore leaves the other untouched.
        $bString13 = new BmpStringValue("topic");
        $bString14 = new BmpStringValue("callback");
        $bString15 = new BmpStringValue("leaseSeconds");
        $bString16 = new BmpStringValue("secret");
        $bString17 = new BmpStringValue("hub");
        $bString18 = new BmpStringValue("hubLeaseSeconds");
        // Source file names such as this one, resource_discovery.bal, subscriber_client.bal and
        // utils.bal each appear just before a run of names and messages.
        $bString19 = new BmpStringValue("http_service.bal");
        $bString20 = new BmpStringValue("statusCode");
        $bString21 = new BmpStringValue("isEventNotificationAvailable");
        $bString22 = new BmpStringValue("secretKey");
        $bString23 = new BmpStringValue("adaptor");
        $bString24 = new BmpStringValue("hubMode");
        $bString25 = new BmpStringValue("subscribe");
        $bString26 = new BmpStringValue("unsubscribe");
        // hubChallenge and hubTopic, like hubReason further down, are camelCase keys, while
        // hub.challenge, hub.topic and hub.reason are their dotted counterparts.
        $bString27 = new BmpStringValue("hubChallenge");
        $bString28 = new BmpStringValue("hubTopic");
        $bString29 = new BmpStringValue("denied");
        $bString30 = new BmpStringValue("isSubscriptionValidationDeniedAvailable");
        // Plain sentences such as this one read as messages, unlike the identifier-style keys
        // around them.
        $bString31 = new BmpStringValue("Subscription is denied by the hub");
        $bString32 = new BmpStringValue("body");
        // The backticks around hub.mode are part of the stored text.
        $bString33 = new BmpStringValue("The request does not include valid `hub.mode` form param.");
        $bString34 = new BmpStringValue("isSubscriptionVerificationAvailable");
        $bString35 = new BmpStringValue("isUnsubscriptionVerificationAvailable");
        $bString36 = new BmpStringValue("unsubscriptionVerified");
        $bString37 = new BmpStringValue("Unsubscribing from the hub...");
        // These four on... names pair with the is...Available names set earlier, one pair for each
        // event: subscription denied, subscription verification, unsubscription verification and
        // event notification.
        $bString38 = new BmpStringValue("onSubscriptionValidationDenied");
        $bString39 = new BmpStringValue("onSubscriptionVerification");
        $bString40 = new BmpStringValue("onUnsubscriptionVerification");
        $bString41 = new BmpStringValue("onEventNotification");
        $bString42 = new BmpStringValue("Accept");
        $bString43 = new BmpStringValue("value");
        // A comma followed by one space; a bare comma without the space is a separate constant at
        // $bString132.
        $bString44 = new BmpStringValue(", ");
        $bString45 = new BmpStringValue("Accept-Language");
        $bString46 = new BmpStringValue("discoveryClientEp");
        $bString47 = new BmpStringValue("resource_discovery.bal");
        // This text ends with an open bracket and $bString50 begins with the matching close, so
        // the two can enclose a value such as a resource URL. $bString107 to $bString109 and
        // $bString111 to $bString113 use the same open-and-close bracket pattern.
        $bString48 =
                new BmpStringValue("Error occurred with WebSub discovery for Resource URL [");
        $bString49 = new BmpStringValue("resourceUrl");
        $bString50 = new BmpStringValue("]: ");
        $bString51 = new BmpStringValue("Error occurred while attaching the service: ");
        $bString52 =
                new BmpStringValue("Could not find the required service-configurations");
        $bString53 = new BmpStringValue("Error occurred while attaching the service");
        $bString54 = new BmpStringValue("port");
        $bString55 = new BmpStringValue("listenerConfig");
        $bString56 = new BmpStringValue("httpListener");
        $bString57 =
                new BmpStringValue("Error retrieving service information: service path not found");
        $bString58 = new BmpStringValue("Error retrieving service information");
        $bString59 = new BmpStringValue("Error occurred while detaching the service");
        $bString60 = new BmpStringValue("secureSocket");
        $bString61 = new BmpStringValue("HTTPS is recommended but using HTTP");
        $bString62 = new BmpStringValue("Error occurred while starting the service");
        $bString63 = new BmpStringValue("Subscription initiation failed due to: ");
        $bString64 = new BmpStringValue("Unsubscription initiation failed");
        $bString65 = new BmpStringValue("Error occurred while stopping the service");
        $bString66 = new BmpStringValue("Listener initialization failed");
        $bString67 = new BmpStringValue("httpClient");
        $bString68 = new BmpStringValue("customHeaders");
        // This is the standard media type for bodies of key=value pairs joined by &, and matching
        // = and & constants appear further down.
        $bString69 = new BmpStringValue("application/x-www-form-urlencoded");
        $bString70 = new BmpStringValue("subscriber_client.bal");
        $bString71 = new BmpStringValue("url");
        $bString72 = new BmpStringValue("followRedirects");
        $bString73 = new BmpStringValue("poolConfig");
        $bString74 = new BmpStringValue("auth");
        $bString75 = new BmpStringValue("retryConfig");
        $bString76 = new BmpStringValue("circuitBreaker");
        $bString77 = new BmpStringValue("post");
        $bString78 = new BmpStringValue("get");
        $bString79 = new BmpStringValue("discoverResourceUrls");
        $bString80 = new BmpStringValue("ballerina/websub:2.10.0");
        $bString81 = new BmpStringValue("respond");
        $bString82 = new BmpStringValue("ballerina_websub_svc_0");
        $bString83 = new BmpStringValue("/.");
        $bString84 = new BmpStringValue("customParams");
        // The dotted hub.* names follow the WebSub protocol's parameter names for subscription
        // requests and hub verification callbacks.
        $bString85 = new BmpStringValue("hub.mode");
        $bString86 = new BmpStringValue("hub.topic");
        $bString87 = new BmpStringValue("hub.challenge");
        $bString88 = new BmpStringValue("hub.lease_seconds");
        $bString89 = new BmpStringValue("hub.reason");
        $bString90 = new BmpStringValue("hubReason");
        // In WebSub the X-Hub-Signature value takes the form method=hex-digest, which is why = and
        // the four method names sha1 to sha512 sit right after it.
        $bString91 = new BmpStringValue("X-Hub-Signature");
        $bString92 = new BmpStringValue("=");
        $bString93 = new BmpStringValue("sha1");
        $bString94 = new BmpStringValue("sha256");
        $bString95 = new BmpStringValue("sha384");
        $bString96 = new BmpStringValue("sha512");
        // Opening half of a bracketed message; $bString98 closes the bracket.
        $bString97 = new BmpStringValue("Unrecognized hashning-method [");
        $bString98 = new BmpStringValue("] found");
        $bString99 = new BmpStringValue("reason=");
        $bString100 = new BmpStringValue("&");
        // Content-type here and Content-Type at $bString161 differ only in letter case. HTTP
        // treats header names case-insensitively, but as Java strings the two are unequal.
        $bString101 = new BmpStringValue("Content-type");
        $bString102 = new BmpStringValue("utils.bal");
        $bString103 = new BmpStringValue("Error occurred while responding to the request ");
        $bString104 = new BmpStringValue("Client initialization failed");
        $bString105 = new BmpStringValue("hub.callback");
        $bString106 = new BmpStringValue("hub.secret");
        $bString107 = new BmpStringValue("Error occurred for request: Mode[");
        $bString108 = new BmpStringValue("] at Hub[");
        $bString109 = new BmpStringValue("] - ");
        $bString110 =
                new BmpStringValue("Redirection response received for subscription change request made with ");
        $bString111 = new BmpStringValue("followRedirects disabled or after maxCount exceeded: Hub [");
        $bString112 = new BmpStringValue("], Topic [");
        $bString113 = new BmpStringValue("]");
        $bString114 = new BmpStringValue("Error in request: Mode[");
        $bString115 = new BmpStringValue(" - ");
        $bString116 = new BmpStringValue(" - Error occurred identifying cause: ");
        $bString117 = new BmpStringValue("response");
        $bString118 = new BmpStringValue("host");
        $bString119 = new BmpStringValue("server");
        $bString120 = new BmpStringValue("requestLimits");
        $bString121 = new BmpStringValue("ballerina/websub:2:SubscriberServiceConfig");
        $bString122 = new BmpStringValue("/");
        $bString123 = new BmpStringValue("Autogenerated callback ");
        $bString124 = new BmpStringValue("URL");
        $bString125 = new BmpStringValue("http");
        $bString126 = new BmpStringValue("https");
        $bString127 = new BmpStringValue("://");
        $bString128 = new BmpStringValue(":");
        // Link, together with the comma, semicolon, angle brackets and the rel literals below,
        // covers the pieces of a Link header. In such a header, entries are split by commas,
        // parameters by semicolons, and each URL sits between angle brackets, for example <a>;
        // rel="hub", <b>; rel="self".
        $bString129 = new BmpStringValue("Link");
        $bString130 =
                new BmpStringValue("Content negotiation failed.Accept and/or Accept-Language headers mismatch");
        $bString131 = new BmpStringValue("Link header unavailable in discovery response");
        $bString132 = new BmpStringValue(",");
        $bString133 = new BmpStringValue(";");
        $bString134 = new BmpStringValue("<");
        $bString135 = new BmpStringValue(">");
        // The quotation marks are part of the value, so only the quoted form rel="hub" matches
        // this constant, not rel=hub.
        $bString136 = new BmpStringValue("rel=\"hub\"");
        $bString137 = new BmpStringValue("rel=\"self\"");
        $bString138 = new BmpStringValue("Link Header contains > 1 self URLs");
        $bString139 =
                new BmpStringValue("Hub and/or Topic URL(s) not identified in link header of discovery response");
        // Four media types and the UTF-8 charset name sit close together, with the key content set
        // between the first two.
        $bString140 = new BmpStringValue("application/json");
        $bString141 = new BmpStringValue("content");
        $bString142 = new BmpStringValue("application/xml");
        $bString143 = new BmpStringValue("text/plain");
        $bString144 = new BmpStringValue("application/octet-stream");
        $bString145 = new BmpStringValue("UTF-8");
        $bString146 = new BmpStringValue("Unrecognized content-type [");
        $bString147 =
                new BmpStringValue("Subscription not initiated as subscriber target-URL is not provided");
        $bString148 = new BmpStringValue("httpConfig");
        $bString149 = new BmpStringValue("Subscription Request successfully sent to Hub[");
        // Contains a line break and the run of spaces after it, so any message built with this
        // fragment spans two lines and keeps that leading whitespace.
        $bString150 = new BmpStringValue("], \n                    for Topic[");
        $bString151 = new BmpStringValue("], with Callback [");
        $bString152 =
                new BmpStringValue("Unsubscription not initiated as subscriber target-URL is not provided");
        $bString153 = new BmpStringValue("Unubscription Request successfully sent to Hub[");
        $bString154 = new BmpStringValue("target");
        $bString155 = new BmpStringValue("discoveryConfig");
        $bString156 = new BmpStringValue("accept");
        $bString157 = new BmpStringValue("acceptLanguage");
        $bString158 = new BmpStringValue("Subscription verification failed");
        $bString159 = new BmpStringValue("Unsubscription verification failed");
        $bString160 = new BmpStringValue("Subscription deleted");
        $bString161 = new BmpStringValue("Content-Type");
        $bString162 = new BmpStringValue("1.1");
        $bString163 = new BmpStringValue("1.0");
        $bString180 = new BmpStringValue("localhost");
    }
}
