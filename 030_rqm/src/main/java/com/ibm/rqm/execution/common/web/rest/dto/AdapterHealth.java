/*
 * Defines a closed set of three health levels, green, yellow and red, as an EMF
 * AbstractEnumerator. The private constructor makes the three literal constants the only
 * instances, so they can be compared by identity. A level can be looked up by literal text, by
 * name or by int code, and each lookup returns null when nothing matches.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AdapterHealth extends AbstractEnumerator {
   /**
    * The int codes 0, 1 and 2 match both the switch in get(int) and the order of VALUES_ARRAY, so
    * adding a level means updating all three.
    */
   public static final int                     GREEN                   = 0;

   public static final int                     YELLOW                  = 1;

   public static final int                     RED                     = 2;

   /**
    * Name and literal are the same text, so get(String) and getByName return the same constant for
    * a given string.
    */
   public static final AdapterHealth           GREEN_LITERAL           = new AdapterHealth( GREEN,
                                                                              "GREEN", "GREEN" ); //$NON-NLS-1$ //$NON-NLS-2$

   public static final AdapterHealth           YELLOW_LITERAL          = new AdapterHealth(
                                                                              YELLOW,
                                                                              "YELLOW", "YELLOW" ); //$NON-NLS-1$ //$NON-NLS-2$

   public static final AdapterHealth           RED_LITERAL             = new AdapterHealth(
                                                                              RED, "RED", "RED" ); //$NON-NLS-1$ //$NON-NLS-2$

   private static final AdapterHealth[]        VALUES_ARRAY            = new AdapterHealth[] {
         GREEN_LITERAL, YELLOW_LITERAL, RED_LITERAL                     };

   /**
    * Callers get a read-only view backed by VALUES_ARRAY, in code order, so they cannot add or
    * reorder levels through it.
    */
   public static final List                    VALUES                  = Collections
                                                                              .unmodifiableList( Arrays
                                                                                    .asList( VALUES_ARRAY ) );

   /**
    * Matches against toString(), which an EMF enumerator returns as its literal. The match is
    * case-sensitive, so "green" returns null, and a null argument also returns null.
    */
   public static AdapterHealth get( String literal ) {
      for( int i = 0; i < VALUES_ARRAY.length; ++i ) {
         AdapterHealth result = VALUES_ARRAY[i];
         if( result.toString().equals( literal ) ) {
            return result;
         }
      }
      return null;
   }

   public static AdapterHealth getByName( String name ) {
      for( int i = 0; i < VALUES_ARRAY.length; ++i ) {
         AdapterHealth result = VALUES_ARRAY[i];
         if( result.getName().equals( name ) ) {
            return result;
         }
      }
      return null;
   }

   /**
    * For example, get(1) returns YELLOW_LITERAL, while get(3) or get(-1) falls through the switch
    * and returns null.
    */
   public static AdapterHealth get( int value ) {
      switch( value ) {
         case GREEN:
            return GREEN_LITERAL;
         case YELLOW:
            return YELLOW_LITERAL;
         case RED:
            return RED_LITERAL;
      }
      return null;
   }

   private AdapterHealth( int value, String name, String literal ) {
      super( value, name, literal );
   }
}
