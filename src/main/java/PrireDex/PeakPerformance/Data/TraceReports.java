/*
 * Keeps an ordered list of TraceReport items and maps it to one XML element, "tracereports" unless
 * the constructor gets another name. parse rebuilds the list from a node's element children, and
 * ToString writes each report's ToString output inside the wrapper. Reports can be found by name
 * or by TRID, and both comparisons ignore case. The numeric findByID overloads convert the number
 * to decimal text before searching.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class TraceReports extends BaseClass {

    public ArrayList Items;

    public TraceReports(){
        super();
        Items = new ArrayList();
        nodeName="tracereports";
    }

    public TraceReports(String paraNodeName){
        super();
        Items = new ArrayList();
        nodeName=paraNodeName;
    }

    public void add(TraceReport var){
        Items.add(var);
    }

    public void clear(){
        Items.clear();
    }

    /**
     * Returns the first report whose name matches while ignoring case, or null. A null name throws
     * NullPointerException once the list is non-empty.
     */
    public TraceReport find(String name){
        TraceReport traceReport= null;
        for(int i=0;i<Items.size();i++){
            traceReport=(TraceReport)Items.get(i);
            if(traceReport.name.compareToIgnoreCase(name)==0){
                return traceReport;
            }
        }
        return null;
    }

    /**
     * Compares the ID as text, not as a number. Example: findByID((short)12) looks for TRID "12",
     * so a stored "012" does not match.
     */
    public TraceReport findByID(byte byteID){
        return findByID(Byte.toString(byteID));
    }

    public TraceReport findByID(short shortID){
        return findByID(Short.toString(shortID));
    }

    public TraceReport findByID(int intID){
        return findByID(Integer.toString(intID));
    }

    public TraceReport findByID(long longID){
        return findByID(Long.toString(longID));
    }

    /**
     * Applies the same first-match rule as find, but compares against TRID.
     */
    public TraceReport findByID(String stringID){
        TraceReport traceReport= null;
        for(int i=0;i<Items.size();i++){
            traceReport=(TraceReport)Items.get(i);
            if(traceReport.TRID.compareToIgnoreCase(stringID)==0){
                return traceReport;
            }
        }
        return null;
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        try{
            TraceReport traceReport= null;
            Items.clear();
            for(Node xmlItemNode=xmlNode.getFirstChild();xmlItemNode!=null;xmlItemNode=xmlItemNode.getNextSibling()){
                if(xmlItemNode.getNodeType()==Node.ELEMENT_NODE){
                    traceReport=new TraceReport();
                    traceReport.parse(xml,xmlItemNode);
                    Items.add(traceReport);
                }
            }
        }catch(Exception exception){

        }
    }

    @Override
    public String ToString(){
        XmlTextWriter xml = new XmlTextWriter();
        StringBuffer tempBuffer=new StringBuffer();
        TraceReport traceReport= null;
        xml.startElement(nodeName);
        for(int i=0;i<Items.size();i++){
            traceReport=(TraceReport)Items.get(i);
            // Uses each report's ToString, so the children are written as their "trace" XML
            // elements.
            tempBuffer.append(traceReport.ToString());
        }
        xml.writeRaw(tempBuffer.toString());
        xml.endElement();
        return xml.toString();
    }
}
