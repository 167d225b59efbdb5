/*
 * Defines a fixed three-value health enumeration on EMF's AbstractEnumerator: each constant
 * carries an int value, a name and a literal, and lookups by literal, name or int return the
 * shared constant instance or null when nothing matches.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AdapterHealth
  extends AbstractEnumerator
{

	
	public static final int GREEN = 0;

	
	public static final int YELLOW = 1;

	
	public static final int RED = 2;

	
	public static final AdapterHealth GREEN_LITERAL = new AdapterHealth(GREEN, "GREEN", "GREEN");

	
	public static final AdapterHealth YELLOW_LITERAL = new AdapterHealth(YELLOW, "YELLOW", "YELLOW");

	
	public static final AdapterHealth RED_LITERAL = new AdapterHealth(RED, "RED", "RED");

	
	/**
	 * This order is both the search order of the two string lookups and the order exposed through
	 * the read-only VALUES list.
	 */
	private static final AdapterHealth[] VALUES_ARRAY =
		new AdapterHealth[]
		{
			GREEN_LITERAL,
			YELLOW_LITERAL,
			RED_LITERAL,
		};

	
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	
	public static AdapterHealth get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AdapterHealth result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	
	public static AdapterHealth getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AdapterHealth result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	
	/**
	 * Maps 0, 1 and 2 to GREEN, YELLOW and RED; any other int, such as 3 or -1, falls through the
	 * switch and yields null.
	 */
	public static AdapterHealth get(int value)
	{
		switch (value)
		{
			case GREEN: return GREEN_LITERAL;
			case YELLOW: return YELLOW_LITERAL;
			case RED: return RED_LITERAL;
		}
		return null;	
	}

	
	private AdapterHealth(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
