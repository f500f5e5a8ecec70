/*
 * Holds one candidate lamp layout: reflector counts per side, lamp positions, the input and
 * reflector data behind it, and how far it deviates from the room in percent. compareTo ranks
 * candidates by how small these deviations are.
 */
package sylevik;

import java.util.Vector;

public class CalculatedResultsData implements Comparable<CalculatedResultsData>
{
	/**
	 * Values stored in orientation.
	 */
	public static final int horizontal = 0;
	public static final int vertical = 1;
	
	public String name = "-";
	public int totalnrofflamps = 0;
	public double calculatedppfd = 0;
	public int nrOffReflectors_sideA = 0;
	public int nrOffReflectors_sideB = 0;

	public InputData inputData = null;

	public ReflectorData reflectorData = null;

	public Vector<Lamppos> lamppositionsA = null;
	public Vector<Lamppos> lamppositionsB = null;
	public double percentagedifferencewidth = 0;
	public double percentagedifferencelength = 0;
	public double percentagedifference = 0;
	public int orientation = horizontal;

	@Override
	public int compareTo(CalculatedResultsData o) 
	{
		// Orders by absolute total deviation, then width, then length, so sign is ignored. A total
		// of −1.5 sorts before 2.0, and 3 and −3 tie at that level. An ascending sort puts the
		// closest match first.
		if(Math.abs(percentagedifference) < Math.abs(o.percentagedifference))
		{
			return -1;
		}
		else if(Math.abs(percentagedifference) > Math.abs(o.percentagedifference))
		{
			return 1;
		}
		else
		{
			if(Math.abs(percentagedifferencewidth) < Math.abs(o.percentagedifferencewidth))
			{
				return -1;
			}
			else if(Math.abs(percentagedifferencewidth) > Math.abs(o.percentagedifferencewidth))
			{
				return 1;
			}
			else
			{
				if(Math.abs(percentagedifferencelength) < Math.abs(o.percentagedifferencelength))
				{
					return -1;
				}
				else if(Math.abs(percentagedifferencelength) > Math.abs(o.percentagedifferencelength))
				{
					return 1;
				}
				else
				{		
					return 0;
				}
			}
		}
	}
}
