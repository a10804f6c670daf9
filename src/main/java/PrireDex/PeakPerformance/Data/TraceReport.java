/*
 * Holds one trace report definition as strings and maps it to one XML element named "trace". parse
 * reads the name, trid, dsper, totsmp, repgsz, variables and enabled attributes. ToString writes
 * the same seven back in that order. The constructor starts every field as an empty string.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import org.w3c.dom.Node;

public class TraceReport extends BaseClass {
    public String TRID;
    public String DSPER;
    public String TOTSMP;
    public String REPGSZ;
    public String VariableList;
    public String Enabled;
    public String Description;

    public TraceReport(){
        super();
        TRID="";
        DSPER="";
        TOTSMP="";
        REPGSZ="";
        VariableList="";
        Enabled="";
        Description="";
        nodeName="trace";
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        try{
            name=xml.getAttribute(xmlNode, "name");
            TRID=xml.getAttribute(xmlNode, "trid");
            DSPER=xml.getAttribute(xmlNode, "dsper");
            TOTSMP=xml.getAttribute(xmlNode, "totsmp");
            REPGSZ=xml.getAttribute(xmlNode, "repgsz");
            VariableList=xml.getAttribute(xmlNode, "variables");
            Enabled=xml.getAttribute(xmlNode,"enabled");
        }catch(Exception exception){
        }
    }

    @Override
    public String ToString(){
        XmlTextWriter xml = new XmlTextWriter();
        xml.startElement(nodeName);
        xml.setAttribute("name", name);
        xml.setAttribute("trid", TRID);
        xml.setAttribute("dsper", DSPER);
        xml.setAttribute("totsmp", TOTSMP);
        xml.setAttribute("repgsz", REPGSZ);
        xml.setAttribute("variables", VariableList);
        xml.setAttribute("enabled", Enabled);
        xml.endElement();
        return xml.toString();
    }
}
