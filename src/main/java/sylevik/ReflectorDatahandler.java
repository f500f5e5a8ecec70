/*
 * Loads a reflector catalog XML from the classpath and turns each reflector element into a
 * ReflectorData together with its list of ratings. All parsing happens once in the constructor.
 * Afterwards get_reflectorDataVector exposes the list and getReflectorData searches it by model
 * name. If the resource is missing or fails to parse, loadDOM returns null and the list stays
 * empty.
 */
package sylevik;

import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ReflectorDatahandler
{
	private Vector <ReflectorData> reflectorDataVector=null;
		
	public ReflectorDatahandler(String resourcename)
	{
		// The vector is created before loading so that the getters return an empty list rather
		// than null when the document fails to load.
		reflectorDataVector=new Vector <ReflectorData>(0,1);
		//parse the register in resources
		Document reflectorDoc= loadDOM(resourcename);
		
		if(reflectorDoc != null)
		{
			//list all reflectors
			NodeList reflectorNL = reflectorDoc.getElementsByTagName("reflector");
			
			//how many reflectors
			int nrOffReflectorNodes=reflectorNL.getLength();
			
			System.out.println(" # of reflectors " + nrOffReflectorNodes);
			
			//walk thre catalog
			for (int indexOfReflectorNodes= 0; indexOfReflectorNodes<nrOffReflectorNodes; indexOfReflectorNodes++)
			{
				// One entry is added per reflector element, even one with no data or rating
				// children. It is filled in place after being added.
				ReflectorData reflectordata=new ReflectorData();
				
				//add reflector to list
				reflectorDataVector.add(reflectordata);
				
				Node tempNode = reflectorNL.item(indexOfReflectorNodes);
				
				//we are on the node "reflector"
				//now get the all data i this node
				
				//data
				NodeList dataNodeList = ((Element) tempNode).getElementsByTagName("data");
				
				//how many data nodes
				int nrOffDataNodes=dataNodeList.getLength();
				
				System.out.println(" # of nrOffDataNodes " + nrOffDataNodes);
				
				//walk thre data nodes
				for (int index_dataNodeList=0; index_dataNodeList<nrOffDataNodes; index_dataNodeList++)
				{
					Node dataNode = dataNodeList.item(index_dataNodeList);
					
					//attributes of this node
					NamedNodeMap dataNodeMap = dataNode.getAttributes();
					
					//list all node attributes
					for (int indexDataNodeMap=0; indexDataNodeMap<dataNodeMap.getLength(); indexDataNodeMap++)
					{
						Node attributeNode = dataNodeMap.item(indexDataNodeMap);
						
						// Attribute names match case-insensitively and unknown ones are ignored.
						// The catalog attribute "baration" fills reflectorBAratio.
						if(attributeNode.getNodeName().equalsIgnoreCase("reflectormodel"))
						{
							String reflectorname=attributeNode.getNodeValue();
							System.out.println("reflectormodel " + reflectorname);
							reflectordata.reflectorModel=reflectorname;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("picturename"))
						{
							String picturename=attributeNode.getNodeValue();
							System.out.println("picturename " + picturename);
							reflectordata.reflectorPictureName=picturename;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("defaultpowerrating"))
						{
							String defaultpowerrating=attributeNode.getNodeValue();
							System.out.println("defaultpowerrating " + defaultpowerrating);
							reflectordata.reflectorDefaultpowerrating_str=defaultpowerrating;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("manufactor"))
						{
							String manufactor=attributeNode.getNodeValue();
							System.out.println("manufactor " + manufactor);
							reflectordata.reflectorManufactor=manufactor;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("ordercode"))
						{
							String ordercode=attributeNode.getNodeValue();
							System.out.println("ordercode " + ordercode);
							reflectordata.reflectorOrdercode=ordercode;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("baration"))
						{
							String baration=attributeNode.getNodeValue();
							System.out.println("baration " + baration);
							reflectordata.reflectorBAratio=baration;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("asize"))
						{
							String asize=attributeNode.getNodeValue();
							System.out.println("asize " + asize);
							reflectordata.reflectorAsize_inM_str=asize;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("bsize"))
						{
							String bsize=attributeNode.getNodeValue();
							System.out.println("bsize " + bsize);
							reflectordata.reflectorBsize_inM_str=bsize;
						}
					}					
					
				}
								
				// Each rating element becomes one ReflectorRatingData in document order, and any
				// missing power or ppfd attribute stays "0".
				NodeList ratingNodeList = ((Element) tempNode).getElementsByTagName("rating");
				
				//how many rating nodes
				int nrOffRatingNodes=ratingNodeList.getLength();
				
				System.out.println(" # of nrOffRatingNodes " + nrOffRatingNodes);
				
				//walk thre rating nodes 
				for (int index_ratingNodeList=0; index_ratingNodeList<nrOffRatingNodes; index_ratingNodeList++)
				{
					ReflectorRatingData reflectorRatingData=new ReflectorRatingData();
					
					//add rating to list
					reflectordata.ratingVector.add(reflectorRatingData);
					
					Node ratingNode = ratingNodeList.item(index_ratingNodeList);
					
					//attributes of this node
					NamedNodeMap ratingNodeMap = ratingNode.getAttributes();
					
					//list all node attributes
					for (int indexRatingNodeMap=0; indexRatingNodeMap<ratingNodeMap.getLength(); indexRatingNodeMap++)
					{
						Node attributeNode = ratingNodeMap.item(indexRatingNodeMap);
						
						if(attributeNode.getNodeName().equalsIgnoreCase("power"))
						{
							String power=attributeNode.getNodeValue();
							System.out.println("power " + power);
							reflectorRatingData.power=power;
						}else if(attributeNode.getNodeName().equalsIgnoreCase("ppfd"))
						{
							String ppfd=attributeNode.getNodeValue();
							System.out.println("ppfd " + ppfd);
							reflectorRatingData.ppfd=ppfd;
						}
						
					}		
					
				}//end for2
				
			}//end for1

		}
	}//end register

	
	/* this method makes a Document from a resource file under resources/documents on the classpath
	 * @ param resourcename name of the resource file 
	 * @ return  return the xml tree structure as a Document, or null if loading failed 
	 */
	public Document loadDOM(String resourcename)
	{
		// The name is appended to the fixed prefix "resources/documents/". A missing resource, or
		// any exception while setting up or parsing, yields null, which the constructor checks
		// for.
		Document doc = null;
	      	   
	    //setup the inputstream for the loader; the try closes it when loading ends
	    try (InputStream in =  getClass().getClassLoader().getResourceAsStream("resources/documents/"+resourcename))
	    {     	
	    	System.out.println("in: " + in);
	    	
		  	//If inputstream is valid load the dome with the parser
	    	if(in != null)
	        {
		    	//setup a factory and a parser
	    		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    		//do not resolve external entities
	    		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    		// Both entity features must be set before newDocumentBuilder, which takes the
	    		// factory's settings when it is created. A parser that rejects a feature throws
	    		// here, which also ends in null.
	    		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    		factory.setExpandEntityReferences(false);
		    	DocumentBuilder builder = factory.newDocumentBuilder();
		    	
		    	//parse the file
		    	doc = builder.parse(in);
	        	
	        }
	        else
	        {
	            System.err.println("resource error loading document");
	        }
	    } 
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }
 
	    return doc;
	    
	}
	
	/**
	 * returns all loaded reflector data
	 */
	public Vector <ReflectorData> get_reflectorDataVector()
	{
		return reflectorDataVector;
	}
	
	/**
	 * returns the reflector data of the given model, or null if not found
	 */
	public ReflectorData getReflectorData(String reflectorModel)
	{
		// A null name returns null at once, without scanning the list.
		if(reflectorModel==null)
		{
			return null;
		}
		
		// This is a linear scan where the first exact, case-sensitive match wins when model names
		// repeat.
		for(int index=0;index<reflectorDataVector.size();index++)
		{
			ReflectorData dat=reflectorDataVector.get(index);
			if(dat.reflectorModel.equals(reflectorModel))
			{
				return dat;
			}
		}
		return null;
	}
	
}
