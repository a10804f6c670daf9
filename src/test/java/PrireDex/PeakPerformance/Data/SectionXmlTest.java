/*
 * Round-trips each list section and each single item class through parse and ToString, using one
 * helper that takes a constructor reference and works on BaseClass. Each case gives minimal XML
 * plus a fragment that must appear in the written text, usually an attribute that could be
 * dropped. The last test checks that a section left holding a parsed item ends up empty when it is
 * later given the wrong root element or truncated text.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import java.util.function.Supplier;

import org.junit.Test;

public class SectionXmlTest {

    /**
     * Parses the text, checks that the written text holds the given value, and that what was
     * written parses back to the same text.
     */
    private static void roundTrip(Supplier<BaseClass> create, String xml, String value) {
        // Each call to create gives a fresh instance, so the reparse starts empty and cannot pass
        // by keeping state from the first parse.
        BaseClass first = create.get();
        first.parse(xml);
        String written = first.ToString();
        // The written text is the assertion message, so a failure shows what was produced.
        assertTrue(written, written.contains(value));

        BaseClass again = create.get();
        again.parse(written);
        // Writes are compared with each other rather than with the input literal, whose formatting
        // may differ from the writer's.
        assertEquals(written, again.ToString());
    }

    @Test
    public void sectionsReadFromTheirOwnText() {
        // The checked fragment shows txt is written escaped again: "a &lt; b" is decoded on read
        // and re-encoded on write.
        roundTrip(Alarms::new, "<alarms><alarm name=\"A\" id=\"1\" enabled=\"Y\" txt=\"a &lt; b\"/></alarms>", "txt=\"a &lt; b\"");
        roundTrip(Events::new, "<events><event name=\"E\" ceid=\"2\" enabled=\"N\"/></events>", "ceid=\"2\"");
        roundTrip(EquipmentConstants::new, "<equipmentconstants><constant name=\"C\" ecid=\"3\" unit=\"s\"/></equipmentconstants>", "unit=\"s\"");
        // This section is read from a variables root element, while the model fixture wraps its
        // variables in statusvariables.
        roundTrip(StatusVariables::new, "<variables><variable name=\"V\" svid=\"4\" link=\"C\"/></variables>", "link=\"C\"");
        // The parameters of a host command nest item and attributes elements. The fragment checks
        // that the item is written with name before value.
        roundTrip(HostCommands::new, "<hostcommands><hostcommand name=\"H\" rcmd=\"GO\"><parameters><item name=\"P\" value=\"1\"><attributes/></item></parameters></hostcommand></hostcommands>", "<item name=\"P\" value=\"1\"");
        roundTrip(EventReports::new, "<eventreports><eventreport name=\"R\" dataid=\"7\" eventname=\"E\"/></eventreports>", "dataid=\"7\"");
        roundTrip(TraceReports::new, "<tracereports><trace name=\"T\" trid=\"8\" totsmp=\"10\"/></tracereports>", "totsmp=\"10\"");
        roundTrip(Parameters::new, "<parameters><item name=\"P\" dt=\"I4\" max=\"9\"><attributes><attribute name=\"U\" value=\"mm\"/></attributes></item></parameters>", "value=\"mm\"");
        roundTrip(Recipes::new, "<recipes><recipe id=\"R1\" version=\"2\"/></recipes>", "version=\"2\"");
        roundTrip(RecipeSubClasses::new, "<subclasses><subclass name=\"Cleaning\" desc=\"wet\"/></subclasses>", "desc=\"wet\"");
        roundTrip(Mails::new, "<mails><mail name=\"M\" address=\"m@fab.example\" category=\"1\"/></mails>", "address=\"m@fab.example\"");
        // A mapper holds a contextlist of context entries, and the inner context must be written
        // back.
        roundTrip(Mappers::new, "<mappers><mapper name=\"Mp\"><contextlist><context name=\"Lot\" value=\"1\"/></contextlist></mapper></mappers>", "<context name=\"Lot\" value=\"1\"");
        roundTrip(LogicalRecipes::new, "<logicalrecipes><logicalrecipe name=\"LR\" owner=\"o\"/></logicalrecipes>", "owner=\"o\"");
    }

    @Test
    public void itemsReadFromTheirOwnText() {
        roundTrip(Alarm::new, "<alarm name=\"A\" id=\"1\" variables=\"SV1\"/>", "variables=\"SV1\"");
        roundTrip(Event::new, "<event name=\"E\" ceid=\"2\" variables=\"SV2\"/>", "variables=\"SV2\"");
        roundTrip(EquipmentConstant::new, "<constant name=\"C\" ecid=\"3\" max=\"9\"/>", "max=\"9\"");
        roundTrip(StatusVariable::new, "<variable name=\"V\" svid=\"4\" min=\"0\"/>", "min=\"0\"");
        roundTrip(HostCommand::new, "<hostcommand name=\"H\" rcmd=\"GO\"><parameters/></hostcommand>", "rcmd=\"GO\"");
        roundTrip(EventReport::new, "<eventreport name=\"R\" dataid=\"7\" reports=\"R1\"/>", "reports=\"R1\"");
        roundTrip(TraceReport::new, "<trace name=\"T\" trid=\"8\" dsper=\"1\"/>", "dsper=\"1\"");
        // The spcrules attribute of a parameter item must survive even with an empty attributes
        // list.
        roundTrip(Parameter::new, "<item name=\"P\" spcrules=\"R\"><attributes/></item>", "spcrules=\"R\"");
        roundTrip(ParameterAttribute::new, "<attribute name=\"U\" value=\"mm\" dt=\"A\" desc=\"unit\"/>", "desc=\"unit\"");
        roundTrip(Recipe::new, "<recipe id=\"R1\" owner=\"o\"><note>n</note></recipe>", "<note>n</note>");
        roundTrip(RecipeSubClass::new, "<subclass name=\"Testing\" desc=\"t\"/>", "name=\"Testing\"");
        roundTrip(Mail::new, "<mail name=\"M\" category=\"2\" tel=\"5\"/>", "tel=\"5\"");
        roundTrip(User::new, "<user name=\"kim\" category=\"Engineer\"/>", "category=\"Engineer\"");
        roundTrip(Equipment::new, "<equipment name=\"ET\" batchsize=\"5\"><attributes><attribute name=\"Bay\" value=\"3\"/></attributes></equipment>", "<attribute name=\"Bay\" value=\"3\"");
        // Sub-equipment nests recursively, so the inner PM2 must appear in the written text.
        roundTrip(SubEquipment::new, "<subequipment name=\"PM1\" id=\"1\"><attributes/><subequipmentlist><subequipment name=\"PM2\"><attributes/></subequipment></subequipmentlist></subequipment>", "name=\"PM2\"");
        roundTrip(Mapper::new, "<mapper name=\"Mp\" production=\"P\"><contextlist/></mapper>", "production=\"P\"");
        roundTrip(MappingContext::new, "<context name=\"Lot\" value=\"1\" engineering=\"E\"/>", "engineering=\"E\"");
        roundTrip(LogicalRecipe::new, "<logicalrecipe name=\"LR\" desc=\"d\"/>", "desc=\"d\"");
        // AvailableEquipment is read from an equipmentmapping element, and its equipmentmodels
        // attribute must survive.
        roundTrip(AvailableEquipment::new, "<equipmentmapping equipmentmodels=\"Etcher\"><contextlist/></equipmentmapping>", "equipmentmodels=\"Etcher\"");
        roundTrip(EquipmentMappingContext::new, "<context name=\"Lot\" value=\"1\" equipment=\"ET\"/>", "equipment=\"ET\"");
    }

    @Test
    public void textThatIsNotTheSectionLeavesItEmpty() {
        Alarms alarms = new Alarms();
        alarms.parse("<alarms><alarm name=\"A\"/></alarms>");
        // Parsing an events document into Alarms clears the alarm read just before, rather than
        // keeping it.
        alarms.parse("<events><event name=\"E\"/></events>");
        assertTrue(alarms.Items.isEmpty());
        // Unterminated XML also leaves the list empty, and the test expects no exception.
        alarms.parse("<alarms><alarm name=\"A\"");
        assertTrue(alarms.Items.isEmpty());
    }
}
