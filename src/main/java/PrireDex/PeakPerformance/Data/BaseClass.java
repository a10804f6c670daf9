package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;

import org.w3c.dom.Node;

/**
 * Base for the XML-backed data objects. Each subclass sets nodeName, which the string parse
 * overloads use to find their element.
 */
public abstract class BaseClass
{
    public String name = "";
    public boolean isDirty = false;

    protected String nodeName = "";    
    
    // Constructor //

    public BaseClass() {
        isDirty = false;
    }

    // Methods //
    
    protected void setNodeName(String value) {
        nodeName = value;
    }

    public void parse(String xmlData)
    {
        XmlReader xml = new XmlReader();

        parse(xml, xmlData);
    }

    public void parse(XmlReader xml, String xmlData)
    {
        Node xmlNode = null;

        // nodeName must already be set here, because it selects which element of the document is
        // parsed.
        xmlNode = xml.getNode(xmlData, nodeName);
        parse(xml, xmlNode);
    }

    public abstract void parse(XmlReader xml, Node xmlNode);
    public abstract String ToString();

    /**
     * Gives the item's XML, so that a writer that calls toString() on a child writes its XML.
     */
    public String toString() {
        return ToString();
    }

}
