/*
 * The main window of the program and the start of the calculation. It asks for the room's width
 * and length in metres or feet, a desired PPFD on a slider with the FillBalk scale beneath it, and
 * a reflector model with one of its power ratings from the catalog. Calculate fills an InputData
 * and the chosen ReflectorData, runs a Calculator and shows its ranked layouts in one Resultwindow
 * that is reused until closeResultWindow disposes it. Help > About shows the About window.
 */
package sylevik.main;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import common.AboutWindow;
import sylevik.Calculator;
import sylevik.InputData;
import sylevik.ReflectorData;
import sylevik.ReflectorDatahandler;
import sylevik.ReflectorRatingData;
import sylevik.common.CommonUtilities;
import sylevik.gui.Resultwindow;

/**
 * This window takes the room and reflector input and starts the calculation
 */
public class Mainwindow extends JFrame {

    //used by the about window and this window
    public static Font windowFont12 = new Font("verdana",Font.PLAIN,12);

    /**
     * The desired PPFD range of the slider and the bands of the FillBalk scale, in umol/m2/s;
     * they rise in this order.
     */
    public static double minppf = 0;
    public static double maxppf = 1050;
    public static double weightpowerppf = 400;
    public static double defaultppf = 600;
    public static double weightsurfaceppf = 700;
    public static double surpassppf = 750;

    /**
     * The reflector catalog under resources/documents.
     */
    private static final String catalogName = "reflectors.xml";

    public static final double metresPerFoot = 0.3048;

    private ReflectorDatahandler reflectorDatahandler = null; //the loaded reflector catalog

    /**
     * Created by the first calculation and reused; closeResultWindow sets it back to null.
     */
    private Resultwindow resultwindow = null;


