/*
 * Checks the module's state after `$moduleInit` and its name-based factories. The init constants
 * must be frozen and of their declared types. Records created by name must carry their default
 * values, errors must be created with the requested type, and an unknown record or error name must
 * throw. It also checks that `retrieveHttpClientConfig` produces a value of the HTTP module's
 * client-configuration type with its timeout converted to a decimal.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.constants.$_typeref_type_constants;
import ballerina.websub._2.creators.$_errors;
import ballerina.websub._2.creators.$_records;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static ballerina.websub._2.TestSupport.strand;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleLoadTest {

    @BeforeAll
    static void load() {
        // Init must succeed (nil) before any constant or factory is used.
        assertNull($_init.$moduleInit(strand()));
    }

    @Test
    void moduleInitSetsTheConstants() {
        assertTrue($_init.ACKNOWLEDGEMENT.isFrozen());
        assertTrue(TypeChecker.checkIsType($_init.ACKNOWLEDGEMENT, $_typeref_type_constants.$typeRefType$Acknowledgement));
        ErrorValue error = $_init.SUBSCRIPTION_VERIFICATION_ERROR;
        assertEquals("Subscription verification failed", error.getMessage());
        assertTrue(TypeChecker.checkIsType(error, $_typeref_type_constants.$typeRefType$SubscriptionVerificationError));
        assertTrue(TypeChecker.checkIsType(error, $_typeref_type_constants.$typeRefType$Error));
        // The verification error is a module Error but not a ListenerError.
        assertFalse(TypeChecker.checkIsType(error, $_typeref_type_constants.$typeRefType$ListenerError));
        MapValue detail = (MapValue) error.getDetails();
        assertTrue(detail.isFrozen());
        // The error's frozen detail is a CommonResponse record.
        assertTrue(TypeChecker.checkIsType(detail, $_typeref_type_constants.$typeRefType$CommonResponse));
        assertEquals("Subscription deleted", $_init.SUBSCRIPTION_DELETED_ERROR.getMessage());
        assertTrue($_init.UNSUBSCRIPTION_VERIFICATION_SUCCESS.isFrozen());
        // Start and execute also return nil once init has run.
        assertNull($_init.$moduleStart(strand()));
        assertNull($_init.$moduleExecute(strand()));
    }

    @Test
    void recordsGetTheirDefaultsAndUnknownNamesAreRefused() {
        MapValue client = $_records.createRecordValue("ClientConfiguration");
        assertEquals("2.0", client.get($_string_constants_0.$bString1).toString());
        // This default is a decimal 60, not an int.
        assertEquals(DecimalValue.valueOf(60), client.get($_string_constants_0.$bString4));
        MapValue service = $_records.createRecordValue("SubscriberServiceConfiguration");
        assertEquals(Boolean.FALSE, service.get($_string_constants_0.$bString6));
        assertEquals(Boolean.FALSE, service.get($_string_constants_0.$bString7));
        // This field has no default, so it is absent rather than set to nil.
        assertFalse(service.containsKey($_string_constants_0.$bString154));
        assertThrows(ErrorValue.class, () -> $_records.createRecordValue("Foo"));
    }

    @Test
    void httpClientConfigIsCopiedWithADecimalTimeout() {
        MapValue config = $_records.createRecordValue("ClientConfiguration");
        // The timeout is stored as the int 5.
        config.put($_string_constants_0.$bString4, 5L);
        MapValue http = commons.retrieveHttpClientConfig(strand(), config);
        assertSame(ballerina.http._2.$_init.$type$ClientConfiguration, http.getType());
        // The copied config holds decimal 5, so the int value is converted during the copy.
        assertEquals(DecimalValue.valueOf(5), http.get($_string_constants_0.$bString4));
        assertEquals("2.0", http.get($_string_constants_0.$bString1).toString());
        assertTrue(http.containsKey($_string_constants_0.$bString72));
    }

    @Test
    void errorsAreCreatedByName() {
        BError error = $_errors.createErrorValue("ListenerError", StringUtils.fromString("boom"), null, null);
        assertTrue(TypeChecker.checkIsType(error, $_typeref_type_constants.$typeRefType$ListenerError));
        assertTrue(TypeChecker.checkIsType(error, $_typeref_type_constants.$typeRefType$Error));
        assertEquals("boom", error.getMessage());
        // An unknown error name throws instead of returning a generic error.
        assertThrows(ErrorValue.class, () -> $_errors.createErrorValue("Nope", null, null, null));
    }
}
