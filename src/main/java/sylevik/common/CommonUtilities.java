/*
 * Small helpers shared by the windows and the PDF: number formatting for display and the error
 * message shown to the user.
 */
package sylevik.common;

import javax.swing.JOptionPane;

public class CommonUtilities
{
	/**
	 * Returns a value that is already in the selected unit ("m" or "ft") as text with one digit
	 * after the decimal point; nothing is converted, the caller prints the unit after it.
	 */
	public static String converttostingselectedunit(double value, String unit)
	{
		return conCatStringForDatapurpose(value, 1);
	}

	/**
	 * Returns the value with the given number of digits after the decimal point, in the default
	 * locale, so the separator may be a comma.
	 */
	public static String conCatStringForDatapurpose(double value, int digits)
	{
		return String.format("%." + digits + "f", value);
	}

	/**
	 * Writes the message to standard error and shows it to the user in an error dialog.
	 */
	public static void errorHandler(String message)
	{
		System.err.println(message);
		JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
	}
}
