/*
 * Checks the value queries of Mapper and of AvailableEquipment against the same four contexts: D
 * with 2, then C with 1, 2 and 2.5. Each query returns the first context in list order whose name
 * matches and whose Value passes the test, or null. IsEqual compares the argument's text with
 * Value. The range queries compare numbers with both bounds inclusive, and the ordering queries
 * compare text. Both classes are held to the same expected results.
 */
package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class MappingContextQueryTest {

    private static Mapper mapper() {
        Mapper mapper = new Mapper();
        // Another context ahead of the queried ones holds a value that the queries look for.
        for (String value : new String[] { "D2", "C1", "C2", "C2.5" }) {
            MappingContext context = new MappingContext();
            // The first character becomes the name and the rest becomes the value, so "C2.5" gives
            // name C and value "2.5".
            context.name = value.substring(0, 1);
            context.Value = value.substring(1);
            mapper.AddContext(context);
        }
        return mapper;
    }

    private static AvailableEquipment availableEquipment() {
        AvailableEquipment equipment = new AvailableEquipment();
        // The same four contexts as the mapper's, in the same order, are built here from XML.
        equipment.parse("<equipmentmapping><contextlist>"
                + "<context name=\"D\" value=\"2\"/><context name=\"C\" value=\"1\"/><context name=\"C\" value=\"2\"/><context name=\"C\" value=\"2.5\"/>"
                + "</contextlist></equipmentmapping>");
        return equipment;
    }

    @Test
    public void mapperQueries() {
        Mapper m = mapper();
        assertEquals("C", m.IsEqual("C", "2").name);
        assertEquals("D", m.IsEqual("D", "2").name);
        // A C context holds "1", but only contexts named D are tested, so the result is null.
        assertNull(m.IsEqual("D", "1"));
        assertNull(m.IsBetween("D", 1, 1));
        assertNull(m.IsEqual("C", "9"));
        // Each numeric overload turns its argument into text before comparing. 2 becomes "2", and
        // 2.5f below becomes "2.5".
        assertEquals("2", m.IsEqual("C", (byte) 2).Value);
        assertEquals("2", m.IsEqual("C", (short) 2).Value);
        assertEquals("2", m.IsEqual("C", 2).Value);
        assertNull(m.IsEqual("C", 9L));
        assertEquals("2.5", m.IsEqual("C", 2.5f).Value);
        // 2.0 is written "2.0", which no Value holds.
        assertNull(m.IsEqual("C", 2.0));

        // Both bounds are inclusive, and the ranges compare numbers.
        assertEquals("2", m.IsBetween("C", "2", "2.4").Value);
        assertNull(m.IsBetween("C", "3", "4"));
        // A lower bound above the upper bound admits no value.
        assertNull(m.IsBetween("C", "2", "1"));
        assertEquals("1", m.IsBetween("C", (byte) 0, (byte) 1).Value);
        assertNull(m.IsBetween("C", (short) 3, (short) 4));
        assertEquals("2", m.IsBetween("C", 2, 2).Value);
        assertNull(m.IsBetween("C", 3L, 9L));
        assertEquals("2.5", m.IsBetween("C", 2.5f, 3f).Value);
        assertNull(m.IsBetween("C", 2.6, 3.0));

        // With bounds 1 and 2 both inclusive, 1 and 2 lie inside, so only 2.5 is outside.
        assertEquals("2.5", m.IsOutside("C", "1", "2").Value);
        assertNull(m.IsOutside("C", "1", "2.5"));
        assertEquals("1", m.IsOutside("C", (byte) 2, (byte) 3).Value);
        assertNull(m.IsOutside("C", (short) 0, (short) 3));
        assertEquals("2", m.IsOutside("C", 0, 1).Value);
        assertNull(m.IsOutside("C", 1L, 3L));
        assertEquals("1", m.IsOutside("C", 1.5f, 3f).Value);
        assertNull(m.IsOutside("C", 1.0, 2.5));

        // The ordering queries compare text: "2" comes after "10".
        assertEquals("2", m.IsGreater("C", "10").Value);
        assertNull(m.IsGreater("C", "3"));
        assertEquals("2", m.IsGreater("C", (byte) 10).Value);
        assertEquals("2.5", m.IsGreater("C", (short) 2).Value);
        assertNull(m.IsGreater("C", 3));
        assertEquals("2", m.IsGreater("C", 10L).Value);
        // 1.0f becomes "1.0", and "1" sorts before "1.0", so the first greater value is "2".
        assertEquals("2", m.IsGreater("C", 1.0f).Value);
        assertNull(m.IsGreater("C", 2.5));

        assertEquals("2.5", m.IsGreaterOrEqual("C", "2.5").Value);
        assertNull(m.IsGreaterOrEqual("C", "3"));
        assertEquals("2", m.IsGreaterOrEqual("C", (byte) 2).Value);
        assertNull(m.IsGreaterOrEqual("C", (short) 3));
        assertEquals("1", m.IsGreaterOrEqual("C", 1).Value);
        assertEquals("2", m.IsGreaterOrEqual("C", 10L).Value);
        assertEquals("2.5", m.IsGreaterOrEqual("C", 2.5f).Value);
        assertNull(m.IsGreaterOrEqual("C", 3.0));

        assertEquals("1", m.IsLess("C", "10").Value);
        assertNull(m.IsLess("C", "1"));
        // No C value sorts below "0" as text.
        assertNull(m.IsLess("C", (byte) 0));
        assertEquals("1", m.IsLess("C", (short) 2).Value);
        assertEquals("1", m.IsLess("C", 10).Value);
        assertNull(m.IsLess("C", 1L));
        assertEquals("1", m.IsLess("C", 1.0f).Value);
        assertEquals("1", m.IsLess("C", 2.0).Value);

        assertEquals("1", m.IsLessOrEqual("C", "1").Value);
        assertNull(m.IsLessOrEqual("C", "0"));
        assertEquals("1", m.IsLessOrEqual("C", (byte) 1).Value);
        assertNull(m.IsLessOrEqual("C", (short) 0));
        assertEquals("1", m.IsLessOrEqual("C", 1).Value);
        // -1L becomes "-1", and "1" sorts after "-" as text, so no value qualifies.
        assertNull(m.IsLessOrEqual("C", -1L));
        assertEquals("1", m.IsLessOrEqual("C", 1.0f).Value);
        assertNull(m.IsLessOrEqual("C", 0.5));

        assertEquals("1", m.GetContext("C").Value);
        // Names are matched with case, so "c" finds nothing.
        assertNull(m.GetContext("c"));
        assertEquals("2", m.ValueOfContext("D"));
        // A missing context gives "" rather than null.
        assertEquals("", m.ValueOfContext("C9"));
    }

    @Test
    public void availableEquipmentQueries() {
        AvailableEquipment e = availableEquipment();
        assertEquals("C", e.IsEqual("C", "2").name);
        assertEquals("D", e.IsEqual("D", "2").name);
        assertNull(e.IsEqual("D", "1"));
        // As text, "2" sorts after "10", so D's value is not less than "10".
        assertNull(e.IsLess("D", "10"));
        assertNull(e.IsEqual("C", "9"));
        assertEquals("2", e.IsEqual("C", (byte) 2).Value);
        assertEquals("2", e.IsEqual("C", (short) 2).Value);
        assertEquals("2", e.IsEqual("C", 2).Value);
        assertNull(e.IsEqual("C", 9L));
        assertEquals("2.5", e.IsEqual("C", 2.5f).Value);
        assertNull(e.IsEqual("C", 2.0));

        assertEquals("2", e.IsBetween("C", "2", "2.4").Value);
        assertNull(e.IsBetween("C", "2", "1"));
        assertEquals("1", e.IsBetween("C", (byte) 0, (byte) 1).Value);
        assertNull(e.IsBetween("C", (short) 3, (short) 4));
        assertEquals("2", e.IsBetween("C", 2, 2).Value);
        assertNull(e.IsBetween("C", 3L, 9L));
        assertEquals("2.5", e.IsBetween("C", 2.5f, 3f).Value);
        assertNull(e.IsBetween("C", 2.6, 3.0));

        assertEquals("2.5", e.IsOutside("C", "1", "2").Value);
        assertNull(e.IsOutside("C", "1", "2.5"));
        assertEquals("1", e.IsOutside("C", (byte) 2, (byte) 3).Value);
        assertNull(e.IsOutside("C", (short) 0, (short) 3));
        assertEquals("2", e.IsOutside("C", 0, 1).Value);
        assertNull(e.IsOutside("C", 1L, 3L));
        assertEquals("1", e.IsOutside("C", 1.5f, 3f).Value);
        assertNull(e.IsOutside("C", 1.0, 2.5));

        assertEquals("2", e.IsGreater("C", "10").Value);
        assertNull(e.IsGreater("C", "3"));
        assertEquals("2", e.IsGreater("C", (byte) 10).Value);
        assertEquals("2.5", e.IsGreater("C", (short) 2).Value);
        assertNull(e.IsGreater("C", 3));
        assertEquals("2", e.IsGreater("C", 10L).Value);
        assertEquals("2", e.IsGreater("C", 1.0f).Value);
        assertNull(e.IsGreater("C", 2.5));

        assertEquals("2.5", e.IsGreaterOrEqual("C", "2.5").Value);
        assertNull(e.IsGreaterOrEqual("C", "3"));
        assertEquals("2", e.IsGreaterOrEqual("C", (byte) 2).Value);
        assertNull(e.IsGreaterOrEqual("C", (short) 3));
        assertEquals("1", e.IsGreaterOrEqual("C", 1).Value);
        assertEquals("2", e.IsGreaterOrEqual("C", 10L).Value);
        assertEquals("2.5", e.IsGreaterOrEqual("C", 2.5f).Value);
        assertNull(e.IsGreaterOrEqual("C", 3.0));

        assertEquals("1", e.IsLess("C", "10").Value);
        assertNull(e.IsLess("C", "1"));
        assertNull(e.IsLess("C", (byte) 0));
        assertEquals("1", e.IsLess("C", (short) 2).Value);
        assertEquals("1", e.IsLess("C", 10).Value);
        assertNull(e.IsLess("C", 1L));
        assertEquals("1", e.IsLess("C", 1.0f).Value);
        assertEquals("1", e.IsLess("C", 2.0).Value);

        assertEquals("1", e.IsLessOrEqual("C", "1").Value);
        assertNull(e.IsLessOrEqual("C", "0"));
        assertEquals("1", e.IsLessOrEqual("C", (byte) 1).Value);
        assertNull(e.IsLessOrEqual("C", (short) 0));
        assertEquals("1", e.IsLessOrEqual("C", 1).Value);
        assertNull(e.IsLessOrEqual("C", -1L));
        assertEquals("1", e.IsLessOrEqual("C", 1.0f).Value);
        assertNull(e.IsLessOrEqual("C", 0.5));

        EquipmentMappingContext added = new EquipmentMappingContext();
        added.name = "D";
        added.Value = "late";
        e.AddContext(added);
        // The added context also has the name D, but GetContext returns the first match, so "2" is
        // still found.
        assertEquals("2", e.GetContext("D").Value);
        assertNull(e.GetContext("c"));
        assertEquals("1", e.ValueOfContext("C"));
        // ValueOfContext gives "" for a name with no context, as in the mapper.
        assertEquals("", e.ValueOfContext("C9"));
    }
}
