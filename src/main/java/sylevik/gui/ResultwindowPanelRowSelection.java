/*
 * Shows ranked calculation results in a JTable inside a scroll pane and turns row selections into
 * floorplan requests. refreshCalculatedData empties the table model, and populateTable turns each
 * CalculatedResultsData into a row of ten display values. The source vector is kept in
 * tempStorageVector so a selected row index maps back to its result. The selection listener passes
 * that result to the owning Resultwindow's openFloorplanWindow, so setParrentWindow must be called
 * before any row is selected. JTableModel holds the rows as Object arrays.
 */
package sylevik.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import sylevik.CalculatedResultsData;
import sylevik.common.ColoredTableCellRendererIndices;
import sylevik.common.CommonUtilities;
import sylevik.main.Mainwindow;

/**
 * Panel to show the calculation results, is located on the result window
 */
public class ResultwindowPanelRowSelection extends JPanel{
    
	private JTableModel tm = null;
	private JTable table = null;
	/**
	 * -1 means no row; it is compared with the current selection so that repeated selection events
	 * for the same row do not reopen the floorplan.
	 */
	private int previousSelected = -1;
	/**
	 * Row i of the table matches element i of this vector, because populateTable appends rows in
	 * vector order and no row sorter is installed.
	 */
	private Vector<CalculatedResultsData> tempStorageVector = null; //the calculated values used to show in a table
	private DecimalFormat decFormat;
	
