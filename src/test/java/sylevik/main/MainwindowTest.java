/*
 * Tests the main window from start to end: start-up through SyleVik.main, calculations entered
 * through the Gui helpers, rejected room sizes, closing and reopening the result window, and the
 * About menu. Results are checked through the table's string cells and through exact label texts
 * in the result window. After each test all windows are disposed through Gui.disposeAll.
 */
package sylevik.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sylevik.Gui.button;
import static sylevik.Gui.calculate;
import static sylevik.Gui.find;
import static sylevik.Gui.showing;

import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.AboutWindow;
import sylevik.Gui;
import sylevik.gui.Resultwindow;

class MainwindowTest {

    @BeforeAll
    static void usDecimals() {
        // Fixes the dot as the decimal separator for the expected label texts and the parsed table
        // cells.
        Locale.setDefault(Locale.US);
    }

    @AfterEach
    void closeWindows() throws Exception {
        Gui.disposeAll();
    }

    private static boolean hasLabel(Resultwindow window, String text) {
        // Matches only a label whose whole text equals the given text; find gives null when none
        // does.
        return find(window, JLabel.class, l -> text.equals(l.getText())) != null;
    }

    @Test
    void startShowsTheSplashThenTheMainWindow() throws Exception {
        // Right after main, the About window must be showing as a splash. The test then polls for
        // the main window every 50 ms, for up to 10 seconds.
        SyleVik.main(new String[0]);
        assertTrue(AboutWindow.getInstance().isShowing());
        long end = System.currentTimeMillis() + 10000;
        while (showing(Mainwindow.class).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // Running an empty task on the event thread lets the event-thread work queued before it
        // finish before the checks.
        Gui.run(() -> { });
        assertEquals(SyleVik.title, showing(Mainwindow.class).get(0).getTitle());
        assertFalse(AboutWindow.getInstance().isDisplayable());
    }

    @Test
    void calculateShowsTenRankedLayouts() throws Exception {
        Resultwindow result = calculate(Gui.mainwindow(), "4", "5", "m", 600);
        JTable table = find(result, JTable.class);
        assertEquals(10, table.getRowCount());
        double previous = 0;
        for (int row = 0; row < 10; row++) {
            // Column 0 holds the rank as text "1" to "10". The absolute value of column 6 must not
            // fall from one row to the next.
            assertEquals("" + (row + 1), table.getValueAt(row, 0));
            double difference = Math.abs(Double.parseDouble((String) table.getValueAt(row, 6)));
            assertTrue(difference >= previous);
            previous = difference;
        }
        // Area 4 x 5 = 20.0 m², and 600 x 20 = 12000.
        assertTrue(hasLabel(result, "Wing 40x50"));
        assertTrue(hasLabel(result, "20.0"));
        assertTrue(hasLabel(result, "12000"));
    }

    @Test
    void perSquareFootValuesUseASquareFoot() throws Exception {
        Resultwindow result = calculate(Gui.mainwindow(), "4", "5", "m", 500);
        assertTrue(hasLabel(result, "46.5"));
        assertTrue(hasLabel(result, "\u00B5mol/ft\u00B2/s"));
        JTable table = find(result, JTable.class);
        for (int row = 0; row < table.getRowCount(); row++) {
            double perM2 = Double.parseDouble((String) table.getValueAt(row, 4));
            double perFt2 = Double.parseDouble((String) table.getValueAt(row, 5));
            // One foot is 0.3048 m, so one ft² is 0.0929 m², and 500 per m² gives 46.45 per ft².
            // The tolerance covers the rounding of both shown values.
            assertEquals(perM2 * 0.3048 * 0.3048, perFt2, 0.06);
        }
    }

    @Test
    void feetAreTurnedIntoMetresForTheNeededLight() throws Exception {
        Resultwindow result = calculate(Gui.mainwindow(), "10", "10", "ft", 600);
        // 600 x (10 x 0.3048)^2 = 5574.2
        assertTrue(hasLabel(result, "5574"));
        // The area is 10 x 10 = 100.0, labelled in ft².
        assertTrue(hasLabel(result, "100.0"));
        assertTrue(hasLabel(result, "ft\u00B2"));
    }

    @Test
    void aRoomSizeThatIsNotAboveZeroGivesAnErrorAndNoResult() throws Exception {
        Mainwindow main = Gui.mainwindow();
        // An empty, a non-numeric and a zero width must each raise a dialog, which closingDialog
        // returns, and must open no result window.
        for (String width : new String[] {"", "abc", "0"}) {
            Gui.enter(main, width, "5", "m", 600);
            assertNotNull(Gui.closingDialog(() -> button(main, "Calculate").doClick()));
            assertTrue(showing(Resultwindow.class).isEmpty());
        }
    }

    @Test
    void closingTheResultWindowLetsTheNextCalculationOpenANewOne() throws Exception {
        Mainwindow main = Gui.mainwindow();
        Resultwindow first = calculate(main, "4", "5", "m", 600);
        Gui.run(() -> button(first, "Close window").doClick());
        assertFalse(first.isDisplayable());
        Resultwindow second = calculate(main, "4", "5", "m", 600);
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    @Test
    void aboutOpensTheAboutWindowAndItsCloseButtonClosesIt() throws Exception {
        Mainwindow main = Gui.mainwindow();
        // The About item is the first item of the first menu.
        JMenuItem item = main.getJMenuBar().getMenu(0).getItem(0);
        assertEquals("About", item.getText());
        Gui.run(item::doClick);
        AboutWindow about = showing(AboutWindow.class).get(0);
        Gui.run(() -> button(about, "Close").doClick());
        assertFalse(about.isDisplayable());
    }
}
