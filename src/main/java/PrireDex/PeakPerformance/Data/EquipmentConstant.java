/*
 * Holds one equipment constant as the attributes name, ecid, value, dt, max, min and unit of one
 * XML element, each kept as a string that starts empty. parse and ToString use the same attribute
 * names, so written output parses back to the same field values.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class EquipmentConstant extends BaseClass
{
    public String ECID = "";
    public String DataType = "";
    public String Maximum = "";
    public String Minimum = "";
    public String Value = "";
    public String Units = "";

    // Constructor //
    public EquipmentConstant()
    {
        nodeName = "constant";
    }

    /**
     * The argument sets the element name used by ToString and by the BaseClass.parse node lookup,
     * not the constant's name field.
     */
    public EquipmentConstant(String name)
    {
        nodeName = name;
    }

    // Methods //
    public void parse(XmlReader xml, Node xmlNode)
    {
        // An exception stops the remaining reads and is ignored, so the fields after it keep their
        // previous values.
        try
        {
            this.name = xml.getAttribute(xmlNode, "name");
            this.ECID = xml.getAttribute(xmlNode, "ecid");
            this.Value = xml.getAttribute(xmlNode, "value");
            this.DataType = xml.getAttribute(xmlNode, "dt");
            this.Maximum = xml.getAttribute(xmlNode, "max");
            this.Minimum = xml.getAttribute(xmlNode, "min");
            this.Units = xml.getAttribute(xmlNode, "unit");
        } catch (Exception ex)
        {
        }
    }

    public String ToString()
    {
        XmlTextWriter xmlWriter = new XmlTextWriter();
		xmlWriter.startElement(this.nodeName);
		xmlWriter.setAttribute("name", this.name);
		xmlWriter.setAttribute("ecid", this.ECID);
		xmlWriter.setAttribute("value", this.Value);
		xmlWriter.setAttribute("dt", this.DataType);
		xmlWriter.setAttribute("max", this.Maximum);
		xmlWriter.setAttribute("min", this.Minimum);
		xmlWriter.setAttribute("unit", this.Units);
		xmlWriter.endElement();		
        return xmlWriter.toString();
    }
}
