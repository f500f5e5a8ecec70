/*
 * Holds one lamp's 1-based index along an axis and its distance in metres from that axis's start.
 */
package sylevik;

public class Lamppos
{
	public int nrofflamp=0;
	public double location_m=0;
}
