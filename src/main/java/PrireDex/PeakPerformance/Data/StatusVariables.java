/*
 * Keeps an ordered list of StatusVariable items and maps it to one XML element, "variables" unless
 * the constructor gets another name. parse rebuilds the list from a node's element children, and
 * ToString writes each item's ToString output inside the wrapper. Items can be found by name or by
 * SVID, and both comparisons ignore case. The numeric findByID overloads convert the number to
 * decimal text and then call the String version.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class StatusVariables extends BaseClass {

    public ArrayList Items;

    public StatusVariables(){
        super();
        Items = new ArrayList();
        nodeName="variables";
    }

    public StatusVariables(String paraNodeName){
        super();
        Items = new ArrayList();
        nodeName=paraNodeName;
    }

    public void add(StatusVariable var){
        Items.add(var);
    }

    public void clear(){
        Items.clear();
    }

    /**
     * Returns the first item whose name matches while ignoring case, or null. Later duplicates are
     * never returned.
     */
    public StatusVariable find(String name){
        StatusVariable statusVariable=null;
        for(int i=0;i<Items.size();i++){
            statusVariable=(StatusVariable)Items.get(i);
            if(statusVariable.name.compareToIgnoreCase(name)==0){
                return statusVariable;
            }
        }
        return null;
    }

    /**
     * Compares the ID as text, not as a number. Example: findByID((byte)5) searches for SVID "5",
     * so a stored "05" does not match. Negative numbers become text such as "-5".
     */
    public StatusVariable findByID(byte byteID){
        return findByID(Byte.toString(byteID));
    }

    public StatusVariable findByID(short shortID){
        return findByID(Short.toString(shortID));
    }

    public StatusVariable findByID(int intID){
        return findByID(Integer.toString(intID));
    }

    public StatusVariable findByID(long longID){
        return findByID(Long.toString(longID));
    }

    /**
     * Applies the same first-match, case-ignoring rule as find, but against SVID. A null stringID
     * throws NullPointerException once the list is non-empty.
     */
    public StatusVariable findByID(String stringID){
        StatusVariable statusVariable=null;
        for(int i=0;i<Items.size();i++){
            statusVariable=(StatusVariable)Items.get(i);
            if(statusVariable.SVID.compareToIgnoreCase(stringID)==0){
                return statusVariable;
            }
        }
        return null;
    }

    @Override
    public void parse(XmlReader xml,Node xmlNode){
        try{
            StatusVariable statusVariable=null;
            Items.clear();
            for(Node xmlItemNode=xmlNode.getFirstChild();xmlItemNode!=null;xmlItemNode=xmlItemNode.getNextSibling()){
                if(xmlItemNode.getNodeType()==Node.ELEMENT_NODE){
                    statusVariable=new StatusVariable();
                    statusVariable.parse(xml,xmlItemNode);
                    Items.add(statusVariable);
                }
            }
        }catch(Exception exception){

        }
    }

    @Override
    public String ToString(){
        XmlTextWriter xmlWriter = new XmlTextWriter();
        StringBuffer tempBuffer = new StringBuffer();
        StatusVariable statusVariable=null;

        xmlWriter.startElement(nodeName);
        for(int i=0;i<Items.size();i++){
            statusVariable=(StatusVariable)Items.get(i);
            tempBuffer.append(statusVariable.ToString());
        }
        xmlWriter.writeRaw(tempBuffer.toString());
        xmlWriter.endElement();
        return xmlWriter.toString();
    }
}
