/*
 * Shows an always-on-top borderless window, either as a picture with up to four text lines drawn
 * onto it and an optional close button, or as a single centred text label. A progress bar can be
 * added at the bottom of the window. open builds the whole window, places it on screen and shows
 * it. The static getInstance overload that takes arguments keeps the first window it creates. The
 * progress setters and setNewTextInLabel then update that window while other work runs.
 */
package common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import sylevik.main.Mainwindow;

public class AboutWindow extends Window
{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null unless open was called with pb set, so the progress setters check it before each
	 * use.
	 */
	private JProgressBar jProgressBar = null;
	/**
	 * Created only in the picture-less branch of open; setNewTextInLabel relies on that branch
	 * having run.
	 */
	private Label textlabel = null;
	
	/**
	 * Holds the window created by the argument-taking getInstance; it is null until that first
	 * call.
	 */
	private static AboutWindow instance = null;
	
	/**
	 * Builds a window only on the first call; later calls ignore every argument and return the
	 * existing window.
	 */
	public static AboutWindow getInstance(String txt1, String txt2, String txt3, String txt4, boolean pb, String pictureName, Point loc, boolean closeButton)
	{
        if(instance == null) 
        { 
        	instance = new AboutWindow(txt1, txt2, txt3, txt4, pb, pictureName, loc, closeButton); 
        } 
        return instance;
	}
	
	/**
	 * Returns null if the argument-taking overload has not created a window yet.
	 */
	public static AboutWindow getInstance()
	{
        return AboutWindow.instance;
	}
	
	public AboutWindow(String txt1, String txt2, String txt3, String txt4, boolean pb, String pictureName, Point loc, boolean closeButton)
    {
		// Window requires an owner, so a new JFrame is supplied; that frame is not made visible
		// here. The close button and the start dispose it together with this window.
		super(new JFrame());
		open(txt1, txt2, txt3, txt4, pb, pictureName, loc, closeButton);
    }
	
	    /**
	     * Adds components to the window's default BorderLayout: picture at NORTH, close button at
	     * EAST, label at CENTER and progress bar at SOUTH. It then positions, shows and resizes
	     * the window.
	     */
	    public void open(String txt1, String txt2, String txt3, String txt4, boolean pb, String pictureName, Point loc, boolean closeButton)
	    {

	        super.setBackground(new Color(255,255,200,255));
	        super.setAlwaysOnTop(true);
	        super.setFont(Mainwindow.windowFont12);

	        int width = 0;
	        int height = 0;
	        
	        if(pictureName != null)
	        {
		        // The picture is loaded from the classpath under resources/images, so pictureName
		        // is a file name relative to that folder.
		        ImageIcon icon = new ImageIcon(getClass().getClassLoader().getResource("resources/images/" + pictureName));
		
		        // The icon is copied into an RGB buffer so that its pixel size can be read and
		        // drawn onto a second buffer below.
		        BufferedImage splashImage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
		                BufferedImage.TYPE_INT_RGB);
		        
		        Graphics gt = splashImage.createGraphics();
		        icon.paintIcon(null, gt, 0, 0);
		        gt.dispose();
		
		        width = splashImage.getWidth(null);
		        height = splashImage.getHeight(null);
		        
		        // A size of -1 means the image size is unknown; in that case no picture, text or
		        // close button is added.
		        if (width != -1 && height != -1)
		        {
		        	Font f1 = new Font("verdana", Font.BOLD, 25);
		        	Font f2 = new Font("verdana", Font.BOLD, 14);
		        	Font f3 = new Font("verdana", Font.BOLD, 12);
		            BufferedImage bimg = new BufferedImage(width, height,BufferedImage.TYPE_INT_RGB);
		            Graphics2D g = bimg.createGraphics();
		            g.drawImage(splashImage, 0, 0, this);
		            
		            //draw some text on the backgroundImage
	                g.setFont(f1);
	                g.setColor(Color.BLACK);
	                // Text lines are anchored to the bottom edge of the picture: txt1 at 65 px
	                // above it, then txt2, txt3 and txt4 at 45, 25 and 10 px above it.
	                g.drawString(txt1, 20,  height - 65);
	                // When txt2 is given, txt3 and txt4 are drawn too, so both must then be
	                // non-null.
	                if(txt2 != null)
	                {
	                    g.setFont(f2);
	                    g.drawString(txt2, 20,  height - 45);
		                g.setFont(f3);
		                g.drawString(txt3, 20,  height - 25);	                	
		                g.drawString(txt4, 20,  height - 10);	                	
	                }

		            // The icon keeps the same buffer, so the outline drawn on it further down
		            // still shows in the label.
		            ImageIcon iconImage = new ImageIcon(bimg);

		            JLabel jImage = new JLabel();
		            jImage.setIcon(iconImage);
		            add(jImage,BorderLayout.NORTH);
		            
		            if(closeButton)
		            {
			            // Pressing the button disposes this window and its hidden owner frame; the
			            // setSize call has no effect under BorderLayout, which uses the preferred size.
			            JButton closeBut = new JButton("Close");
			            closeBut.setSize(new Dimension(50, 20));
			            closeBut.setPreferredSize(new Dimension(428, 20));
			            add(closeBut, BorderLayout.EAST);
			            closeBut.addActionListener(new ActionListener()
			            {
			            	@Override
			            	public void actionPerformed(ActionEvent event)
			            	{
			            		dispose();
			            		getOwner().dispose();
			            	}
			            });
		            }
		            
		            g.setColor(Color.black);
		            // The outline always covers 428 by 286 pixels, whatever the picture size.
		            g.drawRect(0,0, 427, 285);
		        }

	        }
	        else
	        {
		        // In text-only mode width and height stay 0. The centring below therefore places
		        // the window's top-left corner at the screen centre.
		        setSize(new Dimension(260, 60));

		        textlabel = new Label(txt1);
		        textlabel.setAlignment(Label.CENTER);
		        textlabel.setFont(Mainwindow.windowFont12);
		        this.add(textlabel,BorderLayout.CENTER);
	        }
	        
