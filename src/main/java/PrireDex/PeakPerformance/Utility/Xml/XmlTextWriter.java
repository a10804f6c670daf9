package PrireDex.PeakPerformance.Utility.Xml;

import java.util.ArrayDeque;

/**
 * Writes XML text element by element. Attributes go on the element just started; attribute
 * values and text are escaped, raw markup is not.
 */
public class XmlTextWriter {
    private final StringBuilder text = new StringBuilder();
    private final ArrayDeque<String> openElements = new ArrayDeque<String>();
    private boolean startTagOpen = false;

    public void startElement(String name) {
        closeStartTag();
        text.append('<').append(name);
        openElements.push(name);
        startTagOpen = true;
    }

    /**
     * Starts an element whose content is the given text. endElement closes it.
     */
    public void startElement(String name, String value) {
        startElement(name);
        closeStartTag();
        text.append(escape(value));
    }

    public void setAttribute(String name, String value) {
        text.append(' ').append(name).append("=\"").append(escape(value)).append('"');
    }

    public void writeString(String data) {
        closeStartTag();
        text.append(escape(data));
    }

    public void writeRaw(String data) {
        closeStartTag();
        text.append(data);
    }

    public void endElement() {
        closeStartTag();
        text.append("</").append(openElements.pop()).append('>');
    }

    public String toString() {
        return text.toString();
    }

    private void closeStartTag() {
        if (startTagOpen) {
            text.append('>');
            startTagOpen = false;
        }
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
