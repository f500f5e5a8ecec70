/*
 * Renders a calculation result as a PDF page and opens it with the desktop's default viewer.
 * createPDF sets up a PDF job over a temporary file and hands its Graphics to createPdfForm. That
 * method draws the page top to bottom, moving a y cursor down after each row. After drawing,
 * createPDF ends the job and asks the desktop to open the file. Any failure in createPDF results
 * in a single error message. Errors during drawing are caught inside createPdfForm, so the job is
 * still ended.
 */
package common;

import gnu.jpdf.PDFJob;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;

import sylevik.CalculatedResultsData;
import sylevik.common.CommonUtilities;
import sylevik.gui.FloorplanWindowPanel;
import sylevik.main.Mainwindow;
import sylevik.main.SyleVik;

public class PdfCreator 
{
	private DecimalFormat decFormat;
	
	public PdfCreator()
	{
		// One decimal digit is printed. For example, 400 becomes "400.0".
		decFormat = new DecimalFormat("#.0");
	}
	
	public void createPDF(CalculatedResultsData currentResultdata, FloorplanWindowPanel floorplanWindowPanel1, boolean withoutlogo)
	{
		try
		{
				// Null data is turned into an exception so that it reaches the same error message
				// as I/O failures.
				if(currentResultdata == null)
				{
					throw new Exception();
				}
				
				//Create a file that we can write the jPDF Graphics object to
				File file = File.createTempFile("Floorplan", ".pdf");
				//Open an OutputStream to the file
				FileOutputStream fos = new FileOutputStream(file);
				//Create a PDFJob instance with the OutputStream
				PDFJob job = new PDFJob(fos);
				// Everything drawn on this Graphics ends up in the PDF once job.end is called,
				// which is why drawing must finish before end.
				Graphics g = job.getGraphics();
			    
				createPdfForm(g, currentResultdata, floorplanWindowPanel1, withoutlogo);

			    
				//Close the graphics object before
				// calling end to close the job
				g.dispose();
				// Close the Job
				job.end();
				
				// Without desktop support the PDF is still written but not opened.
				if (Desktop.isDesktopSupported()) 
				{
					Desktop desktop = Desktop.getDesktop();
					desktop.open(file);
				}				
				// The temporary file is kept until the JVM exits, so the viewer can still read it
				// after open returns.
				file.deleteOnExit();
		} 
		catch (Exception ioe) 
        {
        	CommonUtilities.errorHandler("Error generating PDF");
        }
	}
		
	/**
	 * Vertical step between rows in points; a row group ends with an extra 8, giving a gap of 20.
	 */
	private final int nextItem = 12;
	private final int nextParagraph = 20;

