/*
 * Test helpers: run code on the event thread, find windows and components, and close the modal
 * dialog that an action opens.
 */
package sylevik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import sylevik.gui.Resultwindow;
import sylevik.main.Mainwindow;

public class Gui {

    public static <T> T edt(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    public static void run(Runnable action) throws Exception {
        edt(() -> {
            action.run();
            return null;
        });
    }

    /** The showing windows of the given type. */
    public static <T extends Window> List<T> showing(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                found.add(type.cast(w));
            }
        }
        return found;
    }

    public static <T> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T inner = find((Container) c, type, test);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    public static <T> T find(Container root, Class<T> type) {
        return find(root, type, c -> true);
    }

    public static JButton button(Container root, String text) {
        return find(root, JButton.class, b -> text.equals(b.getText()));
    }

    /** A calculation for a 2 m by 3 m room at a PPFD of 600, with reflectors of 500 umol/s. */
    public static Calculator calculator() {
        InputData input = new InputData();
        input.roomWidth_str = "2";
        input.roomLength_str = "3";
        input.roomWidth_InM_double = 2;
        input.roomLength_InM_double = 3;
        input.desiredPPFDNormalized = 600;
        input.neededppf_int = 3600;
        ReflectorData reflector = new ReflectorData();
        reflector.reflectorPPFD_inumol_m2_s_double = 500;
        return new Calculator(input, reflector);
    }

    /** A shown main window, as the program starts it. */
    public static Mainwindow mainwindow() throws Exception {
        Mainwindow main = edt(Mainwindow::new);
        run(() -> main.setVisible(true));
        return main;
    }

    /** Types the input into the main window; the first model stays chosen at its default power. */
    public static void enter(Mainwindow main, String width, String length, String unit, int ppfd) throws Exception {
        run(() -> {
            JTextField widthField = find(main, JTextField.class);
            widthField.setText(width);
            find(main, JTextField.class, f -> f != widthField).setText(length);
            find(main, JComboBox.class, c -> "ft".equals(c.getItemAt(1))).setSelectedItem(unit);
            find(main, JSlider.class).setValue(ppfd);
        });
    }

    /** Enters the input, presses Calculate and returns the result window that shows. */
    public static Resultwindow calculate(Mainwindow main, String width, String length, String unit, int ppfd) throws Exception {
        enter(main, width, length, unit, ppfd);
        run(() -> button(main, "Calculate").doClick());
        return showing(Resultwindow.class).get(0);
    }

    /**
     * Runs the action on the event thread and closes the dialog it shows meanwhile; returns that
     * dialog's message, or null when none showed.
     */
    public static String closingDialog(Runnable action) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<String> message = new AtomicReference<>();
        Thread closer = new Thread(() -> {
            while (!done.get() && message.get() == null) {
                for (JDialog dialog : showing(JDialog.class)) {
                    message.set(String.valueOf(find(dialog, JOptionPane.class).getMessage()));
                    SwingUtilities.invokeLater(dialog::dispose);
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        run(action);
        done.set(true);
        closer.join();
        return message.get();
    }

    public static void disposeAll() throws Exception {
        run(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
