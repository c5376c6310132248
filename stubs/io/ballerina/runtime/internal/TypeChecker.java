// Stand-in for the host runtime: type tests and casts over the kinds of values this runtime has.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.TypeTags;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.math.BigDecimal;
import java.util.Map;

public final class TypeChecker {
    private TypeChecker() {
    }

    /** The type a reference or an intersection stands for. */
    public static Type getImpliedType(Type type) {
        while (true) {
            if (type instanceof BTypeReferenceType) {
                type = ((BTypeReferenceType) type).getReferredType();
            } else if (type instanceof BIntersectionType) {
                type = ((BIntersectionType) type).getEffectiveType();
            } else {
                return type;
            }
        }
    }

    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        // The runtime's own checker decides this through structural type rules, so this stub may
        // let through or reject values that the runtime would not.
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + typeName(value) + "' cannot be cast to '"
                + type.getName() + "'"));
    }

    public static boolean checkIsType(Object value, Type type) {
        if (type instanceof BIntersectionType && ((BIntersectionType) type).readonly && !isReadOnly(value)) {
            return false;
        }
        type = getImpliedType(type);
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.contains(value);
        }
        if (type instanceof BErrorType) {
            if (!(value instanceof ErrorValue)) {
                return false;
            }
            Type valueType = getImpliedType(((ErrorValue) value).getType());
            return type == PredefinedTypes.TYPE_ERROR
                    || valueType instanceof BErrorType && ((BErrorType) valueType).isKindOf((BErrorType) type);
        }
        // Only the presence of required fields is checked here; the runtime's checker also checks
        // each field's value type and rejects extra fields on a closed record.
        if (type instanceof BRecordType) {
            if (!(value instanceof BMap)) {
                return false;
            }
            BMap<?, ?> map = (BMap<?, ?>) value;
            for (BField field : ((BRecordType) type).getFields().values()) {
                if (field.isRequired() && !map.containsKey(StringUtils.fromString(field.name))) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BObjectType) {
            // An object matches only the exact type object it was built with here, while the
            // runtime's checker also accepts objects whose type is structurally compatible.
            return value instanceof BObject && ((BObject) value).getType() == type;
        }
        if (type instanceof BMapType) {
            return isMapOf(value, ((BMapType) type).getConstrainedType());
        }
        if (type instanceof BArrayType || type instanceof BTupleType) {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            // A tuple type accepts any list here, with no check of member types or length, unlike
            // the runtime's checker.
            if (type instanceof BArrayType) {
                Type element = ((BArrayType) type).getElementType();
                for (Object member : ((ArrayValue) value).getValues()) {
                    if (!checkIsType(member, element)) {
                        return false;
                    }
                }
            }
            return true;
        }
        switch (type.getTag()) {
            case TypeTags.NULL:
                return value == null;
            case TypeTags.STRING:
                return value instanceof BString;
            case TypeTags.INT:
                return value instanceof Long;
            case TypeTags.BYTE:
                return value instanceof Long && (Long) value >= 0 && (Long) value <= 255;
            case TypeTags.BOOLEAN:
                return value instanceof Boolean;
            case TypeTags.DECIMAL:
                return value instanceof DecimalValue;
            case TypeTags.XML:
                return value instanceof XmlValue;
            case TypeTags.READONLY:
                return isReadOnly(value);
            case TypeTags.ANY:
            case TypeTags.ANYDATA:
            // Any non-error value passes as json or anydata here, objects included, whereas the
            // runtime's checker rejects objects for those types.
            case TypeTags.JSON:
                return !(value instanceof ErrorValue);
            default:
                return false;
        }
    }

    private static boolean isReadOnly(Object value) {
        if (value instanceof BMap) {
            return ((BMap<?, ?>) value).isFrozen();
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).isFrozen();
        }
        return !(value instanceof BObject);
    }

    private static String typeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof BMap) {
            return ((BMap<?, ?>) value).getType().getName();
        }
        if (value instanceof ErrorValue) {
            return ((ErrorValue) value).getType().getName();
        }
        if (value instanceof BObject) {
            return ((BObject) value).getType().getName();
        }
        return value instanceof BString ? "string" : value.getClass().getSimpleName();
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value == null || value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return DecimalValue.valueOf(((Number) value).longValue());
        }
        if (value instanceof Number) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).doubleValue()));
        }
        return new DecimalValue(new BigDecimal(value.toString()));
    }

    public static long anyToInt(Object value) {
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value.longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return Long.parseLong(value.toString());
    }

    private static boolean isMapOf(Object value, Type constraint) {
        if (!(value instanceof BMap)) {
            return false;
        }
        for (Object v : ((Map<?, ?>) value).values()) {
            if (!checkIsType(v, constraint)) {
                return false;
            }
        }
        return true;
    }
}
