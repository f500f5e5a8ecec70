/*
 * Works out, for a rectangular floor and one reflector type, how many reflectors to place along
 * each room axis and where each one sits, and returns the candidate layouts sorted. The
 * constructor stores the inputs and runs calculate at once, so get_calculatedResultData already
 * holds the ten candidates. calculate splits the total flux needed over the room's width and
 * length. It splits each reflector's rating over its two sides using the BA ratio, and asks
 * calcNrOffReflectorsOnAxis for a count per axis. calcAxisData then turns each count pair into one
 * result with totals, percentage deviations and lamp positions.
 */
package sylevik;

import java.util.Collections;
import java.util.Vector;

public class Calculator
{
	private Vector <CalculatedResultsData> calculatedResultData=null;
	private InputData inputData=null;
	private ReflectorData reflectorData=null;
		
	public Calculator(InputData inp, ReflectorData ref)
	{
		this.inputData=inp;
		this.reflectorData=ref;
	
		// Runs before any getter can be called, so inp and ref must already be non-null and filled
		// in.
		calculate();
	}
	
	public InputData get_inputData()
	{
		return this.inputData;
	}
	
	public ReflectorData get_reflectorData()
	{
		return this.reflectorData;
	}
	
	public Vector <CalculatedResultsData> get_calculatedResultData()
	{
		return this.calculatedResultData;
	}
		