	/**
	 * With the logo, the y cursor runs 30 (title), 45 (logo), 105 (date), 117 (version), 137
	 * (reflector model), 149 (manufacturer) and 169 (power). Without the logo, the power row is
	 * drawn at 30.
	 */
	private void createPdfForm(Graphics graphics, CalculatedResultsData currentResultdata, FloorplanWindowPanel floorplanWindowPanel1, boolean withoutlogo)
	{
		Graphics2D g = (Graphics2D) graphics;
	    int y = 30;
	    Font titleFont = new Font("TimesRoman", Font.BOLD, 18);
		Font textFont = new Font("TimesRoman", Font.ITALIC, 10);
		
	    SimpleDateFormat sdf= new SimpleDateFormat("dd-MMM-yyyy");


		try
	    {
			if(!withoutlogo)
			{
				// The logo and reflector pictures are classpath resources, and the reflector file
				// name comes from the result's reflector data.
				ImageIcon logoicon = new ImageIcon(getClass().getClassLoader().getResource("resources/images/air_form.png"));
			    BufferedImage logoimage = new BufferedImage(logoicon.getIconWidth(), logoicon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			    Graphics2D gtlogo = logoimage.createGraphics();
			    gtlogo.setBackground(Color.WHITE);
			    logoicon.paintIcon(null, gtlogo, 0, 0);
			    gtlogo.dispose();
			    
				ImageIcon logoreflector = new ImageIcon(getClass().getClassLoader().getResource("resources/images/" + currentResultdata.reflectorData.reflectorPictureName));
			    BufferedImage reflectorimage = new BufferedImage(logoreflector.getIconWidth(), logoreflector.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			    Graphics2D gtreflector = reflectorimage.createGraphics();
			    gtreflector.setBackground(Color.WHITE);
			    gtreflector.setColor(Color.WHITE);
			    // A 10-pixel white strip is painted at the top and the picture is shifted down by
			    // 10. The buffer keeps the icon's height, so the picture's bottom 10 rows fall
			    // outside it.
			    gtreflector.fillRect(0, 0, logoreflector.getIconWidth(), 10);
			    logoreflector.paintIcon(null, gtreflector, 0, 10);
			    gtreflector.dispose();

			    g.setFont(titleFont);
		        g.drawString("Sylevik result", 20, y);
		        y += nextItem + 3;
			    g.drawImage(logoimage, 20, y, 500, 80, null);
			    y += nextItem + 48;
				
			    g.setFont(textFont);
			    g.drawString("Date:", 20, y);
			    Date binnekomstdate = new Date(System.currentTimeMillis());
			    g.drawString(sdf.format(binnekomstdate), 160, y);
			    y += nextItem;

			    g.setFont(textFont);
			    g.drawString("Form generated with version:", 20, y);
			    g.drawString(SyleVik.version, 160, y);
			    y += nextItem + 8;
			    
			    // The reflector picture is drawn 30 points above the model row and scaled to
			    // 400×80, so it sits to the right of the date and version rows.
			    g.drawImage(reflectorimage, 300, y - 30, 400, 80, null);
			    g.setFont(textFont);
			    g.drawString("Reflector model:", 20, y);
			    g.drawString(currentResultdata.reflectorData.reflectorModel + " (" + currentResultdata.reflectorData.reflectorOrdercode + ")", 160, y);
			    y += nextItem;

			    g.setFont(textFont);
			    g.drawString("Manufactor:", 20, y);
			    g.drawString(currentResultdata.reflectorData.reflectorManufactor, 160, y);
			    y += nextItem + 8;
			}

			g.setFont(textFont);
			g.drawString("Selected power:", 20, y);
			g.drawString(currentResultdata.reflectorData.reflectorPowerRating_str + " W", 160, y);
		    y += nextItem + 8;
		    			
			g.setFont(textFont);
			g.drawString("Desired PPFD:", 20, y);
			g.drawString(decFormat.format(currentResultdata.inputData.desiredPPFDNormalized) + " umol/m2/s", 160, y);
			y += nextItem;
			// one square foot is 0.3048 m x 0.3048 m
			g.drawString(decFormat.format(currentResultdata.inputData.desiredPPFDNormalized * Mainwindow.metresPerFoot * Mainwindow.metresPerFoot) + " umol/ft2/s", 160, y);
			
		    // For example, 400 µmol/m² becomes 400 × 0.09290304 = 37.16, which prints as "37.2"
		    // per square foot.
		    y += nextItem + 8;

			g.setFont(textFont);
			g.drawString("Room dimension (w x l):", 20, y);
			g.drawString(currentResultdata.inputData.roomWidth_str + " x " + currentResultdata.inputData.roomLength_str + " " + currentResultdata.inputData.room_dimension_units_str, 160, y);

		    y += nextItem + 8;

		    String selectedplan1 = "-";
			g.setFont(textFont);
			g.drawString("Selected setup:", 20, y);
			String orientation1 = "horizontal";
			// Orientation 1 matches CalculatedResultsData.vertical; any other value is printed as
			// horizontal.
			if(currentResultdata.orientation == CalculatedResultsData.vertical)
			{
				orientation1 = "vertical";
			}
			selectedplan1 = currentResultdata.nrOffReflectors_sideA + "x" + currentResultdata.nrOffReflectors_sideB + " reflectors, total reflectors: " + currentResultdata.totalnrofflamps + ", orientation: " + orientation1;
			g.drawString(selectedplan1, 160, y);

		    y += nextItem;

		    String selectedplan2 = "total difference: " + CommonUtilities.conCatStringForDatapurpose(currentResultdata.percentagedifference, 1) + "%, width difference: " + CommonUtilities.conCatStringForDatapurpose(currentResultdata.percentagedifferencewidth, 1) + "%, length difference: " + CommonUtilities.conCatStringForDatapurpose(currentResultdata.percentagedifferencelength, 1) + "%";
		    g.drawString(selectedplan2, 160, y);
		    y += nextItem;

		    y += nextItem + 8;
		    // The floorplan is rendered at 1024×1024 and drawn at half size, 512×512, to fit the
		    // page below the text.
		    BufferedImage floorplanimage = new BufferedImage(FloorplanWindowPanel.printSize, FloorplanWindowPanel.printSize, BufferedImage.TYPE_INT_RGB);
		    
		    Graphics2D gtfloor = floorplanimage.createGraphics();
		    floorplanWindowPanel1.drawFloorplan(gtfloor, true, 0);
		    gtfloor.dispose();

		    g.drawImage(floorplanimage, 20, y, 512, 512, null);
		    
	    } 
		catch (Exception e) 
	    {
	    	e.printStackTrace();
	    }

	}
	
}
