/*
 * Holds the room size, light target and surface reflection settings, with each numeric field next
 * to a String field of the same meaning. Calculator reads the width, length, desiredPPFDNormalized
 * and neededppf_int fields.
 */
package sylevik;

public class InputData
{
	public double desiredPPFDNormalized=1000;
	/**
	 * Calculator divides by this, so it must be set to a non-zero value before a Calculator is
	 * built.
	 */
	public int neededppf_int=0;
			
	public double roomWidth_InM_double=1;
	public String roomWidth_str;
	
	public double roomLength_InM_double=1;
	public String roomLength_str;

	public double roomHeight_InM_double=1;
	public String roomHeight_str;
	
	public double roomHeightOfWorkplan_InM_double=1;
	public String roomHeightOfWorkplan_str;
	
	public double roomHeightOfSuspension_InM_double=1;
	public String roomHeightSuspension_str;
	

	public String room_dimension_units_str="m";

	public int roomReflectionsCeilingProcent_int=100;
	public String roomReflectionsCeilingProcent_str;
	
	public int roomReflectionsWallProcent_int=100;
	public String roomReflectionsWallProcent_str;

	public int roomReflectionsFloorProcent_int=100;
	public String roomReflectionsFloorProcent_str;

	
}
