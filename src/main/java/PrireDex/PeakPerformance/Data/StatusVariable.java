/*
 * Holds one status variable's settings as strings and maps them to one XML element named
 * "variable". parse reads the name, svid, value, dt, max, min and link attributes. ToString writes
 * the same seven back in that order. The constructor starts every field as an empty string.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class StatusVariable extends BaseClass {
    public String SVID;
    public String DataType;
    public String Maximum;
    public String Minimum;
    public String Value;
    public String ControlLink;
    public String PMTrigger;

    public StatusVariable(){
        super();
        SVID="";
        DataType="";
        Maximum="";
        Minimum="";
        Value="";
        ControlLink="";
        PMTrigger="";
        nodeName="variable";
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        try{
            name=xml.getAttribute(xmlNode, "name");
            SVID=xml.getAttribute(xmlNode,"svid");
            Value=xml.getAttribute(xmlNode,"value");
            DataType=xml.getAttribute(xmlNode,"dt");
            Maximum=xml.getAttribute(xmlNode,"max");
            Minimum=xml.getAttribute(xmlNode,"min");
            ControlLink=xml.getAttribute(xmlNode,"link");
        }catch(Exception exception){
        }
    }

    @Override
    public String ToString(){
        XmlTextWriter xml= new XmlTextWriter();
        xml.startElement(nodeName);
        xml.setAttribute("name", name);
        xml.setAttribute("svid", SVID);
        xml.setAttribute("value", Value);
        xml.setAttribute("dt", DataType);
        xml.setAttribute("max", Maximum);
        xml.setAttribute("min", Minimum);
        xml.setAttribute("link", ControlLink);
        xml.endElement();
        return xml.toString();
    }
}
