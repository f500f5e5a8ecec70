/*
 * Checks the calculator's reflector count per axis, the ordering of calculated results, the lamp
 * positions of the sample calculation from Gui.calculator, and the loading of the reflector
 * catalog. Each test stands alone; only the layout test runs a full calculation.
 */
package sylevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class CalculatorTest {

    @Test
    void axisCountPassesTheTargetLessTheLoss() {
        assertEquals(8, Calculator.calcNrOffReflectorsOnAxis(8.94, 63.25, 0));
        // Even with a zero second argument the axis still gets one reflector, and a third argument
        // of 10 lowers the first case from 8 to 7.
        assertEquals(1, Calculator.calcNrOffReflectorsOnAxis(8.94, 0, 0));
        assertEquals(7, Calculator.calcNrOffReflectorsOnAxis(8.94, 63.25, 10));
    }

    /**
     * Builds a result holding only the three differences that the ranking compares.
     */
    private static CalculatedResultsData result(double total, double width, double length) {
        CalculatedResultsData data = new CalculatedResultsData();
        data.percentagedifference = total;
        data.percentagedifferencewidth = width;
        data.percentagedifferencelength = length;
        return data;
    }

    @Test
    void rankingIgnoresTheSignAndBreaksTiesOnWidthThenLength() {
        CalculatedResultsData far = result(3, 0, 0);
        CalculatedResultsData nearBelow = result(-1.5, 9, 0);
        CalculatedResultsData tieWideLength = result(1.5, 2, 8);
        CalculatedResultsData tieNarrowLength = result(1.5, -2, 4);
        List<CalculatedResultsData> ranked = new ArrayList<>(List.of(far, nearBelow, tieWideLength, tieNarrowLength));
        // Worked order: nearBelow and both ties share an absolute total of 1.5, so width decides.
        // nearBelow (9) falls behind the two ties (absolute 2 each). Length 4 then puts
        // tieNarrowLength before tieWideLength, and far (3) comes last.
        Collections.sort(ranked);
        assertEquals(List.of(tieNarrowLength, tieWideLength, nearBelow, far), ranked);
    }

    @Test
    void lampsSitInTheMiddleOfEqualCells() {
        for (CalculatedResultsData data : Gui.calculator().get_calculatedResultData()) {
            int n = data.nrOffReflectors_sideA;
            assertEquals(n, data.lamppositionsA.size());
            for (int i = 0; i < n; i++) {
                // The sample room is 2 m wide, so lamp i sits in the middle of the i-th of n equal
                // cells; for n = 2 that is 0.5 and 1.5.
                assertEquals((2 * i + 1) * 2.0 / (2 * n), data.lamppositionsA.get(i).location_m, 1e-9);
            }
            assertEquals(data.nrOffReflectors_sideB, data.lamppositionsB.size());
            assertEquals(n * data.nrOffReflectors_sideB, data.totalnrofflamps);
        }
    }

    @Test
    void catalogGivesEachModelItsRatingsAndAMissingOneGivesNone() {
        ReflectorDatahandler catalog = new ReflectorDatahandler("reflectors.xml");
        assertEquals(2, catalog.get_reflectorDataVector().size());
        ReflectorData box = catalog.getReflectorData("Box 60x60");
        assertEquals("1", box.reflectorBAratio);
        assertEquals("box6060.png", box.reflectorPictureName);
        assertEquals(2, box.ratingVector.size());
        assertEquals("720", box.ratingVector.get(1).ppfd);
        assertTrue(getClass().getResource("/resources/images/" + box.reflectorPictureName) != null);
        assertNull(catalog.getReflectorData("none"));

        // A catalog file that cannot be found gives an empty model list.
        assertTrue(new ReflectorDatahandler("missing.xml").get_reflectorDataVector().isEmpty());
    }
}
