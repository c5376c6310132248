package ballerina.websub._2;

import ballerina.websub._2.frames.$frame$SubscriptionVerificationSuccess$gen$$0046$0060init$0062;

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
 * Mapping with two optional keys, headers and body, each held in a Java field with a presence
 * flag. No key is required, so a new value's size counts only inherited entries.
 */
public class $value$SubscriptionVerificationSuccess<K, V> extends MapValueImpl<K, V> implements  MapValue<K, V> {

    MapValue headers;
    /**
     * Presence flag for headers. Every read path checks it, so the key is absent until a put and
     * again after a remove.
     */
    boolean headersIsPresent = false;
    MapValue body;
    boolean bodyIsPresent = false;

    /**
     * The init method for this mapping value.
     * @param  value mapping value to be initialized;
     */
    public static Object SubscriptionVerificationSuccess$gen$$0046$0060init$0062(Strand __strand, MapValue value) {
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
            $frame$SubscriptionVerificationSuccess$gen$$0046$0060init$0062 f = (($frame$SubscriptionVerificationSuccess$gen$$0046$0060init$0062)(__strand.frames.pop()));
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
                    $frame$SubscriptionVerificationSuccess$gen$$0046$0060init$0062 f = new $frame$SubscriptionVerificationSuccess$gen$$0046$0060init$0062();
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
        // An absent key reads as null, the same as a present key holding null. Use containsKey to
        // tell the two apart.
        switch (k) {
            case "headers":
                if (!this.headersIsPresent) {
                    return null;
                }
                return this.headers;
            case "body":
                if (!this.bodyIsPresent) {
                    return null;
                }
                return this.body;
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
            case "headers":
                MapValue headersOrigValue = this.headers;
                // The cast rejects any value that is not a MapValue. Storing the key marks it
                // present and returns the previous field value.
                this.headers = (MapValue) v;
                this.headersIsPresent = true;
                return headersOrigValue;
            case "body":
                MapValue bodyOrigValue = this.body;
                this.body = (MapValue) v;
                this.bodyIsPresent = true;
                return bodyOrigValue;
        }
        return super.putValue((K) kRef, (V) v);
    }

    /**
     * Retrieves the mapping entries.
     * @return set of Map.Entry objects
     */
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // The present known keys come first, in declaration order, then the inherited entries.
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
        if (this.headersIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("headers"), this.headers));
        }
        if (this.bodyIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("body"), this.body));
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
            case "headers":
                return this.headersIsPresent;
            case "body":
                return this.bodyIsPresent;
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
        if (this.headersIsPresent) {
            values.add(this.headers);
        }
        if (this.bodyIsPresent) {
            values.add(this.body);
        }
    }

    /**
     * Retrieves the size of the mapping.
     * @return size of the mapping value
     */
    public int size() {
        int size = super.size();
        if (this.headersIsPresent) {
            size = size + 1;
        }
        if (this.bodyIsPresent) {
            size = size + 1;
        }
        
        return size;
    }

    /**
     * Removes all of the mappings from the mapping values.
     */
    public void clear() {
        // Throws for any contents, although each known key can be removed on its own.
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
        if (this.headersIsPresent) {
            keys.add(StringUtils.fromString("headers"));
        }
        if (this.bodyIsPresent) {
            keys.add(StringUtils.fromString("body"));
        }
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
            case "headers":
                // The flag is cleared first and the field set to null, so a later put returns null
                // as its previous value.
                this.headersIsPresent = false;
                MapValue headersOrigValue = this.headers;
                this.headers = null;
                return headersOrigValue;
            case "body":
                this.bodyIsPresent = false;
                MapValue bodyOrigValue = this.body;
                this.body = null;
                return bodyOrigValue;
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

    public $value$SubscriptionVerificationSuccess(TypedescValue type) {
        super(type);
    }

    public $value$SubscriptionVerificationSuccess(Type type) {
        super(type);
    }
    public static void $init(Strand strand, MapValue value) {
        // The $value$CommonResponse initializer runs on the same value first, and this type's own
        // step runs after it.
        $value$CommonResponse.$init(strand, value);
        $value$SubscriptionVerificationSuccess.SubscriptionVerificationSuccess$gen$$0046$0060init$0062(strand, value);
    }
}
