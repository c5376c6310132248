package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.frames.$frame$retrieveHttpClientConfig;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Builds an HTTP ClientConfiguration record from eleven fields of config. Each field is read and
 * written under the same string-constant key. The method runs as a resumable state machine on the
 * strand.
 */
public class commons {
   public static MapValue retrieveHttpClientConfig(Strand __strand, MapValue config) {
      BString savedKey7 = null;
      BString savedKey11 = null;
      BString savedKey15 = null;
      BString savedKey19 = null;
      BString savedKey23 = null;
      BString savedKey27 = null;
      BString savedKey31 = null;
      BString savedKey35 = null;
      BString savedKey39 = null;
      BString savedKey43 = null;
      Object result = null;
      int state = 0;
      int $yieldCount$ = 1;
      String location = null;
      String yieldStatus = null;
      int frameIndex;
      // A positive resumeIndex means an earlier yield left this method's frame on the strand's
      // stack. The frame is popped and its locals restored; otherwise a new invocation number is
      // taken.
      if (__strand.resumeIndex <= 0) {
         frameIndex = __strand.functionInvocation++;
      } else {
         // resume from the saved frame
         __strand.resumeIndex--;
         $frame$retrieveHttpClientConfig frame = ($frame$retrieveHttpClientConfig)__strand.frames.pop();
         result = frame._0;
         config = frame._1;
         savedKey7 = frame._7;
         savedKey11 = frame._11;
         savedKey15 = frame._15;
         savedKey19 = frame._19;
         savedKey23 = frame._23;
         savedKey27 = frame._27;
         savedKey31 = frame._31;
         savedKey35 = frame._35;
         savedKey39 = frame._39;
         savedKey43 = frame._43;
         state = frame.state;
         frameIndex = frame.functionInvocation;
      }

      // This is checked after any restore, so a cancelled strand throws whether it is starting
      // fresh or resuming.
      if (__strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }
      // The counter is zeroed at once, so the loop makes a single pass. Every branch either
      // returns or saves a frame and leaves.
      while($yieldCount$ != 0) {
         $yieldCount$ = 0;
         switch(state) {
         case 0: {
            TypedescValue type$ = ballerina.http._2.$_init.$typedesce$ClientConfiguration;
            Object value0 = config.get($_string_constants_0.$bString1);
            // These three fields are cast to MapValue, so a non-null value of another type throws
            // ClassCastException before the record is built.
            MapValue value1 = (MapValue)config.get($_string_constants_0.$bString2);
            MapValue value2 = (MapValue)config.get($_string_constants_0.$bString3);
            // This field is converted to a decimal rather than copied as it stands.
            DecimalValue value3 = TypeChecker.anyToDecimal(config.get($_string_constants_0.$bString4));
            Object value4 = config.get($_string_constants_0.$bString72);
            Object value5 = config.get($_string_constants_0.$bString73);
            Object value6 = config.get($_string_constants_0.$bString74);
            Object value7 = config.get($_string_constants_0.$bString75);
            MapValue value8 = (MapValue)config.get($_string_constants_0.$bString5);
            Object value9 = config.get($_string_constants_0.$bString60);
            Object value10 = config.get($_string_constants_0.$bString76);
            // The array length must equal the number of entries filled in below. A larger size
            // would leave null slots passed to instantiate.
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[11];
            entries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString1, value0);
            entries[1] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString2, value1);
            entries[2] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString3, value2);
            entries[3] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString4, value3);
            entries[4] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString72, value4);
            entries[5] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString73, value5);
            entries[6] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString74, value6);
            entries[7] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString75, value7);
            entries[8] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString5, value8);
            entries[9] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString60, value9);
            entries[10] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString76, value10);
            // Only state 0 builds the record. States 1 and 2 return whatever result was restored
            // from the frame.
            result = type$.instantiate(__strand, entries);
            break;
         }
         case 1:
         case 2:
            break;
         // Reached only for a state outside 0 to 2, which can come only from a restored frame.
         default: {
            // save the frame so the strand can resume here
            $frame$retrieveHttpClientConfig frame = new $frame$retrieveHttpClientConfig();
            // The frame keeps the result typed as a map, so a non-map result fails here.
            frame._0 = (MapValue)result;
            frame._1 = config;
            frame._7 = savedKey7;
            frame._11 = savedKey11;
            frame._15 = savedKey15;
            frame._19 = savedKey19;
            frame._23 = savedKey23;
            frame._27 = savedKey27;
            frame._31 = savedKey31;
            frame._35 = savedKey35;
            frame._39 = savedKey39;
            frame._43 = savedKey43;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = location;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
            continue;
         }
         }

         return (MapValue)result;
      }

      // Reached after a frame is saved, and returns the current result, which may be null.
      return (MapValue)result;
   }
}
