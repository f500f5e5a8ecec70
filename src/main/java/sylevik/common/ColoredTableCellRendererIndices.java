/*
 * Colours a table row by its index: the first row (the preferred setup) and the second row (the
 * alternative setup) each get a colour of their own, the other rows the table's background. A
 * selected row keeps the table's selection colours.
 */
package sylevik.common;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ColoredTableCellRendererIndices extends DefaultTableCellRenderer
{
	public static final Color firstRowColor = new Color(190, 240, 190);
	public static final Color secondRowColor = new Color(255, 245, 180);

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if(!isSelected)
		{
			c.setBackground(row == 0 ? firstRowColor : row == 1 ? secondRowColor : table.getBackground());
		}
		return c;
	}
}
