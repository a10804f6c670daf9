package PrireDex.PeakPerformance.Data;

import static org.junit.Assert.*;

import org.junit.Test;

public class MappingContextQueryTest {

    private static Mapper mapper() {
        Mapper mapper = new Mapper();
        for (String value : new String[] { "1", "2", "2.5" }) {
            MappingContext context = new MappingContext();
            context.name = "C" + value;
            context.Value = value;
            mapper.AddContext(context);
        }
        return mapper;
    }

    private static AvailableEquipment availableEquipment() {
        AvailableEquipment equipment = new AvailableEquipment();
        equipment.parse("<equipmentmapping><contextlist>"
                + "<context name=\"C1\" value=\"1\"/><context name=\"C2\" value=\"2\"/><context name=\"C2.5\" value=\"2.5\"/>"
                + "</contextlist></equipmentmapping>");
        return equipment;
    }

    @Test
    public void mapperQueries() {
        Mapper m = mapper();
        assertEquals("2", m.IsEqual("x", "2").Value);
        assertNull(m.IsEqual("x", "9"));
        assertEquals("2", m.IsEqual("x", (byte) 2).Value);
        assertEquals("2", m.IsEqual("x", (short) 2).Value);
        assertEquals("2", m.IsEqual("x", 2).Value);
        assertNull(m.IsEqual("x", 9L));
        assertEquals("2.5", m.IsEqual("x", 2.5f).Value);
        // 2.0 is written "2.0", which no Value holds.
        assertNull(m.IsEqual("x", 2.0));

        // Both bounds are inclusive, and the ranges compare numbers.
        assertEquals("2", m.IsBetween("x", "2", "2.4").Value);
        assertNull(m.IsBetween("x", "3", "4"));
        assertNull(m.IsBetween("x", "2", "1"));
        assertEquals("1", m.IsBetween("x", (byte) 0, (byte) 1).Value);
        assertNull(m.IsBetween("x", (short) 3, (short) 4));
        assertEquals("2", m.IsBetween("x", 2, 2).Value);
        assertNull(m.IsBetween("x", 3L, 9L));
        assertEquals("2.5", m.IsBetween("x", 2.5f, 3f).Value);
        assertNull(m.IsBetween("x", 2.6, 3.0));

        assertEquals("2.5", m.IsOutside("x", "1", "2").Value);
        assertNull(m.IsOutside("x", "1", "2.5"));
        assertEquals("1", m.IsOutside("x", (byte) 2, (byte) 3).Value);
        assertNull(m.IsOutside("x", (short) 0, (short) 3));
        assertEquals("2", m.IsOutside("x", 0, 1).Value);
        assertNull(m.IsOutside("x", 1L, 3L));
        assertEquals("1", m.IsOutside("x", 1.5f, 3f).Value);
        assertNull(m.IsOutside("x", 1.0, 2.5));

        // The ordering queries compare text: "2" comes after "10".
        assertEquals("2", m.IsGreater("x", "10").Value);
        assertNull(m.IsGreater("x", "3"));
        assertEquals("2", m.IsGreater("x", (byte) 10).Value);
        assertEquals("2.5", m.IsGreater("x", (short) 2).Value);
        assertNull(m.IsGreater("x", 3));
        assertEquals("2", m.IsGreater("x", 10L).Value);
        assertEquals("2", m.IsGreater("x", 1.0f).Value);
        assertNull(m.IsGreater("x", 2.5));

        assertEquals("2.5", m.IsGreaterOrEqual("x", "2.5").Value);
        assertNull(m.IsGreaterOrEqual("x", "3"));
        assertEquals("2", m.IsGreaterOrEqual("x", (byte) 2).Value);
        assertNull(m.IsGreaterOrEqual("x", (short) 3));
        assertEquals("1", m.IsGreaterOrEqual("x", 1).Value);
        assertEquals("2", m.IsGreaterOrEqual("x", 10L).Value);
        assertEquals("2.5", m.IsGreaterOrEqual("x", 2.5f).Value);
        assertNull(m.IsGreaterOrEqual("x", 3.0));

        assertEquals("1", m.IsLess("x", "10").Value);
        assertNull(m.IsLess("x", "1"));
        assertNull(m.IsLess("x", (byte) 0));
        assertEquals("1", m.IsLess("x", (short) 2).Value);
        assertEquals("1", m.IsLess("x", 10).Value);
        assertNull(m.IsLess("x", 1L));
        assertEquals("1", m.IsLess("x", 1.0f).Value);
        assertEquals("1", m.IsLess("x", 2.0).Value);

        assertEquals("1", m.IsLessOrEqual("x", "1").Value);
        assertNull(m.IsLessOrEqual("x", "0"));
        assertEquals("1", m.IsLessOrEqual("x", (byte) 1).Value);
        assertNull(m.IsLessOrEqual("x", (short) 0));
        assertEquals("1", m.IsLessOrEqual("x", 1).Value);
        assertNull(m.IsLessOrEqual("x", -1L));
        assertEquals("1", m.IsLessOrEqual("x", 1.0f).Value);
        assertNull(m.IsLessOrEqual("x", 0.5));

        assertEquals("2.5", m.GetContext("C2.5").Value);
        assertNull(m.GetContext("c1"));
        assertEquals("2", m.ValueOfContext("C2"));
        assertEquals("", m.ValueOfContext("C9"));
    }