	private void calculate()
	{
		//init result vector
		this.calculatedResultData=new Vector <CalculatedResultsData>(0,1);
		
		// Floor area in square metres, e.g. a 2 m by 3 m room gives 6.
		double oppervalkteInM2=this.inputData.roomWidth_InM_double*this.inputData.roomLength_InM_double;
		
		//calculation
		
		double desiredPPFD=this.inputData.desiredPPFDNormalized;
		
		//needed amunt of umol/s for the floorsurface
		double totalPPFneeded=(desiredPPFD*oppervalkteInM2);
		
		//how much ppf is one lamp divided over floor if perfectlu divided over area
		double refrelectorPPFD=this.reflectorData.reflectorPPFD_inumol_m2_s_double;
		
		// The cast truncates, and the count is raised by one only when the fraction exceeds 0.1:
		// 4.05 stays 4, while 4.2 becomes 5.
		double nrOffReflectors=totalPPFneeded/refrelectorPPFD;		
		int nrOffReflectorsI=(int)nrOffReflectors;
				
		if(nrOffReflectors-0.1>nrOffReflectorsI)
		{
			nrOffReflectorsI++;
		}
				
		//calculate what the PPF will be on the width of the reflectors and the length
		//so 1 and the ratio
		double baratioDouble=Double.parseDouble(this.reflectorData.reflectorBAratio);
		
		// Side B is fixed at 1 and side A is scaled by the ratio, e.g. a ratio of 1.25 gives A =
		// 0.8.
		double sideA=1/baratioDouble;
		double sideB=1;
		
		// Each side gets its length times sqrt(P/(A*B)), so the two per-side values multiply back
		// to P. With P = 100 and A = 0.8, sqrt(125) = 11.18, so side A is 8.94 and side B is
		// 11.18.
		double sideA_reflectorPPFD=sideA*(Math.sqrt(refrelectorPPFD/(sideA*sideB)));
		System.out.println("sideA_reflectorPPFD " + sideA_reflectorPPFD);
		
		double sideB_reflectorPPFD=sideB*(Math.sqrt(refrelectorPPFD/(sideA*sideB)));
		System.out.println("sideB_reflectorPPFD " + sideB_reflectorPPFD);
		
		//devide axis width_nrOffReflectors the desired PPF acording to the roomsize
		double widthaxis_desiredPPF=(this.inputData.roomWidth_InM_double)*(Math.sqrt(totalPPFneeded/(this.inputData.roomWidth_InM_double*this.inputData.roomLength_InM_double)));
		System.out.println("widthaxis_desiredPPF " + widthaxis_desiredPPF);
			
		double depthaxis_desiredPPF=(this.inputData.roomLength_InM_double)*(Math.sqrt(totalPPFneeded/(this.inputData.roomWidth_InM_double*this.inputData.roomLength_InM_double)));
		System.out.println("depthaxis_desiredPPF " + depthaxis_desiredPPF);
		
		double floorsizeinm2=this.inputData.roomWidth_InM_double*this.inputData.roomLength_InM_double;
						
		int width_nrOffReflectors=0; //x number of reflectors needet to warrent the needed PPF on the floor
		int depth_nrOffReflectors=0; //y number of reflectors needet to warrent the needed PPF on the floor
		
		
		System.out.println("");
		//Combination AB!
		
		//Automatis algorythm
		width_nrOffReflectors=calcNrOffReflectorsOnAxis(sideA_reflectorPPFD,widthaxis_desiredPPF,0);		
		depth_nrOffReflectors=calcNrOffReflectorsOnAxis(sideB_reflectorPPFD,depthaxis_desiredPPF,0);
				
		// The calculated layout is followed by four variants that each move one axis count by one;
		// an axis count of 1 gives 0 in the -1 variants.
		this.calculatedResultData.add(calcAxisData("AB calculated ",width_nrOffReflectors,depth_nrOffReflectors,sideA_reflectorPPFD,sideB_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.horizontal,floorsizeinm2));
		
		this.calculatedResultData.add(calcAxisData("AB A+1    ",width_nrOffReflectors+1,depth_nrOffReflectors,sideA_reflectorPPFD,sideB_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.horizontal,floorsizeinm2));
		this.calculatedResultData.add(calcAxisData("AB B+1    ",width_nrOffReflectors,depth_nrOffReflectors+1,sideA_reflectorPPFD,sideB_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.horizontal,floorsizeinm2));

		this.calculatedResultData.add(calcAxisData("AB A-1    ",width_nrOffReflectors-1,depth_nrOffReflectors,sideA_reflectorPPFD,sideB_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.horizontal,floorsizeinm2));
		this.calculatedResultData.add(calcAxisData("AB B-1    ",width_nrOffReflectors,depth_nrOffReflectors-1,sideA_reflectorPPFD,sideB_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.horizontal,floorsizeinm2));
					
					
		//Combination BA!
		System.out.println("");
		//Automatis algorythm
		depth_nrOffReflectors=calcNrOffReflectorsOnAxis(sideB_reflectorPPFD,widthaxis_desiredPPF,0);		
		width_nrOffReflectors=calcNrOffReflectorsOnAxis(sideA_reflectorPPFD,depthaxis_desiredPPF,0);
		
				
		this.calculatedResultData.add(calcAxisData("BA calculated ",depth_nrOffReflectors,width_nrOffReflectors,sideB_reflectorPPFD,sideA_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.vertical,floorsizeinm2));
		
		this.calculatedResultData.add(calcAxisData("BA A+1    ",depth_nrOffReflectors+1,width_nrOffReflectors,sideB_reflectorPPFD,sideA_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.vertical,floorsizeinm2));
		this.calculatedResultData.add(calcAxisData("BA B+1    ",depth_nrOffReflectors,width_nrOffReflectors+1,sideB_reflectorPPFD,sideA_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.vertical,floorsizeinm2));

		this.calculatedResultData.add(calcAxisData("BA A-1    ",depth_nrOffReflectors-1,width_nrOffReflectors,sideB_reflectorPPFD,sideA_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.vertical,floorsizeinm2));
		this.calculatedResultData.add(calcAxisData("BA B-1    ",depth_nrOffReflectors,width_nrOffReflectors-1,sideB_reflectorPPFD,sideA_reflectorPPFD,widthaxis_desiredPPF,depthaxis_desiredPPF,refrelectorPPFD,totalPPFneeded,CalculatedResultsData.vertical,floorsizeinm2));
				
		//sort the results
		Collections.sort(this.calculatedResultData);
			
	}//end calculate
	
	
	/**
	 * Adds one reflector's per-side value at a time until the sum passes the target less
	 * percentageLoss percent, and returns how many were added. With 8.94 against 63.25 and no
	 * loss, seven give 62.61, which is still not past, so it returns 8. Because the test is <=,
	 * the result is at least 1 for a non-negative target. reflectorPPFD must be positive for the
	 * loop to finish.
	 */
	public static int calcNrOffReflectorsOnAxis(double reflectorPPFD, double axis_desiredPPF, double percentageLoss)
	{	
		int nrOffReflectorsOnAxis=0;
		
		double calculatedDimCalc=0;
		
		while(calculatedDimCalc<=axis_desiredPPF-((axis_desiredPPF/100)*percentageLoss))
		{				
			calculatedDimCalc+=reflectorPPFD;			
			nrOffReflectorsOnAxis++;
		}
		
		return nrOffReflectorsOnAxis;
	
	}
		
	
	/**
	 * Builds one candidate. The A count is laid out along the room width and the B count along the
	 * room length, whatever the orientation.
	 */
	private CalculatedResultsData calcAxisData(String name,int nrOffReflectors_sideA,int nrOffReflectors_sideB,
							double sideA_reflectorPPFD,double sideB_reflectorPPFD,
							double widthaxis_desiredPPF,double lenthaxis_desiredPPF,
							double refrelectorPPFD,double totalPPFDneeded,int orientation,
							double floorsizeinm2)
	{
		//contains all data
		CalculatedResultsData calculateddata= new CalculatedResultsData();	
		
		calculateddata.inputData=this.inputData;
		calculateddata.reflectorData=this.reflectorData;
		calculateddata.name=name;
		calculateddata.orientation=orientation;
				
		//calculate what the ppf is whit it ordiented thise way
		
		calculateddata.totalnrofflamps=nrOffReflectors_sideA*nrOffReflectors_sideB;		
		
		
		
		//calculate the calculated ppfd
		double totalcalulatedppf=calculateddata.totalnrofflamps*refrelectorPPFD;
				
		
		// Achieved PPFD is the total flux spread over the floor, e.g. 12 lamps at 500 over 6 m²
		// gives 1000.
		calculateddata.calculatedppfd=totalcalulatedppf/floorsizeinm2;
				
		
		double totallightA=sideA_reflectorPPFD*nrOffReflectors_sideA;
		double totallightB=sideB_reflectorPPFD*nrOffReflectors_sideB;
		
		//check individual axis
		
		calculateddata.percentagedifferencewidth=((totallightA-widthaxis_desiredPPF)/(widthaxis_desiredPPF))*100;
						
		calculateddata.percentagedifferencelength=((totallightB-lenthaxis_desiredPPF)/(lenthaxis_desiredPPF))*100;
						
		System.out.println("totallightA " + totallightA + " widthaxis_desiredPPF " + widthaxis_desiredPPF + " " + calculateddata.percentagedifferencewidth);
		System.out.println("totallightB " + totallightB + " lenthaxis_desiredPPF " + lenthaxis_desiredPPF + " " + calculateddata.percentagedifferencelength);
		
		
		//calculate the difference in percentage between what we want to achieve
		calculateddata.percentagedifference=((totalcalulatedppf-calculateddata.inputData.neededppf_int)/calculateddata.inputData.neededppf_int)*100;
		
		
		
		calculateddata.nrOffReflectors_sideA=nrOffReflectors_sideA;
		calculateddata.nrOffReflectors_sideB=nrOffReflectors_sideB;
		
		
		
				
		//calculate lamp spacing
		
		//width width=axis width
		
		//Vector contains lamppos
		calculateddata.lamppositionsA=new Vector <Lamppos>(calculateddata.nrOffReflectors_sideA,calculateddata.nrOffReflectors_sideA);
		
		// The width is cut into 2n half-cells so that each lamp lands at the centre of one of n
		// equal cells. With 2 m and 4 lamps each half-cell is 0.25, giving 0.25, 0.75, 1.25 and
		// 1.75.
		double sectionsize_mA=this.inputData.roomWidth_InM_double/(calculateddata.nrOffReflectors_sideA*2);
	
		System.out.println("sectionsize_m: " + sectionsize_mA);
		
		double posoflamp_mA=0;	
		for(int index=0;index<calculateddata.nrOffReflectors_sideA;index++)
		{
			Lamppos lamppos=new Lamppos();
			lamppos.nrofflamp=index+1;
			//each lamp sits in the middle of its section
			posoflamp_mA+=sectionsize_mA;
			lamppos.location_m=posoflamp_mA;
					
			// The second step moves to the start of the next cell, ready for the next centre.
			posoflamp_mA+=sectionsize_mA;
				
			calculateddata.lamppositionsA.add(lamppos);
		
		}	
					
			
		//length width=axis length
		
		//Vector contains lamppos
		calculateddata.lamppositionsB=new Vector <Lamppos>(calculateddata.nrOffReflectors_sideB,calculateddata.nrOffReflectors_sideB);
		
		// The same centring is applied along the room length for the B count.
		double sectionsize_mB=this.inputData.roomLength_InM_double/(calculateddata.nrOffReflectors_sideB*2);
		
		double posoflamp_mB=0;	
		for(int index=0;index<calculateddata.nrOffReflectors_sideB;index++)
		{
			Lamppos lamppos=new Lamppos();
			lamppos.nrofflamp=index+1;
			//each lamp sits in the middle of its section
			posoflamp_mB+=sectionsize_mB;
			lamppos.location_m=posoflamp_mB;
						
			posoflamp_mB+=sectionsize_mB;
				
			calculateddata.lamppositionsB.add(lamppos);
		
		}	
		
		return calculateddata;
	}
	

	
}
