/*
 * Holds one alarm definition stored as the attributes name, id, enabled, variables and txt of a
 * single XML element. parse and ToString use the same attribute names, so the output of ToString
 * parses back to the same field values.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class Alarm extends BaseClass
{
    public String ALID;
    public boolean Enabled = false;
    public String ALTXT;
    public String Variables = "";

    public Alarm() {
        nodeName = "alarm";
    }

    public void parse(XmlReader xml, Node xmlNode)
    {
        try {
            name = xml.getAttribute(xmlNode, "name");
            ALID = xml.getAttribute(xmlNode, "id");
            // Any value beginning with capital Y counts as enabled, so "Yes" reads as true and is
            // written back as "Y". The catch ignores exceptions, so one thrown here or later
            // leaves the remaining fields unchanged.
            Enabled = xml.getAttribute(xmlNode, "enabled").startsWith("Y");
            Variables = xml.getAttribute(xmlNode, "variables");
            ALTXT = xml.getAttribute(xmlNode, "txt");
        } catch (Exception ex) {
        	
        }
    }
    
    public String ToString()
    {
        XmlTextWriter xmlWriter = new XmlTextWriter();
        xmlWriter.startElement(nodeName);
        xmlWriter.setAttribute("name", name);
        xmlWriter.setAttribute("id", ALID);
        xmlWriter.setAttribute("enabled", (this.Enabled) ? "Y" : "N");
        xmlWriter.setAttribute("variables", Variables);
        xmlWriter.setAttribute("txt", ALTXT);
        xmlWriter.endElement();        
        return xmlWriter.toString();
    }
}
