/*
 * Exercises the floorplan window opened from the result table: each test runs a calculation
 * through the Gui helpers, changes the table selection on the event thread, and checks what the
 * FloorplanWindow that then shows draws or writes. Reflector counts are read back by painting the
 * plan into an image and counting connected patches of the reflector colour. Those counts are
 * compared with column 3 of the selected row. The PDF tests look for one new file in the temp
 * directory and search its raw and inflated text. After each test all windows are disposed through
 * Gui.disposeAll.
 */
package sylevik.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sylevik.Gui.button;
import static sylevik.Gui.calculate;
import static sylevik.Gui.find;
import static sylevik.Gui.showing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.zip.Inflater;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sylevik.CalculatedResultsData;
import sylevik.Gui;
import sylevik.common.ColoredTableCellRendererIndices;
import sylevik.main.Mainwindow;

class FloorplanWindowTest {

    @BeforeAll
    static void usDecimals() {
        // Makes the dot the decimal separator, so expected texts such as "46.5" match whatever
        // locale the machine has.
        Locale.setDefault(Locale.US);
    }

    @AfterEach
    void closeWindows() throws Exception {
        Gui.disposeAll();
    }

    /** Selects the row as a click does and returns the floorplan window that shows. */
    private static FloorplanWindow select(JTable table, int row) throws Exception {
        // Changing the selection model notifies the table's selection listeners just as a click
        // would. The FloorplanWindow that then shows is taken from the list of showing windows.
        Gui.run(() -> table.setRowSelectionInterval(row, row));
        return showing(FloorplanWindow.class).get(0);
    }

    /** The reflectors of the plan, as PdfCreator has it drawn: one box per reflector-coloured patch. */
    private static List<Rectangle> reflectors(FloorplanWindow window) throws Exception {
        int size = FloorplanWindowPanel.printSize;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // The plan is painted on the event thread. Its pixels are read on the test thread after
        // Gui.run returns.
        Gui.run(() -> {
            Graphics2D g = image.createGraphics();
            find(window, FloorplanWindowPanel.class).drawFloorplan(g, true, 0);
            g.dispose();
        });
        int colour = FloorplanWindowPanel.reflectorColor.getRGB();
        boolean[] seen = new boolean[size * size];
        List<Rectangle> found = new ArrayList<>();
        // Pixels are walked as flat indices, where start % size is x and start / size is y; with
        // size 1024, index 2050 is x 2, y 2. Each unseen pixel of the reflector colour seeds a
        // flood fill, and the bounding box of that fill counts as one reflector.
        for (int start = 0; start < seen.length; start++) {
            if (seen[start] || image.getRGB(start % size, start / size) != colour) {
                continue;
            }
            Rectangle box = new Rectangle(start % size, start / size, 0, 0);
            Deque<Integer> todo = new ArrayDeque<>(List.of(start));
            // Marking the seed before the loop keeps its neighbours from pushing it again.
            seen[start] = true;
            while (!todo.isEmpty()) {
                int p = todo.pop();
                box.add(p % size, p / size);
                // Only four neighbours are followed, so patches that touch only at a corner count
                // as separate reflectors.
                for (int n : new int[] {p - 1, p + 1, p - size, p + size}) {
                    if (n >= 0 && n < seen.length && !seen[n] && image.getRGB(n % size, n / size) == colour) {
                        seen[n] = true;
                        todo.push(n);
                    }
                }
            }
            found.add(box);
        }
        return found;
    }

    /**
     * Returns the first row whose column 9 equals the given orientation. The loop has no bound of
     * its own, so the table must contain such a row.
     */
    private static int rowWith(JTable table, String orientation) {
        for (int row = 0; ; row++) {
            if (orientation.equals(table.getValueAt(row, 9))) {
                return row;
            }
        }
    }

    @Test
    void aSelectedRowShowsItsReflectorsAndAnotherRowChangesThePlan() throws Exception {
        // A 4 x 5 m room with 600 as the needed light, the same input as in the main window tests.
        JTable table = find(calculate(Gui.mainwindow(), "4", "5", "m", 600), JTable.class);
        FloorplanWindow window = select(table, 0);
        // Column 3 holds a row's reflector count, so it must equal the number of drawn patches.
        assertEquals(table.getValueAt(0, 3), reflectors(window).size());
        // Rows 0 and 9 need different counts, or the later check could not show that the plan
        // changed.
        assertNotEquals(table.getValueAt(0, 3), table.getValueAt(9, 3));
        // Selecting another row reuses the open window instead of opening a second one.
        assertEquals(window, select(table, 9));
        assertEquals(table.getValueAt(9, 3), reflectors(window).size());
    }

    @Test
    void verticalRowsTurnTheReflectors() throws Exception {
        // Wing 40x50: 0.4 m along the width unless turned
        JTable table = find(calculate(Gui.mainwindow(), "4", "5", "m", 600), JTable.class);
        // Only the first patch is checked. In a Horizontal row each patch is narrower than it is
        // tall; a Vertical row turns it.
        Rectangle horizontal = reflectors(select(table, rowWith(table, "Horizontal"))).get(0);
        assertTrue(horizontal.width < horizontal.height);
        Rectangle vertical = reflectors(select(table, rowWith(table, "Vertical"))).get(0);
        assertTrue(vertical.width > vertical.height);
    }

