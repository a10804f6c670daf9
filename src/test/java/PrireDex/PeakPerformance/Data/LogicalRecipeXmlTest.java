/*
 * Checks that a logical recipe with mappers and an equipment mapping comes through a write and a
 * read with the same values. It also checks that parsing again replaces, rather than merges, what
 * an earlier parse loaded.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class LogicalRecipeXmlTest {

    @Test
    public void logicalRecipeWrittenReadsBackToTheSameValues() {
        LogicalRecipes first = new LogicalRecipes();
        // The description holds an escaped ampersand. Parsing yields "a & b", and writing must
        // escape it again for the second parse to succeed.
        first.parse("<logicalrecipes><logicalrecipe name=\"Line1\" owner=\"eng1\" password=\"pw\" desc=\"a &amp; b\">"
                + "<users>eng1,eng2</users>"
                + "<mappers><mapper name=\"ByLot\" equipmentmodel=\"Etcher\" equipment=\"ET-01\" production=\"P1\" engineering=\"E1\" desc=\"lots\">"
                + "<contextlist><context name=\"Lot\" value=\"A\" production=\"R1\" engineering=\"R2\" desc=\"first\"/>"
                + "<context name=\"Part\" value=\"B\"/></contextlist></mapper></mappers>"
                + "<equipmentmapping equipmentmodels=\"Etcher\" equipment=\"ET-01,ET-02\">"
                + "<contextlist><context name=\"Lot\" value=\"A\" equipment=\"ET-01\" desc=\"bay\"/></contextlist></equipmentmapping>"
                + "</logicalrecipe></logicalrecipes>");
        LogicalRecipes logicalRecipes = new LogicalRecipes();
        logicalRecipes.parse(first.ToString());
        // The second parse reads the first one's output, so equal text shows that writing and
        // reading agree after a full round trip.
        assertEquals(first.ToString(), logicalRecipes.ToString());

        LogicalRecipe recipe = (LogicalRecipe) logicalRecipes.Items.get(0);
        assertEquals("Line1", recipe.name);
        assertEquals("eng1", recipe.Owner);
        assertEquals("pw", recipe.Password);
        assertEquals("a & b", recipe.Description);
        assertEquals("eng1,eng2", recipe.Users);

        Mapper mapper = (Mapper) recipe.Mappers.Items.get(0);
        assertEquals("ByLot", mapper.name);
        assertEquals("Etcher", mapper.EquipmentModel);
        assertEquals("ET-01", mapper.EquipmentUnitList);
        assertEquals("P1", mapper.RecipesForProduction);
        assertEquals("E1", mapper.RecipesForEngineering);
        assertEquals("lots", mapper.Description);
        // The second context has only a name and a value, and it must still be kept and counted.
        assertEquals(2, mapper.Context.size());
        MappingContext lot = mapper.GetContext("Lot");
        assertEquals("R1", lot.RecipesForProduction);
        assertEquals("R2", lot.RecipesForEngineering);
        assertEquals("first", lot.Description);
        // ValueOfContext returns the Value of the context with that name, here "B".
        assertEquals("B", mapper.ValueOfContext("Part"));

        // The equipmentmapping element fills AvailableEquipment. Its list attributes stay as one
        // comma-separated text, for example "ET-01,ET-02".
        assertEquals("Etcher", recipe.AvailableEquipment.EquipmentModels);
        assertEquals("ET-01,ET-02", recipe.AvailableEquipment.EquipmentUnits);
        EquipmentMappingContext equipment = recipe.AvailableEquipment.GetContext("Lot");
        assertEquals("ET-01", equipment.EquipmentList);
        assertEquals("bay", equipment.Description);
    }

    @Test
    public void reparsingReplacesMappersAndEquipmentMapping() {
        LogicalRecipe recipe = new LogicalRecipe();
        recipe.parse("<logicalrecipe name=\"Line1\"><mappers><mapper name=\"A\"/></mappers>"
                + "<equipmentmapping equipmentmodels=\"Etcher\"><contextlist><context name=\"Lot\"/></contextlist></equipmentmapping></logicalrecipe>");
        // The second XML has an empty mappers element and no equipmentmapping, so both must come
        // back empty rather than keep the first parse's data.
        recipe.parse("<logicalrecipe name=\"Line2\"><mappers/></logicalrecipe>");
        assertEquals("Line2", recipe.name);
        assertTrue(recipe.Mappers.Items.isEmpty());
        assertEquals("", recipe.AvailableEquipment.EquipmentModels);
        assertTrue(recipe.AvailableEquipment.Context.isEmpty());
    }
}
