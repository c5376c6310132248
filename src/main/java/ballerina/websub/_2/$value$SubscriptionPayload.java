package ballerina.websub._2;

import ballerina.websub._2.frames.$frame$SubscriptionPayload$gen$$0046$0060init$0062;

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
 * Mapping whose five known keys live in Java fields instead of the inherited map, which holds any
 * other key. hub.mode, hub.topic and hub.callback always count as present. hub.secret and
 * hub.lease_seconds count only while their flag is set.
 */
public class $value$SubscriptionPayload<K, V> extends MapValueImpl<K, V> implements  MapValue<K, V> {

    BString hubMode;
    BString hubTopic;
    BString hubCallback;
    BString hubSecret;
    /**
     * Presence flag for hub.secret. get, containsKey, size, the key list, the entries and the
     * values all check it, so an absent key is never reported, whatever the field holds.
     */
    boolean hubSecretIsPresent = false;
    BString hubLeaseSeconds;
    boolean hubLeaseSecondsIsPresent = false;

    /**
     * The init method for this mapping value.
     * @param  value mapping value to be initialized;
     */
    public static Object SubscriptionPayload$gen$$0046$0060init$0062(Strand __strand, MapValue value) {
        Object __ret_val = null;
        int __state = 0;
        boolean __repeat = true;
        String __location = null;
        String __yieldStatus = null;
        int __invocation = 0;
        // A resumeIndex of zero or less means a fresh call, which takes a new invocation number.
        // Otherwise the frame saved by an earlier yield is popped and its state restored.
        if (__strand.resumeIndex <= 0) {
            __invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$SubscriptionPayload$gen$$0046$0060init$0062 f = (($frame$SubscriptionPayload$gen$$0046$0060init$0062)(__strand.frames.pop()));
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
                // Falls through into state 1. Nothing is computed here, so the result is null.
                case 0 :
                    __ret_val = null;
                case 1 :
                    break;
                case 2 :
                    break;
                // Any other state is saved as a frame, and resumeIndex is raised by one. The next
                // call then sees a positive index and pops this same frame. __repeat is already
                // false, so continue leaves the loop and the method returns.
                default :
                    // unknown state: save the frame so the strand can resume here
                    $frame$SubscriptionPayload$gen$$0046$0060init$0062 f = new $frame$SubscriptionPayload$gen$$0046$0060init$0062();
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
        // The key must be a BString. Any other key type fails the cast, and a null key throws.
        return (V) this.get(((BString) k).getValue(), k);
    }

    /**
     * Fetch the value for a given String key and an Object reference.
     * @param  k  field name (String)
     * @param  kRef reference to the field name (Object)
     * @return field value
     */
    public Object get(final String k, final Object kRef) {
        // Matched on the dotted names only. A key such as "hubMode" is not one of these fields and
        // goes to the inherited map.
        switch (k) {
            case "hub.mode":
                return this.hubMode;
            case "hub.topic":
                return this.hubTopic;
            case "hub.callback":
                return this.hubCallback;
            case "hub.secret":
                if (!this.hubSecretIsPresent) {
                    return null;
                }
                return this.hubSecret;
            case "hub.lease_seconds":
                if (!this.hubLeaseSecondsIsPresent) {
                    return null;
                }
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
            case "hub.mode":
                BString hubModeOrigValue = this.hubMode;
                // The cast rejects any value that is not a BString, for required and optional keys
                // alike.
                this.hubMode = (BString) v;
                return hubModeOrigValue;
            case "hub.topic":
                BString hubTopicOrigValue = this.hubTopic;
                this.hubTopic = (BString) v;
                return hubTopicOrigValue;
            case "hub.callback":
                BString hubCallbackOrigValue = this.hubCallback;
                this.hubCallback = (BString) v;
                return hubCallbackOrigValue;
            case "hub.secret":
                BString hubSecretOrigValue = this.hubSecret;
                this.hubSecret = (BString) v;
                // Storing an optional key marks it present. The previous field value is returned,
                // which is null if the key was absent.
                this.hubSecretIsPresent = true;
                return hubSecretOrigValue;
            case "hub.lease_seconds":
                BString hubLeaseSecondsOrigValue = this.hubLeaseSeconds;
                this.hubLeaseSeconds = (BString) v;
                this.hubLeaseSecondsIsPresent = true;
                return hubLeaseSecondsOrigValue;
        }
        return super.putValue((K) kRef, (V) v);
    }

    /**
     * Retrieves the mapping entries.
     * @return set of Map.Entry objects
     */
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps the order: the known keys in declaration order, then the inherited
        // entries.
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
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hub.mode"), this.hubMode));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hub.topic"), this.hubTopic));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hub.callback"), this.hubCallback));
        if (this.hubSecretIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hub.secret"), this.hubSecret));
        }
        if (this.hubLeaseSecondsIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hub.lease_seconds"), this.hubLeaseSeconds));
        }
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
        switch (k) {
            case "hub.mode":
                return true;
            case "hub.topic":
                return true;
            case "hub.callback":
                return true;
            case "hub.secret":
                return this.hubSecretIsPresent;
            case "hub.lease_seconds":
                return this.hubLeaseSecondsIsPresent;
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
        values.add(this.hubCallback);
        if (this.hubSecretIsPresent) {
            values.add(this.hubSecret);
        }
        if (this.hubLeaseSecondsIsPresent) {
            values.add(this.hubLeaseSeconds);
        }
    }

    /**
     * Retrieves the size of the mapping.
     * @return size of the mapping value
     */
    public int size() {
        int size = super.size();
        if (this.hubSecretIsPresent) {
            size = size + 1;
        }
        if (this.hubLeaseSecondsIsPresent) {
            size = size + 1;
        }
        size = size + 3;
        
        return size;
    }

    /**
     * Removes all of the mappings from the mapping values.
     */
    public void clear() {
        // Clearing would drop the three required keys, which remove also refuses.
        throw new UnsupportedOperationException();
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], so the cast holds only when K is BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Add mapping keys.
     * @param keys Set to retrieve keys
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("hub.mode"));
        keys.add(StringUtils.fromString("hub.topic"));
        keys.add(StringUtils.fromString("hub.callback"));
        if (this.hubSecretIsPresent) {
            keys.add(StringUtils.fromString("hub.secret"));
        }
        if (this.hubLeaseSecondsIsPresent) {
            keys.add(StringUtils.fromString("hub.lease_seconds"));
        }
    }

    /**
     * Removes the mapping value for the given key.
     * @param k field name
     * @return removed mapping value
     */
    public V remove(Object k) {
        String fieldName = ((BString) k).getValue();
        // Checked before the key is looked at, so a frozen value rejects every removal, known key
        // or not.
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
            case "hub.mode":
                // Required keys cannot be removed.
                throw new UnsupportedOperationException();
            case "hub.topic":
                throw new UnsupportedOperationException();
            case "hub.callback":
                throw new UnsupportedOperationException();
            case "hub.secret":
                // The flag is cleared and the field set to null, so a later put of hub.secret
                // returns null as its previous value.
                this.hubSecretIsPresent = false;
                BString hubSecretOrigValue = this.hubSecret;
                this.hubSecret = null;
                return hubSecretOrigValue;
            case "hub.lease_seconds":
                this.hubLeaseSecondsIsPresent = false;
                BString hubLeaseSecondsOrigValue = this.hubLeaseSeconds;
                this.hubLeaseSeconds = null;
                return hubLeaseSecondsOrigValue;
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

    public $value$SubscriptionPayload(TypedescValue type) {
        super(type);
    }

    public $value$SubscriptionPayload(Type type) {
        super(type);
    }
    public static void $init(Strand strand, MapValue value) {
        $value$SubscriptionPayload.SubscriptionPayload$gen$$0046$0060init$0062(strand, value);
    }
}
