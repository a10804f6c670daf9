package PrireDex.PeakPerformance.Utility.Xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the data classes' XML text through the JDK's DOM and XPath.
 */
public class XmlReader {

    /**
     * Parses the text and returns the node that the XPath path selects from the document, or null
     * where there is none or the text is not XML.
     */
    public Node getNode(String xmlData, String path) {
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // Keeps the parser from printing its own report of a syntax error.
            builder.setErrorHandler(new DefaultHandler());
            Node document = builder.parse(new InputSource(new StringReader(xmlData)));
            return (Node) XPathFactory.newInstance().newXPath().evaluate(path, document, XPathConstants.NODE);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns the first child element of that name, or null.
     */
    public Node getNode(Node node, String name) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Returns the attribute's value, or "" where it is absent.
     */
    public String getAttribute(Node node, String name) {
        return ((Element) node).getAttribute(name);
    }

    /**
     * Returns the text of the child element of that name, or "" where there is none.
     */
    public String getNodeText(Node node, String name) {
        Node child = getNode(node, name);
        return (child == null) ? "" : child.getTextContent();
    }

    /**
     * Returns the node's children written as XML text.
     */
    public static String getInnerXml(Node node) {
        StringWriter text = new StringWriter();
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                transformer.transform(new DOMSource(child), new StreamResult(text));
            }
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
        return text.toString();
    }
}
