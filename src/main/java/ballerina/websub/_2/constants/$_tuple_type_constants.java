/*
 * Defines eight tuple types in two phases: $tuple_type_init creates each BTupleType with no
 * members, and $populate_tuple_types later sets each member list. Callers must run them in that
 * order, because each populate step dereferences its field and throws NullPointerException if init
 * has not run. Six types become a pair of strings. Two types, $tupleType0 and $tupleType2, become
 * a string followed by $_array_type_constants.$arrayType3, which must itself be set first or a
 * null member is stored.
 */
package ballerina.websub._2.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the string constants, this class has no static initializer, so nothing here is set until
 * a caller invokes both public methods.
 */
public class $_tuple_type_constants {

    public static BTupleType $tupleType0;
    public static BTupleType $tupleType1;
    public static BTupleType $tupleType2;
    public static BTupleType $tupleType3;
    public static BTupleType $tupleType4;
    public static BTupleType $tupleType5;
    public static BTupleType $tupleType6;
    public static BTupleType $tupleType7;

    private $_tuple_type_constants() {}

    /**
     * Each type gets an empty name and the module from $_module_constants.$module0, so $module0
     * must already be set. Creating the empty objects first lets other types hold references to
     * them before their members are known.
     */
    public static void $tuple_type_init() {
        $tupleType0 = new BTupleType("", $_module_constants.$module0, 6, false, false);
        $tupleType1 = new BTupleType("", $_module_constants.$module0, 6, false, false);
        $tupleType2 = new BTupleType("", $_module_constants.$module0, 6, false, false);
        $tupleType3 = new BTupleType("", $_module_constants.$module0, 6, false, false);
        $tupleType4 = new BTupleType("", $_module_constants.$module0, 6, false, false);
        $tupleType5 = new BTupleType("", $_module_constants.$module0, 6, false, false);
        $tupleType6 = new BTupleType("", $_module_constants.$module0, 6, false, false);
        $tupleType7 = new BTupleType("", $_module_constants.$module0, 6, false, false);
    }

    static void populateStringAndArrayTuple0() {
        BTupleType t = $tupleType0;
        // Marks the type as not self-referencing before its members are set.
        t.setCyclic(false);
        // Each type gets a fresh list, so no two tuple types share a member list.
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add($_array_type_constants.$arrayType3);
        t.setMemberTypes(members, null);
    }

    static void populateStringPairTuple1() {
        BTupleType t = $tupleType1;
        t.setCyclic(false);
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add(PredefinedTypes.TYPE_STRING);
        t.setMemberTypes(members, null);
    }

    static void populateStringAndArrayTuple2() {
        BTupleType t = $tupleType2;
        t.setCyclic(false);
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add($_array_type_constants.$arrayType3);
        t.setMemberTypes(members, null);
    }

    static void populateStringPairTuple3() {
        BTupleType t = $tupleType3;
        t.setCyclic(false);
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add(PredefinedTypes.TYPE_STRING);
        t.setMemberTypes(members, null);
    }

    static void populateStringPairTuple4() {
        BTupleType t = $tupleType4;
        t.setCyclic(false);
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add(PredefinedTypes.TYPE_STRING);
        t.setMemberTypes(members, null);
    }

    static void populateStringPairTuple5() {
        BTupleType t = $tupleType5;
        t.setCyclic(false);
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add(PredefinedTypes.TYPE_STRING);
        t.setMemberTypes(members, null);
    }

    static void populateStringPairTuple6() {
        BTupleType t = $tupleType6;
        t.setCyclic(false);
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add(PredefinedTypes.TYPE_STRING);
        t.setMemberTypes(members, null);
    }

    static void populateStringPairTuple7() {
        BTupleType t = $tupleType7;
        t.setCyclic(false);
        List<Type> members = new ArrayList<>();
        members.add(PredefinedTypes.TYPE_STRING);
        members.add(PredefinedTypes.TYPE_STRING);
        t.setMemberTypes(members, null);
    }

    /**
     * Fills in every tuple type created by $tuple_type_init. Calling it again rebuilds the same
     * member lists on the same objects.
     */
    public static void $populate_tuple_types() {
        populateStringAndArrayTuple0();
        populateStringPairTuple1();
        populateStringAndArrayTuple2();
        populateStringPairTuple3();
        populateStringPairTuple4();
        populateStringPairTuple5();
        populateStringPairTuple6();
        populateStringPairTuple7();
    }
}
