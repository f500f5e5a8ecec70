/*
 * Draws the floorplan of one calculated result: the room scaled to fit, its width and length in
 * the chosen unit, and each reflector as a rectangle centred on its lamp position. It paints
 * nothing until the floorplan window hands it a result. drawFloorplan also serves the PDF, which
 * has it draw on a white 1024 x 1024 square instead of the panel.
 */
package sylevik.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

import sylevik.CalculatedResultsData;
import sylevik.InputData;
import sylevik.common.CommonUtilities;

/**
 * Panel that draws the room and its reflectors
 */
public class FloorplanWindowPanel extends JPanel {

	/**
	 * Size of the square the PDF has the plan drawn on.
	 */
	public static final int printSize = 1024;

	/**
	 * Space in pixels between the edge and the room, room for the dimension texts.
	 */
	private static final int margin = 40;

	private static final Color roomColor = new Color(210, 210, 210);
	public static final Color reflectorColor = new Color(255, 200, 0);

	private CalculatedResultsData resultdata = null;


	/**
	 * Set the result to draw and redraw this panel
	 */
	public void setNewResultdata(CalculatedResultsData data) {
		resultdata = data;
		repaint();
	}


	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		//check if the values are set
		if (resultdata != null) {
			drawFloorplan((Graphics2D) g, false, 0);
		}
	}


	/**
	 * Draws the floorplan. With print set it first fills a white square of printSize pixels and
	 * draws on that, else it draws on the panel's size. The whole plan is moved right and down by
	 * offset pixels.
	 */
	public void drawFloorplan(Graphics2D g, boolean print, int offset) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int width = print ? printSize : getWidth();
		int height = print ? printSize : getHeight();
		if (print) {
			g.setColor(Color.WHITE);
			g.fillRect(offset, offset, width, height);
		}

		InputData inputData = resultdata.inputData;
		// pixels per metre, so that the room fits both ways
		double scale = Math.min((width - 2 * margin) / inputData.roomWidth_InM_double, (height - 2 * margin) / inputData.roomLength_InM_double);
		int x0 = offset + margin;
		int y0 = offset + margin;
		int roomWidth = (int) (inputData.roomWidth_InM_double * scale);
		int roomLength = (int) (inputData.roomLength_InM_double * scale);

		//the room, width along x and length along y
		g.setColor(roomColor);
		g.fillRect(x0, y0, roomWidth, roomLength);
		g.setColor(Color.BLACK);
		g.drawRect(x0, y0, roomWidth, roomLength);

		//the dimensions in the chosen unit
		String unit = inputData.room_dimension_units_str;
		g.setFont(new Font("verdana", Font.PLAIN, print ? 24 : 12));
		g.drawString("Width: " + CommonUtilities.converttostingselectedunit(Double.parseDouble(inputData.roomWidth_str), unit) + " " + unit, x0, y0 - 10);
		g.drawString("Length: " + CommonUtilities.converttostingselectedunit(Double.parseDouble(inputData.roomLength_str), unit) + " " + unit, x0, y0 + roomLength + g.getFontMetrics().getHeight());

		//the reflectors, their A side along the width unless they are turned
		boolean turned = resultdata.orientation == CalculatedResultsData.vertical;
		String sizeA = resultdata.reflectorData.reflectorAsize_inM_str;
		String sizeB = resultdata.reflectorData.reflectorBsize_inM_str;
		int w = (int) (Double.parseDouble(turned ? sizeB : sizeA) * scale);
		int h = (int) (Double.parseDouble(turned ? sizeA : sizeB) * scale);
		for (int i = 0; i < resultdata.lamppositionsA.size(); i++) {
			for (int j = 0; j < resultdata.lamppositionsB.size(); j++) {
				int x = x0 + (int) (resultdata.lamppositionsA.get(i).location_m * scale) - w / 2;
				int y = y0 + (int) (resultdata.lamppositionsB.get(j).location_m * scale) - h / 2;
				g.setColor(reflectorColor);
				g.fillRect(x, y, w, h);
				g.setColor(Color.BLACK);
				g.drawRect(x, y, w, h);
			}
		}
	}

}