	        if(pb)
	        {
		        jProgressBar = new JProgressBar();
		        jProgressBar.setSize(new Dimension(428, 15));
		        jProgressBar.setPreferredSize(new Dimension(428, 15));
		        jProgressBar.setFont(Mainwindow.windowFont12);
		        jProgressBar.setForeground(Color.black);
		        jProgressBar.setStringPainted(true);
		        add(jProgressBar, BorderLayout.SOUTH);
		        
		        // The bar starts at 50 on JProgressBar's default 0–100 scale, showing a
		        // half-filled bar with "-" as its text.
		        jProgressBar.setString("-");
		        jProgressBar.setValue(50);
	        }
	        
	    	Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	    	// These bounds are read before the final resize, so they reflect the 260×60 text size
	    	// or the window's size so far.
	    	Rectangle frame = getBounds();
	        if(loc == null)
	        {
	            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
	            Point p = ge.getCenterPoint();
	    		// The window is centred on the picture size. For example, a 428×286 picture with
	    		// centre point (960,540) gives a location of (746,397).
	    		setLocation(p.x - (width/2), p.y - (height/2));
	        }
	        else
	        {
	    		// With a 1920×1080 screen, a 260×60 frame and loc (0,0), this gives
	    		// x=(1920−260)/4=415 and y=(1080−60)/2=510.
	    		setLocation((screen.width - frame.width) / 4 + loc.x, (screen.height - frame.height) / 2  + loc.y);	        	
	        }
	        
	    	setVisible(true);
	    	toFront();
	        // The window is always resized to 428×300 after it is shown, in both modes.
	        setSize(new Dimension(428, 300));
	        // Always-on-top is needed only while the window first appears; clearing it lets other
	        // windows cover it afterwards.
	        super.setAlwaysOnTop(false);
	    }
	    
	    
	    /**
	     * The value passed to setStatus and setProgressBar is measured against this maximum, which
	     * is 100 by default.
	     */
	    public void setSizeOfProgressBar(int maximum)
	    {
	    	if (jProgressBar != null)
	    	{
	    		jProgressBar.setMaximum(maximum);
	    	}
	    }
	    
	    public void setStatus(String status, int percentage)
	    {
	    	if(jProgressBar != null)
	    	{
	    		// Underscores become spaces, so "loading_data" shows as "loading data". status
	    		// must be non-null when a bar exists.
	    		status = status.replaceAll("_"," ");
	    		jProgressBar.setString(status);
	    		jProgressBar.setValue(percentage);
	    	}
	    }
        
	    public void setProgressBar(int percentage)
        {
    		if(jProgressBar != null)
        	{
    			jProgressBar.setValue(percentage);
        	}	
        }

        public void setNewTextInLabel(String cmdstr) 
        {
        	// textlabel exists only if open ran without a picture.
        	textlabel.setText(cmdstr);
        }
}
