/*
 * Shows the outcome of a calculation in a fixed-size frame: a header image, a table of ranked
 * reflector setups, labels for reflector model, power, room area, desired PPFD and needed PPF, and
 * an advice box naming the first two ranked setups. initComponents builds and packs the layout
 * once. After that, refreshCalculatedData takes a Calculator, fills the labels and passes the result
 * vector to the ResultwindowPanelRowSelection table. Selecting a table row calls back into
 * openFloorplanWindow, which creates one FloorplanWindow and reuses it until closeFloorplanWindow
 * disposes it. The close button leaves the closing of this frame to the parent window.
 */
package sylevik.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;

import sylevik.CalculatedResultsData;
import sylevik.Calculator;
import sylevik.InputData;
import sylevik.ReflectorData;
import sylevik.common.CommonUtilities;
import sylevik.main.Mainwindow;
import sylevik.main.SyleVik;

/**
 * This window will hold the results of the calculated data 
 */
public class Resultwindow extends JFrame {
    
	//these fonts will be used regularly within the components to make it more easy to read
    public static Font windowFont9 = new Font("verdana",Font.PLAIN,9);    
    /**
     * These fonts are static, so every instance shares them; windowFont12 styles suggestionLabel
     * in the constructor, and windowFont15 sets the row font of the result table in
     * ResultwindowPanelRowSelection.
     */
    public static Font windowFont12 = new Font("verdana",Font.PLAIN,12);
    public static Font windowFont15B = new Font("verdana",Font.BOLD,15);
    public static Font windowFont15 = new Font("verdana",Font.PLAIN,15);
    
    /* panel border types are defined inside the initcompontents*/
    
    public static final double maxSizeAxis = 200;
        
    /**
     * Owner of this frame; the close button's handler calls closeResultWindow on it, so it must be
     * non-null before that button is pressed.
     */
    private Mainwindow parrentWindow = null; //the parent window which is the mainwindow
    
    
    /**
     * Created by the first openFloorplanWindow call and kept for reuse; closeFloorplanWindow sets
     * it back to null so the next open builds a fresh window.
     */
    private FloorplanWindow floorplanWindow = null; //this window holds the floorplan preview
	/**
	 * Pattern "#.0" prints exactly one decimal and drops a zero integer part: 152.4 stays "152.4",
	 * 500 becomes "500.0" and 0.5 becomes ".5".
	 */
	private DecimalFormat decFormat;//used to create a standard decimal format
 
    

    /**
     * Set the parent and initialize the components 
     */
    public Resultwindow(Mainwindow parrent) {        
        super();
                        
        // Nothing in initComponents reads the parent; the close button's handler does, once the
        // frame is shown.
        parrentWindow = parrent;
        // Must exist before refreshCalculatedData formats the two desired PPFD labels.
        decFormat = new DecimalFormat("#.0");     
        // Creates every component field; the statements that follow dereference
        // resultpanelRowSelection1 and suggestionLabel, so they must stay after this call or they
        // throw NullPointerException.
        initComponents();
        
    
        // Gives the table panel a back reference so that selecting a row reaches
        // openFloorplanWindow on this frame; without it the panel's selection listener would
        // dereference null.
        resultpanelRowSelection1.setParrentWindow(this);
        setTitle(SyleVik.title + ", Result window");
        
        // The font is applied after initComponents has already called pack, so the frame size was
        // computed with the label's default font and is not recalculated here.
        suggestionLabel.setFont(Resultwindow.windowFont12);        
        suggestionLabel.setForeground(Color.BLACK);
        
    }

  
    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // All components are instantiated before any layout group is built, because the
        // GroupLayout definitions below refer to them through these fields.
        jPanel1 = new JPanel();
        jLabel7 = new JLabel();
        mainPanel = new JPanel();
        powerLabel = new JLabel();
        jLabel6 = new JLabel();
        jLabel3 = new JLabel();
        totalneededppf_label = new JLabel();
        jLabel8 = new JLabel();
        jLabel4 = new JLabel();
        areaLabel = new JLabel();
        areaPostfixLabel = new JLabel();
        jLabel5 = new JLabel();
        resultpanelRowSelection1 = new ResultwindowPanelRowSelection();
        desiredPPFD_M2_Label = new JLabel();
        advisejPanel1 = new JPanel();
        firstLabel = new JLabel();
        secondlabel = new JLabel();
        jLabel1 = new JLabel();
        reflectorModelLabel = new JLabel();
        jLabel2 = new JLabel();
        postFixDesiredPPFD = new JLabel();
        desiredPPFD_FT2_Label = new JLabel();
        postFixDesiredPPFD1 = new JLabel();
        bottomPanel = new JPanel();
        suggestionLabel = new JLabel();
        closeWindowOfResultwindowButton = new JButton();

