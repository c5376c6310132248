/*
 * Runs the websub module's initialisation, whose only step is handing a runtime environment to the
 * native ModuleUtils.setModule. Both methods use the strand's resumable-call protocol: a positive
 * resume index pops a saved frame, a cancelled strand throws, and a yield records a location and
 * BLOCKED status before a frame is pushed. init calls setModule and pushes its own frame after
 * setModule's. So on resume init pops first, and setModule then finds its own frame on top.
 */
package ballerina.websub._2;

import ballerina.websub._2.frames.$frame$init;
import ballerina.websub._2.frames.$frame$setModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.websub.ModuleUtils;

public class init {
   public static Object init(Strand __strand) {
      Object result = null;
      int state = 0;
      int $yieldCount$ = 1;
      String location = null;
      String yieldStatus = null;
      int invocation;
      if (__strand.resumeIndex <= 0) {
         invocation = __strand.functionInvocation++;
      } else {
         // resume from the saved frame
         __strand.resumeIndex--;
         $frame$init frame = ($frame$init)__strand.frames.pop();
         result = frame._0;
         state = frame.state;
         invocation = frame.functionInvocation;
      }

      if (__strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }
      while($yieldCount$ != 0) {
         $yieldCount$ = 0;
         switch(state) {
         case 0:
         case 1:
            // State 1 is set before the call, so a resumed init calls setModule again, which then
            // restores itself from its own frame.
            state = 1;
            setModule(__strand);
            // Without a yield the work is done and init returns null.
            if (!__strand.isYielded()) {
               result = null;
               break;
            }
            location = "ballerina.websub.2.10.0:init(init.bal:20)";
            yieldStatus = "BLOCKED";
            // the strand yielded: fall through and save the frame
         default: {
            // Reached by falling through after a yield in state 1 or by any unmatched state; the
            // frame keeps the yield location and status with the state.
            $frame$init frame = new $frame$init();
            frame._0 = result;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = location;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
            continue;
         }
         case 2:
         case 3:
            break;
         }

         return result;
      }

      return result;
   }

   public static Object setModule(Strand __strand) {
      Object $ret$ = null;
      int state = 0;
      int $yieldCount$ = 1;
      String location = null;
      String yieldStatus = null;
      int invocation;
      if (__strand.resumeIndex <= 0) {
         invocation = __strand.functionInvocation++;
      } else {
         // resume from the saved frame
         __strand.resumeIndex--;
         $frame$setModule frame = ($frame$setModule)__strand.frames.pop();
         $ret$ = frame._0;
         state = frame.state;
         invocation = frame.functionInvocation;
      }

      if (__strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }
      while($yieldCount$ != 0) {
         $yieldCount$ = 0;
         switch(state) {
         case 0:
         case 1:
            state = 1;
            // Blocked on the extern means the native call already ran before the yield, so the
            // flag is cleared and the call is not repeated; a panic left on the strand is cleared
            // and rethrown.
            if (__strand.isBlockedOnExtern()) {
               __strand.blockedOnExtern = false;
               if (__strand.panic != null) {
                  BError panic = __strand.panic;
                  __strand.panic = null;
                  throw panic;
               }
            } else {
               // A fresh run passes an environment built from this strand, the module name and the
               // function name, with an empty parameter list.
               ModuleUtils.setModule(new BalEnvironment(__strand, $_init.$moduleName, "setModule", new Parameter[0]));
            }

            if (!__strand.isYielded()) {
               break;
            }
            location = "ballerina.websub.2.10.0:setModule(init.bal:23)";
            yieldStatus = "BLOCKED";
            // the strand yielded: fall through and save the frame
         default: {
            $frame$setModule frame = new $frame$setModule();
            frame._0 = $ret$;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = location;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
            continue;
         }
         // States 2 and 3 skip the native call and return the null value.
         case 2:
         case 3:
            break;
         }

         return $ret$;
      }

      return $ret$;
   }
}
