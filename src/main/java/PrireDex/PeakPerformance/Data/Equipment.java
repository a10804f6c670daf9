/*
 * Models one piece of equipment as an equipment XML element. It holds string attributes for name,
 * maker, clustering type, port counts, batch size and description, plus a nested collection of
 * constants and a list of parameter attributes. parse fills the string fields with per-field
 * defaults, hands the same node to the constants collection, then reads the optional attributes
 * child. ToString writes the string attributes and the attributes element, but not the constants
 * or the three state codes. Clone and Copy carry only the seven string fields.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class Equipment extends BaseClass
{
    /**
     * These state codes are static final ints inside non-static inner classes, which Java allows
     * because they are compile-time constants. They are read as Equipment.ControlStates.LOCAL and
     * so on.
     */
    public class ControlStates
    {

        public static final int OFFLINE = 0;
        public static final int LOCAL = 1;
        public static final int REMOTE = 2;
    }

    public class CommunicationStates
    {
        public static final int OFF = 0;
        public static final int ON = 1;
    }

    public class ProcessingStates
    {

        public static final int INIT = 0;
        public static final int IDLE = 1;
        public static final int SETUP = 2;
        public static final int READY = 3;
        public static final int PAUSE = 4;
        public static final int PROCESSING = 5;
        public static final int PROCESSINGCOMPLETE = 6;
        public static final int INTERLOCKED = 7;
    }

    public String Name;
    public String Maker;
    public String Type = "None";
    public String LoadPortCount;
    public String UnloadPortCount;
    public String BatchSize;
    public String Description;
    /**
     * The three state fields start at LOCAL, OFF and IDLE. parse never reads them and ToString
     * never writes them, so they exist only in memory.
     */
    public int ControlState = Equipment.ControlStates.LOCAL;
    public int CommunicationState = Equipment.CommunicationStates.OFF;
    public int ProcessingState = Equipment.ProcessingStates.IDLE;
    public String Model = "";
    /**
     * Built with the element name equipmentconstants, which is also that class's default. Being
     * final, it is filled in place by parse rather than replaced.
     */
    public final EquipmentConstants EquipmentConstants = new EquipmentConstants("equipmentconstants");
    public final List Attributes = new ArrayList();

    // Constructor //
    public Equipment()
    {
        this.Name = "";
        this.Maker = "";
        this.Description = "";
        this.LoadPortCount = "1";
        this.UnloadPortCount = "1";
        this.BatchSize = "1";

        nodeName = "equipment";
    }

    // Methods //
    public void parse(XmlReader xml, Node xmlNode)
    {
        try
        {
            this.Name = xml.getAttribute(xmlNode, "name");
            this.Maker = xml.getAttribute(xmlNode, "maker");
            this.Type = xml.getAttribute(xmlNode, "clustered");
            
            if (this.Type.length() == 0) {
            	this.Type = "None";
            }
            
            this.LoadPortCount = xml.getAttribute(xmlNode, "loadports");
            
            // An empty loadports or unloadports attribute gives "0", while an empty batchsize
            // below gives "1". The constructor's "1" port counts apply only when parse is never
            // called.
            if (this.LoadPortCount.length() == 0) {
            	this.LoadPortCount = "0";
            }
            
            this.UnloadPortCount = xml.getAttribute(xmlNode, "unloadports");
            
            if (this.UnloadPortCount.length() == 0) {
            	this.UnloadPortCount = "0";
            }
            
            this.BatchSize = xml.getAttribute(xmlNode, "batchsize");
            
            if (this.BatchSize.length() == 0) {
            	this.BatchSize = "1";
            }
            
            this.Description = xml.getAttribute(xmlNode, "desc");

            // The constants collection receives the equipment node itself. It clears its list and
            // builds one constant from each element child of that node.
            EquipmentConstants.parse(xml, xmlNode);

            // The attributes element is optional; without it the list is left as it is. With it,
            // its items replace those held before.
            Node xmlAttributesNode = xml.getNode(xmlNode, "attributes");
            
            if (xmlAttributesNode != null) {
                this.Attributes.clear();
	            Node xmlNodes = null;
	            ParameterAttribute item = null;
	
	
	            for (xmlNodes = xmlAttributesNode.getFirstChild(); xmlNodes != null;
	                    xmlNodes = xmlNodes.getNextSibling())
	            {
	                if (xmlNodes.getNodeType() == Node.ELEMENT_NODE)
	                {
	                    item = new ParameterAttribute();
	                    item.parse(xml, xmlNodes);
	                    this.Attributes.add(item);
	                }
	            }
            }
        } catch (Exception error)
        {
        	
        }
    }

    public String ToString()
    {

        int ndx;

        XmlTextWriter xmlWriter = new XmlTextWriter();
        StringBuffer sb = new StringBuffer();

        //Parent
        xmlWriter.startElement(this.nodeName);
        xmlWriter.setAttribute("name", this.Name);
        xmlWriter.setAttribute("maker", this.Maker);
        xmlWriter.setAttribute("clustered", this.Type);
        xmlWriter.setAttribute("loadports", this.LoadPortCount);
        xmlWriter.setAttribute("unloadports", this.UnloadPortCount);
        xmlWriter.setAttribute("batchsize", this.BatchSize);
        xmlWriter.setAttribute("desc", this.Description);

        //Attributes
        xmlWriter.startElement("attributes");
        sb = new StringBuffer();

        for (ndx = 0; ndx < this.Attributes.size(); ndx++)
        {

            ParameterAttribute item = (ParameterAttribute)this.Attributes.get(ndx);
            sb.append(item.ToString());
        }

        xmlWriter.writeRaw(sb.toString());
        xmlWriter.endElement();

        //Parent Close
        xmlWriter.endElement();
        return xmlWriter.toString();
    }

    /**
     * Returns a new Equipment with the seven string fields copied. Its Attributes list is empty,
     * and its constants and state codes are at their initial values.
     */
    public Equipment Clone()
    {
        Equipment obj = new Equipment();
        obj.Name = this.Name;
        obj.Description = this.Description;
        obj.Maker = this.Maker;
        obj.Type = this.Type;
        obj.LoadPortCount = this.LoadPortCount;
        obj.UnloadPortCount = this.UnloadPortCount;
        obj.BatchSize = this.BatchSize;
        return obj;

    }

    /**
     * Overwrites the same seven string fields from source, leaving this object's Attributes,
     * constants and state codes as they were.
     */
    public void Copy(Equipment source)
    {
        this.Name = source.Name;
        this.Description = source.Description;
        this.Maker = source.Maker;
        this.Type = source.Type;
        this.LoadPortCount = source.LoadPortCount;
        this.UnloadPortCount = source.UnloadPortCount;
        this.BatchSize = source.BatchSize;
    }
}
