/*
 * Checks lookups on an equipment model's collections by name, by ID given as byte, short, int,
 * long or text, and by duplicate name. Every test parses its own model from the same XML, which
 * holds one or two entries per collection, so no test sees another's changes. Name lookups are
 * expected to ignore case, except recipe IDs and attribute names. Duplicate checks ignore case for
 * recipes as well.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class FindTest {

    private static EquipmentModel model() {
        EquipmentModel model = new EquipmentModel();
        // Two alarms are given the IDs "07" and "7", so a numeric lookup can show which text form
        // it matches.
        model.parse("<model name=\"Etcher\">"
                + "<alarms><alarm name=\"DoorOpen\" id=\"07\"/><alarm name=\"LowVacuum\" id=\"7\"/></alarms>"
                + "<events><event name=\"LotStart\" ceid=\"20\"/></events>"
                + "<equipmentconstants><constant name=\"MaxTemp\" ecid=\"30\"/></equipmentconstants>"
                + "<statusvariables><variable name=\"Pressure\" svid=\"10\"/></statusvariables>"
                + "<hostcommands><hostcommand name=\"Start\" rcmd=\"100\"><parameters/></hostcommand></hostcommands>"
                + "<tracereports><trace name=\"Temps\" trid=\"5\"/></tracereports>"
                + "<eventreports><eventreport name=\"LotReport\"/></eventreports>"
                + "<recipes><recipe id=\"ETCH-01\"/></recipes>"
                + "<controlparameters><item name=\"Power\"><attributes><attribute name=\"Unit\" value=\"W\"/></attributes></item></controlparameters>"
                + "</model>");
        return model;
    }

    @Test
    public void findsByNameAndByEachTypedID() {
        EquipmentModel model = model();

        // Find ignores case, so "lowvacuum" finds the alarm named LowVacuum.
        assertEquals("7", model.Alarms.Find("lowvacuum").ALID);
        // IDs are compared as decimal text, so 7 finds "7" and not "07".
        assertEquals("LowVacuum", model.Alarms.FindByID((byte) 7).name);
        assertEquals("LowVacuum", model.Alarms.FindByID((short) 7).name);
        assertEquals("LowVacuum", model.Alarms.FindByID(7).name);
        assertEquals("LowVacuum", model.Alarms.FindByID(7L).name);
        // Text IDs are compared as they are written, so "07" finds only DoorOpen.
        assertEquals("DoorOpen", model.Alarms.FindByID("07").name);

        // assertSame requires the name lookup and every ID lookup to return one and the same
        // object, not an equal copy.
        Event event = model.Events.Find("LOTSTART");
        assertSame(event, model.Events.FindByID((byte) 20));
        assertSame(event, model.Events.FindByID((short) 20));
        assertSame(event, model.Events.FindByID(20));
        assertSame(event, model.Events.FindByID(20L));

        EquipmentConstant constant = model.EquipmentConstants.Find("maxtemp");
        assertSame(constant, model.EquipmentConstants.FindByID((byte) 30));
        assertSame(constant, model.EquipmentConstants.FindByID((short) 30));
        assertSame(constant, model.EquipmentConstants.FindByID(30));
        assertSame(constant, model.EquipmentConstants.FindByID(30L));

        // StatusVariables and TraceReports spell their lookups find and findByID in lower case.
        StatusVariable variable = model.StatusVariables.find("PRESSURE");
        assertSame(variable, model.StatusVariables.findByID((byte) 10));
        assertSame(variable, model.StatusVariables.findByID((short) 10));
        assertSame(variable, model.StatusVariables.findByID(10));
        assertSame(variable, model.StatusVariables.findByID(10L));

        HostCommand command = model.HostCommands.Find("start");
        assertSame(command, model.HostCommands.FindByID((byte) 100));
        assertSame(command, model.HostCommands.FindByID((short) 100));
        assertSame(command, model.HostCommands.FindByID(100));
        assertSame(command, model.HostCommands.FindByID(100L));

        TraceReport trace = model.TraceReports.find("temps");
        assertSame(trace, model.TraceReports.findByID((byte) 5));
        assertSame(trace, model.TraceReports.findByID((short) 5));
        assertSame(trace, model.TraceReports.findByID(5));
        assertSame(trace, model.TraceReports.findByID(5L));

        assertEquals("LotReport", model.EventReports.Find("lotreport").name);
        assertEquals("ETCH-01", model.Recipes.find("ETCH-01").ID);
        Parameter power = model.ControlParameters.Find("POWER");
        // The control parameter is found by name regardless of case, and its attribute is then
        // found by its exact name.
        assertEquals("W", power.FindAttribute("Unit").Value);
    }

    @Test
    public void missingNamesAndIDsGiveNull() {
        EquipmentModel model = model();

        assertNull(model.Alarms.Find("Smoke"));
        // No alarm has ID 8, so the result is null rather than the nearest entry.
        assertNull(model.Alarms.FindByID(8));
        assertNull(model.Events.FindByID("21"));
        assertNull(model.EquipmentConstants.Find("MinTemp"));
        assertNull(model.StatusVariables.findByID("11"));
        // Host command IDs are matched as text, and "STOP" matches no ID, so the result is null.
        assertNull(model.HostCommands.FindByID("STOP"));
        assertNull(model.TraceReports.find("Flows"));
        assertNull(model.EventReports.Find("Other"));
        assertNull(model.ControlParameters.Find("Gas"));
        // Recipe IDs and attribute names are matched with case.
        assertNull(model.Recipes.find("etch-01"));
        assertNull(((Parameter) model.ControlParameters.Items.get(0)).FindAttribute("unit"));
    }

    @Test
    public void detectsDuplicates() {
        EquipmentModel model = model();
        // Duplicate checks ignore case, so "LOTREPORT" counts as a duplicate of LotReport.
        assertTrue(model.EventReports.IsDuplicate("LOTREPORT"));
        assertFalse(model.EventReports.IsDuplicate("Other"));
        // isDuplicate ignores case even for recipes, although find("etch-01") returns null for the
        // same model.
        assertTrue(model.Recipes.isDuplicate("etch-01"));
        assertFalse(model.Recipes.isDuplicate("ETCH-02"));

        Parameter power = (Parameter) model.ControlParameters.Items.get(0);
        // Attribute names are checked with case, so "UNIT" is not a duplicate of "Unit".
        assertTrue(power.IsDuplicate("Unit"));
        assertFalse(power.IsDuplicate("UNIT"));

        // These collections are parsed on their own rather than through a model, and each one
        // ignores case in IsDuplicate.
        Mails mails = new Mails();
        mails.parse("<mails><mail name=\"Ops\" category=\"0\"/></mails>");
        assertTrue(mails.IsDuplicate("OPS"));
        assertFalse(mails.IsDuplicate("Boss"));

        Mappers mappers = new Mappers();
        mappers.parse("<mappers><mapper name=\"A1\"/></mappers>");
        assertTrue(mappers.IsDuplicate("a1"));
        assertFalse(mappers.IsDuplicate("A2"));

        LogicalRecipes logicalRecipes = new LogicalRecipes();
        logicalRecipes.parse("<logicalrecipes><logicalrecipe name=\"Line1\"/></logicalrecipes>");
        assertTrue(logicalRecipes.IsDuplicate("LINE1"));
        assertFalse(logicalRecipes.IsDuplicate("Line2"));

        RecipeSubClasses subClasses = new RecipeSubClasses();
        subClasses.parse("<subclasses><subclass name=\"Cleaning\"/></subclasses>");
        assertTrue(subClasses.isDuplicate("CLEANING"));
        assertFalse(subClasses.isDuplicate("Testing"));
    }
}