        // UIDefaults.getColor returns null when the key is absent or its value is not a Color, in
        // which case the frame background is set to null.
        setBackground(UIManager.getDefaults().getColor("nb.output.selectionBackground"));
        // Together with pack at the end of this method, the frame keeps the size computed from the
        // components' preferred sizes.
        setResizable(false);

        // Black strip behind the header image at the top of the frame.
        jPanel1.setBackground(new Color(0, 0, 0));

        // The image is loaded from the classpath at /resources/images/air.png; getResource returns
        // null when nothing is packaged there.
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/resources/images/air.png"))); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The image sits at the left, and the trailing gap from 733 up to Short.MAX_VALUE lets the
        // black strip stretch across the whole frame width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel7)
                .addGap(0, 733, Short.MAX_VALUE))
        );
        // A zero gap below the image makes the strip exactly as tall as the image.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel7)
                .addGap(0, 0, 0))
        );

        // The NORTH, CENTER and SOUTH regions of the content pane's BorderLayout hold the header
        // strip, the results panel and the button bar.
        getContentPane().add(jPanel1, BorderLayout.NORTH);

        mainPanel.setBackground(new Color(255, 255, 255));
        mainPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // Every value label starts as "-" until refreshCalculatedData replaces it.
        powerLabel.setText("-");

        jLabel6.setText("Total needed PPF");

        jLabel3.setText("W");

        totalneededppf_label.setText("-");

        jLabel8.setText("\u00B5mol/s");

        jLabel4.setText("Area:");

        areaLabel.setText("-");

        // Starts as plain "m"; refreshCalculatedData replaces it with the selected unit followed by
        // a superscript two.
        areaPostfixLabel.setText("m");

        jLabel5.setText("Desired PPFD:");

        desiredPPFD_M2_Label.setText("-");

        advisejPanel1.setBackground(new Color(255, 255, 255));
        // The titled border has no explicit inner border; its title frames the two advice labels.
        advisejPanel1.setBorder(BorderFactory.createTitledBorder(null, "Advise"));

        // After a refresh, firstLabel holds the preferred setup or a no-results message, and
        // secondlabel holds the alternative setup.
        firstLabel.setText("-");

        secondlabel.setText("-");

        GroupLayout advisejPanel1Layout = new GroupLayout(advisejPanel1);
        advisejPanel1.setLayout(advisejPanel1Layout);
        // Both advice labels share one column and may grow to any width between the container
        // gaps.
        advisejPanel1Layout.setHorizontalGroup(
            advisejPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(advisejPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(advisejPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(firstLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(secondlabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The flexible leading container gap pushes the labels to the bottom: firstLabel at a
        // fixed 16 pixels high, then 18 pixels, secondlabel, and 26 pixels.
        advisejPanel1Layout.setVerticalGroup(
            advisejPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(advisejPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(firstLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(secondlabel)
                .addGap(26, 26, 26))
        );

        jLabel1.setText("Reflector model:");

        reflectorModelLabel.setText("-");

        jLabel2.setText("Power:");

        // Ends with a comma because desiredPPFD_FT2_Label and a second unit label follow on the
        // same row.
        postFixDesiredPPFD.setText("\u00B5mol/m\u00B2/s,");

        desiredPPFD_FT2_Label.setText("-");

        postFixDesiredPPFD1.setText("\u00B5mol/ft\u00B2/s");

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Three stacked blocks share the horizontal space: the advice panel with a 16-pixel right
        // gap, the result table with a default width of 1321 pixels, and a three-column grid of
        // captions, values and units, whose unit column also places the converted desired PPFD and
        // its unit side by side.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                        .addComponent(advisejPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(16, 16, 16))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(resultpanelRowSelection1, GroupLayout.DEFAULT_SIZE, 1321, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel2)
                            .addComponent(jLabel4)
                            .addComponent(jLabel5)
                            .addComponent(jLabel6))
                        .addGap(18, 18, 18)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(totalneededppf_label, GroupLayout.DEFAULT_SIZE, 86, Short.MAX_VALUE)
                            .addComponent(desiredPPFD_M2_Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(areaLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(powerLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(reflectorModelLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel8)
                            .addComponent(areaPostfixLabel)
                            .addComponent(jLabel3)
                            .addGroup(mainPanelLayout.createSequentialGroup()
                                .addComponent(postFixDesiredPPFD)
                                .addGap(31, 31, 31)
                                .addComponent(desiredPPFD_FT2_Label, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(postFixDesiredPPFD1)))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))                            
        );
        // Top to bottom: the table at a fixed 218 pixels, 30 pixels of space, and the reflector
        // model row. Then the power, area, desired PPFD and needed PPF rows, each aligned on
        // baselines, with the unit labels stacked in their own sequence beside them. Last come 27
        // pixels and the advice panel.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(resultpanelRowSelection1, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(reflectorModelLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel2)
                            .addComponent(powerLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel4)
                            .addComponent(areaLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel5)
                            .addComponent(desiredPPFD_M2_Label))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel6)
                            .addComponent(totalneededppf_label)))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(areaPostfixLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(postFixDesiredPPFD)
                            .addComponent(desiredPPFD_FT2_Label)
                            .addComponent(postFixDesiredPPFD1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel8)))
                .addGap(27, 27, 27)
                .addComponent(advisejPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(13, Short.MAX_VALUE))                
        );

        getContentPane().add(mainPanel, BorderLayout.CENTER);

        // Tells the user that a row selection opens the floorplan; the table's selection listener
        // triggers this through openFloorplanWindow.
        suggestionLabel.setText("By selecting a row, a light floorplan will open");

        closeWindowOfResultwindowButton.setText("Close window");
        closeWindowOfResultwindowButton.setToolTipText("Closes this window");
        // The anonymous listener only forwards the event to the private handler below.
        closeWindowOfResultwindowButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeWindowOfResultwindowButtonActionPerformed(evt);
            }
        });

        GroupLayout bottomPanelLayout = new GroupLayout(bottomPanel);
        bottomPanel.setLayout(bottomPanelLayout);
        // Button, then label from the left; the flexible trailing gap of at least 865 pixels keeps
        // both left-aligned.
        bottomPanelLayout.setHorizontalGroup(
            bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(closeWindowOfResultwindowButton)
                .addGap(18, 18, 18)
                .addComponent(suggestionLabel)
                .addContainerGap(865, Short.MAX_VALUE))
        );
        bottomPanelLayout.setVerticalGroup(
            bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(suggestionLabel)
                    .addComponent(closeWindowOfResultwindowButton))
                .addGap(5, 5, 5))
        );

        getContentPane().add(bottomPanel, BorderLayout.SOUTH);

        // Sizes the frame to the preferred sizes of its layout; nothing in this class packs it
        // again.
        pack();
    }                    

   
    /**
     * Close this window
     */
    private void closeWindowOfResultwindowButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                                                
        // Closing goes through the parent window instead of calling dispose on this frame here.
        parrentWindow.closeResultWindow();
    }                                                                                


        
    /**
     * Close the floor plan window
     */
    void closeFloorplanWindow() {
    	// Requires an earlier openFloorplanWindow call; with floorplanWindow still null this line
    	// throws NullPointerException.
    	floorplanWindow.dispose();
    	// Clearing the field makes the next openFloorplanWindow create a new FloorplanWindow
    	// instead of reusing the disposed one.
    	floorplanWindow=null;    	
	}
   
    /**
     * Open the floor plan window
     */
    void openFloorplanWindow(CalculatedResultsData resultdata) {
    	 // The floorplan window is created on first use, so repeated row selections reuse one
    	 // instance and hand each new result to it.
    	 if(floorplanWindow==null){
         	floorplanWindow = new FloorplanWindow(this);  
         }
         // Runs on every call, whether the window was just created or reused.
         floorplanWindow.openWindow(resultdata);
	}


	/**
     * Refresh the labels, the advise and the result table with the data of the given calculator
     */
	public void refreshCalculatedData(Calculator calculator) {

    	//first clear the current selection
    	resultpanelRowSelection1.clearselection();
    	    	
    	//get the input data
    	InputData inputData = calculator.get_inputData();
    	    	
    	//get the reflector data
    	ReflectorData reflectorData = calculator.get_reflectorData();
    	
    	//get the calculated data
    	Vector<CalculatedResultsData> calculatedResultsData = calculator.get_calculatedResultData();
    	
    	
    	// Model and power text are shown exactly as the reflector data holds them, with no
    	// formatting.
    	reflectorModelLabel.setText(reflectorData.reflectorModel);
    	powerLabel.setText(reflectorData.reflectorPowerRating_str);
    	
    	
    	//set the area 
    	double area = Double.parseDouble(inputData.roomWidth_str) * Double.parseDouble(inputData.roomLength_str);
    	// area is the room width times the room length parsed from the input strings, so "4" and "5"
    	// give 20.0. A string that is not a number makes parseDouble throw NumberFormatException,
    	// which ends the refresh with the reflector labels already updated.
    	areaLabel.setText(CommonUtilities.converttostingselectedunit(area, inputData.room_dimension_units_str));
    	areaPostfixLabel.setText(inputData.room_dimension_units_str + "\u00B2");
    	
    	// Both desired PPFD labels use the "#.0" pattern; a normalized value of 500 shows as
    	// "500.0".
    	desiredPPFD_M2_Label.setText(decFormat.format(inputData.desiredPPFDNormalized));
    	// The second value is per square foot (0.3048 m x 0.3048 m), so 500 gives "46.5".
    	desiredPPFD_FT2_Label.setText(decFormat.format(inputData.desiredPPFDNormalized*Mainwindow.metresPerFoot*Mainwindow.metresPerFoot));
    	
    	//update the table with these values
    	resultpanelRowSelection1.refreshCalculatedData(calculatedResultsData);
    	
    	
    	// The table has already been filled at this point. Index 0 becomes the preferred setup and,
    	// when there is a second ranked result, index 1 the alternative; otherwise secondlabel is
    	// reset to "-".
    	secondlabel.setText("-");
    	if(calculatedResultsData != null && calculatedResultsData.size() > 0){
    		
	    	
	    	//based on the vector invent something smart to write in the advise label
	    	CalculatedResultsData firstresult = calculatedResultsData.get(0);
	    	
	    	String orientation1 = "Horizontal";
	    	// An orientation value of 1 is shown as vertical; any other value is shown as
	    	// horizontal.
	    	if(firstresult.orientation == CalculatedResultsData.vertical){
	    		orientation1 = "Vertical";
	    	}
	    	
	    	// The three percentages go through CommonUtilities.conCatStringForDatapurpose with 1
	    	// as second argument, as in the table, but without the comma-to-dot replacement the
	    	// table applies.
	    	firstLabel.setText("Preferred setup: "+firstresult.nrOffReflectors_sideA+"x"+firstresult.nrOffReflectors_sideB+" reflectors, total reflectors: "+firstresult.totalnrofflamps+", orientation: "+orientation1+
	    			", total difference: "+CommonUtilities.conCatStringForDatapurpose(firstresult.percentagedifference,1)+"%, width difference: "+CommonUtilities.conCatStringForDatapurpose(firstresult.percentagedifferencewidth,1)+"%, length difference: "+CommonUtilities.conCatStringForDatapurpose(firstresult.percentagedifferencelength, 1)+"%");
	    	
	    	if(calculatedResultsData.size() > 1){
		    	CalculatedResultsData secondresult = calculatedResultsData.get(1);
		    	
		    	String orientation2 = "Horizontal";
		    	if(secondresult.orientation == CalculatedResultsData.vertical){
		    		orientation2 = "Vertical";
		    	}
		    	
		    	// Built the same way as the preferred setup text, but from the second result.
		    	secondlabel.setText("Alternative setup could be: "+secondresult.nrOffReflectors_sideA+"x"+secondresult.nrOffReflectors_sideB+" reflectors, total reflectors: "+secondresult.totalnrofflamps+", orientation: "+orientation2+
		    			", total difference: "+CommonUtilities.conCatStringForDatapurpose(secondresult.percentagedifference, 1)+"%, width difference: "+CommonUtilities.conCatStringForDatapurpose(secondresult.percentagedifferencewidth, 1)+"%, length difference: "+CommonUtilities.conCatStringForDatapurpose(secondresult.percentagedifferencelength, 1)+"%");
	    	}
    	}else{
    		//no results
    		firstLabel.setText("No results are available");
    	}
    	
    	// Set from the input data on every refresh, whatever the number of results; concatenating
    	// with an empty string turns the int into text.
    	totalneededppf_label.setText("" + inputData.neededppf_int);        
        
    } 
   

    // Variables declaration - do not modify                     
    private JPanel advisejPanel1;
    private JLabel areaLabel;
    private JLabel areaPostfixLabel;
    private JPanel bottomPanel;
    private JButton closeWindowOfResultwindowButton;
    /**
     * Shows the desired PPFD per square foot, multiplied by 0.3048 x 0.3048.
     */
    private JLabel desiredPPFD_FT2_Label;
    private JLabel desiredPPFD_M2_Label;
    private JLabel firstLabel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel mainPanel;
    private JLabel postFixDesiredPPFD;
    private JLabel postFixDesiredPPFD1;
    private JLabel powerLabel;
    private JLabel reflectorModelLabel;
    /**
     * Table panel whose row selections call back into openFloorplanWindow once setParrentWindow
     * has been given this frame.
     */
    private ResultwindowPanelRowSelection resultpanelRowSelection1;
    private JLabel secondlabel;
    private JLabel suggestionLabel;
    private JLabel totalneededppf_label;
    // End of variables declaration                   
	
}
