// Stand-in for the host runtime: an xml value that keeps the parsed document.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.utils.StringUtils;
import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Wraps one parsed DOM document. Unlike the Ballerina runtime, where XmlValue is an abstract base
 * for element, text and sequence values, this stub is one concrete class.
 */
public class XmlValue {
    public final Document document;

    public XmlValue(Document document) {
        this.document = document;
    }

    public static XmlValue parse(String text) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return new XmlValue(factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new ErrorValue(StringUtils.fromString("failed to parse xml: " + e.getMessage()));
        }
    }

    @Override
    public String toString() {
        try {
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new ErrorValue(StringUtils.fromString(e.getMessage()));
        }
    }
}
