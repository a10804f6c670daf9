/*
 * Holds one mapping context as a single XML element whose name, value, equipment and desc
 * attributes map onto four string fields. Clone builds a new object and Copy overwrites this one,
 * and each carries all four fields.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class EquipmentMappingContext extends BaseClass
{
    public String Value = "";
    public String Description = "";
    public String EquipmentList = "";

    // Constructor //

    public EquipmentMappingContext() {
        nodeName = "context";
    }

    // Methods

    public void parse(XmlReader xml, Node xmlNode)
    {
        // Unlike the other parse methods here, this one has no try/catch. An exception from the
        // reader therefore reaches the caller, leaving any fields assigned before it updated.
        this.name = xml.getAttribute(xmlNode, "name");
        this.Value = xml.getAttribute(xmlNode, "value");
        this.EquipmentList = xml.getAttribute(xmlNode, "equipment");
        this.Description = xml.getAttribute(xmlNode, "desc");
    }

    public String ToString()
    {
        XmlTextWriter xml = new XmlTextWriter();

        xml.startElement(nodeName);
        xml.setAttribute("name", this.name);
        xml.setAttribute("value", this.Value);
        // The equipment list is stored and written as one undivided string.
        xml.setAttribute("equipment", this.EquipmentList);
        xml.setAttribute("desc", this.Description);
        xml.endElement();

        return xml.toString();
    }

    public EquipmentMappingContext Clone()
    {
        EquipmentMappingContext obj = new EquipmentMappingContext();
        obj.name = this.name;
        obj.Value = this.Value;
        obj.Description = this.Description;
        obj.EquipmentList = this.EquipmentList;
        return obj;
    }

    public void Copy(EquipmentMappingContext source)
    {
        this.name = source.name;
        this.Value = source.Value;
        this.Description = source.Description;
        this.EquipmentList = source.EquipmentList;
    }

}
