/*
 * Starts the application by showing the AboutWindow splash with a one-step progress bar and a
 * status message. It then switches Swing to the Nimbus look and feel when Nimbus is installed.
 * Finally, on the event dispatch thread, it builds and shows Mainwindow and disposes the splash.
 * The first getInstance call passes the splash settings, and later calls fetch the same instance.
 */
package sylevik.main;

import common.AboutWindow;

import java.awt.EventQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class SyleVik {
    public static final String version="v0.6a";
    /**
     * Window title built from the version string.
     */
    public static final String title="Light calculator "+version;

    public static void main(String[] args) {
        AboutWindow.getInstance("Sylevik", version, "\u00a9 2016 Examplecorp", "", true, "startup.png", null, false);
        AboutWindow.getInstance().setSizeOfProgressBar(1);
        AboutWindow.getInstance().setStatus("Initializing... please wait",0);
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Stops at the first installed look and feel named Nimbus; if none matches, the
            // default stays in place.
            for (UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure to load the look and feel is logged under the Mainwindow logger, and
            // start-up carries on with the default.
            Logger.getLogger(Mainwindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Mainwindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Mainwindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Mainwindow.class.getName()).log(Level.SEVERE, null, ex);
        }
        /*
         * Create and display the form
         */
        EventQueue.invokeLater(() -> 
        {
            try { // Wait for 1 second (init)
                // Pauses for one second on the event thread before the main window is created; any
                // exception from the pause is ignored.
                Thread.sleep(1000);
            } 
            catch (Exception e) { }
            
            Mainwindow mainwindow=new Mainwindow();
            mainwindow.setVisible(true);
            // The splash and its hidden owner frame are closed only after the main window has been
            // made visible.
            AboutWindow.getInstance().dispose();
            AboutWindow.getInstance().getOwner().dispose();
        });
    }
    
}
