/*
 * Holds one power and PPFD pair from a rating element as text, with "0" kept when an attribute is
 * absent.
 */
package sylevik;

public class ReflectorRatingData
{
		public String power="0";
		public String ppfd="0";
		
}
