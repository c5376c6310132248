// Stand-in for the http module's Response object: a status code, headers and a payload.
package ballerina.http._2;

import io.ballerina.runtime.api.values.BString;

public class Response extends Entity {
    public long statusCode = 200;

    public Response() {
        super($_init.$type$Response);
    }

    @Override
    public Object get(BString fieldName) {
        return fieldName.getValue().equals("statusCode") ? (Object) statusCode : null;
    }

    @Override
    public void set(BString fieldName, Object value) {
        if (fieldName.getValue().equals("statusCode")) {
            statusCode = (Long) value;
        }
    }
}
