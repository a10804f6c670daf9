/*
 * Tests that Message reads a service request into its header fields, method ID, reply flag, error
 * text and body, and writes it back as text that parses again to the same values. It also covers a
 * reply's flag and error surviving a round trip, what clear() resets, and the error text set when
 * the service or method element is missing.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class MessageTest {

    /**
     * The service element carries the header attributes. The inner markup of the method element
     * becomes Body, with its entities left escaped.
     */
    private static final String REQUEST = "<service id=\"RecipeService\" source=\"host\" target=\"ET-01\" tid=\"42\">"
            + "<method id=\"Upload\"><recipe id=\"R1\"><note>a &amp; b</note></recipe></method></service>";

    @Test
    public void requestReadAndWrittenBack() {
        Message message = new Message();
        message.parse(REQUEST);
        assertEquals("RecipeService", message.Hdr.ServiceID);
        assertEquals("host", message.Hdr.SourceName);
        assertEquals("ET-01", message.Hdr.TargetName);
        assertEquals(42, message.Hdr.TransactionNumber);
        assertEquals("Upload", message.ID);
        assertFalse(message.IsReply);
        assertEquals("", message.Error);
        // Body keeps "&amp;" as written instead of decoding it.
        assertEquals("<recipe id=\"R1\"><note>a &amp; b</note></recipe>", message.Body);

        String written = message.ToString();
        // A request is written with no reply attribute at all, and reparsing still gives IsReply
        // false.
        assertFalse(written.contains("reply="));
        Message again = new Message();
        again.parse(written);
        assertFalse(again.IsReply);
        assertEquals("Upload", again.ID);
        assertEquals(42, again.Hdr.TransactionNumber);
        assertEquals(message.Body, again.Body);
    }

    @Test
    public void replyKeepsItsFlagAndError() {
        Message message = new Message();
        message.parse(REQUEST);
        message.IsReply = true;
        // The error holds angle brackets, so the written text must escape them for the reparse to
        // return the same string.
        message.Error = "busy <retry>";

        Message reply = new Message();
        reply.parse(message.ToString());
        assertTrue(reply.IsReply);
        assertEquals("busy <retry>", reply.Error);

        // clear() resets the reply flag, error and body, but ID and the header keep their parsed
        // values.
        reply.clear();
        assertFalse(reply.IsReply);
        assertEquals("", reply.Error);
        assertEquals("", reply.Body);
        assertEquals("Upload", reply.ID);
        assertEquals("RecipeService", reply.Hdr.ServiceID);
    }

    @Test
    public void missingServiceOrMethod() {
        Message message = new Message();
        message.parse("not a message");
        assertTrue(message.Error, message.Error.contains("could not find service"));

        // A root element other than service fails the same way as text that is not XML.
        message.parse("<request tid=\"1\"/>");
        assertTrue(message.Error, message.Error.contains("could not find service"));

        // ServiceID is filled before the method lookup fails, and the parse's own failure message
        // replaces the error attribute found in the text.
        message.parse("<service id=\"S\" tid=\"1\" error=\"old\"/>");
        assertTrue(message.Error, message.Error.contains("could not find method"));
        assertEquals("S", message.Hdr.ServiceID);
    }
}