    /**
     * Load the catalog and initialize the components
     */
    public Mainwindow() {
        super();
        reflectorDatahandler = new ReflectorDatahandler(catalogName);
        initComponents();
        setTitle(SyleVik.title);

        // The first model added is selected, and its selection fills the power ratings.
        for (ReflectorData reflectorData : reflectorDatahandler.get_reflectorDataVector()) {
            reflectorModelComboBox.addItem(reflectorData.reflectorModel);
        }
        setLocationRelativeTo(null);
    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        mainPanel = new JPanel();
        widthLabel = new JLabel();
        roomWidthTextField = new JTextField();
        lengthLabel = new JLabel();
        roomLengthTextField = new JTextField();
        unitLabel = new JLabel();
        unitComboBox = new JComboBox<>(new String[] {"m", "ft"});
        ppfdLabel = new JLabel();
        ppfdSlider = new JSlider((int) minppf, (int) maxppf, (int) defaultppf);
        ppfdValueLabel = new JLabel();
        fillBalk1 = new FillBalk();
        reflectorModelLabel = new JLabel();
        reflectorModelComboBox = new JComboBox<>();
        powerRatingLabel = new JLabel();
        powerRatingComboBox = new JComboBox<>();
        calculateButton = new JButton();
        menuBar = new JMenuBar();
        helpMenu = new JMenu();
        aboutMenuItem = new JMenuItem();

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setResizable(false);

        widthLabel.setText("Room width:");
        lengthLabel.setText("Room length:");
        unitLabel.setText("Unit:");
        ppfdLabel.setText("Desired PPFD:");
        reflectorModelLabel.setText("Reflector model:");
        powerRatingLabel.setText("Power rating (W):");

        ppfdValueLabel.setText(ppfdSlider.getValue() + " \u00B5mol/m\u00B2/s");
        ppfdSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                ppfdValueLabel.setText(ppfdSlider.getValue() + " \u00B5mol/m\u00B2/s");
            }
        });

        reflectorModelComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fillPowerRatings();
            }
        });

        calculateButton.setText("Calculate");
        calculateButton.setToolTipText("Calculates the reflector layouts and shows them in the result window");
        calculateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                calculateButtonActionPerformed(evt);
            }
        });

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Captions in the first column, inputs in the second; slider and scale share 525 pixels.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(widthLabel)
                    .addComponent(lengthLabel)
                    .addComponent(unitLabel)
                    .addComponent(ppfdLabel)
                    .addComponent(reflectorModelLabel)
                    .addComponent(powerRatingLabel))
                .addGap(18, 18, 18)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(roomWidthTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(roomLengthTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unitComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(ppfdSlider, GroupLayout.PREFERRED_SIZE, 525, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(ppfdValueLabel))
                    .addComponent(fillBalk1, GroupLayout.PREFERRED_SIZE, 525, GroupLayout.PREFERRED_SIZE)
                    .addComponent(reflectorModelComboBox, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                    .addComponent(powerRatingComboBox, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(calculateButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(widthLabel)
                    .addComponent(roomWidthTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lengthLabel)
                    .addComponent(roomLengthTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(unitLabel)
                    .addComponent(unitComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(ppfdLabel)
                    .addComponent(ppfdSlider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ppfdValueLabel))
                .addComponent(fillBalk1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(reflectorModelLabel)
                    .addComponent(reflectorModelComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(powerRatingLabel)
                    .addComponent(powerRatingComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(calculateButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getContentPane().add(mainPanel);

        helpMenu.setText("Help");
        aboutMenuItem.setText("About");
        aboutMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(aboutMenuItem);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);

        pack();
    }


    /**
     * Fill the power ratings of the selected reflector model, its default rating selected
     */
    private void fillPowerRatings() {
        powerRatingComboBox.removeAllItems();
        ReflectorData reflectorData = reflectorDatahandler.getReflectorData((String) reflectorModelComboBox.getSelectedItem());
        for (ReflectorRatingData rating : reflectorData.ratingVector) {
            powerRatingComboBox.addItem(rating.power);
        }
        powerRatingComboBox.setSelectedItem(reflectorData.reflectorDefaultpowerrating_str);
    }


    /**
     * Read the input, calculate and show the results
     */
    private void calculateButtonActionPerformed(ActionEvent evt) {
        double width;
        double length;
        try {
            width = Double.parseDouble(roomWidthTextField.getText());
            length = Double.parseDouble(roomLengthTextField.getText());
        } catch (NumberFormatException e) {
            width = 0;
            length = 0;
        }
        if (!(width > 0 && length > 0)) {
            CommonUtilities.errorHandler("Please enter a room width and length above 0");
            return;
        }

        //room input, the typed text in the chosen unit and the values in metres
        InputData inputData = new InputData();
        inputData.room_dimension_units_str = (String) unitComboBox.getSelectedItem();
        double toMetres = inputData.room_dimension_units_str.equals("ft") ? metresPerFoot : 1;
        inputData.roomWidth_str = roomWidthTextField.getText();
        inputData.roomLength_str = roomLengthTextField.getText();
        inputData.roomWidth_InM_double = width * toMetres;
        inputData.roomLength_InM_double = length * toMetres;
        inputData.desiredPPFDNormalized = ppfdSlider.getValue();
        //the light the whole floor needs in umol/s
        inputData.neededppf_int = (int) Math.round(inputData.desiredPPFDNormalized * inputData.roomWidth_InM_double * inputData.roomLength_InM_double);

        //reflector input, the chosen model at the chosen power rating
        ReflectorData reflectorData = reflectorDatahandler.getReflectorData((String) reflectorModelComboBox.getSelectedItem());
        ReflectorRatingData rating = reflectorData.ratingVector.get(powerRatingComboBox.getSelectedIndex());
        reflectorData.reflectorPowerRating_str = rating.power;
        reflectorData.reflectorPPFD_str = rating.ppfd;
        reflectorData.reflectorPPFD_inumol_m2_s_double = Double.parseDouble(rating.ppfd);

        Calculator calculator = new Calculator(inputData, reflectorData);

        if (resultwindow == null) {
            resultwindow = new Resultwindow(this);
        }
        resultwindow.refreshCalculatedData(calculator);
        resultwindow.setVisible(true);
        resultwindow.toFront();
    }


    /**
     * Show the about window
     */
    private void aboutMenuItemActionPerformed(ActionEvent evt) {
        new AboutWindow("Sylevik", SyleVik.version, "\u00a9 2016 Examplecorp", "", false, "startup.png", null, true);
    }


    /**
     * Close the result window
     */
    public void closeResultWindow() {
        resultwindow.dispose();
        // the next calculation creates a new result window
        resultwindow = null;
    }


    // Variables declaration - do not modify
    private JMenuItem aboutMenuItem;
    private JButton calculateButton;
    private FillBalk fillBalk1;
    private JMenu helpMenu;
    private JLabel lengthLabel;
    private JPanel mainPanel;
    private JMenuBar menuBar;
    private JComboBox<String> powerRatingComboBox;
    private JLabel powerRatingLabel;
    private JLabel ppfdLabel;
    private JSlider ppfdSlider;
    private JLabel ppfdValueLabel;
    private JComboBox<String> reflectorModelComboBox;
    private JLabel reflectorModelLabel;
    private JTextField roomLengthTextField;
    private JTextField roomWidthTextField;
    private JComboBox<String> unitComboBox;
    private JLabel unitLabel;
    private JLabel widthLabel;
    // End of variables declaration

}
