/*
 * Stand-in for the gnu.jpdf library, which no package registry serves. It is written from its one
 * caller, common.PdfCreator, and holds only what that caller uses: one A4 page whose Graphics is
 * handed out, and end, which writes the PDF to the stream. The drawing itself is handed on to
 * JFreePDF (org.jfree.pdf).
 */
package gnu.jpdf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.OutputStream;

import org.jfree.pdf.PDFDocument;

public class PDFJob
{
	/**
	 * A4 in PDF points (1/72 inch).
	 */
	private static final Rectangle A4 = new Rectangle(0, 0, 595, 842);

	private final OutputStream out;
	private final PDFDocument document = new PDFDocument();
	private final Graphics graphics = document.createPage(A4).getGraphics2D();

	public PDFJob(OutputStream out)
	{
		this.out = out;
		// The caller draws its text without choosing a colour, expecting black on the white page;
		// JFreePDF's Graphics starts in white.
		graphics.setColor(Color.BLACK);
	}

	public Graphics getGraphics()
	{
		return graphics;
	}

	/**
	 * Writes the PDF bytes to the stream and closes it.
	 */
	public void end() throws IOException
	{
		out.write(document.getPDFBytes());
		out.close();
	}
}
