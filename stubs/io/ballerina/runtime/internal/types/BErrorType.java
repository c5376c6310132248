// Stand-in for the host runtime: an error type: its detail type and the distinct kinds it belongs to.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.TypeTags;
import io.ballerina.runtime.api.types.Type;

import java.util.ArrayList;
import java.util.List;

public class BErrorType extends BType {
    private Type detailType;
    private final List<BErrorType> kinds = new ArrayList<>();

    public BErrorType(String name, Module pkg) {
        super(name, TypeTags.ERROR, pkg);
    }

    public Type getDetailType() {
        return detailType;
    }

    public void setDetailType(Type detailType) {
        this.detailType = detailType;
    }

    /** Records that every error of this type is also of the given (distinct) error type. */
    public void addKind(BErrorType kind) {
        kinds.add(kind);
    }

    public boolean isKindOf(BErrorType other) {
        if (other == this) {
            return true;
        }
        for (BErrorType kind : kinds) {
            if (kind.isKindOf(other)) {
                return true;
            }
        }
        return false;
    }
}