    @Test
    public void availableEquipmentQueries() {
        AvailableEquipment e = availableEquipment();
        assertEquals("2", e.IsEqual("x", "2").Value);
        assertNull(e.IsEqual("x", "9"));
        assertEquals("2", e.IsEqual("x", (byte) 2).Value);
        assertEquals("2", e.IsEqual("x", (short) 2).Value);
        assertEquals("2", e.IsEqual("x", 2).Value);
        assertNull(e.IsEqual("x", 9L));
        assertEquals("2.5", e.IsEqual("x", 2.5f).Value);
        assertNull(e.IsEqual("x", 2.0));

        assertEquals("2", e.IsBetween("x", "2", "2.4").Value);
        assertNull(e.IsBetween("x", "2", "1"));
        assertEquals("1", e.IsBetween("x", (byte) 0, (byte) 1).Value);
        assertNull(e.IsBetween("x", (short) 3, (short) 4));
        assertEquals("2", e.IsBetween("x", 2, 2).Value);
        assertNull(e.IsBetween("x", 3L, 9L));
        assertEquals("2.5", e.IsBetween("x", 2.5f, 3f).Value);
        assertNull(e.IsBetween("x", 2.6, 3.0));

        assertEquals("2.5", e.IsOutside("x", "1", "2").Value);
        assertNull(e.IsOutside("x", "1", "2.5"));
        assertEquals("1", e.IsOutside("x", (byte) 2, (byte) 3).Value);
        assertNull(e.IsOutside("x", (short) 0, (short) 3));
        assertEquals("2", e.IsOutside("x", 0, 1).Value);
        assertNull(e.IsOutside("x", 1L, 3L));
        assertEquals("1", e.IsOutside("x", 1.5f, 3f).Value);
        assertNull(e.IsOutside("x", 1.0, 2.5));

        assertEquals("2", e.IsGreater("x", "10").Value);
        assertNull(e.IsGreater("x", "3"));
        assertEquals("2", e.IsGreater("x", (byte) 10).Value);
        assertEquals("2.5", e.IsGreater("x", (short) 2).Value);
        assertNull(e.IsGreater("x", 3));
        assertEquals("2", e.IsGreater("x", 10L).Value);
        assertEquals("2", e.IsGreater("x", 1.0f).Value);
        assertNull(e.IsGreater("x", 2.5));

        assertEquals("2.5", e.IsGreaterOrEqual("x", "2.5").Value);
        assertNull(e.IsGreaterOrEqual("x", "3"));
        assertEquals("2", e.IsGreaterOrEqual("x", (byte) 2).Value);
        assertNull(e.IsGreaterOrEqual("x", (short) 3));
        assertEquals("1", e.IsGreaterOrEqual("x", 1).Value);
        assertEquals("2", e.IsGreaterOrEqual("x", 10L).Value);
        assertEquals("2.5", e.IsGreaterOrEqual("x", 2.5f).Value);
        assertNull(e.IsGreaterOrEqual("x", 3.0));

        assertEquals("1", e.IsLess("x", "10").Value);
        assertNull(e.IsLess("x", "1"));
        assertNull(e.IsLess("x", (byte) 0));
        assertEquals("1", e.IsLess("x", (short) 2).Value);
        assertEquals("1", e.IsLess("x", 10).Value);
        assertNull(e.IsLess("x", 1L));
        assertEquals("1", e.IsLess("x", 1.0f).Value);
        assertEquals("1", e.IsLess("x", 2.0).Value);

        assertEquals("1", e.IsLessOrEqual("x", "1").Value);
        assertNull(e.IsLessOrEqual("x", "0"));
        assertEquals("1", e.IsLessOrEqual("x", (byte) 1).Value);
        assertNull(e.IsLessOrEqual("x", (short) 0));
        assertEquals("1", e.IsLessOrEqual("x", 1).Value);
        assertNull(e.IsLessOrEqual("x", -1L));
        assertEquals("1", e.IsLessOrEqual("x", 1.0f).Value);
        assertNull(e.IsLessOrEqual("x", 0.5));

        EquipmentMappingContext added = new EquipmentMappingContext();
        added.name = "C2";
        added.Value = "late";
        e.AddContext(added);
        assertEquals("2", e.GetContext("C2").Value);
        assertNull(e.GetContext("c1"));
        assertEquals("2.5", e.ValueOfContext("C2.5"));
        assertEquals("", e.ValueOfContext("C9"));
    }
}
