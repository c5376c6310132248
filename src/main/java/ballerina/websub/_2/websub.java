/*
 * Initializes this module's shared values in three chained stages that run on a Strand and can
 * suspend and resume. The first stage sets ACKNOWLEDGEMENT. The second sets
 * SUBSCRIPTION_VERIFICATION_SUCCESS and SUBSCRIPTION_VERIFICATION_ERROR. The third sets the
 * unsubscription success and error values and SUBSCRIPTION_DELETED_ERROR, then calls init.init, so
 * the values are written into $_init in that order. When a call yields, each method pushes a frame
 * of its locals and resume state onto the strand's frame stack and returns, and on re-entry it
 * pops that frame and jumps to the saved state.
 */
package ballerina.websub._2;

import ballerina.lang$0046value._0.value;
import ballerina.websub._2.constants.$_module_constants;
import ballerina.websub._2.constants.$_string_constants_0;
import ballerina.websub._2.constants.$_typeref_type_constants;
import ballerina.websub._2.frames.$frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620;
import ballerina.websub._2.frames.$frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621;
import ballerina.websub._2.frames.$frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds only static methods; the state they share lives in the $_init fields and in the Strand
 * passed to each call.
 */
public class websub {
    /**
     * First stage: builds ACKNOWLEDGEMENT, then runs the second stage and turns its result into
     * this method's result, returning an error unchanged and nil otherwise.
     */
    public static Object $gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620(Strand __strand) {
        Object nextInitResult = null;
        boolean nextInitResultIsNil = false;
        ErrorValue pendingError = null;
        Object funcRetVal = null;
        int resumeIndex = 0;
        boolean returnFlag = true;
        String yieldStatus = null;
        String yieldLocation = null;
        int invocation;
        // Resume from the frame saved when this function last yielded
        if (__strand.resumeIndex <= 0) {
            // A fresh call takes the next invocation number from the strand, while a resumed call
            // reuses the number stored in its frame, so one suspended call keeps the same number
            // across resumptions.
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            // On a yield the deepest stage pushes its frame first and this outer stage pushes
            // last, so on resumption this method is called first and pops the top frame, and the
            // stage it calls then finds its own frame beneath.
            $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620 slf = (($frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620)__strand.frames.pop());
            funcRetVal = slf._0;
            nextInitResult = slf._4;
            nextInitResultIsNil = slf._6;
            pendingError = slf._10;
            resumeIndex = slf.state;
            invocation = slf.functionInvocation;
        }
        // Checked after the state is restored, so a cancelled strand stops before any
        // initialization step runs or repeats.
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // The body runs once because returnFlag is cleared at once; the continue after saving a
        // frame therefore leaves the loop rather than retrying.
        while (returnFlag) {
            returnFlag = false;
            resultChecked: {
                switch (resumeIndex) {
                case 0: 
                    // Only a fresh call at state 0 builds the read-only ACKNOWLEDGEMENT map and
                    // falls through into state 1; a call resumed at state 1 skips this, so the
                    // value is not rebuilt.
                    $_init.ACKNOWLEDGEMENT = (MapValue)(new $typedesc$_ballerina$0047websub$00582$0058Acknowledgement___readonly_(new BIntersectionType("", $_module_constants.$module0, new Type[]{ $_typeref_type_constants.$typeRefType$Acknowledgement, PredefinedTypes.TYPE_READONLY }, $_init.$type$_ballerina$0047websub$00582$0058Acknowledgement___readonly_, 6, true), new MapValue[0]).instantiate(__strand, new BMapInitialValueEntry[0]));
                case 1: 
                    // State 1 is recorded before the call, so a yield inside the second stage
                    // saves state 1 and resumption re-invokes that stage, which then restores its
                    // own frame.
                    resumeIndex = 1;
                    nextInitResult = $gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621(__strand);
                    if (!__strand.isYielded()) {
                        // A nil result means the later stages finished without error; any other
                        // value is handled below as an error.
                        nextInitResultIsNil = nextInitResult == null;
                        break;
                    }
                    // On a yield, control falls through into default to save the frame.
                    yieldLocation = "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620";
                    yieldStatus = "BLOCKED";
                default: 
                    {
                        // Save state so the strand can resume here
                        $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620 slf = new $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00620();
                        slf._0 = funcRetVal;
                        slf._4 = nextInitResult;
                        slf._6 = nextInitResultIsNil;
                        slf._10 = pendingError;
                        slf.state = resumeIndex;
                        slf.functionInvocation = invocation;
                        slf.yieldLocation = yieldLocation;
                        slf.yieldStatus = yieldStatus;
                        __strand.frames.push(slf);
                        __strand.resumeIndex++;
                        continue;
                    }
                case 2: 
                    break;
                // State 3 skips the result check and returns nil; states 4 to 6 return the saved
                // funcRetVal.
                case 3: 
                    break resultChecked;
                case 4: 
                    return funcRetVal;
                case 5: 
                    return funcRetVal;
                case 6: 
                    return funcRetVal;
                } 
                if (!nextInitResultIsNil) {
                    // The non-nil result is cast to an error and returned as is, so a failure in
                    // any later stage surfaces from this first stage.
                    funcRetVal = (ErrorValue)TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_ERROR);
                    return funcRetVal;
                }
                // Confirms the nil case before leaving resultChecked to return nil.
                TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_NULL);
            }
            funcRetVal = null;
            return funcRetVal;
        } 
        // Reached when the loop exits through continue after a yield; the callers in this class
        // test isYielded before they use a returned value.
        return funcRetVal;
    }
    /**
     * Second stage: sets SUBSCRIPTION_VERIFICATION_SUCCESS and builds
     * SUBSCRIPTION_VERIFICATION_ERROR from a message constant, a nil cause and a read-only copy of
     * a fresh CommonResponse detail. It then runs the third stage and maps that result as the
     * first stage does.
     */
    public static Object $gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621(Strand __strand) {
        TypedescValue detailType = null;
        BString errorMessage = null;
        ErrorValue cause = null;
        Object detail = null;
        Object readonlyDetail = null;
        Object nextInitResult = null;
        boolean nextInitResultIsNil = false;
        ErrorValue pendingError = null;
        Object funcRetVal = null;
        int resumeIndex = 0;
        boolean returnFlag = true;
        String yieldStatus = null;
        String yieldLocation = null;
        int invocation;
        // Resume from the frame saved when this function last yielded
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621 slf = (($frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621)__strand.frames.pop());
            funcRetVal = slf._0;
            detailType = slf._1;
            errorMessage = slf._4;
            cause = slf._5;
            detail = slf._8;
            readonlyDetail = slf._9;
            nextInitResult = slf._11;
            nextInitResultIsNil = slf._13;
            pendingError = slf._17;
            resumeIndex = slf.state;
            invocation = slf.functionInvocation;
        }
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        while (returnFlag) {
            returnFlag = false;
            resultChecked: {
                resultReady: {
                    switch (resumeIndex) {
                    case 0: 
                        $_init.SUBSCRIPTION_VERIFICATION_SUCCESS = (MapValue)(new $typedesc$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_(new BIntersectionType("", $_module_constants.$module0, new Type[]{ $_typeref_type_constants.$typeRefType$SubscriptionVerificationSuccess, PredefinedTypes.TYPE_READONLY }, $_init.$type$_ballerina$0047websub$00582$0058SubscriptionVerificationSuccess___readonly_, 6, true), new MapValue[0]).instantiate(__strand, new BMapInitialValueEntry[0]));
                        errorMessage = $_string_constants_0.$bString158;
                        cause = null;
                        detailType = $_init.$typedesce$CommonResponse;
                        // The detail is instantiated from the CommonResponse typedesc with no
                        // initial entries.
                        detail = detailType.instantiate(__strand, new BMapInitialValueEntry[0]);
                    case 1: 
                        // cloneReadOnly can yield, so state 1 is set first; on resume the copy is
                        // taken again from the detail restored from the frame, and the error is
                        // built only once a copy exists.
                        resumeIndex = 1;
                        readonlyDetail = value.cloneReadOnly(__strand, detail);
                        if (__strand.isYielded()) {
                            yieldLocation = "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621(commons.bal:164)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // The error carries the read-only copy as its detail, not the mutable
                        // detail map.
                        $_init.SUBSCRIPTION_VERIFICATION_ERROR = new ErrorValue($_typeref_type_constants.$typeRefType$SubscriptionVerificationError, errorMessage, cause, readonlyDetail);
                    case 2: 
                        resumeIndex = 2;
                        nextInitResult = $gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622(__strand);
                        if (!__strand.isYielded()) {
                            nextInitResultIsNil = nextInitResult == null;
                            // Breaking out of resultReady skips the frame save and goes straight
                            // to the result check.
                            break resultReady;
                        }
                        yieldLocation = "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621";
                        yieldStatus = "BLOCKED";
                        // A plain break leaves the switch and reaches the frame save below.
                        break;
                    case 3: 
                        break resultReady;
                    case 4: 
                        break resultChecked;
                    case 5: 
                        return funcRetVal;
                    case 6: 
                        return funcRetVal;
                    case 7: 
                        return funcRetVal;
                    // Any other state also reaches the frame save and then returns.
                    default: 
                        break;
                    } 
                    // Save state so the strand can resume here
                    $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621 slf = new $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00621();
                    slf._0 = funcRetVal;
                    slf._1 = detailType;
                    slf._4 = errorMessage;
                    slf._5 = cause;
                    // The frame stores detail and readonlyDetail as MapValue, so this cast needs
                    // the instantiated detail to be a map, or null before it is created.
                    slf._8 = (MapValue) detail;
                    slf._9 = (MapValue) readonlyDetail;
                    slf._11 = nextInitResult;
                    slf._13 = nextInitResultIsNil;
                    slf._17 = pendingError;
                    slf.state = resumeIndex;
                    slf.functionInvocation = invocation;
                    slf.yieldLocation = yieldLocation;
                    slf.yieldStatus = yieldStatus;
                    __strand.frames.push(slf);
                    __strand.resumeIndex++;
                    continue;
                }
                // A non-nil result from the third stage is returned as an error, and nil ends this
                // stage with nil.
                if (!nextInitResultIsNil) {
                    funcRetVal = (ErrorValue)TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_ERROR);
                    return funcRetVal;
                }
                TypeChecker.checkCast(nextInitResult, PredefinedTypes.TYPE_NULL);
            }
            funcRetVal = null;
            return funcRetVal;
        } 
        return funcRetVal;
    }
    /**
     * Third stage: sets UNSUBSCRIPTION_VERIFICATION_SUCCESS, builds
     * UNSUBSCRIPTION_VERIFICATION_ERROR and SUBSCRIPTION_DELETED_ERROR, each from its own message
     * constant and its own CommonResponse detail, and returns whatever init.init returns.
     */
    public static Object $gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622(Strand __strand) {
        TypedescValue detailType = null;
        BString errorMessage = null;
        ErrorValue cause = null;
        Object detail = null;
        Object readonlyDetail = null;
        Object funcRetVal = null;
        int resumeIndex = 0;
        boolean returnFlag = true;
        String yieldStatus = null;
        String yieldLocation = null;
        int invocation;
        // Resume from the frame saved when this function last yielded
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622 slf = (($frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622)__strand.frames.pop());
            funcRetVal = slf._0;
            detailType = slf._1;
            errorMessage = slf._4;
            cause = slf._5;
            detail = slf._8;
            readonlyDetail = slf._9;
            resumeIndex = slf.state;
            invocation = slf.functionInvocation;
        }
        if (__strand.cancel) throw ErrorUtils.createCancelledFutureError();
        while (returnFlag) {
            returnFlag = false;
            switch (resumeIndex) {
            case 0: 
                $_init.UNSUBSCRIPTION_VERIFICATION_SUCCESS = (MapValue)(new $typedesc$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_(new BIntersectionType("", $_module_constants.$module0, new Type[]{ $_typeref_type_constants.$typeRefType$UnsubscriptionVerificationSuccess, PredefinedTypes.TYPE_READONLY }, $_init.$type$_ballerina$0047websub$00582$0058UnsubscriptionVerificationSuccess___readonly_, 6, true), new MapValue[0]).instantiate(__strand, new BMapInitialValueEntry[0]));
                errorMessage = $_string_constants_0.$bString159;
                cause = null;
                detailType = $_init.$typedesce$CommonResponse;
                detail = detailType.instantiate(__strand, new BMapInitialValueEntry[0]);
            case 1: 
                resumeIndex = 1;
                // Each read-only copy is its own resume point, states 1 and 2, so a yield during
                // the second copy resumes at state 2 and does not rebuild the first error.
                readonlyDetail = value.cloneReadOnly(__strand, detail);
                if (__strand.isYielded()) {
                    yieldLocation = "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622(commons.bal:170)";
                    yieldStatus = "BLOCKED";
                    break;
                }
                $_init.UNSUBSCRIPTION_VERIFICATION_ERROR = new ErrorValue($_typeref_type_constants.$typeRefType$UnsubscriptionVerificationError, errorMessage, cause, readonlyDetail);
                // errorMessage, cause and detail are reused for the second error; they are
                // overwritten only after UNSUBSCRIPTION_VERIFICATION_ERROR has been built from
                // their earlier values.
                errorMessage = $_string_constants_0.$bString160;
                cause = null;
                detailType = $_init.$typedesce$CommonResponse;
                detail = detailType.instantiate(__strand, new BMapInitialValueEntry[0]);
            case 2: 
                resumeIndex = 2;
                readonlyDetail = value.cloneReadOnly(__strand, detail);
                if (__strand.isYielded()) {
                    yieldLocation = "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622(commons.bal:173)";
                    yieldStatus = "BLOCKED";
                    break;
                }
                $_init.SUBSCRIPTION_DELETED_ERROR = new ErrorValue($_typeref_type_constants.$typeRefType$SubscriptionDeletedError, errorMessage, cause, readonlyDetail);
            case 3: 
                // State 3 is set before init.init so a yield inside it resumes here and calls
                // init.init again, after the three values above are already set.
                resumeIndex = 3;
                // The result of init.init is returned unchanged; the error-or-nil check on it is
                // done by the second stage when this method returns to it.
                funcRetVal = init.init(__strand);
                if (!__strand.isYielded()) {
                    return funcRetVal;
                }
                yieldLocation = "$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622(websub:1)";
                yieldStatus = "BLOCKED";
                break;
            case 4: 
                return funcRetVal;
            case 5: 
                return funcRetVal;
            default: 
                break;
            } 
            // Save state so the strand can resume here
            $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622 slf = new $frame$$gen$ballerina$0047websub$00582$004610$00460$0046$0060init$00622();
            slf._0 = funcRetVal;
            slf._1 = detailType;
            slf._4 = errorMessage;
            slf._5 = cause;
            slf._8 = (MapValue) detail;
            slf._9 = (MapValue) readonlyDetail;
            slf.state = resumeIndex;
            slf.functionInvocation = invocation;
            slf.yieldLocation = yieldLocation;
            slf.yieldStatus = yieldStatus;
            __strand.frames.push(slf);
            // No continue follows, but returnFlag is already false, so after the push the loop
            // ends and funcRetVal goes back to a caller that sees the yield.
            __strand.resumeIndex++;
        } 
        return funcRetVal;
    }
}
