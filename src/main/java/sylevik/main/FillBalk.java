/*
 * Paints a horizontal bar made of five colour bands that run from green through yellow and orange
 * to red. paintComponent turns the static ppf values of Mainwindow into x positions on a fixed
 * 525-pixel scale. Those values must therefore be set before the panel is painted, and any change
 * to them shows on the next repaint. Each band starts where the previous one stops.
 */
package sylevik.main;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class FillBalk extends JPanel {
    /**
     * Each _start colour equals the previous band's _stop colour, so neighbouring gradients meet
     * without a visible step.
     */
    private final Color color1=Color.GREEN;
    private final Color color2_start=color1;
    private final Color color2_stop=Color.yellow;
    private final Color color3_start=color2_stop;
    private final Color color3_stop=Color.ORANGE;
    private final Color color4_start=color3_stop;
    private final Color color4_stop=Color.RED;
    private final Color color5=color4_stop;
    
    /**
     * Creates new form FillBalk
     */
    public FillBalk() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The gaps give a preferred size of 221 by 20 pixels that can grow to Short.MAX_VALUE, but
        // the bands are drawn against the fixed 525-pixel scale, not the panel width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 221, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
    }
                     
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        
        int h=getHeight();		
        double ppfdsize=Mainwindow.maxppf-Mainwindow.minppf;
        // Pixels per ppf unit across 525 pixels. For example, with minppf 0 and maxppf 1050 this
        // is 0.5, so a value of 400 maps to x 200.
        double pixelperppfd=525d/ppfdsize;

        int sectie1start=0;
        // The first band is cut short by 125 pixels, so in the example above it stops at x 75
        // instead of 200.
        int sectie1stop=(int)((Mainwindow.weightpowerppf-Mainwindow.minppf)*pixelperppfd)-125;

        int sectie2start=sectie1stop;
        int sectie2stop=(int)((Mainwindow.defaultppf-Mainwindow.minppf)*pixelperppfd);
        // The green-to-yellow blend starts 100 pixels before the band's midpoint. GradientPaint
        // keeps the start colour before its first point and the stop colour after its second, so
        // the band is plain green up to there.
        int sectie2colorstart=(sectie2stop-sectie2start)/2+sectie2start-100;
      
        int sectie3start=sectie2stop;
        int sectie3stop=(int)((Mainwindow.weightsurfaceppf-Mainwindow.minppf)*pixelperppfd);
        int sectie3colorstart=(sectie3stop-sectie3start)/2+sectie3start;
        
        int sectie4start=sectie3stop;		
        // The fourth band reaches 125 pixels past its mapped value, which pushes the plain red
        // band to the right.
        int sectie4stop=(int)((Mainwindow.surpassppf-Mainwindow.minppf)*pixelperppfd)+125;
        int sectie4colorstart=(sectie4stop-sectie4start)/2+sectie4start;
        
        int sectie5start=sectie4stop;
        // Red fills from the end of band four to the right end of the 525-pixel scale.
        int sectie5stop=525;
       
        g2d.setPaint(color1);
        g2d.fillRect(sectie1start, 0, sectie1stop-sectie1start, h);
               
	GradientPaint gp2= new GradientPaint(sectie2colorstart, 0f, color2_start, sectie2stop, 0f, color2_stop);
	g2d.setPaint(gp2);
        g2d.fillRect(sectie2start, 0, sectie2stop-sectie2start, h);
        
        GradientPaint gp3= new GradientPaint(sectie3colorstart, 0f, color3_start, sectie3stop, 0f, color3_stop);
	g2d.setPaint(gp3);
        g2d.fillRect(sectie3start, 0, sectie3stop-sectie3start, h);

        GradientPaint gp4= new GradientPaint(sectie4colorstart, 0f, color4_start, sectie4stop, 0f, color4_stop);
	g2d.setPaint(gp4);                
        g2d.fillRect(sectie4start, 0, sectie4stop-sectie4start, h);

        g2d.setPaint(color5);
        g2d.fillRect(sectie5start, 0, sectie5stop-sectie5start, h);
    }
}