    @Test
    void theFirstTwoRowsAreColouredAndASelectedRowKeepsTheSelectionColour() throws Exception {
        JTable table = find(calculate(Gui.mainwindow(), "4", "5", "m", 600), JTable.class);
        Gui.run(() -> {
            // Backgrounds are read through prepareRenderer on the event thread. Rows 0 and 1 get
            // their fixed colours, and row 2 falls back to the table background.
            assertEquals(ColoredTableCellRendererIndices.firstRowColor, table.prepareRenderer(table.getCellRenderer(0, 2), 0, 2).getBackground());
            assertEquals(ColoredTableCellRendererIndices.secondRowColor, table.prepareRenderer(table.getCellRenderer(1, 2), 1, 2).getBackground());
            assertEquals(table.getBackground(), table.prepareRenderer(table.getCellRenderer(2, 2), 2, 2).getBackground());
        });
        select(table, 0);
        // Once row 0 is selected, the selection background takes the place of its first-row
        // colour.
        Gui.run(() -> assertEquals(table.getSelectionBackground(), table.prepareRenderer(table.getCellRenderer(0, 2), 0, 2).getBackground()));
    }

    @Test
    void aNewCalculationShowsItsRowsAndItsFirstRowOpensItsPlan() throws Exception {
        Mainwindow main = Gui.mainwindow();
        JTable table = find(calculate(main, "4", "5", "m", 600), JTable.class);
        FloorplanWindow first = select(table, 0);
        // The window's Close window button disposes it, so the next selection must build a new
        // window.
        Gui.run(() -> button(first, "Close window").doClick());
        assertFalse(first.isDisplayable());

        calculate(main, "8", "10", "m", 600);
        // The table found after the first calculation now holds the new rows, so the same table is
        // reused.
        assertEquals(10, table.getRowCount());
        FloorplanWindow second = select(table, 0);
        assertNotSame(first, second);
        assertEquals(table.getValueAt(0, 3), reflectors(second).size());
    }

    @Test
    void newRowsInTheTableDropTheSelectionSoTheSameRowOpensItsPlanAgain() throws Exception {
        JTable table = find(calculate(Gui.mainwindow(), "4", "5", "m", 600), JTable.class);
        FloorplanWindow first = select(table, 1);
        Gui.run(() -> button(first, "Close window").doClick());
        // The calculator's current results are handed back to the panel. The refresh must clear
        // the selection, or selecting row 1 again would be no change and would open no window.
        Vector<CalculatedResultsData> results = Gui.calculator().get_calculatedResultData();
        Gui.run(() -> ((ResultwindowPanelRowSelection) SwingUtilities.getAncestorOfClass(ResultwindowPanelRowSelection.class, table)).refreshCalculatedData(results));
        assertEquals(-1, table.getSelectedRow());
        // Here the expected count comes from totalnrofflamps of the result data, not from the
        // table.
        assertEquals(results.get(1).totalnrofflamps, reflectors(select(table, 1)).size());
    }

    /** The PDF's text: its raw bytes and its inflated streams. */
    private static String pdfText(File file) throws Exception {
        // ISO-8859-1 maps each byte to one char, so string offsets equal byte offsets and can be
        // passed to the Inflater.
        byte[] pdf = Files.readAllBytes(file.toPath());
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder(raw);
        // Each "stream\n" begins data that runs up to the next "endstream". The data starts 7
        // chars after the marker, and the search resumes 9 chars past "endstream". Every stream is
        // inflated into a 64 KiB buffer, and only what inflate reports as written is appended.
        for (int i = raw.indexOf("stream\n"); i >= 0; i = raw.indexOf("stream\n", raw.indexOf("endstream", i) + 9)) {
            Inflater inflater = new Inflater();
            inflater.setInput(pdf, i + 7, raw.indexOf("endstream", i) - i - 7);
            byte[] out = new byte[1 << 16];
            text.append(new String(out, 0, inflater.inflate(out), StandardCharsets.ISO_8859_1));
        }
        return text.toString();
    }

    /** Presses Create PDF, closing the message of a missing viewer, and returns the new file. */
    private static File createPdf(FloorplanWindow window) throws Exception {
        // New files are found by comparing the temp directory listing from before and after the
        // click.
        File tmp = new File(System.getProperty("java.io.tmpdir"));
        List<String> before = Arrays.asList(tmp.list());
        Gui.closingDialog(() -> button(window, "Create PDF").doClick());
        File[] made = tmp.listFiles((dir, name) -> name.startsWith("Floorplan") && !before.contains(name));
        assertEquals(1, made.length);
        assertTrue(made[0].getName().endsWith(".pdf"));
        return made[0];
    }

    @Test
    void createPdfWritesTheTextsAndThePlanAndWithoutLogoLeavesTheReflectorRowsOut() throws Exception {
        // 500 per m² is used here so that the per ft² text reads 46.5.
        JTable table = find(calculate(Gui.mainwindow(), "4", "5", "m", 500), JTable.class);
        FloorplanWindow window = select(table, 0);

        String pdf = pdfText(createPdf(window));
        assertTrue(pdf.startsWith("%PDF"));
        // PDF text appears as literal strings in parentheses. "/Width 1024" marks an embedded
        // image 1024 pixels wide.
        assertTrue(pdf.contains("(Reflector model:)"));
        assertTrue(pdf.contains("(Selected power:)"));
        assertTrue(pdf.contains("(46.5 umol/ft2/s)"));
        assertTrue(pdf.contains("(4 x 5 m)"));
        assertTrue(pdf.contains("/Width 1024"));

        // With the window's check box ticked, the reflector model and manufacturer lines must
        // vanish, while the power line and the image stay.
        Gui.run(() -> find(window, JCheckBox.class).setSelected(true));
        pdf = pdfText(createPdf(window));
        assertFalse(pdf.contains("(Reflector model:)"));
        assertFalse(pdf.contains("(Manufactor:)"));
        assertTrue(pdf.contains("(Selected power:)"));
        assertTrue(pdf.contains("/Width 1024"));
    }
}
