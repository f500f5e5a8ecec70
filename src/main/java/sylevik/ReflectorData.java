/*
 * Holds one reflector model as read from a catalog entry, with most values kept as raw text and
 * its ratings kept in a list. Fields the catalog omits keep these defaults.
 */
package sylevik;

import java.util.Vector;

public class ReflectorData
{
	public String reflectorModel="";
	public String reflectorPictureName="";
	public String reflectorDefaultpowerrating_str="";
	//makerdata
	public String reflectorManufactor="";
	public String reflectorOrdercode="";

	//saved values
	public String reflectorBAratio="1.25";
	public String reflectorAsize_inM_str="1";
	public String reflectorBsize_inM_str="1"; //depth
	public String reflectorPowerRating_str="0";
	public String reflectorPPFD_str="-";
	/**
	 * ReflectorDatahandler never sets this, and Calculator divides by it, so it must be given a
	 * positive value before calculating.
	 */
	public double reflectorPPFD_inumol_m2_s_double=0;
	
	
	//datastorage vector
	public Vector <ReflectorRatingData> ratingVector=new Vector <ReflectorRatingData>(0,1);
	
	public ReflectorData()
	{
		
	}
}
