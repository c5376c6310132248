package ballerina.websub._2;

import ballerina.websub._2.frames.$frame$SubscriptionVerification$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mapping with four known keys, all required and held in Java fields. Other keys are stored by
 * MapValueImpl. The keys are the camelCase names, unlike the dotted names used by
 * $value$SubscriptionPayload.
 */
public class $value$SubscriptionVerification<K, V> extends MapValueImpl<K, V> implements  MapValue<K, V> {

    BString hubMode;
    BString hubTopic;
    BString hubChallenge;
    /**
     * Declared as Object, so putValue stores any value here without a cast. The other three keys
     * must hold BString.
     */
    Object hubLeaseSeconds;

    /**
     * The init method for this mapping value.
     * @param  value mapping value to be initialized;
     */
    public static Object SubscriptionVerification$gen$$0046$0060init$0062(Strand __strand, MapValue value) {
        Object __ret_val = null;
        int __state = 0;
        boolean __repeat = true;
        String __location = null;
        String __yieldStatus = null;
        int __invocation = 0;
        // A resumeIndex of zero or less means a fresh call. Otherwise the frame saved by an
        // earlier yield is popped and restored.
        if (__strand.resumeIndex <= 0) {
            __invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$SubscriptionVerification$gen$$0046$0060init$0062 f = (($frame$SubscriptionVerification$gen$$0046$0060init$0062)(__strand.frames.pop()));
            __ret_val = f._1;
            value = f.$__self;
            __state = f.state;
            __invocation = f.functionInvocation;
        }
        // Checked after any restore, so a cancelled strand stops before a step runs.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (__repeat) {
            __repeat = false;
            switch (__state) {
                // Falls through into state 1, and the result is null.
                case 0 :
                    __ret_val = null;
                case 1 :
                    break;
                case 2 :
                    break;
                // An unknown state is pushed as a frame for the next resume. __repeat is false, so
                // continue ends the loop.
                default :
                    // unknown state: save the frame so the strand can resume here
                    $frame$SubscriptionVerification$gen$$0046$0060init$0062 f = new $frame$SubscriptionVerification$gen$$0046$0060init$0062();
                    f._1 = __ret_val;
                    f.$__self = value;
                    f.state = __state;
                    f.functionInvocation = __invocation;
                    f.yieldLocation = __location;
                    f.yieldStatus = __yieldStatus;
                    __strand.frames.push(f);
                    __strand.resumeIndex++;
                    continue;
            }
            return __ret_val;
        }
        return __ret_val;
    }

    /**
     * Provides optimized access to mapping fields.
     * @param  k field name
     * @return field value
     */
    public V get(Object k) {
        return (V) this.get(((BString) k).getValue(), k);
    }

    /**
     * Fetch the value for a given String key and an Object reference.
     * @param  k  field name (String)
     * @param  kRef reference to the field name (Object)
     * @return field value
     */
    public Object get(final String k, final Object kRef) {
        // Matched on the camelCase names only. A dotted key such as "hub.mode" goes to the
        // inherited map.
        switch (k) {
            case "hubMode":
                return this.hubMode;
            case "hubTopic":
                return this.hubTopic;
            case "hubChallenge":
                return this.hubChallenge;
            case "hubLeaseSeconds":
                return this.hubLeaseSeconds;
        }
        return super.get(kRef);
    }

    /**
     * Provides optimized access to mapping fields.
     * @param k field name
     * @param v field value
     * @return previous mapping value
     */
    protected V putValue(K k, V v) {
        return (V) this.putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Store the value for a given String key and an Object reference.
     * @param  k  field name (String)
     * @param  kRef reference to the field name (Object)
     * @param  v field value (Object)
     * @return previous field value
     */
    protected Object putValue(final String k, final Object kRef, final Object v) {
        switch (k) {
            case "hubMode":
                BString hubModeOrigValue = this.hubMode;
                this.hubMode = (BString) v;
                return hubModeOrigValue;
            case "hubTopic":
                BString hubTopicOrigValue = this.hubTopic;
                this.hubTopic = (BString) v;
                return hubTopicOrigValue;
            case "hubChallenge":
                BString hubChallengeOrigValue = this.hubChallenge;
                this.hubChallenge = (BString) v;
                return hubChallengeOrigValue;
            case "hubLeaseSeconds":
                Object hubLeaseSecondsOrigValue = this.hubLeaseSeconds;
                this.hubLeaseSeconds = v;
                return hubLeaseSecondsOrigValue;
        }
        return super.putValue((K) kRef, (V) v);
    }

    /**
     * Retrieves the mapping entries.
     * @return set of Map.Entry objects
     */
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // The order is the known keys in declaration order, then the inherited entries.
        LinkedHashSet<java.util.Map.Entry<K, V>> entrySet = new LinkedHashSet<java.util.Map.Entry<K, V>>();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Add mapping entry.
     * @param entrySet  Set to retrieve entries.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hubMode"), this.hubMode));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hubTopic"), this.hubTopic));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hubChallenge"), this.hubChallenge));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hubLeaseSeconds"),this.hubLeaseSeconds));
    }

    /**
     * Checks whether the given key is a 'key of self' value of the mapping.
     * @return true if given key is recognized as a 'key of self value'; false otherwise
     */
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Checks whether the given key is a 'key of self' value of the mapping.
     * @return true if given key is recognized as a 'key of self value'; false otherwise
     */
    public boolean containsKey(final String k, final Object kRef) {
        // All four keys always count as present, even while their field is null.
        switch (k) {
            case "hubMode":
                return true;
            case "hubTopic":
                return true;
            case "hubChallenge":
                return true;
            case "hubLeaseSeconds":
                return true;
        }
        return super.containsKey(kRef);
    }

    /**
     * Retrieves the mapping value.
     * @return mapping value values
     */
    public Collection<V> values() {
        List<V> values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Get values for mapping.
     * @param values Collection<V> to retrieve values
     */
    private void values(Collection values) {
        values.add(this.hubMode);
        values.add(this.hubTopic);
        values.add(this.hubChallenge);
        values.add(this.hubLeaseSeconds);
    }

    /**
     * Retrieves the size of the mapping.
     * @return size of the mapping value
     */
    public int size() {
        int size = super.size();
        // The four known keys are always counted.
        size = size + 4;
        return size;
    }

    /**
     * Removes all of the mappings from the mapping values.
     */
    public void clear() {
        // Clearing would drop the four required keys, which remove also refuses.
        throw new UnsupportedOperationException();
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Add mapping keys.
     * @param keys Set to retrieve keys
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("hubMode"));
        keys.add(StringUtils.fromString("hubTopic"));
        keys.add(StringUtils.fromString("hubChallenge"));
        keys.add(StringUtils.fromString("hubLeaseSeconds"));
    }

    /**
     * Removes the mapping value for the given key.
     * @param k field name
     * @return removed mapping value
     */
    public V remove(Object k) {
        String fieldName = ((BString) k).getValue();
        // Checked before the key is looked at, so a frozen value rejects every removal.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, k);
    }

    /**
     * Remove mapping value.
     * @param k field name
     * @param kRef reference to the field name
     * @return removed mapping value
     */
    protected Object remove(final String k, final Object kRef) {
        switch (k) {
            case "hubMode":
                // No known key can be removed, because all four are required.
                throw new UnsupportedOperationException();
            case "hubTopic":
                throw new UnsupportedOperationException();
            case "hubChallenge":
                throw new UnsupportedOperationException();
            case "hubLeaseSeconds":
                throw new UnsupportedOperationException();
        }
        return super.remove(kRef);
    }

    /**
     * Populate initial values.
     * @param initialValues entrys to be populated
     */
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$SubscriptionVerification(TypedescValue type) {
        super(type);
    }

    public $value$SubscriptionVerification(Type type) {
        super(type);
    }
    public static void $init(Strand strand, MapValue value) {
        $value$SubscriptionVerification.SubscriptionVerification$gen$$0046$0060init$0062(strand, value);
    }
}
