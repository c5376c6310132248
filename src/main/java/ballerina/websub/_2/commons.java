/*
 * Builds a new record from eleven fields of the given config map and instantiates the http
 * module's ClientConfiguration type descriptor with them. The method follows the strand's
 * resumable-call protocol. A fresh call takes a new invocation number. A call made with a positive
 * resume index pops its saved frame and restores result, config and state from it before the state
 * switch runs.
 */
package ballerina.websub._2;

import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.frames.$frame$retrieveHttpClientConfig;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

public class commons {
   public static MapValue retrieveHttpClientConfig(Strand __strand, MapValue config) {
      Object result = null;
      int state = 0;
      int $yieldCount$ = 1;
      String location = null;
      String yieldStatus = null;
      int invocation;
      // A resume index of zero or less marks a fresh call; otherwise the frame on top of the
      // strand's stack belongs to this call and is popped so the locals match where it stopped.
      if (__strand.resumeIndex <= 0) {
         invocation = __strand.functionInvocation++;
      } else {
         // resume from the saved frame
         __strand.resumeIndex--;
         $frame$retrieveHttpClientConfig frame = ($frame$retrieveHttpClientConfig)__strand.frames.pop();
         result = frame._0;
         config = frame._1;
         state = frame.state;
         invocation = frame.functionInvocation;
      }

      if (__strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }
      // The body runs once: the count is cleared at the top and nothing sets it again, so even the
      // default branch's continue ends the loop and reaches the final return.
      while($yieldCount$ != 0) {
         $yieldCount$ = 0;
         switch(state) {
         case 0: {
            TypedescValue type$ = ballerina.http._2.$_init.$typedesce$ClientConfiguration;
            Object httpVersion = config.get($_string_constants_0.$bString1);
            MapValue http1Settings = (MapValue)config.get($_string_constants_0.$bString2);
            MapValue http2Settings = (MapValue)config.get($_string_constants_0.$bString3);
            // The timeout is converted rather than copied, so an integer or float there becomes a
            // decimal; the three settings read as MapValue throw a ClassCastException if they hold
            // a non-map.
            DecimalValue timeout = TypeChecker.anyToDecimal(config.get($_string_constants_0.$bString4));
            Object followRedirects = config.get($_string_constants_0.$bString72);
            Object poolConfig = config.get($_string_constants_0.$bString73);
            Object auth = config.get($_string_constants_0.$bString74);
            Object retryConfig = config.get($_string_constants_0.$bString75);
            MapValue responseLimits = (MapValue)config.get($_string_constants_0.$bString5);
            Object secureSocket = config.get($_string_constants_0.$bString60);
            Object circuitBreaker = config.get($_string_constants_0.$bString76);
            // Each entry reuses the key its value was read with, so the new record keeps the
            // input's field names.
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[11];
            entries[0] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString1, httpVersion);
            entries[1] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString2, http1Settings);
            entries[2] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString3, http2Settings);
            entries[3] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString4, timeout);
            entries[4] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString72, followRedirects);
            entries[5] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString73, poolConfig);
            entries[6] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString74, auth);
            entries[7] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString75, retryConfig);
            entries[8] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString5, responseLimits);
            entries[9] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString60, secureSocket);
            entries[10] = new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString76, circuitBreaker);
            result = type$.instantiate(__strand, entries);
            break;
         }
         // States 1 and 2 do no work and return result as it stands, which is null on a fresh
         // call.
         case 1:
         case 2:
            break;
         // The frame stores result, config and state, and the resume index is raised so the next
         // call on this strand pops it and restarts in that state.
         default: {
            // save the frame so the strand can resume here
            $frame$retrieveHttpClientConfig frame = new $frame$retrieveHttpClientConfig();
            frame._0 = (MapValue)result;
            frame._1 = config;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = location;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
            continue;
         }
         }

         return (MapValue)result;
      }

      return (MapValue)result;
   }
}