	/**
	 * Constructor, initialize the table and scroll panel
	 */
    public ResultwindowPanelRowSelection() {
        // One row with as many columns as components; only the scroll pane is added, so it fills
        // the whole panel.
        super(new GridLayout(1, 0));
        decFormat = new DecimalFormat("#.0");  
        
        this.tm = new JTableModel();
                
        table = new ToolTipTable(tm);
        // The preferred viewport is 500 by 70 pixels; setFillsViewportHeight makes the table cover
        // the whole viewport even when it has few rows.
        table.setPreferredScrollableViewportSize(new Dimension(500, 70));
        table.setFillsViewportHeight(true);
        table.setFont(Resultwindow.windowFont15);        
        table.setRowHeight(16);
        
        
        ListSelectionModel cellSelectionModel = table.getSelectionModel(); // get the table selection model so the selected row can be get        
        
		//open the floorplan of a newly selected row
		cellSelectionModel.addListSelectionListener(e -> {
		    
		    // getSelectedRow is -1 when nothing is selected.
		    int currentSelected = table.getSelectedRow();

		    // Acts only on a new, real selection and only after populateTable has stored a vector;
		    // the row index is used directly as a position in tempStorageVector.
		    if(previousSelected != currentSelected && currentSelected >= 0 && tempStorageVector!=null){
		       		    		
		    	CalculatedResultsData axisdata =tempStorageVector.get(currentSelected);
		    	    	    	
		    	// parrentWindow stays null until setParrentWindow runs, so a selection before that
		    	// throws NullPointerException.
		    	parrentWindow.openFloorplanWindow(axisdata);
		    }

		    // Updated on every event, including -1, so deselecting a row and selecting it again
		    // opens its floorplan again.
		    previousSelected = currentSelected;
		});
        
        
        //HEADER CONFIGURATION
        
        JTableHeader header = table.getTableHeader();  
        // Only the height of 42 pixels is chosen here; the width is whatever the header's current
        // size reports.
        header.setPreferredSize(new Dimension(header.getSize().width,42)); 
       
        //now make the header row not reorderable       
        header.setReorderingAllowed(false);
                     
        //set the preferred width of each column
        int[] preferedwidth = {40,50,50,60,100,100,50,100,100,100,100,100};        
        
        TableColumn column = null;
        // preferedwidth is indexed by column, so it must hold at least as many entries as the
        // model has columns: there are ten headings and twelve widths.
        for (int i = 0; i < tm.getColumnCount(); i++) {
            column = table.getColumnModel().getColumn(i);
            
            // Each column gets its own renderer instance.
            column.setCellRenderer(new ColoredTableCellRendererIndices());                         
            
            column.setPreferredWidth(preferedwidth[i]);
        }
        
        
        //unregister from the tooltip manager so the tooltips do not show        
        ToolTipManager.sharedInstance().unregisterComponent(table);
        // With both the table and its header unregistered, the tooltip texts set in
        // ToolTipTable.prepareRenderer are not displayed.
        ToolTipManager.sharedInstance().unregisterComponent(table.getTableHeader());
        
              
        //Create the scroll pane and add the table to it.
        JScrollPane scrollPane = new JScrollPane(table);        
        
        
        //Add the scroll pane to this panel.
        add(scrollPane); 
    }
    
    
    /**
     * Add a row to the table for each calculated result
     */
    public void populateTable(Vector<CalculatedResultsData> tv){
    	
    	// Keeps the caller's vector itself, which the selection listener later indexes.
    	tempStorageVector = tv;
   	 	
   	 	// tv must not be null; an empty vector adds no rows.
   	 	for (int index = 0; index < tempStorageVector.size(); index++) {

   	 		CalculatedResultsData cld = tempStorageVector.get(index);
	   	 		
   	 		String percentageWidthStr = CommonUtilities.conCatStringForDatapurpose(cld.percentagedifferencewidth, 1); //1st digit after .   	 		
   	 		// Any comma in the formatted text becomes a dot, so "12,5" is shown as "12.5".
   	 		percentageWidthStr = percentageWidthStr.replace(",", ".");    	 		    	 		
   	 		
   	 		String percentageHeightStr = CommonUtilities.conCatStringForDatapurpose(cld.percentagedifferencelength, 1); //1st digit after .   	 		
   	 		percentageHeightStr = percentageHeightStr.replace(",", ".");
	    	
	    	String orientationstr = "Horizontal";
	    	 	// Orientation 1 is vertical and every other value horizontal, as in the advice
	    	 	// labels of Resultwindow.
	    	 	if(cld.orientation == CalculatedResultsData.vertical)
	    	 		orientationstr = "Vertical";
	    	 	
	    	String percentageTotaldifferencestr = CommonUtilities.conCatStringForDatapurpose(cld.percentagedifference,1); //1st digit after .    	 		
	    	percentageTotaldifferencestr = percentageTotaldifferencestr.replace(",", ".");
	    	 	
   	 		// Ten values in the column order of columnsArray: the 1-based ranking as a string, the
   	 		// reflector counts along width and length, the total, PPFD in "#.0" format, and the
   	 		// same PPFD per square foot, times 0.3048 x 0.3048 (600 gives "55.7"). The total, width
   	 		// and length differences and the orientation follow.
   	 		Object[] obj = {""+(index+1),cld.nrOffReflectors_sideA,cld.nrOffReflectors_sideB,cld.totalnrofflamps,decFormat.format(cld.calculatedppfd),decFormat.format(cld.calculatedppfd*Mainwindow.metresPerFoot*Mainwindow.metresPerFoot),percentageTotaldifferencestr,percentageWidthStr,percentageHeightStr,orientationstr};
   	 		
   	 		tm.rowsVector.add(obj); //add to the table model

   	 	}

    }
    
    
    
    /**
     * refresh this object with new results from the calculator class
     */
	public void refreshCalculatedData(Vector<CalculatedResultsData> results) {
    		
    		// Old rows are removed before repopulating, so a refresh replaces the table contents
    		// instead of appending to them.
    		tm.rowsVector.removeAllElements();
    		table.repaint();    		 		
	   	 	//now populate the table    	 		
	   	 	populateTable(results);  
	   	 	// Tells the table that its rows changed: it takes the new row count and clears the
	   	 	// selection, which resets previousSelected through the selection listener.
	   	 	tm.fireTableDataChanged();
    	
	}


	private Resultwindow parrentWindow = null;    
            

	void clearselection() {
		table.clearSelection();
		previousSelected = -1;
	}


