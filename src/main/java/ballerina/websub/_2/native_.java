/*
 * Two bridges into NativeHttpToWebsubAdaptor. externInit passes an adaptor object and a service
 * object to the adaptor's initialiser. retrieveHttpRequest asks the adaptor for the request behind
 * a message map and checks the answer against the http module's Request type. Each saves its
 * arguments, the copies passed to the native side, and any native result in a frame when the
 * strand yields. On resume after blocking, neither method repeats the native call: a stored panic
 * is rethrown, and retrieveHttpRequest takes the native result from the strand's return value.
 */
package ballerina.websub._2;

import ballerina.websub._2.frames.$frame$externInit;
import ballerina.websub._2.frames.$frame$retrieveHttpRequest;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.websub.NativeHttpToWebsubAdaptor;

public class native_ {
   public static Object externInit(Strand __strand, BObject adaptor, BObject serviceObj) {
      BObject adaptorParam = null;
      BObject serviceParam = null;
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
         $frame$externInit frame = ($frame$externInit)__strand.frames.pop();
         $ret$ = frame._0;
         adaptor = frame._1;
         serviceObj = frame._2;
         adaptorParam = frame.$_param_jobject_var0_$;
         serviceParam = frame.$_param_jobject_var1_$;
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
            // These copies are made only on a fresh start. On resume at state 1 these locals come
            // from the frame.
            adaptorParam = adaptor;
            serviceParam = serviceObj;
         case 1:
            state = 1;
            // A resume after blocking clears the flag and rethrows any stored panic, so the
            // initialiser is not run a second time for one invocation.
            if (__strand.isBlockedOnExtern()) {
               __strand.blockedOnExtern = false;
               if (__strand.panic != null) {
                  BError panic = __strand.panic;
                  __strand.panic = null;
                  throw panic;
               }
            } else {
               // The frame keeps these copies, so a resumed call works with the same objects.
               NativeHttpToWebsubAdaptor.externInit(adaptorParam, serviceParam);
            }

            // A yield inside the native call records the location and BLOCKED status, then falls
            // through into default to push the frame.
            if (!__strand.isYielded()) {
               break;
            }
            location = "ballerina.websub.2.10.0:externInit(native.bal:50)";
            yieldStatus = "BLOCKED";
            // the strand yielded: fall through and save the frame
         default: {
            // The frame holds both the original arguments and their copies so the pop at the top
            // restores all four.
            $frame$externInit frame = new $frame$externInit();
            frame._0 = $ret$;
            frame._1 = adaptor;
            frame._2 = serviceObj;
            frame.$_param_jobject_var0_$ = adaptorParam;
            frame.$_param_jobject_var1_$ = serviceParam;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = location;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            ++__strand.resumeIndex;
            continue;
         }
         // States 2 and 3 return the null result without touching the adaptor.
         case 2:
         case 3:
            break;
         }

         return $ret$;
      }

      return $ret$;
   }

   public static BObject retrieveHttpRequest(Strand __strand, MapValue msg) {
      BMap msgParam = null;
      BObject externResult = null;
      BObject result = null;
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
         $frame$retrieveHttpRequest frame = ($frame$retrieveHttpRequest)__strand.frames.pop();
         result = frame._0;
         msg = frame._1;
         msgParam = frame.$_param_jobject_var0_$;
         externResult = frame.$_ret_jobject_var_$;
         state = frame.state;
         invocation = frame.functionInvocation;
      }

      if (__strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      }
      while($yieldCount$ != 0) {
         $yieldCount$ = 0;
         // Branches that must save the frame break out of this labelled block to the code after
         // it, while finished branches return from inside.
         saveFrame:
         {
            switch(state) {
            case 0:
               // An ErrorValue passes through unchanged and any other Throwable is wrapped as an
               // interop error, so failures in these try blocks reach the caller as runtime
               // errors.
               try {
                  msgParam = (BMap)msg;
               } catch (ErrorValue error) {
                  throw error;
               } catch (Throwable error) {
                  throw ErrorUtils.createInteropError(error);
               }
            // Entered by falling through from state 0 on a fresh call, or directly when a saved
            // frame held state 1.
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                     }

                     // The native call is not repeated; its result is taken from the strand's
                     // return value, cast to BObject.
                     externResult = (BObject)__strand.returnValue;
                  } else {
                     externResult = NativeHttpToWebsubAdaptor.retrieveHttpRequest(msgParam);
                  }

                  // A yield means the native result is not ready, so the cast is skipped and the
                  // frame is saved at state 1; the next call then reads the value from the strand.
                  if (__strand.isYielded()) {
                     location = "ballerina.websub.2.10.0:retrieveHttpRequest(native.bal:54)";
                     yieldStatus = "BLOCKED";
                     break saveFrame;
                  }

                  // checkCast throws a runtime error for a value that does not belong to the http
                  // Request type, so the method either returns such an object or throws.
                  result = (BObject)TypeChecker.checkCast(externResult, ballerina.http._2.$_init.$type$Request);
               } catch (ErrorValue error) {
                  throw error;
               } catch (Throwable error) {
                  throw ErrorUtils.createInteropError(error);
               }
               return result;
            case 2:
            case 3:
               return result;
            // An unknown state runs nothing and goes straight to saving the frame.
            default:
               break saveFrame;
            }
         }

         // save the frame so the strand can resume here
         $frame$retrieveHttpRequest frame = new $frame$retrieveHttpRequest();
         // After the push the count is still zero, so the loop ends and result is returned as it
         // stood, null before the cast has run.
         frame._0 = result;
         frame._1 = msg;
         frame.$_param_jobject_var0_$ = msgParam;
         frame.$_ret_jobject_var_$ = externResult;
         frame.state = state;
         frame.functionInvocation = invocation;
         frame.yieldLocation = location;
         frame.yieldStatus = yieldStatus;
         __strand.frames.push(frame);
         ++__strand.resumeIndex;
      }

      return result;
   }
}
