/*
 * Shows the floorplan of the result selected in the result window. openWindow hands the result to
 * the FloorplanWindowPanel and brings the window to the front; a later call shows another row's
 * layout in the same window. Its buttons write the plan to a PDF, with or without the logo, and
 * leave the closing of this frame to the result window.
 */
package sylevik.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import common.PdfCreator;
import sylevik.CalculatedResultsData;
import sylevik.main.SyleVik;

/**
 * This window shows the floor plan of one calculated result
 */
public class FloorplanWindow extends JFrame {

    private Resultwindow parrentWindow = null; //the parent window which is the result window

    private CalculatedResultsData resultdata = null; //the result that is shown


    /**
     * Set the parent and initialize the components
     */
    public FloorplanWindow(Resultwindow parrent) {
        super();
        parrentWindow = parrent;
        initComponents();
        setTitle(SyleVik.title + ", Floorplan window");
    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        floorplanWindowPanel1 = new FloorplanWindowPanel();
        bottomPanel = new JPanel();
        createPdfButton = new JButton();
        withoutLogoCheckBox = new JCheckBox();
        closeWindowOfFloorplanWindowButton = new JButton();

        floorplanWindowPanel1.setPreferredSize(new Dimension(600, 600));
        getContentPane().add(floorplanWindowPanel1, BorderLayout.CENTER);

        createPdfButton.setText("Create PDF");
        createPdfButton.setToolTipText("Writes this floorplan to a PDF and opens it");
        createPdfButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                createPdfButtonActionPerformed(evt);
            }
        });

        withoutLogoCheckBox.setText("without logo");

        closeWindowOfFloorplanWindowButton.setText("Close window");
        closeWindowOfFloorplanWindowButton.setToolTipText("Closes this window");
        closeWindowOfFloorplanWindowButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeWindowOfFloorplanWindowButtonActionPerformed(evt);
            }
        });

        GroupLayout bottomPanelLayout = new GroupLayout(bottomPanel);
        bottomPanel.setLayout(bottomPanelLayout);
        bottomPanelLayout.setHorizontalGroup(
            bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(closeWindowOfFloorplanWindowButton)
                .addGap(18, 18, 18)
                .addComponent(createPdfButton)
                .addGap(18, 18, 18)
                .addComponent(withoutLogoCheckBox)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        bottomPanelLayout.setVerticalGroup(
            bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(closeWindowOfFloorplanWindowButton)
                    .addComponent(createPdfButton)
                    .addComponent(withoutLogoCheckBox))
                .addGap(5, 5, 5))
        );

        getContentPane().add(bottomPanel, BorderLayout.SOUTH);

        pack();
    }


    /**
     * Show the given result in this window
     */
    public void openWindow(CalculatedResultsData data) {
        resultdata = data;
        floorplanWindowPanel1.setNewResultdata(data);
        setVisible(true);
        toFront();
    }


    /**
     * Write the shown floor plan to a PDF
     */
    private void createPdfButtonActionPerformed(ActionEvent evt) {
        new PdfCreator().createPDF(resultdata, floorplanWindowPanel1, withoutLogoCheckBox.isSelected());
    }


    /**
     * Close this window
     */
    private void closeWindowOfFloorplanWindowButtonActionPerformed(ActionEvent evt) {
        // Closing goes through the parent window, which forgets this window.
        parrentWindow.closeFloorplanWindow();
    }


    // Variables declaration - do not modify
    private JPanel bottomPanel;
    private JButton closeWindowOfFloorplanWindowButton;
    private JButton createPdfButton;
    /**
     * Draws the plan in this window and, through PdfCreator, in the PDF.
     */
    private FloorplanWindowPanel floorplanWindowPanel1;
    private JCheckBox withoutLogoCheckBox;
    // End of variables declaration

}
