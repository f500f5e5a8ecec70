/*
 * Paints nothing of its own until setNewInputdata stores an InputData; from then on each paint
 * fills the area from 0,0 to 1000,1000 with light grey and leaves the drawing colour set to black.
 */
package sylevik.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

import sylevik.InputData;

/**
 * Panel that fills its background once input data has been set
 */
public class ResultwindowPanel extends JPanel{

	
	private InputData inputdata = null;
	
	
	/**
	 * Set the new values and redraw this panel
	 */
	public void setNewInputdata(InputData inp){
		
		inputdata = inp; 			
		// invalidate marks the layout as stale, and repaint schedules paintComponent, which then
		// reads the new field.
		invalidate();
		repaint();        
        
	}
	
	
	/**
	 * Paints the whole panel
	 */
	@Override
	public void paintComponent(Graphics g){
		Graphics2D graphics = (Graphics2D)g;		
		
		//check if the values are set
		if(inputdata!=null){	
    		
	        graphics.setColor(new Color(210,210,210));
	        graphics.fillRect(0, 0, 1000, 1000);
		    
		    graphics.setColor(Color.BLACK);	    	
	        
		}//end of check if the input values are set
		
	}//end of paint
	
}//end of class
