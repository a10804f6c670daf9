/*
 * Keeps an ordered list of Alarm objects parsed from the element children of one alarms element,
 * and writes them back as a single alarms element. parse replaces the list contents, and Find and
 * FindByID scan it in order. ToString nests each alarm's own XML inside the collection element.
 */
package PrireDex.PeakPerformance.Data;

import PrireDex.PeakPerformance.Utility.Xml.XmlReader;
import PrireDex.PeakPerformance.Utility.Xml.XmlTextWriter;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class Alarms extends BaseClass  
{
	/**
	 * Raw list: Find, FindByID and ToString cast each entry to Alarm, so only Alarm objects may be
	 * added.
	 */
	public ArrayList Items = new ArrayList();

    public Alarms() { 
    	nodeName = "alarms";
    }
    
    public void Add(Alarm alarm) {
    	Items.add(alarm);
    }
      
    public void Clear() {
    	Items.clear();
    }

	/**
	 * Returns the first alarm whose name equals the argument ignoring case, or null when none
	 * matches or the list is empty.
	 */
	public Alarm Find(String name) {
		Alarm item = null;

		for (int ndx = 0; ndx < Items.size(); ndx++) {
			item = (Alarm)Items.get(ndx);
			if (item.name.compareToIgnoreCase(name) == 0) {
				return item;
			}
		}

		return null;
	}
	
	public Alarm FindByID(byte id) {
		return FindByID(Byte.toString(id));
	}
	
	public Alarm FindByID(short id) {
		return FindByID(Short.toString(id));
	}

	/**
	 * The numeric overloads compare against the decimal text of the id, so FindByID(7) matches an
	 * ALID of "7" but not "07".
	 */
	public Alarm FindByID(int id) {
		return FindByID(Integer.toString(id));
	}

	public Alarm FindByID(long id) {
		return FindByID(Long.toString(id));
	}
	
	public Alarm FindByID(String id) {
		Alarm item = null;

		for (int ndx = 0; ndx < Items.size(); ndx++) {
			item = (Alarm)Items.get(ndx);
			if (item.ALID.compareToIgnoreCase(id) == 0) {
				return item;
			}
		}

		return null;
	}

    /* parse()
     * 
     *  Usage: Called by superclass to fill collection of alarm objects. 
     */
    public void parse(XmlReader xml, Node xmlNode)
    {
        try {
        	
        	Alarm    alarm = null;
            Node     node = null;
            // Clearing first makes a second parse replace the list rather than append to it. If an
            // exception is thrown partway, the alarms added before it stay in the list.
            Items.clear();

           for (node = xmlNode.getFirstChild(); node != null; node = node.getNextSibling()) {
            	// Only element children become alarms; text and comment nodes between them are
            	// skipped.
            	if (node.getNodeType() == Node.ELEMENT_NODE) {
            		alarm = new Alarm();
            		alarm.parse(xml, node);
            		Items.add(alarm);
            	}
            }    
            
        } catch(Exception e) {
        }
    } 
    
    public String ToString()
    {
         XmlTextWriter xmlWriter = new XmlTextWriter();
         StringBuffer  sb = new StringBuffer(); 

         xmlWriter.startElement(nodeName);
         
         for (int ndx = 0; ndx < Items.size(); ndx++) {
             Alarm alarm = (Alarm)Items.get(ndx);
             sb.append(alarm.ToString());             
         }
         
         // The concatenated child XML goes through writeRaw between the start and end of the
         // collection element.
         xmlWriter.writeRaw(sb.toString());
         xmlWriter.endElement();
         
         return xmlWriter.toString();
    }	
}