	public void setParrentWindow(Resultwindow par) {
		parrentWindow = par;
		
	}


	/**
	 * TableObject to store our selectable data
	 */
	class JTableModel extends AbstractTableModel {

	     private static final long serialVersionUID = -670202401329252568L;    // This is mainly to fulfill java's serialize contract
	              
	     //load values from the vector or any other structure
	     private Vector<Object[]> rowsVector = new Vector<Object[]>(100);
	     
	    /* The default column headings */
	    public String[] columnsArray = {
	    	"<html><font size =-1>Ranking</font></html>"
	    	,"<html><font size =-1>Reflectors width</font></html>"
	    	,"<html><font size =-1>Reflectors length</font></html>"
	    	,"<html><font size =-1>Reflectors total</font></html>"	    	
	        ,"<html><font size =-1>Calculated PPFD (µmol/m²/s)</font></html>"
	        ,"<html><font size =-1>Calculated PPFD (µmol/ft²/s)</font></html>"
	        ,"<html><font size =-1>Difference (%)</font></html>"
	        ,"<html><font size =-1>Difference width (%)</font></html>"
	        ,"<html><font size =-1>Difference length (%)</font></html>"
	        ,"<html><font size =-1>Orientation (%)</font></html>"
	        
	     };
	 
	     /*
	      * (non-Javadoc)
	      * @see javax.swing.table.TableModel#getColumnCount()
	      */
	     @Override
		public int getColumnCount() {
	          // Ten headings, so the table has ten columns.
	          return columnsArray.length;
	     }
	     /*
	      * (non-Javadoc)
	      * @see javax.swing.table.TableModel#getRowCount()
	      */
	     @Override
		public int getRowCount() {
	          return rowsVector.size();
	     }
	     /*
	      * (non-Javadoc)
	      * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	      */
	     @Override
		public String getColumnName(int index) {
	          return columnsArray[index];
	     }

	     /*
	      * (non-Javadoc)
	      * @see javax.swing.table.TableModel#getValueAt(int, int)
	      */
	     @Override
		public Object getValueAt(int rowIndex, int columnIndex) {           

	          // Each row is one Object array built by populateTable; columnIndex selects its
	          // element.
	          Object []obj=rowsVector.get(rowIndex);

	          return obj[columnIndex];
	     }
	     
	     /**
	      * Returns false; the cells are not editable.
	      */
	     @Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
	         return false; 
	     }

	     /**
	      * Get the given class from the table
	      */
	     @Override
		public Class<? extends Object> getColumnClass(int columnIndex) {
	          // The type is taken from the first row, so this needs at least one row; column 0
	          // yields String because the ranking is built by string concatenation.
	          return getValueAt(0, columnIndex).getClass();
	     }

	     /**
	      * Add a row and notify the table
	      */
	     public void addRow(Object[] row) {
	          rowsVector.add(row);
	          // fireTableDataChanged makes the JTable read the row count and the values again.
	          fireTableDataChanged();
	     }
	}



	/**
	 * The table with tooltips attached to the cells when the cursor moves over this certain cell
	 */
	public  class ToolTipTable extends JTable {

	    private ToolTipTable(JTableModel tm) {
	      super(tm);
	      
	    }

	    //Implement table cell tool tips.          
	    @Override
	    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
	        // JTable configures the renderer component first; the tooltip text is then set on that
	        // component.
	        Component c = super.prepareRenderer(renderer, row, column);
	        if (c instanceof JComponent) {
	          JComponent jc = (JComponent) c;
	        
	          // Column indices match the model because header reordering is disabled: 5 is the
	          // PPFD per ft² column and 6 the total difference column.
	          if (column == 5) {
	            jc.setToolTipText("Actual photosynthetic photon flux density of a reflector at this power");
	          } else if(column == 6){
	            jc.setToolTipText("Difference between wanted and actual light");
	          }
	          
	        }//end of check if this is an instance of JComponent
	        return c;
	      }//end of prepareRenderer

	 }//end of inner class tooltiptable

}
